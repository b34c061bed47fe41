/*
 * Shows a paged list of other transactions from the activity-scoped history view model in a
 * swipe-to-refresh list, and uses the adapter's load states to switch a view flipper between
 * loading, loaded, empty and error pages. Each time the pager emits, a new adapter is built,
 * attached to the list and given the load-state listener before data is submitted.
 * Swipe-to-refresh and retry both reload through the current adapter. Tapping a row opens a bottom
 * sheet for that transaction.
 */
package com.lorrinia.history.presentation.pages.childs

import com.lorrinia.extfunctions.base.BaseFragment
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.other_transaction.OtherTransaction
import com.lorrinia.history.presentation.adapter.OtherTransactionAdapter
import com.lorrinia.history.presentation.pages.details.ItemOtherTransactionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherChildFragment : Hilt_OtherChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {
    /**
     * Set only in initAdapter, so the refresh and retry handlers need at least one pager emission
     * first.
     */
    private lateinit var myAdapter: OtherTransactionAdapter
    /**
     * Scoped to the activity, so this view model instance is shared with the activity and with
     * other fragments that use it.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()
    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // Cleared at once rather than after the reload; the view flipper shows loading
            // progress instead.
            binding.swiperefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }
        historyViewModel.otherTransactionPager.observe(viewLifecycleOwner) {
            // Replaces the adapter and its listener on every emission, so later load states come
            // from the newest data.
            initAdapter()
            if (it != null) {
                // Paging collects this data only while the view lifecycle is active.
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

    }

    override fun bindObservables() {

    }

    override fun getInitialData() {

    }

    private fun initAdapter() {
        myAdapter = OtherTransactionAdapter {
            openItemDetail(it)
        }
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener { onLoadStateChanged(this, it) }
    }

    private fun openItemDetail(item: OtherTransaction) {
        ItemOtherTransactionBottomSheet(requireContext(), item).show()
    }



    // The pager observer's, row click's and load-state listener's bodies, for OtherChildCallback.
    companion object {
        @JvmStatic fun onPagingDataChanged(fragment: OtherChildFragment, pagingData: PagingData<OtherTransaction>?) {
            fragment.initAdapter()
            if (pagingData != null) {
                fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
            }
        }

        @JvmStatic fun onItemClick(fragment: OtherChildFragment, item: OtherTransaction) = fragment.openItemDetail(item)

        @JvmStatic fun onLoadStateChanged(fragment: OtherChildFragment, loadState: CombinedLoadStates) {
            with(fragment) {
                // A refresh in progress shows the loading page, whatever the append and prepend
                // states are.
                if (loadState.refresh is LoadState.Loading)
                    binding.vfItem.displayedChild = LOADING
                else {
                    binding.vfItem.displayedChild = LOADED
                    binding.pbLoadingPaginate.isVisible = loadState.append is LoadState.Loading
                    // Append errors take priority, then prepend, then refresh; if append and
                    // refresh both failed, the append error is the one used.
                    val errorState = when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }
                    // An error whose message is null, empty or the text "null" counts as no error.
                    // The empty page then appears only if the adapter has no items; otherwise the
                    // loaded page stays.
                    if (errorState?.error?.localizedMessage == "null" || errorState == null || errorState.error?.localizedMessage.isNullOrEmpty()) {
                        if (myAdapter.itemCount == 0) {
                            binding.vfItem.displayedChild = EMPTY
                            binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                        }
                    } else {
                        // Reports the error as a full-page error event before switching to the
                        // error page.
                        errorState.error.sendFullPageErrorEvent(requireContext())
                        binding.vfItem.displayedChild = ERROR
                    }
                }
            }
        }
    }

}
