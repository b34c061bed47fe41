/*
 * Drives the isolated-margin trading screen: it seeds the margin and spot ViewModels with a symbol
 * taken from its arguments, then mostly reacts to their LiveData to fill the trade form, market
 * header, order book and bottom tabs. User actions call back into SpotViewModel and
 * MarginViewModel. These include the buy/sell tabs, the order-type spinner, the amount seek bar,
 * max-amount and last-price taps, leverage, and transfer. refreshRequest re-fetches account,
 * balance, orders, market and order book data for the current symbol. Whether the chosen side can
 * be borrowed (isSelectedSideAvailable) gates the form, and checkBorrowable turns the form and its
 * message and calc layers on or off to match. Pull-to-refresh is enabled only through three flags
 * that the app bar, chart and seek bar gestures update.
 */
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
import com.lorrinia.market.SpinnerClass.initializeSpinner
import java.math.BigInteger
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.market_tmp.model.StateSubmitRequest
import com.lorrinia.market_tmp.model.StateSubmitType
import java.math.BigDecimal
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.PriceStateModel.Companion.asStringOrTwoDashes
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.databinding.CalcMarketLayerBinding
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.dialog.errorConfirmDialog
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersFragment
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment
import com.lorrinia.market.bottom_bar.fragments.recently_order.RecentlyOrdersFragment
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet
import com.lorrinia.market.bottomsheet.ShowMoreBottomSheetDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.inputmethod.InputMethodManager
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.setDoneAction
import com.lorrinia.market.adapters.CustomSpinnerAdapter
import com.lorrinia.market.dialog.showAutoCreditDialog
import java.math.RoundingMode
import android.app.Dialog
import android.graphics.PorterDuff
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.getHasSeenOrderInfoTooltip
import com.lorrinia.extfunctions.getSelectedChartTimeFrame
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.market.bottomsheet.OrderTypeGuidBottomSheet
import com.lorrinia.market.databinding.ActiveMarginDialogBinding
import com.lorrinia.market.dialog.FuturesPromotionDialogFragment
import com.lorrinia.market.dialog.activeMarginDialog
import com.lorrinia.market_tmp.model.OrderType
import kotlinx.coroutines.launch
import net.cachapa.expandablelayout.ExpandableLayout
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lorrinia.designsystem.extension_function.showOrderInfoTooltip
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.hasSeenOrderInfoTooltip
import com.lorrinia.extfunctions.setSeenOrderInfoTooltip
import com.lorrinia.market.bottomsheet.VideoListBottomSheetFragment
import com.lorrinia.market.databinding.LayoutOrderInfoTooltipBinding
import kotlinx.coroutines.flow.collectLatest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.isMarginActive
import kotlinx.coroutines.delay

/**
 * Margin trading screen built on a view-binding base class; fragment-scoped ViewModels come from
 * viewModels() and the ones shared with the activity come from activityViewModels(), so margin,
 * shared and markets state outlive this fragment.
 */
@AndroidEntryPoint
class MarginFragment : Hilt_MarginFragment<FragmentMarginBinding>(FragmentMarginBinding::inflate) {

    /**
     * Argument keys and static helpers; the helpers take the fragment explicitly because the
     * companion has no instance of its own.
     */
    companion object {
        /**
         * INITIAL_SYMBOL_KEY and SIDE_TYPE_KEY must match the reads in the lazy initialSymbol and
         * sideType properties.
         */
        private const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        private const val IS_SPOT_MARKET_KEY = "is_spot_market_key"
        private const val SIDE_TYPE_KEY = "side_type_key"

        /**
         * Creates a new instance of MarginFragment
         * @param initialSymbol The symbol to select when the fragment is created (required)
         * @param sideType The side type (BUY or SELL) to set as initial selection (optional, defaults to BUY)
         * @return A new instance of MarginFragment with the initial symbol and side type set in arguments
         */
        fun createInstance(
            initialSymbol: String,
            sideType: SideType = SideType.BUY,
            isSpotMarket: Boolean = false
        ): MarginFragment {
            // SideType is an enum, so bundleOf stores it as a Serializable; that is why sideType
            // reads it back with getSerializable and a safe cast.
            val args = bundleOf(
                INITIAL_SYMBOL_KEY to initialSymbol,
                SIDE_TYPE_KEY to sideType,
                IS_SPOT_MARKET_KEY to isSpotMarket
            )
            // Arguments are set before the fragment is attached, so the lazy properties can read
            // them on first access.
            return MarginFragment().apply {
                arguments = args
            }
        }

        /**
         * Opens the order type spinner, but only when the selected side is available.
         */
        private fun onOrderSpinnerClick(
            fragment: MarginFragment,
            tradeLayoutBinding: TradeLayoutBinding
        ) {
            // Nothing happens while the current side cannot be borrowed; performClick on the
            // spinner opens its dropdown as a user tap would.
            if (!fragment.isSelectedSideAvailable()) return
            tradeLayoutBinding.orderSpinner.performClick()
        }

        /**
         * Only changes visibility; it does not touch the spinner's selection or adapter.
         */
        private fun showOrderSpinner(tradeLayoutBinding: TradeLayoutBinding) {
            tradeLayoutBinding.orderSpinner.visibility = View.VISIBLE
        }

        /**
         * The view parameter is not read; the dialog is hosted by the activity, not by this
         * fragment.
         */
        private fun onAutoCreditClick(fragment: MarginFragment, view: View) {
            // Show the auto-credit dialog.
            val activity = fragment.requireActivity()
            activity.showAutoCreditDialog()
        }

        /**
         * Toggles the auto-borrow switch and refreshes the shown balance.
         */
        private fun onAutoBorrowToggle(
            tradeLayoutBinding: TradeLayoutBinding,
            fragment: MarginFragment
        ) {
            // Flipping isChecked fires the checked-change listener set in
            // bindSpotViewModelObservable, which saves the new auto-borrow state, so no separate
            // save is needed here.
            val swAutoBorrow = tradeLayoutBinding.swAutoBorrow
            swAutoBorrow.isChecked = !swAutoBorrow.isChecked
            // The balance text is recomputed after the toggle; getBalance also refreshes the
            // SpotViewModel's balance error state as a side effect.
            fragment.binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = fragment.getBalance()
        }
    }

    /**
     * Only created by setupOrderInfoTooltip when the tooltip has not been seen yet, which is why
     * updateOrderInfoTooltip checks isInitialized before using it.
     */
    private lateinit var orderInfoBalloon: Balloon
    /**
     * Created in configTradeLayout and reused for every tap on the balance info icon.
     */
    private lateinit var tooltip: Balloon
    /**
     * requireArguments throws if the fragment was built without arguments; a missing key gives an
     * empty string, not null.
     */
    private val initialSymbol: String by lazy {
        requireArguments().getString(INITIAL_SYMBOL_KEY).orEmpty()
    }
    /**
     * Falls back to BUY when the key is missing or holds something other than a SideType.
     */
    private val sideType: SideType by lazy {
        arguments?.getSerializable(SIDE_TYPE_KEY) as? SideType ?: SideType.BUY
    }
    /**
     * Scoped to this fragment, unlike marginViewModel, sharedViewModel and marketsViewModel below,
     * which are shared through the activity.
     */
    private val ordersViewModel: OrdersViewModel by viewModels()
    /**
     * Created only in showChangeLeverage, so the marginAccountState observer checks isInitialized
     * before dismissing it.
     */
    private lateinit var changeLeverageBottomSheet: ChangeLeverageBottomSheet
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var orderBookHelper: TradeOrderBookHelper
    private lateinit var orderBookClickHelper: OrderBookClickHelper
    /**
     * Internal rather than private so code outside this class in the same module can reach it.
     */
    internal val marginViewModel by activityViewModels<MarginViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Created once by addChartFragment; isChartFragmentAdded stops a second child fragment from
     * being committed into the chart container.
     */
    private var chartFragment: NativeChartFragment? = null
    private var isChartFragmentAdded = false
    /**
     * Written by the sell-side observer in getBorrowTrade as entered price minus available
     * balance.
     */
    private var creditValue: Double? = null
    /**
     * Mirrors the last value passed to setUserVisibleHint; openActiveMarginDialog only opens the
     * dialog while it is true.
     */
    private var isVisibleFragment: Boolean = false
    private val chartViewModel: ChartViewModel by viewModels()
    val drawerViewModel: DrawerMarketViewModel by viewModels()
    private val marketsViewModel by activityViewModels<MarketsViewModel>()
    private val spotViewModel: SpotViewModel by viewModels()
    private val favCurrencyViewModel: FavCurrencyViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()
    private val marketVisitViewModel: MarketVisitViewModel by viewModels()
    /**
     * Last trade price formatted with the market's price precision; reset to "" on every symbol
     * change so the previous market's price is never used to prefill the unit price.
     */
    private var lastPriceVisible: String = ""
    /**
     * The next three flags feed updateSwipeRefreshEnabled; a refresh gesture is allowed only when
     * the app bar is at the top and neither the seek bar nor the chart is being dragged.
     */
    private var isSeekBarDragging: Boolean = false
    private var isChartTouchActive: Boolean = false
    /**
     * Last connectivity value seen, so refreshRequest runs only when the connection goes from not
     * connected (or unknown) to connected.
     */
    private var isConnectNormal = false
    private var isAppbarAtTop = false

    // On the buy tab the headline shows the best sell price, and vice versa.
    private val headLineObserver: Observer<Boolean?> = Observer {
        // A null value is ignored; any other value also resets the order type to LIMIT, which
        // reaches onTabStateChanged through the distinct selectedTab observer.
        if (it != null) {
            spotViewModel.setSelectedTab(TabState.LIMIT)
            if (it) {
                binding.inTradeLayout.inHeadLine.headLine.text =
                    requireActivity().getString(R.string.headline_sell)
                binding.inTradeLayout.inHeadLine.tvPrice.text =
                    spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
            } else {
                binding.inTradeLayout.inHeadLine.headLine.text =
                    requireActivity().getString(R.string.headline_buy)
                binding.inTradeLayout.inHeadLine.tvPrice.text =
                    spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
            }
            // Recomputed because the balance shown depends on the side: base currency balance on
            // buy, target currency balance on sell.
            binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = getBalance()
            // The trailing lambda opens the login page; the same call with the same ViewModels
            // appears in checkBorrowable and onResume.
            switchBuySellButtons(
                binding.inTradeLayout,
                it,
                false,
                requireActivity(),
                spotViewModel,
                marginViewModel
            ) { openLoginPage(this) }
            // The active side gets its enabled background and the other side its disabled one, so
            // exactly one tab looks selected.
            binding.inTradeLayout.buyTab.setBackgroundResource(
                when (it) {
                    true -> {
                        DesignSystemR.drawable.bg_btn_buy_tab
                    }

                    false -> {
                        DesignSystemR.drawable.bg_btn_buy_tab_disabled
                    }
                }
            )
            binding.inTradeLayout.sellTab.setBackgroundResource(
                when (it) {
                    true -> {
                        DesignSystemR.drawable.bg_btn_sell_tab_disabled
                    }

                    false -> {
                        DesignSystemR.drawable.bg_btn_sell_tab
                    }
                }
            )
            // Buy shows the base currency title and sell the target currency symbol; with no
            // market loaded the label is set to null.
            binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = when (it) {
                true -> spotViewModel.market.value?.baseCurrency?.baseCurrencyTitle()
                false -> spotViewModel.market.value?.targetCurrency?.symbol
            }
        }
    }

    /**
     * Uses the spot symbol, or the initial symbol before one is set; the chart child fragment is
     * created and committed once, while the candle data is reloaded on every call.
     */
    private fun addChartFragment() {
        val currentSymbol = spotViewModel.spotSymbol.value ?: initialSymbol

        if (!isChartFragmentAdded) {
            // Isolated margin chart whose shared ViewModel comes from the activity and whose chart
            // ViewModel comes from this parent fragment, so the chartViewModel used in
            // loadChartData is the one the chart reads.
            chartFragment = NativeChartFragment.createInstance(
                symbol = currentSymbol,
                tradeType = MarketType.ISOLATED_MARGIN,
                sharedViewModelProvider = VMProviderType.ACTIVITY,
                chartViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                VMProviderType.PARENT_FRAGMENT,
                null,
                VMProviderType.PARENT_FRAGMENT,
                false,
                false,
                false,
                false
            )

            // The chart reports when a touch gesture starts or ends, so pull-to-refresh is
            // suppressed while the user drags on the chart.
            chartFragment?.onChartTouchActive = { active ->
                isChartTouchActive = active
                updateSwipeRefreshEnabled()
            }

            // Added through childFragmentManager so the chart's lifecycle follows this fragment;
            // replace clears anything already in the container.
            childFragmentManager.beginTransaction()
                .replace(binding.chartContainer.id, chartFragment!!)
                .commit()

            // Set only after the commit is queued, so a second call within the same frame would
            // still see false.
            isChartFragmentAdded = true
        }

        // Runs on every call, including the first, so re-expanding the chart fetches fresh candles
        // for the current symbol.
        loadChartData(currentSymbol)
    }

    private fun bindMarginViewModelObservable(): MarginViewModel {
        // With account data present the leverage sheet is closed if open, because the success
        // callback of that sheet refetches the account, and the leverage labels, balance and
        // borrowable state are refreshed.
        marginViewModel.marginAccountState.observe(viewLifecycleOwner) { state ->
            if (state.data != null) {
                if (::changeLeverageBottomSheet.isInitialized) {
                    if (changeLeverageBottomSheet.showsDialog) {
                        changeLeverageBottomSheet.dismiss()
                    }
                }

                // The leverage is parsed twice: as a Double for the labels and as a Float for
                // appliedLeverage, with 1f as the fallback when the text is missing or not numeric
                // (for example "3" gives 3f, "abc" gives 1f).
                val leverage = state.data?.leverage?.toDouble()
                spotViewModel.appliedLeverage = state.data?.leverage?.toFloatOrNull() ?: 1f

                binding.marketInfo.leverageMarketInfo.text =
                    "${leverage.setFormatWithPrecision(1)}X"
                binding.inTradeLayout.inAvailableBalance.leverageBalance.text =
                    "${leverage.setFormatWithPrecision(1)}X"
                // A null leverage is shown as 0 in the trade-form label.
                binding.inTradeLayout.tvLeverage.text =
                    "${(leverage ?: 0.0).setFormatWithPrecision(1)}X"
                binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = getBalance()

                // Re-evaluated here because long and short availability come from the margin
                // account that just arrived.
                checkBorrowable()
            } else {
                state.errorType
            }
        }
        // The emitted balance is not used directly; getBalance reads the LiveData value itself,
        // which is the same value at this point.
        marginViewModel.userBalanceLiveData.observe(viewLifecycleOwner) { balanceState ->
            binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = getBalance()
        }
        // Registered here so the seek bar reset follows the same view lifecycle as the margin
        // observers.
        observePercentSelectIndex()
        return marginViewModel
    }

    private fun bindOrderBookViewModelObservables(): OrderBookListViewModel {
        // Each last-price update refreshes the order book header and may prefill the unit price
        // field.
        orderBookListViewModel.priceOfLastTradeValue.observe(viewLifecycleOwner) { priceState: StateModelOfLastTradePrice ->
            onLastPriceUpdated(priceState)
        }
        // Inputs and lastPriceVisible are cleared before onSymbolChanged so a price typed or
        // prefilled for the old market does not carry over to the new one.
        spotViewModel.spotSymbol.observe(viewLifecycleOwner) {
            spotViewModel.clearAllInputs()
            lastPriceVisible = ""
            onSymbolChanged(it)
        }
        return orderBookListViewModel
    }

    /**
     * Text is built by concatenation in several places, hence the lint suppression.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSpotViewModelObservable() {
        with(spotViewModel) {
            // A second observer on marketLocal further down fills the currencies, leverage and
            // change percent; both run on each emission.
            marketLocal.observe(viewLifecycleOwner) { market: Market? ->
                binding.marketInfo.persianNameCurrencies.text = market?.nameFa
            }
            // The value is expected as two names joined by "-"; the headings use the part before
            // the first dash, and the credit label needs a non-null value with at least one dash,
            // since it reads index 1.
            persianMarketCurrency.observe(viewLifecycleOwner) { marketCurrency: String? ->
                // The currency label is hidden; the head line text already names the currency
                binding.inTradeLayout.inMaxAmountOfBuy.currency.visibility = View.GONE
                binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(R.string.buy),
                    spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                )

                binding.inTradeLayout.inMaxAmountOfSell.currency.visibility = View.GONE
                binding.inTradeLayout.inMaxAmountOfSell.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(R.string.sell),
                    spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                )
                binding.inTradeLayout.inBorrowMarketLayer.getCredit.text =
                    resources.getString(
                        R.string.fixed_price,
                        marketCurrency!!.split("-")[0].trim(),
                        marketCurrency.split("-")[1].trim()
                    )
            }
            // A null state is ignored; a non-empty message is shown as a toast carrying the
            // state's error type, and a successful submit triggers a refresh without a wallet
            // refresh.
            submitState.observe(viewLifecycleOwner) { state: StateSubmitRequest? ->
                state ?: return@observe
                state.message?.let { message ->
                    if (message.isNotEmpty()) {
                        showToast(
                            requireActivity(),
                            message,
                            errorType = state.errorType
                        )
                    }
                }
                if (state.stateSubmit == StateSubmitType.SUCCESS) {
                    refreshRequest()
                }
            }
            // Missing names show as "--": the amount field takes the first currency's symbol and
            // every price field takes the market base's primary name.
            marketLocal.observe(viewLifecycleOwner) { market: Market? ->
                val currency = market?.firstCurrency?.symbol ?: "--"
                val marketBase = market?.marketBase?.primaryName ?: "--"
                binding.inTradeLayout.run {
                    inEditTextTargetPrice.currency = marketBase
                    inEditTextStopActivationPrice.currency = marketBase
                    inEditTextUnitPrice.currency = marketBase
                    inEditTextTotalPrice.currency = marketBase
                }
                binding.inTradeLayout.inEditTextAmount.currency = currency
                // The market's own leverage is shown only while no margin account data exists;
                // once account data arrives, the marginAccountState observer writes the account
                // leverage instead.
                if (marginViewModel.marginAccountState.value?.data == null) {
                    val leverage = market?.leverage
                    binding.marketInfo.leverageMarketInfo.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                    binding.inTradeLayout.inAvailableBalance.leverageBalance.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                    binding.inTradeLayout.tvLeverage.text = (leverage ?: 0.0).setFormatWithPrecision(1) + "X"
                }
                // A change percent that is missing or not numeric becomes a null BigDecimal before
                // toPercentUI, which supplies the text and both colours.
                val changePercentModel = market?.changePercent?.toBigDecimalOrNull().toPercentUI()
                binding.marketInfo.changePercentMarket.text = changePercentModel.value
                binding.marketInfo.changePercentMarket.setTextColor(
                    ContextCompat.getColor(requireActivity(), changePercentModel.textColor)
                )
                binding.marketInfo.changePercentMarketCard.setCardBackgroundColor(
                    ContextCompat.getColor(requireActivity(), changePercentModel.backgroundColor)
                )
            }
            // This is the domain Market type, written fully qualified to keep it apart from the
            // entities Market imported at the top.
            market.observe(viewLifecycleOwner) { market: com.lorrinia.extfunctions.markets.domain.Market? ->
                binding.inTradeLayout.inHeadLine.currency.text = market?.baseCurrency?.baseCurrencyTitle()
                if (spotViewModel.isBuyTab.value == true) {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = market?.baseCurrency?.baseCurrencyTitle()
                } else {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = market?.targetCurrency?.symbol ?: "--"
                }
            }
            // Reads isBuyTab.value instead of the emitted isBuy for the balance label; both hold
            // the same value inside this observer.
            isBuyTab.observe(viewLifecycleOwner) { isBuy ->
                if (spotViewModel.isBuyTab.value == true) {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text =
                        spotViewModel.market.value?.baseCurrency?.baseCurrencyTitle()
                } else {
                    binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text =
                        spotViewModel.market.value?.targetCurrency?.symbol ?: "--"
                }
                // The max-amount heading is set first and then replaced with the headline price
                // when one exists; for example, on buy with buyHeadLine present, the heading ends
                // up showing that price.
                if (isBuy) {
                    binding.inTradeLayout.inMaxAmountOfBuy.headLine.text =
                        this@MarginFragment.resources.getString(
                            R.string.max_amount,
                            this@MarginFragment.resources.getString(R.string.buy),
                            spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                        )
                    spotViewModel.buyHeadLine.value?.let { value ->
                        binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = value.asStringOrTwoDashes()
                    }
                } else {
                    binding.inTradeLayout.inMaxAmountOfSell.headLine.text =
                        requireActivity().resources.getString(
                            R.string.max_amount,
                            requireActivity().resources.getString(R.string.sell),
                            spotViewModel.persianMarketCurrency.value?.split("-")?.get(0) ?: ""
                        )
                    spotViewModel.sellHeadLine.value?.let { value ->
                        binding.inTradeLayout.inMaxAmountOfSell.headLine.text = value.asStringOrTwoDashes()
                    }
                }
                // Only an explicit false picks the sell label; a null tab value falls to the buy
                // label.
                if (spotViewModel.isBuyTab.value == false) {
                    binding.inTradeLayout.inBorrowMarketLayer.getCredit.setText(R.string.get_and_sell_credit)
                } else {
                    binding.inTradeLayout.inBorrowMarketLayer.getCredit.setText(R.string.get_and_buy_credit)
                }
            }
            // Only the heading of the side currently shown is updated, so the hidden side keeps
            // its last text.
            sellHeadLine.observe(viewLifecycleOwner) { headLine ->
                if (isBuyTab.value == false) {
                    binding.inTradeLayout.inMaxAmountOfSell.headLine.text = headLine.asStringOrTwoDashes()
                }
            }
            buyHeadLine.observe(viewLifecycleOwner) { headLine ->
                if (isBuyTab.value == true) {
                    binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = headLine.asStringOrTwoDashes()
                }
            }
            // distinctUntilChanged stops repeated equal values, such as the LIMIT set by
            // headLineObserver, from re-running onTabStateChanged, which clears every input.
            selectedTab.distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    onTabStateChanged(this@MarginFragment, it)
                }
            buyMaxAmount.observe(viewLifecycleOwner) { maxAmount ->
                showMaxAmountOfBuy(this@MarginFragment, maxAmount)
            }
            sellMaxAmount.observe(viewLifecycleOwner) { maxAmount ->
                showMaxAmountOfSell(this@MarginFragment, maxAmount)
            }
            // A null value is ignored; showConfirmDialog decides from the value's flags whether to
            // show anything.
            showConfirmDialogValue.observe(viewLifecycleOwner) { show ->
                showConfirmDialog(this@MarginFragment, show ?: return@observe)
            }
            // Any non-null error opens the dialog; the dialog reads its details from
            // spotViewModel, not from this value.
            stateErrorMaxMinValue.observe(viewLifecycleOwner) { error ->
                error ?: return@observe
                showErrorDialog(this@MarginFragment)
            }
            // Forwards the activity-wide buy/sell choice into the spot ViewModel; null values are
            // dropped in updateBuyTab.
            sharedViewModel.isBuyTab.observe(viewLifecycleOwner) {
                updateBuyTab(spotViewModel, it)
            }
        }
        // Fires on user taps and on programmatic changes such as onAutoBorrowToggle, so every
        // change of the switch is saved.
        binding.inTradeLayout.swAutoBorrow.setOnCheckedChangeListener { _, isChecked ->
            fun onAutoBorrowChanged(value: Boolean) {
                spotViewModel.saveAutoBorrowState(value)
            }
            onAutoBorrowChanged(isChecked)
        }
    }

    private fun onSymbolChanged(symbol: String?) {
        // Favourites fall back to a fixed default symbol when the new symbol is null.
        favCurrencyViewModel.initFavCurrencyViewModel(symbol ?: "USDT_IRT")
        // A collapsed chart is not reloaded here; it gets fresh data from addChartFragment when
        // the user expands it.
        if (isChartExpanded() && !symbol.isNullOrEmpty()) {
            loadChartData(symbol)
        }
    }

    private fun onLastPriceClicked(view: View) {
        // Converting through toString avoids the binary expansion of BigDecimal(double): 0.1
        // becomes exactly 0.1 instead of 0.1000000000000000055...; no price yields ZERO.
        var priceOfLastTrade = orderBookListViewModel.priceOfLastTradeValue.value?.let {
            BigDecimal(it.lastPrice.toString())
        } ?: BigDecimal.ZERO
        spotViewModel.onLastPriceClick(priceOfLastTrade)
    }

    // Shows the last trade price and prefills an empty unit price with it
    private fun onLastPriceUpdated(price: StateModelOfLastTradePrice?) {
        // A null update is ignored, leaving the previous price and colour on screen.
        price ?: return
        lastPriceVisible = price.lastPrice.setFormatWithPrecision(spotViewModel.getJustPricePrecision())
        // A zero or negative price shows "---", although lastPriceVisible still holds its
        // formatted value.
        binding.inOrderBookList.lastPrice.text =
            if (price.lastPrice > 0.0) lastPriceVisible else "---"
        // Re-set on each update; the new listener replaces the previous one, so there is only ever
        // one.
        binding.inOrderBookList.lastPrice.setOnClickListener { view ->
            onLastPriceClicked(view)
        }
        binding.inOrderBookList.lastPrice.setTextColor(
            if (price.sideType == SideType.BUY) resources.getColor(DesignSystemResources.color.green_orderbook)
            else resources.getColor(DesignSystemResources.color.red_400)
        )
        // Prefill happens only for a positive price on a borrowable side, and only when the field
        // is empty or exactly "0"; a user value such as "0.5" is kept.
        if (BigDecimal(price.lastPrice.toString()) > BigDecimal.ZERO && isSelectedSideAvailable()) {
            binding.inTradeLayout.inEditTextUnitPrice.apply {
                if (input.text.isNullOrEmpty() || input.text.toString() == "0") {
                    input.setText(lastPriceVisible)
                }
            }
        }
    }

    /**
     * Records the sign-up click event, then asks the shared ViewModel to open the login page.
     */
    private fun openLoginPage(fragment: MarginFragment): Unit {
        WebEngageEvents.signUpButtonClickEvent()
        fragment.sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    /**
     * Receiver is the sell-side price; it is written only on the buy tab under LIMIT, because the
     * buy headline shows the best sell price.
     */
    private fun PriceStateModel?.showSellHeadLinePrice(fragment: MarginFragment): Unit {
        if (spotViewModel.isBuyTab.value == true && spotViewModel.selectedTab.value == TabState.LIMIT) {
            fragment.binding.inTradeLayout.inHeadLine.tvPrice.text =
                this.asStringOrTwoDashes()
        }
    }

    /**
     * Mirror of showSellHeadLinePrice: the buy-side price is written only on the sell tab under
     * LIMIT.
     */
    private fun PriceStateModel?.showBuyHeadLinePrice(fragment: MarginFragment): Unit {
        if (spotViewModel.isBuyTab.value == false && spotViewModel.selectedTab.value == TabState.LIMIT) {
            fragment.binding.inTradeLayout.inHeadLine.tvPrice.text =
                this.asStringOrTwoDashes()
        }
    }

    /**
     * The state must be non-null. Every branch first hides the optional fields, then shows its
     * own: MARKET shows the flipper's child 1 or 2 plus the borrow layer, LIMIT shows child 0 plus
     * the unit price, OCO shows target, stop and unit price, and STOP_LIMIT shows stop and unit
     * price.
     */
    private fun onTabStateChanged(fragment: MarginFragment, state: TabState?): Unit {
        setEditTextHint(fragment.binding.inTradeLayout, state!!)
        // Inputs are cleared on every change, so switching order type never keeps values from the
        // previous form.
        fragment.spotViewModel.clearAllInputs()
        when (state) {
            TabState.MARKET -> {
                // The positions set here (0 for LIMIT, 1 for MARKET, 2 for STOP_LIMIT) must match
                // the order of the list given to the spinner, since onItemSelected maps positions
                // back to tabs.
                fragment.binding.inTradeLayout.orderSpinner.setSelection(1)
                fragment.makeAllTextFieldGone()
                fragment.binding.inTradeLayout.viewFlipper.visibility = View.VISIBLE
                // Flipper child 1 is the buy variant and child 2 the sell variant for market
                // orders.
                if (fragment.spotViewModel.isBuyTab.value == true) {
                    fragment.binding.inTradeLayout.viewFlipper.displayedChild = 1
                } else {
                    fragment.binding.inTradeLayout.viewFlipper.displayedChild = 2
                }
                fragment.binding.inTradeLayout.inMaxAmountOfBuy.currency.visibility = View.GONE
                fragment.binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(
                        R.string.buy
                    ),
                    fragment.spotViewModel.persianMarketCurrency.value?.split("-")?.get(0)
                        ?: ""
                )
                fragment.binding.inTradeLayout.inMaxAmountOfSell.currency.visibility = View.GONE
                fragment.binding.inTradeLayout.inMaxAmountOfSell.headLine.text =
                    resources.getString(
                        R.string.max_amount,
                        resources.getString(R.string.sell),
                        fragment.spotViewModel.persianMarketCurrency.value?.split("-")?.get(0)
                            .orEmpty()
                    )
                val inBorrowMarketLayer = fragment.binding.inTradeLayout.inBorrowMarketLayer
                // makeAllTextFieldGone hid the borrow layer, so MARKET makes it visible again
                // here.
                inBorrowMarketLayer.root.visibility = View.VISIBLE
                // calcFixedPrice supplies the borrowed credit text shown in the borrow layer.
                fragment.spotViewModel.calcFixedPrice.observe(viewLifecycleOwner) {
                    setBorrowedCreditValue(inBorrowMarketLayer, it)
                }
            }

            TabState.LIMIT -> {
                val viewFlipper = fragment.binding.inTradeLayout.viewFlipper
                viewFlipper.visibility = View.VISIBLE
                fragment.binding.inTradeLayout.viewFlipper.displayedChild = 0
                fragment.binding.inTradeLayout.orderSpinner.setSelection(0)
                fragment.makeAllTextFieldGone()
                // Needs priceOfUnitCurrencyValue to hold a value; the copy replaces the current
                // value's first three properties with the last visible price, an empty string and
                // false, keeping the rest.
                fragment.spotViewModel.setPriceOfOneTargetCurrencyValue(
                    fragment.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        fragment.lastPriceVisible,
                        "",
                        false
                    ))
                fragment.binding.inTradeLayout.inHeadLine.root.visibility = View.VISIBLE
                fragment.binding.inTradeLayout.inHeadLine.currency.visibility = View.VISIBLE
                if (fragment.spotViewModel.isBuyTab.value == true) {
                    fragment.binding.inTradeLayout.inHeadLine.headLine.text =
                        getString(R.string.headline_sell)
                    fragment.binding.inTradeLayout.inHeadLine.tvPrice.text =
                        fragment.spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                } else {
                    fragment.binding.inTradeLayout.inHeadLine.headLine.text =
                        getString(R.string.headline_buy)
                    fragment.binding.inTradeLayout.inHeadLine.tvPrice.text =
                        fragment.spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
                }
                fragment.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
            }

            TabState.OCO -> {
                fragment.spotViewModel.setPriceOfOneTargetCurrencyValue(
                    fragment.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        fragment.lastPriceVisible,
                        "",
                        false
                    ))
                fragment.makeAllTextFieldGone()
                // OCO and STOP_LIMIT hide the flipper and the headline, since these forms are
                // driven by the explicit price fields.
                fragment.binding.inTradeLayout.viewFlipper.visibility = View.GONE
                fragment.binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                fragment.binding.inTradeLayout.inEditTextTargetPrice.visibility = View.VISIBLE
                fragment.binding.inTradeLayout.inEditTextStopActivationPrice.visibility =
                    View.VISIBLE
                fragment.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                fragment.binding.inTradeLayout.viewFlipper.displayedChild = 0
            }

            TabState.STOP_LIMIT -> {
                fragment.spotViewModel.setPriceOfOneTargetCurrencyValue(
                    fragment.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        fragment.lastPriceVisible,
                        "",
                        false
                    ))
                // STOP_LIMIT syncs the spinner to position 2, while OCO leaves the spinner
                // selection unchanged.
                fragment.binding.inTradeLayout.orderSpinner.setSelection(2)
                fragment.makeAllTextFieldGone()
                fragment.binding.inTradeLayout.viewFlipper.visibility = View.GONE
                fragment.binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                fragment.binding.inTradeLayout.inEditTextStopActivationPrice.visibility =
                    View.VISIBLE
                fragment.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                fragment.binding.inTradeLayout.viewFlipper.displayedChild = 0
            }
        }
    }

    private fun setBorrowedCreditValue(
        binding: CalcMarketLayerBinding,
        borrowCreditCurrencyValue: String?
    ) {
        // A null value leaves the previously shown credit text in place.
        if (borrowCreditCurrencyValue == null) {
            return
        }
        binding.borrowedCreditCurrencyValue.text = borrowCreditCurrencyValue
    }

    private fun showMaxAmountOfBuy(fragment: MarginFragment, maxAmount: Double?): Unit {
        // No maximum shows "--"; otherwise the Double goes through BigDecimal for display
        // formatting.
        fragment.binding.inTradeLayout.inMaxAmountOfBuy.tvPrice.text =
            maxAmount?.toBigDecimal()?.toFormatDecimal() ?: "--"
    }

    private fun showMaxAmountOfSell(fragment: MarginFragment, maxAmount: Double?): Unit {
        fragment.binding.inTradeLayout.inMaxAmountOfSell.tvPrice.text =
            maxAmount?.toBigDecimal()?.toFormatDecimal() ?: "--"
    }

    private fun showConfirmDialog(fragment: MarginFragment, dialog: StateConfirmDialog): Unit {
        // The dialog is shown only when requested and not while loading; it is added with an empty
        // tag on the child fragment manager.
        if (dialog.showDialog && dialog.stateDialog != StateDialog.LOADING) {
            ShowConfirmDialog.createInstance()
                .show(fragment.childFragmentManager, "")
        }
    }

    private fun showErrorDialog(fragment: MarginFragment): Unit {
        // The dialog is given spotViewModel and reads the error details from it.
        fragment.requireActivity().errorConfirmDialog(
            fragment.spotViewModel
        )
    }

    private fun updateBuyTab(viewModel: SpotViewModel, isBuyTab: Boolean?): Unit {
        // A null value is dropped so the ViewModel keeps its current side.
        if (isBuyTab == null) return
        viewModel.setBuyTab(isBuyTab)
    }

    private fun onLeverageCheckedChanged(
        fragment: MarginFragment,
        compoundButton: CompoundButton,
        onCheckLever: Boolean
    ): Unit {
        // Recomputes the balance, shows or hides the leverage rows with the toggle, and resets the
        // seek bar to 0.
        fragment.binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = fragment.getBalance()
        fragment.binding.inTradeLayout.inAvailableBalance.leverageBalance.visibility =
            if (onCheckLever) View.VISIBLE else View.GONE
        fragment.binding.inTradeLayout.llLeverage.visibility =
            if (onCheckLever) View.VISIBLE else View.GONE
        fragment.binding.inTradeLayout.amountSeekBar.setProgress(0f)
    }

    // Listeners of the trade form, market header, app bar and pull-to-refresh (called from configEvents).
    private fun initListener() {
        // verticalOffset is 0 only when the app bar is fully expanded, which is the one state that
        // allows pull-to-refresh.
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                isAppbarAtTop = verticalOffset == 0
                updateSwipeRefreshEnabled()
            }
        )
        binding.swiperefresh.setOnRefreshListener {
            // Needs priceOfUnitCurrencyValue to hold a value; the unit price state is reseeded
            // with the last visible price before refreshing.
            spotViewModel.setPriceOfOneTargetCurrencyValue(
                spotViewModel.priceOfUnitCurrencyValue.value!!.copy(lastPriceVisible, "", false)
            )
            refreshRequest()
            marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
            // The indicator is stopped at once; the requests started above carry on and update the
            // screen through their observers.
            binding.swiperefresh.isRefreshing = false
        }
        configTradeLayout()
        configMarketInfo()
    }

    private fun checkBorrowable() {
        // Needs marginSymbol and isBuyTab to hold values; the symbol's underscores become slashes,
        // so "BTC_USDT" is shown as "BTC/USDT", followed by the long or short label for the side.
        val borrowMessage = requireContext().getString(
            DesignSystemResources.string.borrowable_message, marginViewModel.marginSymbol.value!!.replace(
                "_", "/"
            ),
            if (spotViewModel.isBuyTab.value == true) getString(DesignSystemResources.string.long_fa)
            else getString(DesignSystemResources.string.short_fa)
        )
        binding.inTradeLayout.inBorrowableMessageLayer.message.text = borrowMessage
        // The borrowable message and the calc layer are mutually exclusive: the message shows only
        // when the side cannot be borrowed.
        binding.inTradeLayout.inBorrowableMessageLayer.root.visibility =
            if (isSelectedSideAvailable())
                View.GONE
            else View.VISIBLE
        binding.inTradeLayout.inCalcMarketLayer.root.visibility =
            if (isSelectedSideAvailable())
                View.VISIBLE
            else View.GONE

        binding.inTradeLayout.inBorrowMarketLayer.root.visibility =
            if (!isSelectedSideAvailable() || spotViewModel.selectedTab.value != TabState.MARKET) View.GONE else View.VISIBLE
        // The form is enabled or disabled on every call, so the form always follows the side's
        // availability.
        if (isSelectedSideAvailable())
            enableForm()
        else
            disableForm()
        switchBuySellButtons(
            binding.inTradeLayout,
            spotViewModel.isBuyTab.value!!,
            false,
            requireActivity(),
            spotViewModel,
            marginViewModel
        ) {
            WebEngageEvents.signUpButtonClickEvent()
            sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
        }
    }

    private fun switchBuySellButtons(trade: TradeLayoutBinding) {
        // Registers an observer on isBuyTab, unlike the six-argument call used elsewhere, which
        // runs once.
        spotViewModel.isBuyTab.observe(viewLifecycleOwner) {
            switchBuySellButtons(
                trade,
                it,
                false,
                requireActivity(),
                spotViewModel,
                marginViewModel
            ) {
                WebEngageEvents.signUpButtonClickEvent()
                sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
            }
        }
    }

    // Fills the unit price with the best price of the opposite side.
    private fun onUnitPriceClick(trade: TradeLayoutBinding) {
        // Nothing is filled while the side cannot be borrowed; the buy tab takes the sell headline
        // and the sell tab takes the buy headline.
        if (!isSelectedSideAvailable()) return
        trade.inEditTextUnitPrice.input.setText(
            with(PriceStateModel) {
                if (spotViewModel.isBuyTab.value == true) spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                else spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
            }
        )
    }

    // Uses the whole available balance for the order.
    private fun onMaxAmountClick() {
        // 1.0 means 100% of the balance. The second argument is false on buy and true on sell,
        // matching the seek bar's !isBuyTab. The balance text is normalised and parsed back to a
        // Double.
        if (!isSelectedSideAvailable()) return
        val isMarket = spotViewModel.selectedTab.value == TabState.MARKET
        // Needs isBuyTab to hold a value.
        if (spotViewModel.isBuyTab.value!!) {
            spotViewModel.choosePercentForTotalPrice(
                1.0,
                false,
                isMarket,
                with(ExtensionFunction) { (standardNumberFieldWithoutMinus(getBalance())).tryParseDouble() }
            )
            return
        }
        spotViewModel.choosePercentForTotalPrice(
            1.0,
            true,
            isMarket,
            with(ExtensionFunction) { (standardNumberFieldWithoutMinus(getBalance())).tryParseDouble() }
        )
    }

    private fun showChangeLeverage(fragmentManager: FragmentManager) {
        // A logged-out user is sent to the login page; a logged-in user with no leverage value
        // gets a toast instead of the sheet.
        if (isLogin()) {
            val leverage = spotViewModel.leverage.value
            if (leverage != null) {
                // The sheet is created and assigned even when it is not shown, so the account
                // observer may later find it initialized but not showing.
                changeLeverageBottomSheet = ChangeLeverageBottomSheet.createInstance(
                    leverage,
                    if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL
                )
                // After a successful change the margin account is refetched for the returned pair;
                // the new account state then closes the sheet.
                changeLeverageBottomSheet.onSuccessChangeLeverage = { pair ->
                    marginViewModel.getMarginAccount(pair)
                }
                // The sheet is shown only for a borrowable side.
                if (!isSelectedSideAvailable()) return
                changeLeverageBottomSheet.show(fragmentManager, "changeLeverage")
                return
            }
            showToast(
                requireContext(),
                getString(R.string.leverage_is_null),
                errorType = ErrorType.Other()
            )
            return
        }
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    private fun bottomBar() {
        // Tab order is fixed: recent orders at index 0, active orders at 1 and positions at 2;
        // setBadgeTab relies on indices 1 and 2.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.add(
            RecentlyOrdersFragment.createInstance(
                MarketType.ISOLATED_MARGIN
            ), requireActivity().getString(R.string.recently_orders)
        )
        viewPagerAdapter.add(
            ActiveOrdersFragment.createInstance(MarketType.ISOLATED_MARGIN),
            requireActivity().getString(R.string.active_orders)
        )
        viewPagerAdapter.add(
            PositionsMarginFragment(),
            requireActivity().getString(DesignSystemResources.string.positions)
        )
        setBadgeTab()
        binding.viewpager.apply {
            // A limit of 3 keeps all three pages alive, so the badge counts and page states
            // survive tab switches.
            offscreenPageLimit = 3
            adapter = viewPagerAdapter
            // The pager opens on the positions page.
            setCurrentItem(2, true)
        }
        binding.tabLayout.apply {
            setupWithViewPager(binding.viewpager)
        }
        with(ExtensionFunction) {
            binding.tabLayout.setFontForTabLayout()
        }
        binding.ivHistory.setOnClickListener { openHistory() }

    }

    private fun onMoreClick() {
        with(ExtensionFunction) {
            // The keyboard is hidden before the sheet opens; the sheet needs a non-null spot
            // symbol.
            requireActivity().hideKeyboard()
        }
        ShowMoreBottomSheetDialog.createInstance(
            spotViewModel.spotSymbol.value!!,
            MarketType.ISOLATED_MARGIN
        ).show(parentFragmentManager, "")
    }

    private fun configMarketInfo() {
        // Falls back to a fixed default symbol when no margin symbol is set.
        binding.marketInfo.detailsMarket.setOnClickListener {
            sharedViewModel.setGoToDetailMarketEvent(
                marginViewModel.marginSymbol.value ?: "USDT_IRT",
                false
            )
        }
        binding.marketInfo.more.setOnClickListener { onMoreClick() }
        binding.marketInfo.marketInfoLayout.setOnClickListener {
            // The drawer is opened for the isolated margin market list.
            sharedViewModel.setOpenDrawerEvent("ISOLATED_MARGIN")
        }
    }

    private fun configTradeLayout() {
        // The side is set before checkBorrowable, because the borrow message and form state depend
        // on the new side.
        binding.inTradeLayout.buyTab.setOnClickListener {
            spotViewModel.setBuyTab(true)
            checkBorrowable()
        }
        binding.inTradeLayout.sellTab.setOnClickListener {
            spotViewModel.setBuyTab(false)
            checkBorrowable()
        }
        binding.inTradeLayout.inAvailableBalance.increaseBalance.let {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), DesignSystemResources.drawable.transfer
                )
            )
            it.setOnClickListener {
                // zeroCredit is "true" only when the balance text parses to exactly 0.0; text that
                // does not parse as a number counts as "false".
                GTMEvents.setNewEvent(
                    "trade_to_transfer",
                    mutableListOf(
                        Pair(
                            "zeroCredit",
                            if (getBalance().toDoubleOrNull() == 0.0) "true" else "false"
                        )
                    )
                )
                // Logged-in users get the transfer sheet; others are sent to the login page.
                if (isLogin()) {
                    MarginTransferBottomSheet().show(childFragmentManager, "")
                } else {
                    sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
                }
            }
        }
        // Built once here; each tap on the info icon shows it or hides it, and when shown it
        // closes by itself after 3000 ms.
        tooltip = requireActivity().showTooltip(R.string.tooltip_info_balance_margin)
        binding.inTradeLayout.inAvailableBalance.ivInfo.setOnClickListener {
            if (!isSelectedSideAvailable()) return@setOnClickListener
            if (tooltip.isShowing) {
                tooltip.dismiss()
            } else {
                tooltip.showAlignBottom(binding.inTradeLayout.inAvailableBalance.ivInfo)
                tooltip.dismissWithDelay(3000L)
            }
        }
        binding.inTradeLayout.ivArrowSp.setOnClickListener { binding.inTradeLayout.orderSpinner.performClick() }
        // Handler() without a looper binds to the current thread's looper; focus is cleared 50 ms
        // later so the unit price field does not keep focus once the layout is set up.
        Handler().postDelayed({ binding.inTradeLayout.inEditTextUnitPrice.input.clearFocus() }, 50)
        // The icon and its row toggle the same selected flag, so tapping either has the same
        // effect.
        binding.inTradeLayout.ivAutoCredit.setOnClickListener {
            binding.inTradeLayout.ivAutoCredit.isSelected = !binding.inTradeLayout.ivAutoCredit.isSelected
        }
        binding.inTradeLayout.autoCreditLayout.setOnClickListener {
            binding.inTradeLayout.ivAutoCredit.isSelected = !binding.inTradeLayout.ivAutoCredit.isSelected
        }
    }

    /**
     * Everything the user could act on is disabled and greyed with one theme colour, while the
     * submit text gets a slightly different grey.
     */
    private fun disableForm() {
        binding.inTradeLayout.apply {

            // Handle Spinners
            orderSpinner.isEnabled = false
            (orderSpinner.adapter as? CustomSpinnerAdapter)?.disable()

            // Handle Balance Info Icon
            inAvailableBalance.ivInfo.isClickable = false


            // Handle Amount Seek Bar
            amountSeekBar.isEnabled = false

            // Handle Input Fields
            inEditTextTargetPrice.disable()
            inEditTextStopActivationPrice.disable()
            inEditTextUnitPrice.disable()
            inEditTextTotalPrice.disable()
            inEditTextAmount.disable()

            // gray_700 is shared by the seek bar, arrows, info icon, headline price and leverage
            // label, so they all change together.
            val themeColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_700)

            // Handle Seek Bar Colors
            amountSeekBar.setSecondTrackColor(themeColor)
            amountSeekBar.setThumbColor(themeColor)

            // Handle Text View Colors
            tvLeverage.setTextColor(themeColor)
            ivArrowLever.imageTintList = ColorStateList.valueOf(themeColor)
            ivArrowSp.imageTintList = ColorStateList.valueOf(themeColor)
            inAvailableBalance.ivInfo.imageTintList = ColorStateList.valueOf(themeColor)
            inHeadLine.tvPrice.setTextColor(themeColor)
            inAvailableBalance.leverageBalance.setTextColor(themeColor)
            tvSubmitOrder.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_600))

        }
    }

    /**
     * Undoes disableForm: it re-enables the same controls and restores white and primary colours
     * in place of the grey.
     */
    private fun enableForm() {

        binding.inTradeLayout.apply {

            // Handle Spinners
            orderSpinner.isEnabled = true
            (orderSpinner.adapter as? CustomSpinnerAdapter)?.enable()

            // Handle Balance Info Icon
            inAvailableBalance.ivInfo.isClickable = true

            // Handle Amount Seek Bar
            amountSeekBar.isEnabled = true

            // Handle Input Fields
            inEditTextTargetPrice.enable()
            inEditTextStopActivationPrice.enable()
            inEditTextUnitPrice.enable()
            inEditTextTotalPrice.enable()
            inEditTextAmount.enable()

            val white = ContextCompat.getColor(requireContext(), DesignSystemResources.color.white)
            val themeColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.colorPrimary)

            // Handle Seek Bar Colors
            amountSeekBar.setSecondTrackColor(themeColor)
            amountSeekBar.setThumbColor(themeColor)

            // Handle Text View Colors
            tvLeverage.setTextColor(white)
            ivArrowLever.imageTintList = ColorStateList.valueOf(white)
            ivArrowSp.imageTintList = ColorStateList.valueOf(white)
            inAvailableBalance.ivInfo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), DesignSystemResources.color.deselected_tab))
            inHeadLine.tvPrice.setTextColor(white)
            inAvailableBalance.leverageBalance.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.primary_500))
            tvSubmitOrder.setTextColor(white)

            // The done action hides the keyboard using the unit price field's window token, which
            // belongs to the same window as the amount field.
            inEditTextAmount.input.setDoneAction {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inEditTextUnitPrice.input.windowToken, 0)
            }

            inEditTextAmount.input.setDoneAction {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inEditTextUnitPrice.input.windowToken, 0)
            }
        }
    }

    private fun getBalance(): String {
        // Called from many places, and it has side effects besides returning text. It stores the
        // margin balance plus the borrowable amount as balanceMarginState, re-checks the total
        // price error, passes the user balance to the spot ViewModel and sets up the
        // borrowed-credit observers in getBorrowTrade.
        val getMarginBalance = getMarginBalance()
        val getBorrow = getBorrow() ?: 0.0

        // Null only when the margin balance is null; for example, a buy-side balance of 100 with
        // 50 borrowable stores 150.
        val balanceUserLastBuy =
            if (getMarginBalance == null) null else getMarginBalance + getBorrow
        getBorrowTrade()

        // Add DataValue in viewModel.
        spotViewModel.returnError.balanceMarginState.value = balanceUserLastBuy
        spotViewModel.setNoError(spotViewModel.returnError.checkTotalPriceError())
        // The user balance is passed on only once the balance LiveData has a value.
        marginViewModel.userBalanceLiveData.value?.let { spotViewModel.setUserBalance(it) }
        // The returned text is the raw side balance from userBalanceLiveData, not the sum above:
        // buy formats baseCurrencyBalance with quotePrecision and sell formats
        // targetCurrencyBalance with basePrecision, both defaulting to 2.
        return if (spotViewModel.isBuyTab.value == true) 
            marginViewModel.userBalanceLiveData.value?.let { BigDecimal(it.baseCurrencyBalance.toString()) }.setFormatWithPrecision(
            marginViewModel.userBalanceLiveData.value?.quotePrecision ?: 2
        )
        else 
            marginViewModel.userBalanceLiveData.value?.let { BigDecimal(it.targetCurrencyBalance.toString()) }.setFormatWithPrecision(
            marginViewModel.userBalanceLiveData.value?.basePrecision ?: 2
        )

    }
    private fun getBorrow(): Double? {
        // Needs isBuyTab and marginAccountState to hold values; buy reads the second currency's
        // borrowable amount and sell reads the first's.
        val getBorrow =
            if (spotViewModel.isBuyTab.value!!) marginViewModel.marginAccountState.value!!.data?.second_currency_borrowable_amount
            else marginViewModel.marginAccountState.value!!.data?.first_currency_borrowable_amount

        return if (getBorrow != null)
            // Rounded up to 8 decimals through a BigDecimal built from the text form, so
            // 0.123456789 becomes 0.12345679.
            with(ExtensionFunction) { (BigDecimal(getBorrow.toString()).setScale(8, RoundingMode.UP).toPlainString()).tryParseDouble() }
        else null
    }

    @SuppressLint("SetTextI18n")
    private fun getBorrowTrade() {
        // The calc layer label is set on each call before the observers below fill in its value
        // and currency.
        binding.inTradeLayout.inCalcMarketLayer.getCredit.setText(requireActivity().getString(R.string.borrowed_credit))
        // Sell-side observer on the amount state: the parameter named switch carries the entered
        // price that feeds creditValue.
        spotViewModel.amountCurrencyValue.observe(viewLifecycleOwner) { switch ->
        // Only on the sell tab.
        if (spotViewModel.isBuyTab.value == false) {
            // A missing balance counts as non-negative; a negative balance is replaced by 0.
            val isEnoughBalance = (marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance ?: 0.0) >= 0.0

            // Use the balance if it is non-negative, otherwise 0.
            val balance = if (isEnoughBalance) {
                marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance
            } else {
                0.0
            }

            // Normalize the entered price.
            val cleanedInput = standardNumberFieldWithoutMinus(switch.price.doubleToStringNoDecimal())
            // Parse the cleaned input as a double, treating an empty input as 0.0.
            val totalPrice = with(ExtensionFunction) { (if (cleanedInput.isEmpty()) "0.0" else cleanedInput).tryParseDouble() }

            // Calculate credit value by subtracting balance from total price.
            creditValue = totalPrice - balance!!

            // For example, an entered price of 120 with a balance of 100 gives creditValue 20; the
            // displayed value, though, comes from Utilities.getBorrow with commas added.
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setText(
                    with(ExtensionFunction) { 
                        Utilities.getBorrow(
                            spotViewModel.isBuyTab.value!!,
                            marginViewModel.userBalanceLiveData.value,
                            spotViewModel
                        ).toString().formatWithComma()
                    }
                )
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setTextColor(
                    with(ExtensionFunction) { requireContext().getMyColor(
                        DesignSystemResources.color.gray_50
                    ) }
                )
            // On sell, the credit currency is the first part of the split symbol.
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditCurrencyValue.setText((spotViewModel.getSplitSymbol(
                spotViewModel.spotSymbol.value
            ).first))
            }
        }

        // Buy-side counterpart, driven by the total price instead of the amount; the credit
        // currency is the second part of the split symbol, converted for display.
        spotViewModel.priceOfTotalCurrencyValue.observe(viewLifecycleOwner) {
        if (spotViewModel.isBuyTab.value == true) {
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setText(
                    with(ExtensionFunction) { 
                        Utilities.getBorrow(
                            spotViewModel.isBuyTab.value!!,
                            marginViewModel.userBalanceLiveData.value,
                            spotViewModel
                        ).toString().formatWithComma()
                    }
                )
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setTextColor(
                    with(ExtensionFunction) { requireContext().getMyColor(
                        DesignSystemResources.color.gray_50
                    ) }
                )
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditCurrencyValue.setText(
                (spotViewModel.getSplitSymbol(spotViewModel.spotSymbol.value).second)
                    .convertToJustPersianToman()
            )
        }
    }
    }

    /**
     * Passes the initial symbol to the margin and spot ViewModels.
     */
    private fun getInitialDatas() {
        // Both ViewModels receive the same symbol, so margin and spot data refer to one market
        // from the start.
        marginViewModel.setMarginSymbol(initialSymbol)
        spotViewModel.setSpotSymbol(initialSymbol)
    }

    /**
     * Gets the user's available margin balance.
     * Returns baseCurrencyBalance if the Buy tab is selected, otherwise targetCurrencyBalance.
     * A negative balance is returned as 0.0.
     *
     * @return The available balance as a Double, or null if the balance data is unavailable.
     */
    private fun getMarginBalance(): Double? {
        // Needs isBuyTab to hold a value; with no balance loaded, the comparison uses 0.0, which
        // passes, and the null balance is returned; for example, a base balance of -5 returns 0.0.
        return if (spotViewModel.isBuyTab.value!!)
            if (marginViewModel.userBalanceLiveData.value?.baseCurrencyBalance ?: 0.0 >= 0.0) marginViewModel.userBalanceLiveData.value?.baseCurrencyBalance
            else 0.0
        else if (marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance ?: 0.0 >= 0.0) marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance
        else 0.0
    }

    /**
     * Must run before refreshRequest, which calls orderBookHelper.refresh; onViewCreated creates
     * it ahead of super.onViewCreated.
     */
    private fun initOrderBookHelper() {
        orderBookHelper = TradeOrderBookHelper(
            fragment = this,
            spotViewModel = spotViewModel,
            binding = binding.inOrderBookList
        )
    }

    private fun initOrderBookListItemClickHelper() {
        // Binds order book row taps to the trade form through the same spot ViewModel.
        orderBookClickHelper = OrderBookClickHelper(
            fragment = this,
            tradeBinding = binding.inTradeLayout,
            spotViewModel = spotViewModel
        )
    }

    private fun initOrderSpinner() {
        // The list is kept in a local so onItemSelected indexes the exact list the spinner shows.
        val orderTypeList = ConstantsList.orderTypeListInMargin(requireActivity())
        binding.inTradeLayout.orderSpinner.initializeSpinner(
            context = requireActivity(),
            cl = binding.inTradeLayout.clSpinner,
            info = binding.inTradeLayout.ivInfo,
            ivArrowSp = binding.inTradeLayout.ivArrowSp,
            list = orderTypeList,
            listener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    selectedView: View?,
                    position: Int,
                    id: Long
                ) {
                    // view here is the fragment's root view, not the selectedView parameter, so
                    // view1 is looked up in the whole fragment layout.
                    view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
                    // position indexes the same list given to the spinner, so the list and the
                    // spinner positions stay aligned.
                    spotViewModel.setSelectedTab(orderTypeList[position].orderTabState)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        )
    }

    /**
     * Reports the expandable layout's current state; onSymbolChanged uses it to decide whether to
     * reload candles.
     */
    private fun isChartExpanded(): Boolean = binding.chartExpandable.isExpanded

    private fun isSelectedSideAvailable(): Boolean {
        // Buy checks long availability; sell, or a tab value not yet set, checks short
        // availability.
        return if (spotViewModel.isBuyTab.value == true) {
            marginViewModel.isLongPositionAvailable()
        } else {
            marginViewModel.isShortPositionAvailable()
        }
    }

    private fun loadChartData(symbol: String) {
        // Candles use the time frame the user last picked; moveToLast scrolls to the newest
        // candle, and the price precision is requested for the same symbol.
        chartViewModel.getCandleData(symbol, getSelectedChartTimeFrame())
        chartViewModel.moveToLast()
        sharedViewModel.getPricePrecisionBySymbol(symbol = symbol)
    }

    /**
     * Returns the binding because of apply; the borrow layer is hidden as well, so callers that
     * need it must show it again.
     */
    private fun makeAllTextFieldGone() = binding.inTradeLayout.apply {
        inEditTextTargetPrice.visibility = View.GONE
        inEditTextStopActivationPrice.visibility = View.GONE
        inEditTextUnitPrice.visibility = View.GONE
        inBorrowMarketLayer.root.visibility = View.GONE
    }

    private fun observeFuturesPromotionDialog() {
        // Each promotion event is handled once through observeEvent, so configuration changes do
        // not show the dialog again.
        observeEvent(spotViewModel.getShowFuturesPromotionDialogLiveData(), viewLifecycleOwner) {
            val dialog = FuturesPromotionDialogFragment.createInstance()
            dialog.show(childFragmentManager, "FuturesPromotionDialogFragment")
        }
    }

    private fun observePercentSelectIndex() = spotViewModel.percentSelectedIndex.observe(viewLifecycleOwner) {
        // Only -1 has an effect, which is to reset the seek bar to 0; other indexes and null are
        // ignored.
        it?:return@observe
        if (it == -1) binding.inTradeLayout.amountSeekBar.setProgress(0f)
    }

    private fun openSignUp() {
        // Same steps as openLoginPage, without the fragment parameter.
        WebEngageEvents.signUpButtonClickEvent()
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    private fun refreshIsolatedWallet() {
        // Polling of the isolated wallet starts only when the fragment is resumed and the user is
        // logged in; cancelIsolatedWalletRefresh stops it.
        if (isResumed && isLogin()) {
            marginViewModel.getIsolatedWallet(withInterval = true)
        }
    }

    private fun cancelIsolatedWalletRefresh() {
        marginViewModel.cancelIsolatedWalletJob()
    }

    // Shows the order info tooltip once for isolated margin, otherwise hides it
    private fun updateOrderInfoTooltip(type: MarketType?) {
        // Returns early when setupOrderInfoTooltip skipped creating the balloon because the
        // tooltip was already seen.
        if (!::orderInfoBalloon.isInitialized) return
        // The countdown is reset on every market type change, whatever the branch below does.
        sharedViewModel.resetOrderInfoTooltipCountDown()
        if (type == MarketType.ISOLATED_MARGIN && !getHasSeenOrderInfoTooltip()) {
            // The info icon turns white while the balloon points at it; resetOrderInfoColor
            // restores the deselected colour when the balloon closes.
            binding.inTradeLayout.ivInfo.setColorFilter(
                ContextCompat.getColor(requireContext(), DesignSystemResources.color.white),
                PorterDuff.Mode.SRC_IN
            )
            orderInfoBalloon.showAlignBottom(binding.inTradeLayout.ivInfo)
        } else {
            resetOrderInfoColor()
            orderInfoBalloon.dismiss()
        }
    }

    internal fun openActiveMarginDialog(isNeedToShowDisclaimer: Boolean) {
        // An empty result opens the disclaimer, "gospot" goes back to spot, anything else is opened as a link
        if (isNeedToShowDisclaimer && isVisibleFragment && view != null) requireActivity().activeMarginDialog { url, marginBinding, dialog ->
            if (url.isEmpty()) openDisclaimerBottomSheet(marginBinding, dialog)
            else if (url == "gospot") sharedViewModel.setBackToSpotEvent()
            else if (url.isNotEmpty()) with(ExtensionFunction) { requireActivity().openBrowser(url) }
        }
    }

    private fun openDisclaimerBottomSheet(bindingMargin: ActiveMarginDialogBinding, dialog: Dialog) {
        with(ExtensionFunction) { requireActivity().hideKeyboard() }
        // Collected in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            DisclaimerSheetCollector(this@MarginFragment, bindingMargin, dialog).collect()
        }
    }

    private fun openHistory() {
        showHistory()
        // Posted as sticky so a subscriber that registers after showHistory still receives it; the
        // tab name sent is "orders".
        EventBus.getDefault().postSticky(
            HistoryEventBus(
                "ORDERS".lowercase(Locale.ROOT),
                MarketType.ISOLATED_MARGIN.useName
            )
        )
    }

    private fun openOrderTypeInfoBottomSheet() {
        // The selected tab's name must also be an OrderType name; a null tab gives "", for which
        // valueOf throws IllegalArgumentException.
        OrderTypeGuidBottomSheet.createInstance(
            spotViewModel.getMarketType(),
            OrderType.valueOf(spotViewModel.selectedTab.value?.name ?: ""),
            if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL
        ).show(parentFragmentManager, "")
    }

    private fun openTransferPage() {
        val value = marginViewModel.marginSymbol.value
        // The symbol is expected to contain "_": buy takes the part after it and sell the part
        // before, so "BTC_USDT" gives "USDT" on buy and "BTC" on sell.
        val list = value?.split("_")
        val currency = 
            if (value != null && list != null) 
                list[if (spotViewModel.isBuyTab.value!!) 1 else 0] 
            else null 
        sharedViewModel.setOpenUrlEvent("https://exchange.example/panel/wallet/V2/margin/transfer?market=${value}&currency=${currency}")
    }

    private fun setupOrderInfoTooltip() {
        // Nothing is built once the tooltip has been seen, which leaves orderInfoBalloon
        // uninitialized.
        if (hasSeenOrderInfoTooltip()) return
        // The FrameLayout only supplies layout params for inflation; with attach set to false, the
        // view is not added to it.
        val overlay = FrameLayout(requireContext())
        val itemBinding = LayoutOrderInfoTooltipBinding.inflate(
            LayoutInflater.from(requireContext()), overlay, false
        )
        orderInfoBalloon = requireContext().showOrderInfoTooltip(itemBinding.root)
        itemBinding.tvDesc.text = getString(R.string.order_type_tooltip_margin_description)
        // Every way of dismissing the balloon resets the icon tint; the button, close icon, body
        // tap and countdown also mark the tooltip as seen.
        orderInfoBalloon.setOnBalloonDismissListener { resetOrderInfoColor() }
        itemBinding.gotItButton.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        itemBinding.ivClose.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        itemBinding.root.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        sharedViewModel.startOrderInfoCountDown {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
    }

    private fun resetOrderInfoColor() {
        binding.inTradeLayout.ivInfo.setColorFilter(
            ContextCompat.getColor(requireContext(), DesignSystemResources.color.deselected_tab),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setBadgeTab() {
        // Counts wallets that have a non-zero borrow in either currency, limited to the current
        // margin symbol when isCheckCurrentMarket is true.
        marginViewModel.marginPositionState.observe(viewLifecycleOwner) {
            val positionsTab = binding.tabLayout.getTabAt(2)
            val usableWallet =
                if (sharedViewModel.isCheckCurrentMarket.value == true)
                    it?.wallets
                        ?.filter { wallet -> wallet.pair.symbol == marginViewModel.marginSymbol.value }
                else it?.wallets
            // compareTo ignores scale, so "0.00" counts as zero, which equals would not; for
            // example, borrows (0, 0) and (0, 2.5) give a count of 1.
            val walletList = usableWallet?.filter { wallet ->
                !(BigDecimal(wallet.first_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0
                        && BigDecimal(wallet.second_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0)
            }
            positionsTab?.text = "${requireActivity().getString(DesignSystemResources.string.positions)} (${walletList?.size})"
            // Position changes also re-run checkBorrowable to refresh the form state.
            checkBorrowable()
        }

        // Same count as above, recomputed when the current-market filter flips, using the
        // positions already loaded.
        sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) {
            val positionsTab = binding.tabLayout.getTabAt(2)
            val usableWallet = if (it) marginViewModel.marginPositionState.value?.wallets?.filter { wallet ->
                wallet.pair.symbol == marginViewModel.marginSymbol.value
            }
            else marginViewModel.marginPositionState.value?.wallets
            val walletList = usableWallet?.filter { wallet ->
                !(BigDecimal(wallet.first_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0
                        && BigDecimal(wallet.second_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0)
            }
            positionsTab?.text = "${requireActivity().getString(DesignSystemResources.string.positions)} (${walletList?.size})"
        }

        // The active orders badge shows the size of the local active order list.
        ordersViewModel.localListOfActiveOrders.observe(viewLifecycleOwner) {
            val ordersTab = binding.tabLayout.getTabAt(1)
            ordersTab?.text =
                "${requireActivity().getString(R.string.active_orders)} (${it.size})"
        }
    }

    private fun setOnOrderInfoClickListener() {
        binding.inTradeLayout.ivInfo.setOnClickListener {
            openOrderTypeInfoBottomSheet()
        }
    }

    private fun setOnVideoClickListener() {
        binding.marketInfo.videoListButton.setOnClickListener {
            // Shown on the activity's fragment manager rather than this fragment's child manager.
            VideoListBottomSheetFragment.createInstance(VideoTradeType.MARGIN)
                .show(requireActivity().supportFragmentManager, "Videos")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAmountSeekBar() {
        // Returning false lets the seek bar still handle the touch; the flags only pause
        // pull-to-refresh while the seek bar is dragged.
        binding.inTradeLayout.amountSeekBar.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isSeekBarDragging = true
                    updateSwipeRefreshEnabled()
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isSeekBarDragging = false
                    updateSwipeRefreshEnabled()
                }
            }
            false
        }
        BubbleSeekBarHelper(
            container = binding.inTradeLayout.amountSeekBarContainer,
            seekBar = binding.inTradeLayout.amountSeekBar,
            sectionTexts = resources.getStringArray(DesignSystemResources.array.total_price_percents).toList(),
            min = 0f,
            max = 100f
        ) { progressFloat, _, fromUser ->
            if (fromUser) {
                spotViewModel.choosePercentForTotalPrice(
                    (progressFloat / 100f).toDouble(),
                    !spotViewModel.isBuyTab.value!!,
                    spotViewModel.selectedTab.value == TabState.MARKET,
                    with(ExtensionFunction) { getBalance().standardNumberFieldWithoutMinus().tryParseDouble() }
                )
            }
        }
    }

    private fun setupChartBox() {
        binding.ivChartFullscreen.setOnClickListener {
            // Full screen opens the spot symbol, or the initial symbol before one is set.
            sharedViewModel.setOpenFullScreenChartEvent(spotViewModel.spotSymbol.value ?: initialSymbol)
        }
        binding.chartExpandable.setOnExpansionUpdateListener { expansionFraction, state ->
            binding.ivChartArrow.rotation = 180f * expansionFraction
            // EXPANDED is the fully expanded state
            binding.ivChartFullscreen.visibility =
                if (state == ExpandableLayout.State.EXPANDED) View.VISIBLE
                else View.INVISIBLE
        }
        binding.chartHeader.setOnClickListener {
            // The chart fragment is added before the layout expands, so its data starts loading as
            // the animation runs.
            if (!binding.chartExpandable.isExpanded) addChartFragment()
            binding.chartExpandable.toggle()
        }
        // Collapse the chart without animation when the parent fragment is hidden
        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            // The parent fragment must be a BaseMainFragment, otherwise the cast throws.
            binding.chartExpandable.collapse(false)
        }
    }

    private fun setupObservers() {
        // The spot observers are registered first, then the margin and order book observers.
        bindSpotViewModelObservable()
        bindMarginViewModelObservable()
        bindOrderBookViewModelObservables()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous collection when a new value arrives, so only the
            // latest value is passed to MarketPairCollector.
            sharedViewModel.isSpotSharedFlow().collectLatest {
                MarketPairCollector(this@MarginFragment).collect(it)
            }
        }
        sharedViewModel.changeMarginSymbol.observe(viewLifecycleOwner) { symbol ->
            updateMarket(symbol)
        }
        sharedViewModel.isConnectedInternet.observe(viewLifecycleOwner) {
            // Trace: null is ignored; the first true triggers a refresh because isConnectNormal
            // starts false; a repeated true does nothing; false clears the flag; the next true
            // refreshes again.
            if (it == null) return@observe
            if (it && !isConnectNormal) refreshRequest()
            isConnectNormal = it
        }
        marginViewModel.marginSymbol.observe(viewLifecycleOwner) {
            // Keeps the shared ViewModel's current margin pair in step with this fragment's
            // symbol.
            sharedViewModel.setCurrentMarginPairSymbol(it)
        }
    }

    fun updateMarket(symbol: String) {
        // An empty symbol is ignored. Otherwise the app bar is expanded, the stored leverage is
        // cleared only when the symbol actually changes, both ViewModels get the symbol, the
        // spinner returns to LIMIT and the data is refreshed.
        if (symbol.isNotEmpty()) {
            binding.appbar.setExpanded(true, true)
            if (marginViewModel.marginSymbol.value != symbol) {
                marginViewModel.leverage = null
            }
            marginViewModel.setMarginSymbol(symbol)
            spotViewModel.setSpotSymbol(symbol)
            binding.inTradeLayout.orderSpinner.setSelection(0)
            refreshRequest()

        }
    }

    // Pull-to-refresh only while the app bar is fully expanded and no chart or seek bar gesture is running
    private fun updateSwipeRefreshEnabled() {
        binding.swiperefresh.isEnabled =
            isAppbarAtTop && !isChartTouchActive && !isSeekBarDragging
    }

    private fun updateUserBalanceOnShow() {
        (requireParentFragment() as BaseMainFragment<*>).doOnShow {
            if (isResumed) {
                marginViewModel.getMarginAccount(spotViewModel.spotSymbol.value ?: initialSymbol)
            }
            if (userVisibleHint) {
                marketVisitViewModel.onMarginMarketSymbolChanged(spotViewModel.spotSymbol.value ?: initialSymbol, true)
            }
        }
    }

    /**
     * Two routes for the current symbol: the margin-specific route and the generic trade route.
     */
    override fun appRouteName(): List<String> = listOf(
        "/app/trade/margin/" + (spotViewModel.spotSymbol.value ?: initialSymbol),
        "/app/trade/" + (spotViewModel.spotSymbol.value ?: initialSymbol)
    )

    /**
     * Left empty; observers are registered in setupObservers, which onViewCreated calls.
     */
    override fun bindObservables() {
    }



    override fun configEvents() {
        // refreshRequest needs orderBookHelper, which onViewCreated creates before
        // super.onViewCreated.
        setupAmountSeekBar()
        refreshRequest(false)
        // A non-null tag on these inputs marks the next text change as programmatic; the watchers
        // below clear the tag once instead of resetting the seek bar.
        binding.inTradeLayout.inEditTextTotalPrice.input.setTag(null)
        spotViewModel.returnError.marketTypeState.value = MarketType.ISOLATED_MARGIN
        binding.inTradeLayout.llLeverage.visibility = View.VISIBLE
        initListener()
        bottomBar()
        setupChartBox()
        initialTradeEditTexts(binding.inTradeLayout, spotViewModel, sharedViewModel, viewLifecycleOwner)

        // On buy, a user edit of the total price resets the seek bar to 0, since the percentage no
        // longer matches the field.
        binding.inTradeLayout.inEditTextTotalPrice.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (spotViewModel.isBuyTab.value!!) {
                    if (binding.inTradeLayout.inEditTextTotalPrice.input.tag != null) {
                        binding.inTradeLayout.inEditTextTotalPrice.input.setTag(null)
                    } else {
                        binding.inTradeLayout.amountSeekBar.setProgress(0f) /*only on buy tab*/
                    }
                }
            }
        })

        // On sell, the amount field plays that role: a user edit resets the seek bar unless the
        // tag marks the change as programmatic.
        binding.inTradeLayout.inEditTextAmount.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!spotViewModel.isBuyTab.value!!) {
                    if (binding.inTradeLayout.inEditTextAmount.input.tag != null) {
                        binding.inTradeLayout.inEditTextAmount.input.setTag(null)
                    } else {
                        binding.inTradeLayout.amountSeekBar.setProgress(0f)
                    }
                }
            }
        })

        // A longer pull is needed before a refresh fires.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        val inTradeLayout = binding.inTradeLayout
        inTradeLayout.inHeadLine.tvPrice.setOnClickListener {
            // Tapping the headline price copies the order book's last price text, which can be
            // "---" when no price exists.
            inTradeLayout.inHeadLine.tvPrice.text = binding.inOrderBookList.lastPrice.text
        }

        // Also called in onResume.
        spotViewModel.isUpdateSpot(false)

        binding.inTradeLayout.llLeverage.setOnClickListener {
            // Opened on the child fragment manager.
            showChangeLeverage(childFragmentManager)
        }
        binding.inTradeLayout.inAvailableBalance.llRootBalance.setOnClickListener {
            sharedViewModel.setOpenDrawerEvent("ISOLATED_MARGIN")
        }
    }






    override fun displayName(): String {
        // Page name for the current symbol, marked with the isolated margin trade type.
        return "/panel/trade/" + (spotViewModel.spotSymbol.value ?: initialSymbol) + "?trade_type=isolatedMargin"
    }

    override fun getInitialData() {
    }

    override fun isViewPager1Fragment():Boolean{
        // Reported to the base class as true for this fragment.
        return true
    }


    override fun onPause() {
        super.onPause()
        // Wallet polling and order book updates stop while paused; onResume starts them again.
        marginViewModel.cancelIsolatedWalletJob()
        orderBookListViewModel.onPause()
    }

    override fun onResume() {
        // Needs isBuyTab to hold a value; the button lambda opens sign-up only while the fragment
        // is added.
        super.onResume()
        spotViewModel.isUpdateSpot(false)
        // Logged-in users get a wallet fetch with a loading indicator.
        if (isLogin()) {
            marginViewModel.getIsolatedWallet(isLoading = true)
        }
        switchBuySellButtons(binding.inTradeLayout, spotViewModel.isBuyTab.value!!, false, requireActivity(), spotViewModel, marginViewModel) {
            if (isAdded) openSignUp()
        }

        orderBookListViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helpers and symbols are set up before super.onViewCreated, so any base-class step
        // that calls refreshRequest finds orderBookHelper ready.
        initOrderBookHelper()
        initOrderBookListItemClickHelper()
        getInitialDatas()
        super.onViewCreated(view, savedInstanceState)
        // Logged-in users whose margin is not active see the activation dialog; the argument is
        // true whenever this branch runs.
        if (!isMarginActive() && isLogin()) {
            openActiveMarginDialog(!isMarginActive())
        }
        setOnVideoClickListener()
        setupObservers()
        (requireParentFragment() as BaseMainFragment<*>).doOnShow {
            binding.appbar.setExpanded(true, true)
        }
        updateUserBalanceOnShow()
        initOrderSpinner()
        setOnOrderInfoClickListener()
        // Creating the tooltip must come before the market type observer, which expects the
        // balloon to exist whenever the tooltip is unseen.
        setupOrderInfoTooltip()
        sharedViewModel.currentMarketType.observe(viewLifecycleOwner) { marketType ->
            updateOrderInfoTooltip(marketType)
        }
        observeFuturesPromotionDialog()
    }

    fun refreshRequest(refreshIsolatedWallet: Boolean = false) {
        // Uses the spot symbol, or the initial symbol before one is set, for every request below.
        val symbol = spotViewModel.spotSymbol.value ?: initialSymbol
        PageVisitHelper.onCurrentPageChanged()
        if (userVisibleHint) {
            marketVisitViewModel.onMarginMarketSymbolChanged(symbol, false)
        }
        val splitSymbol = spotViewModel.getSplitSymbol(symbol)
        // Account, orders, commission, balance and socket calls are made only for logged-in users;
        // market data and the order book load for everyone.
        if (isLogin()) {
            // The isolated wallet is fetched only when the caller asks; the default false skips
            // it.
            if (refreshIsolatedWallet) {
                marginViewModel.getIsolatedWallet(isLoading = true)
            }
            marginViewModel.getMarginAccount(symbol)
            ordersViewModel.getUserOrder(true, marketType = MarketType.ISOLATED_MARGIN)
        }
        spotViewModel.getMarketList()
        spotViewModel.getMarketInformationCached(symbol)
        if (isLogin()) {
            spotViewModel.fetchCommissionLevel()
            spotViewModel.getUserBalance(symbol)
            ordersViewModel.getUserRecentlyOrder(marketType = MarketType.ISOLATED_MARGIN)
            ordersViewModel.initAuthorizationSocket()
        }

        // The order book ViewModel and helper are pointed at the same symbol.
        orderBookListViewModel.initViewModel(symbol, false)
        orderBookHelper.refresh(symbol)

        val marketInfo = binding.marketInfo
        marketInfo.targetCurrency.text = splitSymbol.first
        // The base currency is followed by a literal backslash separator.
        marketInfo.tvBaseCurrency.text = "${splitSymbol.second} \\ "
        marketInfo.currencyIcon.loadCircleCrop(
            requireActivity(),
            ExtensionFunction.getIconLinkWebp(splitSymbol.first),
            DesignSystemResources.drawable.placeholder_image
        )
        // Re-evaluated last, after the side data requests are started.
        checkBorrowable()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Data is refreshed only when the fragment becomes visible while at least STARTED; earlier
        // calls just record visibility.
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            marginViewModel.getMarginAccount(spotViewModel.spotSymbol.value ?: initialSymbol)
            marketVisitViewModel.onMarginMarketSymbolChanged(spotViewModel.spotSymbol.value ?: initialSymbol, true)
            sharedViewModel.resetOrderInfoTooltipCountDown()
        }
        // Updated before the dialog check below, because openActiveMarginDialog reads
        // isVisibleFragment.
        isVisibleFragment = isVisibleToUser


        if (isVisibleToUser && !isMarginActive() && isLogin()) {
            openActiveMarginDialog(!isMarginActive())
        }
    }

}
