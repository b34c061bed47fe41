/*
 * Shows swap history as a list. configEvents sets up the adapter, asks the activity-scoped
 * HistoryViewModel for history and observes swapHistoryLiveData for the view's lifetime. Each
 * DataState switches the vfItem flipper to its loaded, loading, empty or error page, and
 * successful data goes to SwapAdapter. Pull-to-refresh and the retry button both request history
 * again, and tapping a row opens a detail bottom sheet.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.swap.SwapTransaction
import com.lorrinia.history.presentation.adapter.SwapAdapter
import com.lorrinia.history.presentation.pages.details.ItemSwapBottomSheet
import com.lorrinia.history.utility.DataState
import dagger.hilt.android.AndroidEntryPoint

// Child indexes of the item view flipper
const val LOADED = 0
const val LOADING = 1
const val EMPTY = 2
const val ERROR = 3

@AndroidEntryPoint
class SwapChildFragment:
    Hilt_SwapChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate){

    private lateinit var myAdapter: SwapAdapter
    private val historyViewModel by activityViewModels<HistoryViewModel>()



    override fun getInitialData() {

    }

    override fun configEvents(){

        //hide progressBar
        binding.pbLoadingPaginate.isVisible = false
        // Must run before the observer is registered below, since onDataState calls submitList on
        // the lateinit adapter.
        initAdapter()
        //request swap history
        historyViewModel.getSwapHistory()

        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener(this::onRefresh)
        binding.retryButton.setOnClickListener(this::onRetryClick)
        historyViewModel.swapHistoryLiveData.observe(viewLifecycleOwner,this::onDataState)
    }

    override fun bindObservables() {

    }


    private fun onRefresh() {
        requestToGetItems()
    }

    private fun onRetryClick(view: View) {
        historyViewModel.getSwapHistory()
    }

    private fun requestToGetItems() {
        historyViewModel.getSwapHistory()
        // The swipe spinner is cleared as soon as the request is issued, not when data arrives, so
        // progress is shown only by the flipper's LOADING page.
        binding.swiperefresh.isRefreshing = false
    }

    private fun onDataState(state: DataState<List<SwapTransaction>>) {
        when (state) {

            DataState.Loading -> {
                binding.vfItem.displayedChild = LOADING
            }

            is DataState.Success -> {
                // A null list and an empty list both lead to the EMPTY page and its message.
                if (state.data.isNullOrEmpty()) {
                    binding.vfItem.displayedChild = EMPTY
                    binding.inNoItem.noItemsMessage.text =
                        getString(ResourceIds.string.no_item)
                } else {
                    binding.vfItem.displayedChild = LOADED
                    myAdapter.submitList(state.data)
                }
            }

            is DataState.Error -> {
                // The error is both sent as a full-page error event and shown on the ERROR page,
                // where retryButton requests history again.
                state.errorType.sendFullPageErrorEvent(requireContext())
                binding.vfItem.displayedChild = ERROR
            }
        }
    }



    private fun onSwapItemClick(swap: SwapTransaction) {
        openItemDetail(swap)
    }

    private fun initAdapter() {
        // Row clicks go through onSwapItemClick to a bottom sheet for that transaction.
        myAdapter = SwapAdapter(this::onSwapItemClick)
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
    }


    private fun openItemDetail(swap: SwapTransaction) {
        ItemSwapBottomSheet(requireContext(), swap).show()
    }
}
