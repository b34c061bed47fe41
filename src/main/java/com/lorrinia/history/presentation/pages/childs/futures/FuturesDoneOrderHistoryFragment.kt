/*
 * Shows a paged list of finished futures orders, with swipe-to-refresh, retry, a details bottom
 * sheet and order cancelling. Paging data arrives through the activity-scoped HistoryViewModel's
 * LiveData, and each emission builds a new adapter. The adapter's load states drive the view
 * flipper: child 1 during a refresh load, 0 otherwise, 3 for an error with a message, and 2 with
 * the no-item text when the list is empty. Cancel progress from the shared view model sets a
 * loading flag on the row whose id matches futuresCancelingOrderId.
 */
package com.lorrinia.history.presentation.pages.childs.futures

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderHistoryDetailsBottomSheet
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersHistoryAdapter
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentDoneOrderHistoryBinding
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel
import com.lorrinia.history.utility.DataState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesDoneOrderHistoryFragment :
    Hilt_FuturesDoneOrderHistoryFragment<FragmentDoneOrderHistoryBinding>(FragmentDoneOrderHistoryBinding::inflate) {
    /**
     * Assigned only in initAdapter, so the refresh handlers below depend on a history emission
     * having arrived first.
     */
    private lateinit var myAdapter: FuturesDoneOrdersHistoryAdapter
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()
    private val viewModel: NormalOrderChildViewModel by viewModels()


    override fun getInitialData() {
    }

    override fun bindObservables() {
    }

    override fun configEvents() {
        // The distance is in pixels and must be dragged before the refresh listener fires.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // The spinner is cleared at once because the view flipper's loading child shows
            // progress instead.
            binding.swiperefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener { myAdapter.refresh() }

        observeOrderHistory()

        // Both refresh events run the handler only for content that has not been handled yet.
        observeEvent(historyViewModel.refreshOrdersEvent,viewLifecycleOwner, onEventUnhandledContent = {
            myAdapter.refresh()
        })
        observeEvent(viewModel.refreshEvent,viewLifecycleOwner){
            myAdapter.refresh()
        }
        observeEvent(historyViewModel.futuresCancelOrderStateLiveData,viewLifecycleOwner,onEventUnhandledContent = { cancelOrderState ->
            when(cancelOrderState){
                // The matching row shows a loading state while the cancel request runs.
                DataState.Loading -> {
                    setCancelLoading(true)
                }
                is DataState.Error -> {
                    showToast(
                        context = requireContext(),
                        text = with(ErrorType) { cancelOrderState.errorType.obtainErrorMessage(requireContext()) },
                        errorType = cancelOrderState.errorType
                    )
                    // On success the flag is not reset here, because the refresh below reloads the
                    // rows.
                    setCancelLoading(false)
                }
                is DataState.Success -> {
                    showToast(
                        context = requireContext(),
                        text = getString(R.string.futures_cancel_order_success_message)
                    )
                    myAdapter.refresh()
                }
            }
        })
    }

    private fun observeOrderHistory(){
        historyViewModel.futuresDoneOrdersHistory.observe(viewLifecycleOwner) {
            if (::myAdapter.isInitialized)
                // Empties the outgoing adapter before it is replaced, so it stops holding the
                // previous pages.
                myAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            initAdapter()
            // A null emission leaves the new adapter empty, so its load states lead to the empty
            // view.
            if (it != null)
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)

        }
    }

    private fun initAdapter() {
        myAdapter = FuturesDoneOrdersHistoryAdapter({ selectedItem: DoneOrderItem? ->

            FuturesDoneOrderHistoryDetailsBottomSheet.createInstance(selectedItem)
                .show(childFragmentManager, "")
        },{ orderId,market  ->
            historyViewModel.cancelFuturesActiveOrder(orderId,market)
        })
        binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        // This adapter is captured so that listeners left on replaced adapters can tell they are
        // stale and ignore their load states.
        val currentAdapter = myAdapter
        myAdapter.addLoadStateListener { loadState ->
            if (currentAdapter !== myAdapter) return@addLoadStateListener
            if (loadState.refresh is LoadState.Loading) {
                binding.vfItem.displayedChild = 1
            } else {
                binding.vfItem.displayedChild = 0
                if (loadState.append is LoadState.Loading) {
                    binding.pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    binding.pbLoadingPaginate.visibility = View.GONE
                }
                // When several loads fail at once, append wins over prepend, and prepend over
                // refresh.
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                val errorMessage = errorState?.error?.localizedMessage
                // The error page is shown only when the message is non-null, not empty and not the
                // text "null". Any other failure falls through to the empty check.
                if (errorMessage != "null" && errorState != null && errorState.error.localizedMessage != null && errorState.error.localizedMessage?.isNotEmpty() == true) {
                    errorState.error.sendFullPageErrorEvent(requireContext())
                    binding.vfItem.displayedChild = 3
                } else {
                    // With items present the flipper stays on child 0, the list.
                    if (myAdapter.itemCount == 0) {
                        binding.vfItem.displayedChild = 2
                        binding.inNoItem.noItemsMessage.text =
                            resources.getString(R.string.no_item)
                    }
                }
            }
        }
    }

    fun setCancelLoading(isLoading:Boolean){
        // If the canceling order is not in the loaded pages, index is -1 and nothing changes.
        // Otherwise the item is changed in place and rebound with notifyItemChanged.
        val index = myAdapter.snapshot().items.indexOfFirst { it.id == historyViewModel.futuresCancelingOrderId }
        if (index != -1) {
            myAdapter.snapshot().items[index].cancelActiveOrderIsLoading = isLoading
            myAdapter.notifyItemChanged(index)
        }
    }
}
