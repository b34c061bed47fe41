/*
 * Shows a paged list of stop orders from the activity-scoped HistoryViewModel and switches a view
 * flipper between list, loading, empty and error children as Paging load states change. Each
 * emission of the view model's pager builds a fresh StopOrderAdapter, attaches it to the
 * RecyclerView and submits the PagingData on the view lifecycle. The adapter's load-state listener
 * then drives the flipper. Swipe-to-refresh and the retry button both refresh whichever adapter is
 * current, and tapping an item opens a detail bottom sheet.
 */
package com.lorrinia.history.presentation.pages.childs

import com.lorrinia.extfunctions.base.BaseFragment
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.order.stop.StopOrder
import com.lorrinia.history.presentation.adapter.StopOrderAdapter
import com.lorrinia.history.presentation.pages.details.ItemStopTransactionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StopOrderChildFragment :
    Hilt_StopOrderChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {


    private val historyViewModel by activityViewModels<HistoryViewModel>()
    /**
     * Assigned only in initAdapter, so a refresh or retry before the pager's first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myAdapter: StopOrderAdapter
    private var marketType: MarketType = MarketType.SPOT


    override fun configEvents() {
        with(binding) {
            swiperefresh.setDistanceToTriggerSync(400)
            swiperefresh.setOnRefreshListener {
                myAdapter.refresh()
                // The swipe spinner is hidden at once, and progress is then shown by the flipper's
                // loading child or pbLoadingPaginate.
                swiperefresh.isRefreshing = false
            }
            retryButton.setOnClickListener {
                myAdapter.refresh()
            }
        }

        historyViewModel.stopOrdersPager.observe(viewLifecycleOwner) {
            // A new adapter and load-state listener replace the previous ones on every emission,
            // so each PagingData goes to its own adapter.
            initAdapter()
            it?.let {
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    override fun getInitialData() {}

    override fun bindObservables() {

    }

    private fun initAdapter() {
        myAdapter = StopOrderAdapter(
            onClickListener = {
                openItemDetail(it)
            },
        )
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener {
            onLoadStateChanged(it)
        }
    }

    private fun openItemDetail(item: StopOrder) {
        ItemStopTransactionBottomSheet(requireContext(), item).show()
    }

    // vfItem children: 0 list, 1 loading, 2 empty, 3 error
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        binding.apply {
            // While refresh is loading, the loading child wins whatever the append or prepend
            // state is.
            if (loadState.refresh is LoadState.Loading) {
                vfItem.displayedChild = LOADING
            } else {
                vfItem.displayedChild = LOADED
                pbLoadingPaginate.isVisible = loadState.append is LoadState.Loading
                // An append error takes precedence over prepend, then refresh, so an append Error
                // with a NotLoading refresh reports the append's error.
                val errorState =
                    (loadState.append as? LoadState.Error)
                        ?: (loadState.prepend as? LoadState.Error)
                        ?: (loadState.refresh as? LoadState.Error)
                // An error whose message is the literal text "null", is null, or is empty shows no
                // error child and falls through to the empty check.
                if (errorState?.error?.localizedMessage != "null") {
                    errorState?.let {
                        if ((errorState.error.localizedMessage ?: "").isNotEmpty()) {
                            errorState.error.sendFullPageErrorEvent(requireContext())
                            vfItem.displayedChild = ERROR
                            return
                        }
                    }
                }
                // This is reached only when no error was shown; with items present, the list child
                // set above stays.
                if (myAdapter.itemCount == 0) {
                    vfItem.displayedChild = EMPTY
                    inNoItem.noItemsMessage.text = resources.getString(
                        R.string.no_item
                    )
                }
            }
        }
    }

    fun setupParameters(marketType: MarketType) {
        this.marketType = marketType
    }

    // The bodies of the pager observer, the adapter's item click and its load-state listener, for
    // StopOrderChildDelegate.
    companion object {
        /**
         * This mirrors the pager observer in configEvents, so it likewise rebuilds the adapter
         * before submitting.
         */
        @JvmStatic fun onStopOrdersPaged(fragment: StopOrderChildFragment, pagingData: PagingData<StopOrder>?) {
            fragment.initAdapter()
            pagingData?.let {
                fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, it)
            }
        }

        @JvmStatic fun onStopOrderSelected(fragment: StopOrderChildFragment, item: StopOrder) =
            fragment.openItemDetail(item)

        @JvmStatic fun onLoadStatesChanged(fragment: StopOrderChildFragment, loadState: CombinedLoadStates) =
            fragment.onLoadStateChanged(loadState)
    }
}
