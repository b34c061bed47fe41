/*
 * Connects the futures trade screen's order book views to four view models: it sets up the buy and
 * sell lists, handles clicks, and pushes view model data into the views or forwards it to the
 * trade view model. Order book list emissions resize each list and are submitted to its adapter.
 * Headlines and the whole order book are sent on as trade events. The aggregation choice and the
 * user's active orders are fed back into the order book view model. The host must create the
 * helper only after the fragment view exists, then call load and cancelLoading as visibility
 * changes and refresh when the symbol changes.
 */
package com.lorrinia.futures.order_book.presentation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.ExtensionFunction.vibratePhone
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs
import com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel
import com.lorrinia.extfunctions.order_book.presentation.ArrangementOrderListBottomSheet
import com.lorrinia.futures.databinding.FragmentFuturesTradeBinding
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.presentation.FuturesTradeUIEvent
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Observers are bound to the fragment's viewLifecycleOwner, so one helper serves one fragment view
 * and should be rebuilt along with it.
 */
class FuturesOrderBookHelper constructor(
    private val fragment: BaseFragment<*>,
    private val binding: FragmentFuturesTradeBinding,
) {
    /**
     * Three of these view models are scoped to the fragment and one to the activity, so this
     * helper shares their instances with any other code using the same scope.
     */
    private val futuresViewModel by fragment.viewModels<FuturesTradeViewModel>()
    internal val orderBookViewModel by fragment.viewModels<FuturesOrderBookViewModel>()
    private val aggregationViewModel by fragment.viewModels<AggregationViewModel>()
    private val futuresPositionsViewModel by fragment.activityViewModels<FuturesPositionsViewModel>()

    // Adapters
    private lateinit var sellListAdapter: FuturesOrderBookListAdapter
    /**
     * Both adapters are lateinit and are assigned in initRecyclerView, which init runs before any
     * observer can call submitData.
     */
    private lateinit var buyListAdapter: FuturesOrderBookListAdapter

    /**
     * Order matters: observers may emit as soon as they attach, so the adapters must exist first,
     * and the click listeners use the view models.
     */
    init {
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun initRecyclerView() {
        // Tapping a row on either side vibrates the device and sends that row's price to the trade
        // view model as a PriceItemClicked event.
        sellListAdapter = FuturesOrderBookListAdapter { model ->
            fragment.requireContext().vibratePhone()
            futuresViewModel.onEvent(FuturesTradeUIEvent.PriceItemClicked(model.price))
        }
        buyListAdapter = FuturesOrderBookListAdapter { model ->
            fragment.requireContext().vibratePhone()
            futuresViewModel.onEvent(FuturesTradeUIEvent.PriceItemClicked(model.price))
        }

        binding.buyList.initRecyclerView(fragment.requireContext(), buyListAdapter, false)
        // Nulling the item animator stops change animations on the frequent book updates, and the
        // fixed-size flag fits here because list height is set explicitly by
        // setRecyclerViewHeight.
        binding.buyList.itemAnimator = null
        binding.buyList.setHasFixedSize(true)

        binding.sellList.initRecyclerView(fragment.requireContext(), sellListAdapter, true)
        binding.sellList.itemAnimator = null
        binding.sellList.setHasFixedSize(true)

    }

    private fun goToAggregationDialog(args: AggregationBottomSheetArgs) {
        AggregationBottomSheet(
            fragment.requireActivity(),
            args
        ) { aggregation ->
            val value = aggregation.toBigDecimalOrNull() ?: return@AggregationBottomSheet
            aggregationViewModel.onAggregationSelected(value)
        }.show()
    }

    // heightResId is a dimension resource id for the list height
    private fun setRecyclerViewHeight(view: ViewGroup, heightResId: Int) {
        val layout = view.layoutParams
        val desiredHeight = fragment.resources.getDimensionPixelSize(heightResId)
        // Returns early when the height already matches, so a list emission does not reassign
        // layoutParams and request a new layout.
        if (layout.height == desiredHeight) return
        layout.height = fragment.resources.getDimensionPixelSize(heightResId)
        view.layoutParams = layout
    }

    private fun setupListeners() {
        // Hides the keyboard, then opens the sheet with the current side preselected and passes
        // the user's pick to onSellOrBuyChanged.
        binding.orderTypeLayout.setOnClickListener {
            fragment.requireActivity().hideKeyboard()
            ArrangementOrderListBottomSheet(
                fragment.requireActivity(),
                orderBookViewModel.currentSellOrBuy
            ) { sellOrBuy ->
                orderBookViewModel.onSellOrBuyChanged(sellOrBuy)
            }.show()
        }
        binding.aggregationLayout.setOnClickListener {
            // This click does not open the dialog itself; the view model replies through the
            // goToAggregationDialog event observed below.
            aggregationViewModel.onAggregationButtonClick()
        }
    }


    private fun setupObservers() {
        // Each emission first sizes the list from its recyclerViewHeight dimension id, then
        // submits the rows.
        orderBookViewModel.sellList.observe(fragment.viewLifecycleOwner) {
            setRecyclerViewHeight(binding.sellList, it.recyclerViewHeight)
            sellListAdapter.submitData(it)
        }
        orderBookViewModel.buyList.observe(fragment.viewLifecycleOwner) {
            setRecyclerViewHeight(binding.buyList, it.recyclerViewHeight)
            buyListAdapter.submitData(it)
        }

        // The three observers below send the headlines and the full order book on to the trade
        // view model as events.
        orderBookViewModel.sellHeadline.observe(fragment.viewLifecycleOwner) {
            futuresViewModel.onEvent(FuturesTradeUIEvent.SellHeadlineChanged(it))
        }

        orderBookViewModel.buyHeadline.observe(fragment.viewLifecycleOwner) {
            futuresViewModel.onEvent(FuturesTradeUIEvent.BuyHeadlineChanged(it))
        }

        orderBookViewModel.orderBook.observe(fragment.viewLifecycleOwner) {
            futuresViewModel.onEvent(FuturesTradeUIEvent.OrderBookChanged(it))
        }

        // Collected in the view lifecycle scope, so this stops when the fragment view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Labels the price and amount column headers with the market's quote and base units.
            futuresViewModel.marketIdentityFlow.collect { model ->
                binding.priceTextView.text =
                    fragment.getString(R.string.price_with_unit, model.quote)
                binding.amountTextView.text =
                    fragment.getString(R.string.amount_with_unit, model.base)
            }
        }

        aggregationViewModel.aggregation.observe(fragment.viewLifecycleOwner) {
            // A null aggregation shows "--" and is not passed on, so the order book keeps its last
            // aggregation.
            binding.aggregationTextView.text = it?.toFormatDecimal() ?: "--"
            it ?: return@observe
            orderBookViewModel.onAggregationOrderChanged(it)
        }
        aggregationViewModel.goToAggregationDialog.observeEvent(fragment.viewLifecycleOwner) {
            // A value chosen in this dialog goes back through onAggregationSelected and comes out
            // again on the aggregation LiveData above.
            goToAggregationDialog(it)
        }

        // Runs in the view lifecycle scope, so collection stops when the fragment view is
        // destroyed; only Success states reach the order book, loading and error states are dropped.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            futuresPositionsViewModel.getRawFuturesActiveOrderStateFlow().collectLatest {
                if (it is DataState.Success) {
                    orderBookViewModel.onUserOrdersChanged(it.data)
                }
            }
        }

    }

    fun cancelLoading() {
        orderBookViewModel.onFragmentInvisible()
    }

    fun load() {
        orderBookViewModel.onFragmentVisible()
    }

    /**
     * Returns early when the symbol is unchanged, so collection is not restarted. Otherwise both
     * view models get the new symbol before order book collection starts.
     */
    fun refresh(symbol: String) {
        if (symbol == orderBookViewModel.currentSymbol) return
        orderBookViewModel.onSymbolSelected(symbol)
        aggregationViewModel.onSymbolSelected(symbol, true)
        orderBookViewModel.collectOrderBookData()
    }

    // The click bodies of setupListeners' lambdas, for FuturesOrderBookClickListener.
    companion object {
        /**
         * These static functions repeat the two click bodies set in setupListeners.
         */
        @JvmStatic fun onAggregationButtonClicked(helper: FuturesOrderBookHelper, view: View) =
            helper.aggregationViewModel.onAggregationButtonClick()

        @JvmStatic fun onOrderTypeClicked(helper: FuturesOrderBookHelper, view: View) {
            helper.fragment.requireActivity().hideKeyboard()
            ArrangementOrderListBottomSheet(
                helper.fragment.requireActivity(),
                helper.orderBookViewModel.currentSellOrBuy
            ) { sellOrBuy ->
                helper.orderBookViewModel.onSellOrBuyChanged(sellOrBuy)
            }.show()
        }
    }
}
