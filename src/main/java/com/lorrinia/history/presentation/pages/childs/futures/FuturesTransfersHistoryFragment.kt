/*
 * Shows a paged list of futures transfer history in a swipe-to-refresh RecyclerView, and switches
 * a ViewFlipper between list, loading, empty and error views based on Paging load states. The
 * activity-scoped HistoryViewModel supplies the PagingData LiveData and one refresh event. The
 * fragment-scoped NormalOrderChildViewModel supplies a second refresh event, and both events just
 * refresh the adapter. Each LiveData emission builds an adapter, attaches it and registers the
 * load-state listener before submitting data. The companion functions repeat the lambda bodies,
 * taking the fragment as an explicit argument.
 */
package com.lorrinia.history.presentation.pages.childs.futures

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentFuturesTransfersHistoryBinding
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem
import com.lorrinia.history.presentation.adapter.FuturesTransfersHistoryAdapter
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesTransfersHistoryFragment :
    Hilt_FuturesTransfersHistoryFragment<FragmentFuturesTransfersHistoryBinding>(FragmentFuturesTransfersHistoryBinding::inflate) {

    /**
     * Scoped to the host activity, so its refreshOrdersEvent can be fired from outside this page.
     */
    private val historyViewModel by activityViewModels<HistoryViewModel>()
    private val viewModel by viewModels<NormalOrderChildViewModel>()
    /**
     * Assigned only in initAdapter, which runs on a history emission, so the refresh listeners set
     * in configEvents rely on that emission having come first.
     */
    private lateinit var myAdapter: FuturesTransfersHistoryAdapter

    override fun bindObservables() {}

    override fun getInitialData() {}

    override fun configEvents() {
        // Pull distance, in pixels, before a refresh fires.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        // The spinner is cleared at once; progress is then shown by the loading child of vfItem
        // through the load-state listener.
        binding.swiperefresh.setOnRefreshListener { myAdapter.refresh(); binding.swiperefresh.isRefreshing = false }
        binding.retryButton.setOnClickListener { myAdapter.refresh() }

        observeOrderHistory()
        observeEvent(historyViewModel.refreshOrdersEvent, viewLifecycleOwner) {
            myAdapter.refresh()
        }
        observeEvent(viewModel.refreshEvent, viewLifecycleOwner) {
            myAdapter.refresh()
        }
    }

    private fun initAdapter() {
        myAdapter = FuturesTransfersHistoryAdapter()
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }

        // vfItem children: 0 = list, 1 = loading, 2 = empty, 3 = error
        myAdapter.addLoadStateListener { onLoadStatesChanged(this, it) }
    }

    private fun observeOrderHistory() {
        // Observed with viewLifecycleOwner, so emissions stop once the view is destroyed.
        historyViewModel.getFuturesTransfersHistory().observe(viewLifecycleOwner) {
            initAdapter()
            // A null emission leaves the freshly built adapter empty; otherwise the paging
            // collection runs against the view lifecycle.
            myAdapter.submitData(viewLifecycleOwner.lifecycle, it ?: return@observe)
        }
    }

    // The bodies of the history observer, the adapter's load-state listener and the two refresh
    // events' observers, for FuturesTransfersHistoryDelegate.
    companion object {
        @JvmStatic fun onTransfersPaged(
            fragment: FuturesTransfersHistoryFragment,
            pagingData: PagingData<FuturesTransferHistoryItem>?,
        ) {
            fragment.initAdapter()
            fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData ?: return)
        }

        @JvmStatic fun onLoadStatesChanged(fragment: FuturesTransfersHistoryFragment, loadState: CombinedLoadStates) {
            with(fragment) {
                // A running refresh wins over everything else: refresh Loading together with an
                // append Error shows child 1 and skips the error checks.
                if (loadState.refresh is LoadState.Loading) {
                    binding.vfItem.displayedChild = 1
                } else {
                    binding.vfItem.displayedChild = 0
                    if (loadState.append is LoadState.Loading) {
                        binding.pbLoadingPaginate.visibility = View.VISIBLE
                    } else {
                        binding.pbLoadingPaginate.visibility = View.GONE
                    }
                    // Errors are looked up in the order append, prepend, refresh, so only the
                    // first non-null one is reported.
                    val error =
                        loadState.append as? LoadState.Error
                            ?: loadState.prepend as? LoadState.Error
                            ?: loadState.refresh as? LoadState.Error
                    when {
                        // A message equal to the text "null" is handled like no error, showing the
                        // empty view only when the adapter holds no items.
                        error?.error?.localizedMessage == "null" -> {
                            if (myAdapter.itemCount == 0) {
                                binding.vfItem.displayedChild = 2
                                binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                            }
                        }
                        // Example: refresh NotLoading with append Error "timeout" first shows
                        // child 0, then this branch reports the error and switches to child 3,
                        // even when items are loaded.
                        error?.error?.localizedMessage?.isNotEmpty() == true -> {
                            error.error.sendFullPageErrorEvent(requireContext())
                            binding.vfItem.displayedChild = 3
                        }
                        else -> {
                            // Without an error, zero items shows the empty view; otherwise the
                            // list stays on child 0.
                            if (myAdapter.itemCount == 0) {
                                binding.vfItem.displayedChild = 2
                                binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same effect as the refresh observers in configEvents; the Unit argument is ignored.
         */
        @JvmStatic fun onFirstUnitEvent(fragment: FuturesTransfersHistoryFragment, unit: Unit) = fragment.myAdapter.refresh()

        @JvmStatic fun onSecondUnitEvent(fragment: FuturesTransfersHistoryFragment, unit: Unit) = fragment.myAdapter.refresh()
    }
}
