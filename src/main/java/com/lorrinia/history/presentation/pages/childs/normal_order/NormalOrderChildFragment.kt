/*
 * Shows a paged list of spot or margin orders and switches a view flipper between loading, loaded,
 * error and empty panes based on the adapter's load states. The activity-scoped HistoryViewModel
 * supplies the pager and holds the shared filter, while the fragment-scoped
 * NormalOrderChildViewModel cancels orders and emits events that refresh the list or toggle
 * per-item loading. Swipe, retry, filter and refresh events all end in a call to the adapter's
 * refresh. The market type and order type must be set before configEvents runs, because that is
 * when the pager is chosen.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.lorrinia.designsystem.HistoryType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.order.normal.Order
import com.lorrinia.history.presentation.adapter.NormalOrderAdapter
import com.lorrinia.history.presentation.pages.childs.EMPTY
import com.lorrinia.history.presentation.pages.childs.ERROR
import com.lorrinia.history.presentation.pages.childs.LOADED
import com.lorrinia.history.presentation.pages.childs.LOADING
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionBottomSheet
import com.lorrinia.market_tmp.model.OrderType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NormalOrderChildFragment :
    Hilt_NormalOrderChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {

    /**
     * Assigned in initAdapter, which runs on every pager emission, so each emission builds a new
     * adapter and a new load-state listener.
     */
    private lateinit var myAdapter: NormalOrderAdapter
    private val historyViewModel by activityViewModels<HistoryViewModel>()
    private val viewModel by viewModels<NormalOrderChildViewModel>()
    /**
     * Defaults to the LIMIT key until setupParameters replaces it; passed to the pager and written
     * into the filter.
     */
    private var orderType = OrderType.LIMIT.key
    private var historyType = HistoryType.SPOT

    private fun initAdapter() {
        myAdapter = NormalOrderAdapter(
            { openItemDetail(it) },
            { viewModel.cancelOrder(it, historyType) }
        )
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(
                requireActivity(),
                myAdapter
            )
        }
        myAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.vfItem.displayedChild = LOADING
            } else {
                binding.vfItem.displayedChild = LOADED
                if (loadState.append is LoadState.Loading) {
                    binding.pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    binding.pbLoadingPaginate.visibility = View.GONE
                }
                // Takes the first error found among append, prepend and refresh, in that order.
                // For example, a failed next page while refresh is NotLoading reports the append
                // error.
                val error = ((loadState.append as? LoadState.Error)
                    ?: loadState.prepend as? LoadState.Error)
                    ?: loadState.refresh as? LoadState.Error
                // The error pane appears only for a non-empty message that is not the literal text
                // "null". Otherwise an adapter with zero items shows the empty pane, and a filled
                // list stays on the loaded pane.
                if (error?.error?.localizedMessage != "null" && error?.error?.localizedMessage?.isNotEmpty() == true) {
                    error?.error?.sendFullPageErrorEvent(requireContext())
                    binding.vfItem.displayedChild = ERROR
                } else if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = EMPTY
                    binding.inNoItem.noItemsMessage.text = resources.getString(
                        ResourceIds.string.no_item
                    )
                }
            }
        }
    }

    private fun openItemDetail(item: Order) {
        ItemNormalTransactionBottomSheet.createInstance(item).show(
            requireActivity().supportFragmentManager, ""
        )
    }

    override fun bindObservables() {
    }

    override fun configEvents() {
        binding.swiperefresh.apply {
            setDistanceToTriggerSync(400)
            setOnRefreshListener {
                myAdapter.refresh()
                // The swipe spinner is cleared at once because the load-state listener shows
                // progress through the flipper instead.
                binding.swiperefresh.isRefreshing = false
            }
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }
        observeOrderHistory()
        // Copies the chosen filter into the shared view model and then refreshes, so the next load
        // uses it. orderState becomes null when no enum key matches the filter.
        historyViewModel.updateOrderHistoryWithFilter.observe(viewLifecycleOwner) { model ->
            historyViewModel.marketIds = model.marketIds
            historyViewModel.orderState = OrderHistoryFilterBottomSheet.OrderHistoryStateType
                .values().firstOrNull {
                    it.key == model.orderState
                }
            historyViewModel.orderSide = model.orderSide
            // Uses this fragment's own order type, not one from the filter, so each tab keeps its
            // own type.
            historyViewModel.orderType = orderType
            myAdapter.refresh()
        }
        historyViewModel.refreshOrdersEvent.observeEvent(
            viewLifecycleOwner
        ) {
            myAdapter.refresh()
        }
        viewModel.refreshEvent.observeEvent(
            viewLifecycleOwner
        ) {
            myAdapter.refresh()
        }
        viewModel.setLoadingEvent.observeEvent(
            viewLifecycleOwner
        ) {
            // Marks a single item as busy while its cancellation is running.
            myAdapter.setLoading(it)
        }
        viewModel.cancelLoadingEvent.observeEvent(
            viewLifecycleOwner
        ) {
            myAdapter.cancelLoading(it)
        }
    }

    private fun observeOrderHistory() {
        // Any type other than SPOT uses the margin pager; the choice is made once per call, so
        // later changes to historyType do not resubscribe.
        if (historyType == HistoryType.SPOT)
            historyViewModel.getNormalOrdersPager(orderType).observe(
                viewLifecycleOwner
            ) { data ->
                initAdapter()
                // A null emission is skipped, but the adapter has already been rebuilt.
                if (data != null) {
                    myAdapter.submitData(viewLifecycleOwner.lifecycle, data)
                }
            }
        else
            historyViewModel.getNormalOrdersMarginPager(orderType).observe(
                viewLifecycleOwner
            ) { data ->
                initAdapter()
                if (data != null) {
                    myAdapter.submitData(viewLifecycleOwner.lifecycle, data)
                }
            }
    }

    override fun getInitialData() {
        //Do nothing
    }

    /**
     * Only stores the values; they take effect only if set before configEvents calls
     * observeOrderHistory.
     */
    fun setupParameters(marketType: HistoryType, orderType: String) {
        historyType = marketType
        this.orderType = orderType
    }
}
