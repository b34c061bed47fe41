/*
 * Shows a paged list of DustTransaction rows from the activity-scoped HistoryViewModel's
 * dustPager, switching a view flipper between loading, loaded, error and empty children. Each time
 * the pager emits, the current adapter is given empty data, a new DustAdapter is built and
 * attached to the RecyclerView, and the new paging data is submitted to it. Pull-to-refresh and
 * the retry button call refresh on whichever adapter is current at that moment. Tapping a row
 * opens a bottom sheet with that item's details. The companion object holds static forms of the
 * row-click, load-state and pager bodies.
 */
package com.lorrinia.history.presentation.pages.childs

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.dust.DustTransaction
import com.lorrinia.history.presentation.adapter.DustAdapter
import com.lorrinia.history.presentation.pages.details.ItemDustBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DustChildFragment : Hilt_DustChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {
    /**
     * activityViewModels scopes this ViewModel to the host activity, so the same instance and its
     * dustPager are shared with the activity.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()
    /**
     * Assigned only in initAdapter, which runs on every pager emission, so the instance is
     * replaced each time.
     */
    private lateinit var myAdapter: DustAdapter
    override fun getInitialData() {

    }

    override fun bindObservables() {

    }

    override fun configEvents() {
        binding.swiperefresh.apply {
            // Makes the user pull farther than the default before a refresh starts.
            setDistanceToTriggerSync(400)
            setOnRefreshListener {
                myAdapter.refresh()
                // The swipe spinner is hidden at once; while the refresh loads, the flipper's
                // loading child shows progress instead.
                binding.swiperefresh.isRefreshing = false
            }
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }

        historyViewModel.dustPager.observe(viewLifecycleOwner) { pagingData ->
            if (::myAdapter.isInitialized) myAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            initAdapter()
            pagingData?.let { myAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    private fun initAdapter() {
        myAdapter = DustAdapter { openItemDetail(it) }
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        // Every load-state change of this adapter runs onLoadStateChanged, which drives the
        // flipper and paging spinner.
        myAdapter.addLoadStateListener { onLoadStateChanged(this, it) }
    }

    private fun openItemDetail(item: DustTransaction) {
        val detailBottomSheet = ItemDustBottomSheet(requireContext(), item)
        detailBottomSheet.show()
    }

    // The row click's, load-state listener's and pager observer's bodies, for DustChildCallback.
    companion object {
        @JvmStatic fun onItemClick(fragment: DustChildFragment, item: DustTransaction) = fragment.openItemDetail(item)

        @JvmStatic fun onLoadStateChanged(fragment: DustChildFragment, loadState: CombinedLoadStates) {
            with(fragment) {
                // A refresh in progress shows the loading child; any other refresh state shows the
                // list first, then may switch to error or empty below.
                if (loadState.refresh is LoadState.Loading) {
                    binding.vfItem.displayedChild = LOADING
                } else {
                    binding.vfItem.displayedChild = LOADED
                    //<editor-fold desc="Loading state">
                    binding.pbLoadingPaginate.visibility = if (loadState.append is LoadState.Loading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    //</editor-fold>
                    //<editor-fold desc="Error state">
                    val errorState = when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error ->
                            loadState.prepend as LoadState.Error

                        loadState.refresh is LoadState.Error ->
                            loadState.refresh as LoadState.Error

                        else -> null
                    }
                    //</editor-fold>
                    if (errorState?.error?.localizedMessage != "null" && errorState?.error?.localizedMessage?.isNotEmpty() == true) {
                        errorState.error.sendFullPageErrorEvent(requireContext())
                        binding.vfItem.displayedChild = ERROR
                    } else if(myAdapter.itemCount == 0){
                        binding.vfItem.displayedChild = EMPTY
                        binding.inNoItem.noItemsMessage.text = resources.getString(
                            ResourceIds.string.no_item)
                    }
                }
            }
        }

        /**
         * Runs the same clear, rebuild and submit sequence as the pager observer in configEvents.
         */
        @JvmStatic fun onPagingDataChanged(fragment: DustChildFragment, pagingData: PagingData<DustTransaction>?) {
            if (fragment::myAdapter.isInitialized) fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, PagingData.empty())
            fragment.initAdapter()
            pagingData?.let { fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, it) }
        }
    }
}
