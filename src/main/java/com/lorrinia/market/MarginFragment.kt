package com.lorrinia.market

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.adapters.ViewPagerAdapter
import com.lorrinia.market.charts.NativeChartFragment
import com.lorrinia.market.charts.VMProviderType
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.order_book.presentation.OrderBookClickHelper
import com.lorrinia.market.order_book.presentation.TradeOrderBookHelper
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

@AndroidEntryPoint
class MarginFragment : MainFragment<FragmentMarginBinding>(FragmentMarginBinding::inflate) {

    companion object {
        private const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        private const val IS_SPOT_MARKET_KEY = "is_spot_market_key"
        private const val SIDE_TYPE_KEY = "side_type_key"

        /**
         * Arguments survive recreation, which is why symbol and side go through the bundle rather
         * than constructor fields.
         */
        fun createInstance(initialSymbol: String, sideType: SideType = SideType.BUY): MarginFragment {
            val bundle = bundleOf(INITIAL_SYMBOL_KEY to initialSymbol, SIDE_TYPE_KEY to sideType)
            val fragment = MarginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var orderInfoBalloon: Balloon
    private lateinit var tooltip: Balloon
    private val initialSymbol: String by lazy {
        // requireArguments throws if the fragment was built without arguments; createInstance
        // always sets them. A missing key gives an empty symbol.
        requireArguments().getString(INITIAL_SYMBOL_KEY).orEmpty()
    }
    private val sideType: SideType by lazy {
        // Falls back to BUY when arguments or the key are absent or hold another type.
        arguments?.getSerializable(SIDE_TYPE_KEY) as? SideType ?: SideType.BUY
    }
    private val ordersViewModel: OrdersViewModel by viewModels()
    private lateinit var changeLeverageBottomSheet: ChangeLeverageBottomSheet
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var orderBookHelper: TradeOrderBookHelper
    private lateinit var orderBookClickHelper: OrderBookClickHelper
    private val marginViewModel by activityViewModels<MarginViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private var chartFragment: NativeChartFragment? = null
    private var isChartFragmentAdded = false
    private var creditValue: Double? = null
    private var isVisibleFragment: Boolean = false
    private val chartViewModel: ChartViewModel by viewModels()
    private val drawerViewModel by activityViewModels<DrawerMarketViewModel>()
    private val marketsViewModel by activityViewModels<MarketsViewModel>()
    private val spotViewModel: SpotViewModel by viewModels()
    private val favCurrencyViewModel: FavCurrencyViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()
    private val marketVisitViewModel: MarketVisitViewModel by viewModels()
    private var lastPriceVisible: String = ""
    private var isSeekBarDragging: Boolean = false
    private var isChartTouchActive: Boolean = false
    private var isConnectNormal: Boolean = true
    private var isAppbarAtTop: Boolean = true

    private fun addChartFragment() {
        // Falls back to the argument symbol until spotViewModel has a value, so the first chart
        // uses the symbol passed to createInstance.
        val currentSymbol = spotViewModel.spotSymbol.value ?: initialSymbol

        // Guards against replacing the chart on every call; after the first add only loadChartData
        // runs, with the current symbol.
        if (!isChartFragmentAdded) {
            chartFragment = NativeChartFragment.createInstance(
                symbol = currentSymbol,
                marketType = MarketType.ISOLATED_MARGIN,
                viewModelProviderType = VMProviderType.ACTIVITY,
                drawingToolsViewModelProviderType = VMProviderType.PARENT_FRAGMENT,
                VMProviderType.PARENT_FRAGMENT,
                null,
                VMProviderType.PARENT_FRAGMENT,
                false,
                false,
                false,
                false
            )

            // While the chart is being touched, swipe-refresh is re-evaluated so a chart drag is
            // not taken as a pull-to-refresh.
            chartFragment?.setOnChartTouchActive { active ->
                isChartTouchActive = active
                updateSwipeRefreshEnabled()
            }

            childFragmentManager.beginTransaction()
                .replace(binding.chartContainer.id, chartFragment!!)
                .commit()

            // Set after commit is queued; commit is asynchronous, so the child may not be attached
            // yet when loadChartData runs.
            isChartFragmentAdded = true
        }

        loadChartData(currentSymbol)
    }

    private fun bindMarginViewModelObservable(): MarginViewModel {
        marginViewModel.marginAccountState.observe(viewLifecycleOwner) { state ->
            if (state.data != null) {
                // The sheet is lateinit and may never have been opened; reading it before the
                // isInitialized check would throw.
                if (::changeLeverageBottomSheet.isInitialized) {
                    // A fresh margin account state means the leverage change landed, so an open
                    // sheet is closed.
                    if (changeLeverageBottomSheet.showsDialog) {
                        changeLeverageBottomSheet.dismiss()
                    }
                }

                val leverage = state.data?.leverage?.toDouble()
                // Leverage that is missing or not a number is applied as 1x.
                spotViewModel.setAppliedLeverage(state.data?.leverage?.toFloatOrNull() ?: 1f)

                binding.marketInfo.leverageMarketInfo.text =
                    "${ExtensionFunction.setFormatWithPrecision(leverage, 1)}X"
                binding.inTradeLayout.inAvailableBalance.leverageBalance.text =
                    "${ExtensionFunction.setFormatWithPrecision(leverage, 1)}X"
                // Unlike the two labels above, this one formats 0.0 when leverage is missing
                // instead of passing null.
                binding.inTradeLayout.tvLeverage.text =
                    "${ExtensionFunction.setFormatWithPrecision(leverage ?: 0.0, 1)}X"
                binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = getBalance()

                checkBorrowable()
            } else {
                state.errorType
            }
        }
        marginViewModel.userBalanceLiveData.observe(viewLifecycleOwner) { balanceState ->
            binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = getBalance()
        }
        observePercentSelectIndex()
        return marginViewModel
    }

    private fun bindOrderBookViewModelObservables(): OrderBookListViewModel {
        orderBookListViewModel.priceOfLastTradeValue.observe(viewLifecycleOwner) { priceState: StateModelOfLastTradePrice ->
            val isIrr = StringUtils.isIrr(spotViewModel.spotSymbol.value.orEmpty())
            when (priceState.marketType) {
                // LIMIT updates are ignored here; only market-type prices feed the header.
                MarketType.LIMIT -> {
                }
                MarketType.MARKET_ETH, MarketType.MARKET_IRR -> {
                    // Updates only arrive for the symbol currently shown; a price for any other
                    // symbol is dropped, so a late update after a symbol switch cannot overwrite
                    // the header.
                    if ((spotViewModel.spotSymbol.value == priceState.symbol) && !isIrr) {
                        binding.marketInfo.lastPriceMarketInfo.text =
                            ExtensionFunction.stripTrailingZeros(
                                priceState.price,
                                binding.marketInfo.lastPriceMarketInfo.context
                            )
                    } else {
                        // IRR symbols need a non-empty price because the value is forced with !!
                        // before conversion; a null or empty price leaves the previous text in
                        // place.
                        if ((spotViewModel.spotSymbol.value == priceState.symbol) && isIrr) {
                            if (!priceState.price.isNullOrEmpty()) {
                                val price =
                                    ExtensionFunction.convertEngNumberToPerNumber(priceState.price!!)
                                binding.marketInfo.lastPriceMarketInfo.text =
                                    ExtensionFunction.setFormatWithPrecision(
                                        price.toString().plus(BigInteger.TEN),
                                        myPrecision = 0,
                                        isRial = true
                                    )
                            }
                        }
                    }

                }

                MarketType.MARKET_USDT -> {
                    if ((spotViewModel.spotSymbol.value == priceState.symbol) && !isIrr) {
                        binding.marketInfo.lastPriceMarketInfo.text =
                            ExtensionFunction.stripTrailingZeros(
                                priceState.price,
                                binding.marketInfo.lastPriceMarketInfo.context
                            )
                    } else {
                        if ((spotViewModel.spotSymbol.value == priceState.symbol) && isIrr) {
                            if (!priceState.price.isNullOrEmpty()) {
                                val price =
                                    ExtensionFunction.convertEngNumberToPerNumber(priceState.price!!)
                                // As in the ETH/IRR branch, "10" is appended to the string form of
                                // price rather than multiplied.
                                binding.marketInfo.lastPriceMarketInfo.text =
                                    ExtensionFunction.setFormatWithPrecision(
                                        price.toString().plus(BigInteger.TEN),
                                        myPrecision = 0,
                                        isRial = true
                                    )
                            }
                        }
                    }
                }
            }
        }
        spotViewModel.spotSymbol.observe(viewLifecycleOwner) {
            orderBookClickHelper.updateSymbol(it)
            // Changing symbol clears the form and the cached last price so values typed for the
            // old pair are not reused against the new one.
            clearFormInput()
            lastPriceVisible = ""
            val isIrr = StringUtils.isIrr(it)
            // Only the buy side relabels the amount field by quote currency; the sell side keeps
            // its layout label.
            if (sideType == SideType.BUY) {
                val percentLabel = getString(
                    if (isIrr) com.lorrinia.extfunctions.R.string.percentLabelIRR
                    else com.lorrinia.extfunctions.R.string.percentLabelUSDT
                )
                binding.inTradeLayout.tvAmountLabel.text = percentLabel
            }
            // Symbols are read as "AMOUNT_PRICE"; with no underscore the price currency falls back
            // to empty while the whole symbol becomes the amount currency.
            val priceCurrency = it.split('_').getOrNull(1) ?: ""
            binding.inTradeLayout.tvPriceCurrency.text = priceCurrency
            val amountCurrency = it.split('_').getOrNull(0) ?: ""
            binding.inTradeLayout.tvAmountCurrency.text = amountCurrency
            // SELL wins over the IRR check, so a sell form shows hint_label_12 whatever the quote
            // currency.
            val hintLabelRes = when {
                sideType == SideType.SELL -> R.string.hint_label_12
                isIrr -> R.string.hint_label_11
                else -> R.string.hint_label_10
            }
            binding.inTradeLayout.hintLabel.setTitle(hintLabelRes)
        }
        return orderBookListViewModel
    }

}
