/*
 * Connects the order book layout to three ViewModels. User input flows into them: row taps, the
 * side filter, the aggregation choice and symbol switches. Their LiveData flows back into the two
 * lists, the labels and the shared spot state. Setup runs in the lifecycle onCreate callback in a
 * fixed order: toggle the mark price row, build the adapters, set click listeners, then register
 * observers against the view lifecycle. The data feed starts and stops both on the parent
 * fragment's show and hide callbacks and on resume and pause. Most companion functions are static
 * entry points that delegate to one private method or one ViewModel call.
 */
package com.lorrinia.market.order_book.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs
import com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel
import com.lorrinia.extfunctions.order_book.presentation.ArrangementOrderListBottomSheet
import com.lorrinia.extfunctions.order_book.presentation.OrderBookListItemAnimator
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.databinding.LayoutOrderBookBinding
import java.math.BigDecimal

/**
 * Helper class for managing the buy/sell order book display in the trade screen.
 *
 * Coordinates between [TradeOrderBookViewModel], [SpotViewModel]
 * (shared spot state), and [AggregationViewModel] (price aggregation) to render
 * buy and sell order lists with interactive price selection, aggregation controls,
 * and order arrangement filtering.
 *
 * Implements [DefaultLifecycleObserver] to control the order book data feed
 * in sync with fragment visibility via [BaseMainFragment] show/hide callbacks.
 *
 * @param fragment The trade fragment that owns this helper.
 * @param spotViewModel Shared ViewModel for trade state (selected tab, sell/buy headlines, etc.).
 * @param binding The order book layout binding for all UI interactions.
 */
class TradeOrderBookHelper(
    private val fragment: BaseFragment<*>,
    private val spotViewModel: SpotViewModel,
    private val binding: LayoutOrderBookBinding
) : DefaultLifecycleObserver {
    /*
        View Models
     */
    private val orderBookViewModel by fragment.viewModels<TradeOrderBookViewModel>()
    /**
     * Both ViewModels are scoped to the owning fragment. The delegates are declared above the init
     * block, so they exist before its callbacks can reach them. Each ViewModel is created lazily
     * on first access.
     */
    private val aggregationViewModel by fragment.viewModels<AggregationViewModel>()

    /*
        Initialization
     */
    init {
        // addObserver replays any lifecycle events the fragment has already passed. If the helper
        // is built after the fragment is created, onCreate runs at once and reads
        // viewLifecycleOwner, so the fragment's view must exist by then.
        fragment.lifecycle.addObserver(this)
        (fragment.requireParentFragment() as BaseMainFragment<*>).doOnShow {
            orderBookViewModel.onFragmentVisible()
        }
        (fragment.requireParentFragment() as BaseMainFragment<*>).doOnHide {
            orderBookViewModel.onFragmentInvisible()
        }
    }

    /*
        List Adapters
     */
    private lateinit var sellListAdapter: TradeOrderBookListAdapter
    /**
     * These are assigned in initRecyclerView, which onCreate calls before setupObservers. List
     * updates therefore never reach an uninitialized adapter.
     */
    private lateinit var buyListAdapter: TradeOrderBookListAdapter

    /*
        Lifecycle functions
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The mark price row is shown only when the owning fragment is a MarginFragment and stays
        // hidden on every other trade screen.
        binding.markPriceLayout.isVisible = fragment is MarginFragment
        // Order matters: the observers registered next call submitData on the adapters.
        // Registering them first could throw UninitializedPropertyAccessException.
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A resumed fragment whose parent is hidden keeps the feed stopped. Otherwise returning
        // from the background would restart data for a tab the user cannot see.
        if ((fragment.requireParentFragment() as BaseMainFragment<*>).isShown())
            orderBookViewModel.onFragmentVisible()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing stops the feed unconditionally, whether or not the parent is shown.
        orderBookViewModel.onFragmentInvisible()
    }

    /**
     * Refreshes the order book for a new symbol.
     *
     * Resets both ViewModels to the new symbol and restarts order book data collection.
     *
     * @param symbol The market symbol to switch to.
     */
    fun refresh(symbol : String) {
        // Both ViewModels take the new symbol before collection restarts, so the collection that
        // follows starts after the symbol is set.
        orderBookViewModel.onSymbolSelected(symbol)
        aggregationViewModel.onSymbolSelected(symbol)
        orderBookViewModel.collectOrderBookData()
    }

    /**
     * The sheet hands the chosen value back as a String to onMessageReceived, which parses it
     * before anything else sees it.
     */
    private fun goToAggregationDialog(args: AggregationBottomSheetArgs) =
        AggregationBottomSheet(fragment.requireActivity(),args) { onMessageReceived(this, it) }.show()

    private fun initRecyclerView() {
        // Taps on rows of either side end in the same spotViewModel price click, passing the row's
        // price.
        sellListAdapter = TradeOrderBookListAdapter { onSellItemClicked(this, it) }
        buyListAdapter = TradeOrderBookListAdapter { onBuyItemClicked(this, it) }
        binding.buyList.initRecyclerView(
            fragment.requireContext(),
            buyListAdapter
        )
        // Each list gets its own animator instance, because a RecyclerView ItemAnimator is
        // attached to a single RecyclerView.
        binding.buyList.itemAnimator = OrderBookListItemAnimator()
        binding.sellList.initRecyclerView(
            fragment.requireContext(),
            sellListAdapter,
            true
        )
        binding.sellList.itemAnimator = OrderBookListItemAnimator()
    }

    private fun setupListeners() {
        binding.settings.orderTypeLayout.setOnClickListener {
            // The keyboard is hidden first so the sheet is not covered by it.
            fragment.requireActivity().hideKeyboard()
            ArrangementOrderListBottomSheet(
                fragment.requireActivity(),
                spotViewModel.sellOrBuyOrder.value ?: SellOrBuy.ALL
            ) { onSideSelected(this, it) }.show()
        }
        binding.settings.aggregationLayout.setOnClickListener {
            // The click does not open the sheet directly. The ViewModel emits
            // goToAggregationDialog, which the observer below turns into the sheet. The sheet's
            // selection then returns through onMessageReceived and the aggregation LiveData.
            aggregationViewModel.onAggregationButtonClick()
        }
    }

    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner, so they detach when the fragment's view is
        // destroyed rather than when the fragment itself is.
        orderBookViewModel.markPrice.observe(fragment.viewLifecycleOwner) {
            setMarkPriceText(it)
        }
        orderBookViewModel.sellList.observe(fragment.viewLifecycleOwner) {
            updateSellList(it)
        }
        orderBookViewModel.buyList.observe(fragment.viewLifecycleOwner) {
            updateBuyList(it)
        }
        orderBookViewModel.sellHeadline.observe(fragment.viewLifecycleOwner) {
            updateSellHeadline(it)
        }
        orderBookViewModel.buyHeadline.observe(fragment.viewLifecycleOwner) {
            updateBuyHeadline(it)
        }
        orderBookViewModel.orderBookTotalBuyAmount.observe(fragment.viewLifecycleOwner) {
            setBuyTotalAmount(it)
        }
        orderBookViewModel.orderBookTotalSellAmount.observe(fragment.viewLifecycleOwner) {
            setSellTotalAmount(it)
        }
        // The complete buy and sell lists go to the spot state for calculations, separately from
        // the lists the adapters display.
        orderBookViewModel.allBuyList.observe(fragment.viewLifecycleOwner) {
            forwardBuyOrderBookForCalc(it)
        }
        orderBookViewModel.allSellList.observe(fragment.viewLifecycleOwner) {
            forwardSellOrderBookForCalc(it)
        }
        spotViewModel.marketLocal.observe(fragment.viewLifecycleOwner) {
            setMarketLabels(it)
        }
        spotViewModel.selectedTab.observe(fragment.viewLifecycleOwner) {
            onOrderTypeChanged(it)
        }
        spotViewModel.sellOrBuyOrder.observe(fragment.viewLifecycleOwner) {
            onSellOrBuyFilterChanged(it)
        }
        aggregationViewModel.aggregation.observe(fragment.viewLifecycleOwner) {
            onAggregationSelected(it)
        }
        aggregationViewModel.goToAggregationDialog.observeEvent(fragment.viewLifecycleOwner) {
            openAggregationDialog(it)
        }
    }

    private fun onOrderTypeChanged(type: TabState) {
        orderBookViewModel.onOrderTypeChanged(type)
    }

    private fun onAggregationSelected(decimal: BigDecimal?) {
        // A null aggregation shows "--" and is not forwarded, so the order book keeps its previous
        // grouping. A value is formatted for the label and then passed on.
        binding.settings.aggregationTextView.text = decimal?.toFormatDecimal() ?: "--"
        if (decimal == null) return
        orderBookViewModel.onAggregationOrderChanged(decimal)
    }

    private fun onSellOrBuyFilterChanged(order: SellOrBuy) {
        orderBookViewModel.onSellOrBuyChanged(order)
    }

    private fun setBuyTotalAmount(amount: String) {
        spotViewModel.setOrderBookTotalBuyAmount(amount)
    }

    private fun setSellTotalAmount(amount: String) {
        spotViewModel.setOrderBookTotalSellAmount(amount)
    }

    private fun forwardBuyOrderBookForCalc(orderBook: List<com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel>) {
        spotViewModel.updateBuyOrderBookForCalc(orderBook)
    }

    private fun forwardSellOrderBookForCalc(orderBook: List<com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel>) {
        spotViewModel.updateSellOrderBookForCalc(orderBook)
    }

    private fun updateBuyList(list: com.lorrinia.market.order_book.presentation.TradeOrderBookListStateModel) {
        buyListAdapter.submitData(list)
    }

    private fun updateSellList(list: com.lorrinia.market.order_book.presentation.TradeOrderBookListStateModel) {
        sellListAdapter.submitData(list)
    }

    private fun updateBuyHeadline(headline: PriceStateModel?) {
        spotViewModel.setBuyHeadLine(headline)
    }

    private fun updateSellHeadline(headline: PriceStateModel?) {
        spotViewModel.setSellHeadLine(headline)
    }

    private fun setMarkPriceText(price: String?) {
        binding.markPriceTextView.text = price
    }

    private fun openAggregationDialog(args: AggregationBottomSheetArgs) {
        goToAggregationDialog(args)
    }

    private fun setMarketLabels(marketLocal: Market?) {
        // A null market leaves the price and amount labels unchanged.
        if (marketLocal == null) return
        val priceUnit = fragment.getString(R.string.price_with_unit, marketLocal.marketBase.primaryName)
        // The price label uses the market base's primary name, while the amount label uses the
        // first currency's symbol.
        val amountUnit = fragment.getString(R.string.amount_with_unit, marketLocal.firstCurrency?.symbol)
        binding.priceTextView.text = priceUnit
        binding.amountTextView.text = amountUnit
    }

    // The bodies of the observers, the row clicks and the two sheets' callbacks, for
    // TradeOrderBookDispatcher. onSymbolChanged and onUnitChanged post the buy and sell totals,
    // onTitleChanged sets the mark price text, onMessageReceived takes the aggregation sheet's
    // selection, and onLastPriceChanged and onMarkPriceChanged post the buy and sell headlines.
    companion object {
        @JvmStatic fun onSymbolChanged(helper: TradeOrderBookHelper, amount: String) =
            helper.setBuyTotalAmount(amount)

        @JvmStatic fun onUnitChanged(helper: TradeOrderBookHelper, amount: String) =
            helper.setSellTotalAmount(amount)

        @JvmStatic fun onBuyOrdersChanged(helper: TradeOrderBookHelper, orderBook: List<com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel>) =
            helper.forwardBuyOrderBookForCalc(orderBook)

        @JvmStatic fun onSellOrdersChanged(helper: TradeOrderBookHelper, orderBook: List<com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel>) =
            helper.forwardSellOrderBookForCalc(orderBook)

        @JvmStatic fun onMarketChanged(helper: TradeOrderBookHelper, marketLocal: Market?) =
            helper.setMarketLabels(marketLocal)

        /**
         * Buy and sell rows behave the same: only the tapped row's price goes to the spot state,
         * not its side.
         */
        @JvmStatic fun onBuyItemClicked(helper: TradeOrderBookHelper, item: TradeOrderBookListItemStateModel) =
            with(helper) { spotViewModel.onOrderBookPriceClick(item.price) }

        @JvmStatic fun onSellItemClicked(helper: TradeOrderBookHelper, item: TradeOrderBookListItemStateModel) =
            with(helper) { spotViewModel.onOrderBookPriceClick(item.price) }

        /**
         * This sets the order book's side filter directly and bypasses the shared spot state.
         * onSideSelected below writes the spot state instead, which then feeds the order book
         * through its observer.
         */
        @JvmStatic fun onSideChanged(helper: TradeOrderBookHelper, order: SellOrBuy) =
            helper.onSellOrBuyFilterChanged(order)

        @JvmStatic fun onTitleChanged(helper: TradeOrderBookHelper, price: String?) =
            helper.setMarkPriceText(price)

        @JvmStatic fun onTabStateChanged(helper: TradeOrderBookHelper, type: TabState) =
            helper.onOrderTypeChanged(type)

        @JvmStatic fun onSideSelected(helper: TradeOrderBookHelper, order: SellOrBuy) =
            with(helper) { spotViewModel.setSellOrBuyOrder(order) }

        /**
         * Both the label and the ViewModel update run here, as in the aggregation observer. A null
         * value only sets "--".
         */
        @JvmStatic fun updateAggregationLabel(helper: TradeOrderBookHelper, decimal: BigDecimal?) =
            helper.onAggregationSelected(decimal)

        @JvmStatic fun showAggregationBottomSheet(helper: TradeOrderBookHelper, args: AggregationBottomSheetArgs) =
            helper.openAggregationDialog(args)

        @JvmStatic fun onBuyListStateChanged(helper: TradeOrderBookHelper, list: TradeOrderBookListStateModel) =
            helper.updateBuyList(list)

        @JvmStatic fun onSellListStateChanged(helper: TradeOrderBookHelper, list: TradeOrderBookListStateModel) =
            helper.updateSellList(list)

        @JvmStatic fun onLastPriceChanged(helper: TradeOrderBookHelper, headline: PriceStateModel?) =
            helper.updateBuyHeadline(headline)

        @JvmStatic fun onMarkPriceChanged(helper: TradeOrderBookHelper, headline: PriceStateModel?) =
            helper.updateSellHeadline(headline)

        /**
         * The parsed value goes to aggregationViewModel, not the order book. The order book
         * changes when the aggregation LiveData fires onAggregationSelected.
         */
        @JvmStatic fun onMessageReceived(helper: TradeOrderBookHelper, selection: String) {
            with(helper) {
                // Selections that are not valid numbers are ignored
                val decimal = selection.toBigDecimalOrNull() ?: return
                aggregationViewModel.onAggregationSelected(decimal)
            }
        }
    }
}
