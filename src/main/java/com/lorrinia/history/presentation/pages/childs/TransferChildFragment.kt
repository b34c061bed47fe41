/*
 * Shows a paged list of transfer history records from the activity-scoped view model, with
 * pull-to-refresh and a retry button that both call the adapter's refresh. Each time the pager
 * emits, a new adapter is built, attached to the list and given the data. Its load-state listener
 * then switches a view flipper between the list, loading, empty and error children.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.TransferChildFragmentBinding
import com.lorrinia.history.domain.transfer_history.Result
import com.lorrinia.history.presentation.adapter.TransferHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferChildFragment : Hilt_TransferChildFragment<TransferChildFragmentBinding>(TransferChildFragmentBinding::inflate) {

    private val historyViewModel: HistoryViewModel by activityViewModels()
    /**
     * Assigned only when the pager emits, so the refresh and retry listeners depend on an emission
     * having happened first.
     */
    private lateinit var myAdapter: TransferHistoryAdapter

    override fun bindObservables() {

    }

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400)

        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // The swipe spinner is cleared at once, and progress is shown instead through the
            // flipper's loading child.
            binding.swiperefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }

        historyViewModel.transferHistoryPager.observe(viewLifecycleOwner, { pagingData ->
            onPagingDataChanged(pagingData)
        })

    }

    override fun getInitialData() {
    }

    private fun onPagingDataChanged(data: PagingData<Result>?) {
        initAdapter()
        // A null emission returns here, after the new adapter has already replaced the old one on
        // the list.
        myAdapter.submitData(viewLifecycleOwner.lifecycle, data ?: return)
    }

    private fun initAdapter() {
        // Item clicks are not handled on this screen
        myAdapter = TransferHistoryAdapter { }
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener { loadState ->
            handleLoadState(loadState)
        }
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        // Flipper children used here are 0 for the list, 1 for loading, 2 for empty and 3 for
        // error.
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = 1
        } else {
            binding.vfItem.displayedChild = 0

            if (loadState.append is LoadState.Loading)
                binding.pbLoadingPaginate.visibility = View.VISIBLE
            else
                binding.pbLoadingPaginate.visibility = View.GONE

            // An append error wins over a prepend error, which wins over a refresh error.
            val error = when {
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            // The message must be non-empty and not the literal text "null", so an error with a
            // null message falls through to the empty-list check.
            if(error?.error?.localizedMessage != "null" && error?.error?.localizedMessage.isNullOrEmpty().not()){
                error?.error?.sendFullPageErrorEvent(requireContext())

                binding.vfItem.displayedChild = 3
            }else{
                // With no shown error and zero items, the empty child replaces the list.
                if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            }

        }
    }

}
