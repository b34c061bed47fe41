/*
 * Shows a paged history of futures positions in a RecyclerView held by a view flipper.
 * configEvents wires swipe-to-refresh, the retry button and two refresh events to the adapter,
 * then observes the activity-scoped history LiveData, and each emission builds a fresh adapter and
 * submits its paging data. The adapter's load-state listener picks the flipper child and toggles
 * the pagination bar, and a tapped item opens a details bottom sheet.
 */
package com.lorrinia.history.presentation.pages.childs.futures

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.FragmentFuturesPositsionHistoryBinding
import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult
import com.lorrinia.history.presentation.adapter.FuturesPositionsHistoryAdapter
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.FuturesPositionsHistoryDetailsBottomSheet
import com.lorrinia.market_tmp.model.OrderType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesPositionHistoryFragment : Hilt_FuturesPositionHistoryFragment<FragmentFuturesPositsionHistoryBinding>(FragmentFuturesPositsionHistoryBinding::inflate){
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity and outlives this
     * fragment's view.
     */
    private val historyViewModel : HistoryViewModel by activityViewModels ()
    private val viewModel :NormalOrderChildViewModel by viewModels()
    /**
     * Assigned only in initAdapter, which first runs when the history LiveData emits, so every
     * refresh call here expects an emission to have come first.
     */
    private lateinit var myAdapter: FuturesPositionsHistoryAdapter
    /**
     * Never changed in this class, so the history is always requested for the LIMIT key.
     */
    private  var orderType: String=OrderType.LIMIT.key

    override fun bindObservables() {
    }
    private fun onAdapterLoadStateChanged(loadState: CombinedLoadStates) {
        // view flipper children: 0 list, 1 loading, 2 empty, 3 error
        if (loadState.refresh is LoadState.Loading)
            // A refresh load covers the whole list with the loading child and leaves the
            // pagination bar as it was.
            binding.vfItem.displayedChild = 1
        else {
            binding.vfItem.displayedChild = 0
            // show the pagination progress while appending
            if (loadState.append is LoadState.Loading)
                binding.pbLoadingPaginate.visibility = View.VISIBLE
            else
            {

                binding.pbLoadingPaginate.visibility = View.GONE
            }
            // a failed load with a message shows the full-page error
            val errorState: LoadState.Error? =
                loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error
            // Both a null state and a message equal to the text "null" skip the error path.
            if (errorState?.error?.localizedMessage != "null" && errorState != null)
                errorState.error.localizedMessage?.apply {
                    // Only a non-empty message shows the error child, and the early return then
                    // skips the empty-list check below; an empty message falls through to it.
                    if (this.isNotEmpty()) {
                        requireContext().apply {
                            errorState.error.sendFullPageErrorEvent(this)
                        }
                        binding.vfItem.displayedChild = 3
                        return
                    }
                }

            // Reached once nothing is loading and there is no error to show, so zero items means
            // the empty child; otherwise the list child set above stays.
            if (myAdapter.itemCount == 0) {
                binding.vfItem.displayedChild = 2
                binding.inNoItem.let {
                    it.noItemsMessage.text =
                        this@FuturesPositionHistoryFragment.resources.getString(
                            ResourceIds.string.no_item
                        )
                }
            }
        }
    }

    override fun configEvents() {
        // The distance is in pixels.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // The swipe spinner is hidden at once because the refresh load state brings up the
            // loading child instead.
            binding.swiperefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }

       observeOrderHistory()

        historyViewModel.refreshOrdersEvent.observeEvent(viewLifecycleOwner) {
            myAdapter.refresh()
        }

        viewModel.refreshEvent.observeEvent(viewLifecycleOwner) {
            myAdapter.refresh()
        }

    }

    override fun getInitialData() {

    }
    private fun initAdapter() {
        myAdapter =
            FuturesPositionsHistoryAdapter { item ->
                showPositionDetails(item)
            }

        // with brings ExtensionFunction's members into scope so initRecyclerView can be called on
        // RVList.
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener {
            onAdapterLoadStateChanged(it)
        }
    }
    private fun showPositionDetails(item: FuturesHistoryResult) {
        // Shown on the child fragment manager under the tag "positionDetails".
        FuturesPositionsHistoryDetailsBottomSheet.createInstance(item)
            .show(childFragmentManager, "positionDetails")
    }

    private fun observeOrderHistory() {
        historyViewModel.getFuturesPositionsHistory(orderType)
            .observe(viewLifecycleOwner, Observer {
                // Every emission replaces the adapter and rebinds the RecyclerView, and the
                // listener is attached to the new adapter only.
                initAdapter()
                // A null emission still leaves the newly created adapter bound, but with no data.
                it?.let { data ->
                    viewLifecycleOwner.lifecycle.let { lifecycle ->
                        myAdapter.submitData(
                            viewLifecycleOwner.lifecycle,
                            data
                        )
                    }
                }
            })
    }

    // The bodies of the adapter's item click and load-state listener, the two refresh events'
    // observers and the history observer, for FuturesPositionHistoryDelegate.
    companion object {
        @JvmStatic fun onFuturesHistoryResult(fragment: FuturesPositionHistoryFragment, item: FuturesHistoryResult) =
            fragment.showPositionDetails(item)

        @JvmStatic fun onLoadStatesChanged(fragment: FuturesPositionHistoryFragment, loadState: CombinedLoadStates) =
            fragment.onAdapterLoadStateChanged(loadState)

        @JvmStatic fun onFirstUnitEvent(fragment: FuturesPositionHistoryFragment, unit: Unit) = fragment.myAdapter.refresh()

        @JvmStatic fun onSecondUnitEvent(fragment: FuturesPositionHistoryFragment, unit: Unit) = fragment.myAdapter.refresh()

        @JvmStatic fun onPositionHistoryPaged(
            fragment: FuturesPositionHistoryFragment,
            pagingData: PagingData<FuturesHistoryResult>?,
        ) {
            // Same order as the observer: a new adapter first, then the data only if it is
            // non-null.
            fragment.initAdapter()
            pagingData?.let { fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, it) }
        }
    }
}
