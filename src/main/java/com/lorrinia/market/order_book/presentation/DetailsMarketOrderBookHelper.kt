/*
 * Connects an order book detail screen's buy list, sell list, column headers and aggregation
 * control to three view models, and is driven by the fragment's lifecycle. Constructing the helper
 * registers it as a lifecycle observer. On the create event it builds both adapters, attaches the
 * aggregation click listener and subscribes to view model data. List updates go straight into the
 * adapters. An aggregation value chosen in the bottom sheet goes to the aggregation view model,
 * and its observed value goes on to the order book view model. Futures markets take a separate
 * path: headers come from the selected symbol, and aggregation is hidden and ignored.
 */
package com.lorrinia.market.order_book.presentation

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs
import com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel
import com.lorrinia.extfunctions.order_book.presentation.OrderBookListItemAnimator
import com.lorrinia.market.databinding.OrderBookDetailMarketBinding
import com.lorrinia.market.viewmodel.SpotViewModel
import java.math.BigDecimal

class DetailsMarketOrderBookHelper(
    private val fragment: Fragment,
    private val spotViewModel: SpotViewModel,
    private val binding: OrderBookDetailMarketBinding
) : DefaultLifecycleObserver {

    /**
     * Both adapters are assigned only in initRecyclerView. onCreate runs that before
     * setupObservers, so the list observers always find them set.
     */
    private lateinit var sellListAdapter: DetailsMarketOrderBookListAdapter
    private lateinit var buyListAdapter: DetailsMarketOrderBookListAdapter

    /**
     * The delegate expressions are evaluated when the helper is constructed, so requireActivity
     * needs the fragment to be attached by then. The order book view model is scoped to the
     * activity, while the aggregation view model is scoped to the fragment.
     */
    private val orderBookViewModel: DetailsMarketOrderBookViewModel by fragment.requireActivity().viewModels()
    private val aggregationViewModel: AggregationViewModel by fragment.viewModels()


    /**
     * Registering here means initialization waits for the lifecycle's create event instead of
     * running in the constructor.
     */
    init {
        fragment.lifecycle.addObserver(this)
    }

    private fun initRecyclerView() {
        // Row callbacks are no-ops here
        sellListAdapter = DetailsMarketOrderBookListAdapter({ }, { })
        buyListAdapter = DetailsMarketOrderBookListAdapter({ }, { })

        binding.buyOrderBookRV.initRecyclerView(
            fragment.requireContext(),
            buyListAdapter
        )
        binding.buyOrderBookRV.itemAnimator = OrderBookListItemAnimator()

        binding.sellOrderBookRV.initRecyclerView(
            fragment.requireContext(),
            sellListAdapter
        )
        binding.sellOrderBookRV.itemAnimator = OrderBookListItemAnimator()
    }

    private fun setupListeners() {
        binding.clAggregation.setOnClickListener(this::onAggregationButtonClicked)
    }

    private fun setupObservers() {
        // Every subscription uses the fragment's view lifecycle owner rather than the fragment
        // itself.
        orderBookViewModel.sellList.observe(fragment.viewLifecycleOwner, this::onSellListChanged)
        orderBookViewModel.buyList.observe(fragment.viewLifecycleOwner, this::onBuyListChanged)
        orderBookViewModel.marketSelection.observe(fragment.viewLifecycleOwner,this::onMarketSelectionChanged)
        spotViewModel.marketLocal.observe(fragment.viewLifecycleOwner, this::onMarketChanged)
        aggregationViewModel.aggregation.observe(
            fragment.viewLifecycleOwner,
            this::onAggregationValueChanged
        )
        aggregationViewModel.goToAggregationDialog.observeEvent(
            fragment.viewLifecycleOwner,
            this::onAggregationDialogRequested
        )
    }

    private fun onAggregationDialogRequested(bottomSheetArgs: AggregationBottomSheetArgs) {
        goToAggregationDialog(args = bottomSheetArgs)
    }

    private fun goToAggregationDialog(args: AggregationBottomSheetArgs) {
        // applyCustomAggregation is passed in as the sheet's callback, so a value typed in the
        // sheet comes back as a string and is parsed there.
        AggregationBottomSheet(
            fragment.requireActivity(),
            args,
            this::applyCustomAggregation
        ).show()
    }

    /**
     * Futures are skipped here because onMarketSelectionChanged sets their headers from the
     * symbol. The price label uses the market base's primary name and the amount label uses the
     * first currency's symbol, which may be null.
     */
    private fun onMarketChanged(market: Market?) {
        if (market == null) return
        if(orderBookViewModel.selectedMarketType() == MarketType.FUTURES) return
        val price = fragment.getString(
            DesignSystemResources.string.price_with_unit,
            market.marketBase.primaryName
        )
        val amount = fragment.getString(
            DesignSystemResources.string.amount_with_unit,
            market.firstCurrency?.symbol
        )
        binding.apply {
            priceTextViewSell.text = price
            priceTextViewBuy.text = price
            amountTextViewSell.text = amount
            amountTextViewBuy.text = amount
        }
    }

    private fun onAggregationButtonClicked(
        view: View
    ) {
        // This matches the aggregation container, which is hidden for futures, so a click on it
        // does nothing.
        if (orderBookViewModel.selectedMarketType() == MarketType.FUTURES) return
        aggregationViewModel.onAggregationButtonClick()
    }

    private fun onAggregationValueChanged(selectedAggregation: BigDecimal?) {
        if (orderBookViewModel.selectedMarketType() == MarketType.FUTURES) return
        // A null aggregation shows "--" and is not forwarded, so the order book view model only
        // receives non-null values. For futures, neither the label nor the order book changes.
        binding.orderPrecision.text =
            selectedAggregation?.toFormatDecimal() ?: "--"
        selectedAggregation ?: return
        orderBookViewModel.onAggregationOrderChanged(selectedAggregation)
    }

    private fun applyCustomAggregation(customAgg: String) {
        // For example, "0.01" becomes BigDecimal 0.01 and is forwarded, while "abc" or an empty
        // string parses to null and is dropped.
        val selected = customAgg.toBigDecimalOrNull() ?: return
        aggregationViewModel.onAggregationSelected(selected)
    }


    private fun onBuyListChanged(list: DetailsMarketOrderBookListStateModel?) {
        // The list must be non-null, because !! throws NullPointerException otherwise.
        buyListAdapter.submitData(list!!)
    }

    private fun onSellListChanged(list: DetailsMarketOrderBookListStateModel?) {
        sellListAdapter.submitData(list!!)
    }

    private fun onMarketSelectionChanged(marketSelection: Pair<String, MarketType>) {
        val (symbol, marketType) = marketSelection

        // The aggregation control is shown only for non-futures markets, and only those markets
        // pass their symbol to the aggregation view model.
        binding.clAggregation.isVisible = marketType != MarketType.FUTURES

        if (marketType != MarketType.FUTURES){
            aggregationViewModel.onSymbolSelected(symbol)
        }

        if (marketType == MarketType.FUTURES){
            // The symbol must contain '_'. For "ABC_XYZ", the price header uses XYZ and the amount
            // header uses ABC. With no underscore the list has one element and the second
            // component throws, and any parts after the second are ignored.
            val (baseCurrency, quoteCurrency) = symbol.split('_')
            val price = fragment.getString(DesignSystemResources.string.price_with_unit, quoteCurrency)
            val amount = fragment.getString(DesignSystemResources.string.amount_with_unit, baseCurrency)

            binding.apply {
                priceTextViewSell.text = price
                priceTextViewBuy.text = price
                amountTextViewSell.text = amount
                amountTextViewBuy.text = amount
            }
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Adapters must exist before setupObservers, since an observer may deliver a list as soon
        // as it subscribes.
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    // The bodies of the observers' and the aggregation sheet's method references, for
    // DetailsMarketOrderBookDispatcher.
    companion object {
        /**
         * Each function forwards to the private method of the given helper, with the same guards
         * as the observer path. onTextChanged maps to applyCustomAggregation, onPairChanged to
         * onMarketSelectionChanged, and onDecimalChanged to onAggregationValueChanged.
         */
        @JvmStatic fun onBuyListChanged(helper: DetailsMarketOrderBookHelper, list: DetailsMarketOrderBookListStateModel?) =
            helper.onBuyListChanged(list)

        @JvmStatic fun onTextChanged(helper: DetailsMarketOrderBookHelper, customAgg: String) =
            helper.applyCustomAggregation(customAgg)

        @JvmStatic fun onSellListChanged(helper: DetailsMarketOrderBookHelper, list: DetailsMarketOrderBookListStateModel?) =
            helper.onSellListChanged(list)

        @JvmStatic fun onPairChanged(helper: DetailsMarketOrderBookHelper, marketSelection: Pair<String, MarketType>) =
            helper.onMarketSelectionChanged(marketSelection)

        @JvmStatic fun onMarketChanged(helper: DetailsMarketOrderBookHelper, market: Market?) =
            helper.onMarketChanged(market)

        @JvmStatic fun onDecimalChanged(helper: DetailsMarketOrderBookHelper, selectedAggregation: BigDecimal?) =
            helper.onAggregationValueChanged(selectedAggregation)

        /**
         * Each call builds and shows a new AggregationBottomSheet with the given args.
         */
        @JvmStatic fun showAggregationBottomSheet(helper: DetailsMarketOrderBookHelper, bottomSheetArgs: AggregationBottomSheetArgs) =
            helper.onAggregationDialogRequested(bottomSheetArgs)
    }
}
