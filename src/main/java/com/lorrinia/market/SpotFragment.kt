/*
 * Drives the spot trading screen: the market header, a collapsible price chart, the order book, a
 * buy/sell order form with four order types, and tabs for recent and active orders. onViewCreated
 * wires views to fragment-scoped view models and to the activity-scoped SharedViewModel and
 * MarketsViewModel. bindObservables attaches LiveData observers that push view-model state back
 * into those views. The current pair lives in spotViewModel.spotSymbol, with initialSymbol from
 * the arguments as the fallback. onMarketSelected and refreshRequest fan that symbol out to
 * balance, market, order and order-book requests. Swipe refresh is enabled only when the app bar
 * is at its top and neither the chart nor the amount seek bar is being touched.
 */
package com.lorrinia.market

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R.array
import com.lorrinia.designsystem.R.color
import com.lorrinia.designsystem.R.drawable
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.extension_function.showOrderInfoTooltip
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.changeTintOfBackground
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.setFontForTabLayout
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.PriceStateModel.Companion.asStringOrTwoDashes
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.getHasSeenOrderInfoTooltip
import com.lorrinia.extfunctions.getSelectedChartTimeFrame
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.setSeenOrderInfoTooltip
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.market.SpinnerClass.initializeSpinner
import com.lorrinia.market.adapters.ViewPagerAdapter
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersFragment
import com.lorrinia.market.bottom_bar.fragments.recently_order.RecentlyOrdersFragment
import com.lorrinia.market.bottomsheet.OrderTypeGuidBottomSheet
import com.lorrinia.market.bottomsheet.ShowMoreBottomSheetDialog
import com.lorrinia.market.bottomsheet.VideoListBottomSheetFragment
import com.lorrinia.market.charts.NativeChartFragment
import com.lorrinia.market.charts.VMProviderType
import com.lorrinia.market.databinding.FragmentSpotBinding
import com.lorrinia.market.databinding.LayoutOrderInfoTooltipBinding
import com.lorrinia.market.databinding.TopbarMarketInfoBinding
import com.lorrinia.market.dialog.FuturesPromotionDialogFragment
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.dialog.errorConfirmDialog
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.order_book.presentation.OrderBookClickHelper
import com.lorrinia.market.order_book.presentation.TradeOrderBookHelper
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateDialog
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import com.lorrinia.market_tmp.model.StateSubmitType
import dagger.hilt.android.AndroidEntryPoint
import net.cachapa.expandablelayout.ExpandableLayout
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

@AndroidEntryPoint
class SpotFragment : Hilt_SpotFragment<FragmentSpotBinding>(FragmentSpotBinding::inflate) {
    /**
     * Built in bottomBar and holds the recent-orders page at index 0 and the active-orders page at
     * index 1; the tab title updates rely on that order.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var orderBookClickHelper: OrderBookClickHelper
    /**
     * lateinit and created in onViewCreated before the base call; refreshRequest calls
     * orderBookHelper.refresh, so any refresh before initOrderBookHelper would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderBookHelper: TradeOrderBookHelper
    private val marginViewModel: MarginViewModel by viewModels()
    private val ordersViewModel: OrdersViewModel by viewModels()
    private val favCurrencyViewModel: FavCurrencyViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()
    /**
     * Activity-scoped, so symbol changes, connectivity, tab side, market type and URL events
     * posted here come from or reach other screens of the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val chartViewModel: ChartViewModel by viewModels()
    private val spotViewModel: SpotViewModel by viewModels()
    private val marketsViewModel: MarketsViewModel by activityViewModels()

    private val showcaseViewModel: MarketShowcaseViewModel by viewModels()
    private val marketVisitViewModel: MarketVisitViewModel by viewModels()

    /**
     * Last trade price already formatted with the pair's price precision; it seeds the unit-price
     * field and the price model whenever LIMIT, STOP_LIMIT or OCO is selected, and stays empty
     * until the first order-book emission.
     */
    private var lastPriceVisible: String = ""


    /**
     * Previous connectivity value; a refresh fires only on a false-to-true transition, so repeated
     * true emissions do not trigger extra requests.
     */
    private var isConnectNormal: Boolean = true
    /**
     * Symbol for which the LIMIT unit price was last auto-filled from the trade price; it keeps
     * later ticks of the same pair from overwriting the field, and a new pair enables one more
     * fill.
     */
    private var unitPriceFilledWithLastPriceSymbol: String = ""

    /**
     * Read on first use; the !! throws if the fragment was not built through createInstance or the
     * key is missing, and requireArguments throws if there are no arguments at all.
     */
    private val initialSymbol: String by lazy { requireArguments().getString(INITIAL_SYMBOL_KEY)!! }
    /**
     * Inputs to updateSwipeRefreshEnabled; each is written by its own listener, and all three must
     * allow it before pull-to-refresh is enabled.
     */
    private var isAppbarAtTop: Boolean = true
    private var isChartTouchActive: Boolean = false
    private var isSeekBarDragging: Boolean = false
    /**
     * The chart fragment is created only on the first expansion and then reused; this flag
     * prevents a second replace transaction.
     */
    private var isChartFragmentAdded: Boolean = false
    private var chartFragment: NativeChartFragment? = null
    /**
     * True only while the expandable layout reports EXPANDED; the spotSymbol observer reloads
     * candles only in that state, so a collapsed chart is not refreshed on a pair change.
     */
    private var isChartExpanded: Boolean = false
    override fun getInitialData() {}


    private fun observeFuturesPromotionDialog() {
        // observeEvent is used for a one-shot event, so the promotion dialog is shown once per
        // emission and not again on configuration change or re-observation.
        observeEvent(
            spotViewModel.getShowFuturesPromotionDialogLiveData(),
            viewLifecycleOwner
        ) {
            FuturesPromotionDialogFragment.createInstance()
                .show(childFragmentManager, "FuturesPromotionDialogFragment")
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatTextViewDrawableApis")
    override fun bindObservables() {
        // Spot and order-book observers are bound first; the symbol observers below then react to
        // changes coming from the shared view model.
        bindSpotViewModelObservables()
        bindOrderBookViewModelObservables()

        sharedViewModel.changeSpotSymbol.observe(viewLifecycleOwner) { symbol ->
            if (symbol == null) return@observe
            // A symbol pushed through the shared view model, for example from a market list
            // elsewhere in the activity, switches this screen to that pair and refreshes it; null
            // is ignored.
            onMarketSelected(symbol)
        }
        sharedViewModel.isConnectedInternet.observe(viewLifecycleOwner) { isConnect ->
            if (isConnect == null) return@observe
            if (isConnect && !isConnectNormal) refreshRequest()
            isConnectNormal = isConnect
        }

        spotViewModel.spotSymbol.observe(viewLifecycleOwner) { symbol ->
            sharedViewModel.setCurrentSpotPairSymbol(symbol)
            if (isChartExpanded && !symbol.isNullOrEmpty()) loadChartData(symbol)
        }


    }

    override fun onPause() {
        // The order-book view model is paused and the tooltip countdown reset before the base
        // onPause runs, so no countdown callback dismisses the balloon while the screen is paused.
        orderBookListViewModel.onPause()
        sharedViewModel.resetOrderInfoTooltipCountDown()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables spot updates and re-posts the current balances, using 0.0 for a missing
        // balance, so that observers recompute the shown values on return.
        spotViewModel.isUpdateSpot(true)
        spotViewModel.setUserBalance(
            StateModelOfBalanceByName(
                spotViewModel.userBalance.value?.baseCurrencyBalance ?: 0.0,
                spotViewModel.userBalance.value?.targetCurrencyBalance ?: 0.0
            )
        )

        // Rebuilds the submit and login buttons for the current side; isBuyTab must already hold a
        // value or the !! throws. The trailing lambda runs for the login action: it logs the
        // sign-up click and asks the shared view model to open the login page.
        switchBuySellButtons(
            binding.inTradeLayout,
            spotViewModel.isBuyTab.value!!,
            true,
            requireContext(),
            spotViewModel,
            marginViewModel
        ) {
            WebEngageEvents.signUpButtonClickEvent()
            sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
        }

        orderBookListViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both helpers receive binding views, so they are created here once the view exists but
        // before the base onViewCreated, which keeps them ready for any refreshRequest triggered
        // from then on.
        initOrderBookHelper()
        initOrderBookListItemClickHelper()
        super.onViewCreated(view, savedInstanceState)
        // Tags the shared error state with SPOT so validation messages are tied to this market
        // type.
        spotViewModel.returnError.marketTypeState.value = MarketType.SPOT
        configMarketInfo()
        configTradeLayout()
        bottomBar()
        setupChartBox()
        setOnVideoClickListener()
        setupAmountSeekBar()
        totalPriceTextChangeWatcher()
        amountTextChangeWatcher()
        observePercentSelectIndex()
        configSwipeRefresh()
        setOnSwipeRefreshListener()
        appbarOffsetChangeListener()
        setOnMoreClickListener(binding.marketInfo)
        setOnIncreaseBalanceClickListener()
        buyTabClickListener()
        selTabClickListener()
        setOnOrderInfoClickListener()
        // setupOrderInfoTooltip must run before the currentMarketType observer below can show the
        // balloon; until then that observer returns early through the isInitialized check.
        observeTooltipState()
        setupOrderInfoTooltip()
        observeFuturesPromotionDialog()
        // Whenever the visible market type changes, the countdown restarts; on SPOT, if the
        // tooltip has not been seen, the info icon turns white and the balloon is shown under it,
        // and on any other type the icon tint is restored and the balloon dismissed.
        sharedViewModel.currentMarketType.observe(viewLifecycleOwner) { marketType ->
            if (!::orderInfoBalloon.isInitialized) return@observe
            sharedViewModel.resetOrderInfoTooltipCountDown()
            if (marketType == MarketType.SPOT && !getHasSeenOrderInfoTooltip()) {
                binding.inTradeLayout.ivInfo
                    .setColorFilter(
                        ContextCompat.getColor(requireContext(), color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                orderInfoBalloon.showAlignBottom(binding.inTradeLayout.ivInfo)
            } else {
                resetOrderInfoColor()
                orderInfoBalloon.dismiss()
            }
        }

        sharedViewModel.closeShowCaseLiveData.observe(viewLifecycleOwner){


        }

        // Hooks the trade form's inputs to the view models using the view lifecycle, so the
        // listeners stop with the view and not with the fragment.
        initialTradeEditTexts(
            binding.inTradeLayout, spotViewModel, sharedViewModel, viewLifecycleOwner
        )
        spotViewModel.isUpdateSpot(true)
        // Both market-only layers start hidden; only the MARKET branch of the selectedTab observer
        // shows the borrow layer again.
        binding.inTradeLayout.inCalcMarketLayer.root.visibility = View.GONE
        binding.inTradeLayout.inBorrowMarketLayer.root.visibility = View.GONE
        // Both register callbacks on the parent fragment, which must be a BaseMainFragment; any
        // other parent makes the cast throw ClassCastException.
        updateUserBalanceOnShow()
        updateShowCase()
    }

    private fun configSwipeRefresh() {
        // A longer pull distance than the default is required to trigger a refresh, which lowers
        // accidental refreshes while scrolling the trade form.
        binding.swiperefresh.setDistanceToTriggerSync(400)
    }

    private fun setOnSwipeRefreshListener() {
        binding.swiperefresh.setOnRefreshListener {
            refreshRequest()
            marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
            // The spinner is stopped at once because the requests run asynchronously and there is
            // no completion signal to wait for.
            binding.swiperefresh.isRefreshing = false
        }
    }

    private fun updateSwipeRefreshEnabled() {
        // Example: with the app bar at the top and the chart idle, starting a seek-bar drag sets
        // isSeekBarDragging and disables refresh until ACTION_UP or ACTION_CANCEL re-enables it.
        binding.swiperefresh.isEnabled =
            isAppbarAtTop && !isChartTouchActive && !isSeekBarDragging
    }

    private fun appbarOffsetChangeListener() {
        binding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            isAppbarAtTop = (verticalOffset == 0)
            updateSwipeRefreshEnabled()
        }
    }

    private fun setupChartBox() {
        // Starts the arrow at 0 degrees when collapsed and 180 when expanded, so its direction
        // matches the state before any animation has run.
        binding.ivChartArrow.rotation = if (isChartExpanded) 180f else 0f

        binding.ivChartFullscreen.setOnClickListener {
            // Falls back to initialSymbol when no pair has been set yet, so the fullscreen chart
            // always receives a symbol.
            sharedViewModel.setOpenFullScreenChartEvent(
                spotViewModel.spotSymbol.value ?: initialSymbol
            )
        }

        binding.chartExpandable.setOnExpansionUpdateListener { expansionFraction, state ->
            binding.ivChartArrow.rotation = expansionFraction * 180f
            // EXPANDED is taken as fully expanded; the fullscreen button is shown only then.
            isChartExpanded = (state == ExpandableLayout.State.EXPANDED)
            binding.ivChartFullscreen.visibility = if (isChartExpanded) View.VISIBLE else View.INVISIBLE
        }

        binding.chartHeader.setOnClickListener {
            // The chart fragment is added, and its data loaded, before expanding, so content is
            // present while the layout opens; collapsing skips this.
            if (!binding.chartExpandable.isExpanded) addChartFragment()
            binding.chartExpandable.toggle()
        }

        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            // Collapses without animation whenever the parent hides this page, so the chart is
            // closed on return and isChartExpanded becomes false through the update listener.
            binding.chartExpandable.collapse(false)
        }
    }

    private fun addChartFragment() {
        // Taken before the guard, so candle data for the current pair is loaded on every expansion
        // even when the fragment already exists.
        val symbol = spotViewModel.spotSymbol.value ?: initialSymbol
        if (!isChartFragmentAdded) {
            // The chart shares view models with this fragment and the activity through the
            // provider types, so it reads the same candles, spot state and order book instead of
            // fetching its own.
            chartFragment = NativeChartFragment.createInstance(
                symbol = symbol,
                tradeType = MarketType.SPOT,
                sharedViewModelProvider = VMProviderType.ACTIVITY,
                chartViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                spotViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                orderBookViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                showVolumeChart = false,
                showFullscreenButton = false,
                showExtraIndicators = false
            )
            // While the user drags on the chart, pull-to-refresh is turned off so vertical chart
            // gestures are not taken as a refresh pull.
            chartFragment?.onChartTouchActive = { isActive ->
                isChartTouchActive = isActive
                updateSwipeRefreshEnabled()
            }
            // replace rather than add keeps at most one chart in the container; the flag below
            // ensures this runs once per fragment view.
            childFragmentManager.beginTransaction()
                .replace(binding.chartContainer.id, chartFragment!!)
                .commit()
            isChartFragmentAdded = true
        }
        loadChartData(symbol)
    }

    private fun loadChartData(symbol: String) {
        // Candles are requested for the timeframe stored as the user's chart choice; moveToLast
        // then scrolls to the newest candle, and the pair's price precision is requested for axis
        // formatting.
        chartViewModel.getCandleData(symbol, getSelectedChartTimeFrame())
        chartViewModel.moveToLast()
        sharedViewModel.getPricePrecisionBySymbol(symbol)
    }

    private fun updateUserBalanceOnShow() {
        (requireParentFragment() as BaseMainFragment<*>).doOnShow {
            // Ignores show callbacks that arrive while the fragment is not resumed; onResume and
            // setUserVisibleHint cover those cases.
            if (!isResumed) return@doOnShow
            // The balance is fetched for the current pair, or initialSymbol when none is set; the
            // visit record and tooltip state are updated only when this page is also the visible
            // one.
            spotViewModel.getUserBalance(spotViewModel.spotSymbol.value ?: initialSymbol, false)
            if (userVisibleHint) {
                marketVisitViewModel.onSpotMarketSymbolChanged(
                    spotViewModel.spotSymbol.value ?: initialSymbol, true
                )
                observeTooltipState()
            }
        }
    }

    private fun updateShowCase() {
        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            // The balloon exists only if the tooltip had not been seen when setupOrderInfoTooltip
            // ran, hence the isInitialized guard before dismissing.
            if (::orderInfoBalloon.isInitialized) orderInfoBalloon.dismiss()
        }
    }

    private fun bindOrderBookViewModelObservables(): OrderBookListViewModel {
        // On each last-trade update, formats the price, colours it green for a BUY trade and red
        // otherwise, and may prefill the LIMIT unit price.
        orderBookListViewModel.priceOfLastTradeValue.observe(viewLifecycleOwner) {
            it ?: return@observe
            lastPriceVisible = it.lastPrice.setFormatWithPrecision(
                spotViewModel.getJustPricePrecision(),
            )
            // A zero or negative price is shown as three dashes while lastPriceVisible still keeps
            // the formatted zero.
            val lastPriceString = if (it.lastPrice > 0.0) lastPriceVisible else "---"
            val priceColor: Int
            if (it.sideType == SideType.BUY) {
                binding.inOrderBookList.lastPrice.text = lastPriceString
                priceColor = resources.getColor(color.green_orderbook)
            } else {
                binding.inOrderBookList.lastPrice.text = lastPriceString
                priceColor = resources.getColor(color.red_orderbook)
            }
            binding.inOrderBookList.lastPrice.setTextColor(priceColor)
            // Re-assigned on every emission; tapping the price hands the latest trade price to the
            // view model.
            binding.inOrderBookList.lastPrice.setOnClickListener { onLastPriceClicked() }
            // A non-positive price clears the unit-price field and skips the auto-fill below.
            if (it.lastPrice <= 0.0) {
                binding.inTradeLayout.inEditTextUnitPrice.input.setText("")
                return@observe
            }
            // Fills the unit price once per pair and only on the LIMIT tab. Example: the first
            // tick of 100 for a new pair fills an empty field; the next tick of 101 for the same
            // pair changes nothing because the symbol already matches.
            if (spotViewModel.selectedTab.value == TabState.LIMIT &&
                unitPriceFilledWithLastPriceSymbol != it.symbol &&
                it.lastPrice.toBigDecimal() > BigDecimal.ZERO
            ) {
                // The symbol is recorded even when the field already holds user text, so that text
                // is not replaced by a later tick of the same pair.
                unitPriceFilledWithLastPriceSymbol = it.symbol
                if (binding.inTradeLayout.inEditTextUnitPrice.input.text.isNullOrEmpty())
                    binding.inTradeLayout.inEditTextUnitPrice.input.setText(lastPriceVisible)
            }
        }
        return orderBookListViewModel
    }

    private fun onLastPriceClicked() {
        val lastPrice =
            orderBookListViewModel.priceOfLastTradeValue.value?.lastPrice?.toBigDecimal() ?: BigDecimal.ZERO
        spotViewModel.onLastPriceClick(lastPrice)
    }

    private fun bindSpotViewModelObservables(): SpotViewModel {
        // After each submit, any message is shown as a toast with its error type, and a successful
        // submit refreshes balances, orders and market data through refreshRequest.
        spotViewModel.submitState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            val message = state.message
            if (!message.isNullOrEmpty()) {
                showToast(requireContext(), message, errorType = state.errorType)
            }
            if (state.stateSubmit == StateSubmitType.SUCCESS) {
                refreshRequest()
            }
        }

        // marketLocal has three separate observers below; each handles one concern, the header
        // name, the field currency labels and the change percent with market status, and all run
        // on every emission.
        spotViewModel.marketLocal.observe(viewLifecycleOwner) { market ->
            if (market == null) return@observe
            binding.marketInfo.apply {


                persianNameCurrencies.text = market.nameFa

            }

        }





        // Expects a non-null value containing a dash; the !! throws on null and index 1 throws
        // when there is no dash. The trimmed parts fill the fixed-price credit text.
        spotViewModel.persianMarketCurrency.observe(viewLifecycleOwner) { marketItem ->
            binding.inTradeLayout.inBorrowMarketLayer.getCredit.text =
                resources.getString(
                    R.string.fixed_price,
                    marketItem!!.split("-")[0].trim(),
                    marketItem.split("-")[1].trim()
                )
            // Only the first part of the split, not trimmed, is used for the max-amount headlines;
            // an empty string is used when the value is missing.
            val firstBase = spotViewModel.persianMarketCurrency.value?.split("-")?.getOrNull(0) ?: ""
            binding.inTradeLayout.inMaxAmountOfBuy.apply {
                currency.isVisible = false
                headLine.text = resources.getString(R.string.max_amount, getResources().getString(R.string.buy), firstBase)
            }
            binding.inTradeLayout.inMaxAmountOfSell.apply {
                currency.isVisible = false
                headLine.text = resources.getString(R.string.max_amount, getResources().getString(R.string.sell), firstBase)
            }
        }

        spotViewModel.marketLocal.observe(viewLifecycleOwner) { market ->
            val cryptoCurrencyItem = market?.firstCurrency?.symbol ?: "--"
            val baseCurrencyItem = market?.marketBase?.primaryName ?: "--"
            binding.inTradeLayout.apply {
                inEditTextTargetPrice.currency = baseCurrencyItem
                inEditTextStopActivationPrice.currency = baseCurrencyItem
                inEditTextUnitPrice.currency = baseCurrencyItem
                inEditTextTotalPrice.currency = baseCurrencyItem
                inEditTextAmount.currency = cryptoCurrencyItem
            }
        }

        spotViewModel.marketLocal.observe(viewLifecycleOwner) { item ->
            val changePercentModel = item?.changePercent?.toBigDecimalOrNull().toPercentUI()
            binding.marketInfo.apply {
                changePercentMarket.text = changePercentModel.value
                changePercentMarket.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        changePercentModel.textColor
                    )
                )
                changePercentMarketCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        changePercentModel.backgroundColor
                    )
                )
            }
            // The symbol is reported as the last enabled market when isEnabled is true or null;
            // only an explicit false skips it.
            if (item?.isEnabled != false) {
                item?.symbol?.let {
                    marketsViewModel.onUIEvent(MarketsUIEvent.UpdateLastEnabledSpotMarketSymbol(it))
                }
            }
            // Unlike the check above, a null isEnabled is passed as false here, and missing symbol
            // or name become empty strings.
            sharedViewModel.setMarKetStatus(
                item?.isEnabled == true, item?.disableReason, item?.symbol ?: "", item?.nameFa ?: ""
            )
        }



        spotViewModel.market.observe(viewLifecycleOwner) {
            binding.inTradeLayout.apply {
                inHeadLine.currency.text = it?.baseCurrency?.baseCurrencyTitle()
                // Buy tab shows the base currency title beside the balance; sell tab shows the
                // target currency symbol, or two dashes.
                if (spotViewModel.isBuyTab.value == true) inAvailableBalance.tvCurrencyBalance.text =
                    it?.baseCurrency?.baseCurrencyTitle()
                else inAvailableBalance.tvCurrencyBalance.text =
                    it?.targetCurrency?.symbol ?: "--"
            }
        }

        // Tapping the headline price copies it into the unit-price field: on the buy tab it takes
        // the sell headline and on the sell tab the buy headline, matching what the headline
        // shows.
        binding.inTradeLayout.inHeadLine.tvPrice.setOnClickListener {
            binding.inTradeLayout.inEditTextUnitPrice.input.setText(
                if (spotViewModel.isBuyTab.value == true) {
                    spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                } else {
                    spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
                }
            )
        }


        spotViewModel.isBuyTab.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Every side change forces the LIMIT order type, which also clears the inputs through
            // the selectedTab observer.
            spotViewModel.setSelectedTab(TabState.LIMIT)

            binding.inTradeLayout.apply {
                if (it) {
                    inHeadLine.headLine.text = getString(R.string.headline_sell)
                    inHeadLine.tvPrice.text =
                        spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                } else {
                    inHeadLine.headLine.text = getString(R.string.headline_buy)
                    inHeadLine.tvPrice.text = spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
                }

                // Recomputed here because getBalance picks the balance and precision by side.
                inAvailableBalance.tvBalanceValue.text = getBalance()

                // Only the active side's tab gets its coloured background; the other side shows
                // its disabled drawable.
                buyTab.setBackgroundResource(
                    if (it) drawable.bg_btn_buy_tab
                    else drawable.bg_btn_buy_tab_disabled
                )

                sellTab.setBackgroundResource(
                    if (it) drawable.bg_btn_sell_tab_disabled
                    else drawable.bg_btn_sell_tab
                )


                // The login lambda opens the login page and logs the sign-up click, the same
                // action as in onResume.
                switchBuySellButtons(
                    binding.inTradeLayout,
                    it,
                    true,
                    requireContext(),
                    spotViewModel,
                    marginViewModel
                ) {
                    sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
                    WebEngageEvents.signUpButtonClickEvent()
                }

                inAvailableBalance.tvCurrencyBalance.text =
                    if (it) spotViewModel.market.value?.baseCurrency?.baseCurrencyTitle()
                    else spotViewModel.market.value?.targetCurrency?.symbol
            }
        }

        // The sell headline is shown only while the buy tab is active in LIMIT mode; the buy
        // headline below mirrors this for the sell tab, so each updates the price only when it is
        // the one displayed.
        spotViewModel.sellHeadLine.observe(viewLifecycleOwner) { item ->
            if (spotViewModel.isBuyTab.value == true && spotViewModel.selectedTab.value == TabState.LIMIT)
                binding.inTradeLayout.inHeadLine.tvPrice.text = item.asStringOrTwoDashes()
        }


        spotViewModel.buyHeadLine.observe(viewLifecycleOwner) { item ->
            if (spotViewModel.isBuyTab.value == false && spotViewModel.selectedTab.value == TabState.LIMIT)
                binding.inTradeLayout.inHeadLine.tvPrice.text = item.asStringOrTwoDashes()
        }


        spotViewModel.userBalance.observe(viewLifecycleOwner) {
            binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text =
                getBalance()
            // Re-posts the received balance to the view model; a null emission throws on the !!.
            spotViewModel.setUserBalance(it!!)
        }

        spotViewModel.selectedTab.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            // Each order-type change updates hints and clears all inputs before the layout for
            // that type is shown.
            setEditTextHint(binding.inTradeLayout, it)
            spotViewModel.clearAllInputs()

            when (it) {
                TabState.LIMIT -> {
                    // Spinner positions 0 to 3 stand for LIMIT, MARKET, STOP_LIMIT and OCO; they
                    // must match the order of orderTypeListInSpot, since the spinner listener maps
                    // a position back to a tab through that list.
                    binding.inTradeLayout.orderSpinner.setSelection(0)
                    // Every branch first hides all optional fields and then shows only the ones
                    // its order type uses.
                    makeAllTextFieldGone()
                    // priceOfUnitCurrencyValue must be non-null; its first three properties are
                    // replaced with the last visible trade price, an empty string and false.
                    spotViewModel.setPriceOfOneTargetCurrencyValue(
                        spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                            lastPriceVisible,
                            "",
                            false
                        )
                    )
                    binding.inTradeLayout.viewFlipper.visibility = View.VISIBLE
                    // Child 0 of the flipper is the limit-style panel; MARKET uses child 1 on the
                    // buy tab and child 2 on the sell tab.
                    binding.inTradeLayout.viewFlipper.displayedChild = 0
                    binding.inTradeLayout.inHeadLine.root.visibility = View.VISIBLE
                    binding.inTradeLayout.inHeadLine.currency.visibility = View.VISIBLE
                    if (spotViewModel.isBuyTab.value == true) {
                        binding.inTradeLayout.inHeadLine.headLine.text =
                            getString(R.string.headline_sell)
                        binding.inTradeLayout.inHeadLine.tvPrice.text =
                            spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                    } else {
                        binding.inTradeLayout.inHeadLine.headLine.text =
                            getString(R.string.headline_buy)
                        binding.inTradeLayout.inHeadLine.tvPrice.text =
                            spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
                    }
                    binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                }

                TabState.MARKET -> {
                    binding.inTradeLayout.orderSpinner.setSelection(1)
                    makeAllTextFieldGone()
                    binding.inTradeLayout.viewFlipper.visibility = View.VISIBLE
                    if (spotViewModel.isBuyTab.value == true)
                        binding.inTradeLayout.viewFlipper.displayedChild = 1
                    else
                        binding.inTradeLayout.viewFlipper.displayedChild = 2

                    // Rebuilds the max buy and sell headlines from the first part of the market
                    // currency pair, or an empty string.
                    val firstBase = spotViewModel.persianMarketCurrency.value?.split("-")?.getOrNull(0) ?: ""
                    binding.inTradeLayout.inMaxAmountOfBuy.apply {
                        currency.isVisible = false
                        headLine.text = resources.getString(R.string.max_amount, getResources().getString(R.string.buy), firstBase)
                    }
                    binding.inTradeLayout.inMaxAmountOfSell.apply {
                        currency.isVisible = false
                        headLine.text = resources.getString(R.string.max_amount, getResources().getString(R.string.sell), spotViewModel.persianMarketCurrency.value?.split("-")?.getOrNull(0) ?: "")
                    }

                    binding.inTradeLayout.inBorrowMarketLayer.root.visibility = View.VISIBLE

                    // This observer is registered when MARKET is chosen and stays attached for the
                    // view's lifetime; it writes each non-null fixed price into the borrow layer.
                    spotViewModel.calcFixedPrice.observe(viewLifecycleOwner) { value ->
                        if (value == null) return@observe
                        Log.d("iiiooo", "bindSpotViewModelObservables: $value")
                        binding.inTradeLayout.inBorrowMarketLayer.borrowedCreditCurrencyValue.text = value
                    }
                }

                TabState.STOP_LIMIT -> {
                    binding.inTradeLayout.orderSpinner.setSelection(2)
                    makeAllTextFieldGone()
                    spotViewModel.setPriceOfOneTargetCurrencyValue(
                        spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                            lastPriceVisible,
                            "",
                            false
                        )
                    )
                    // Stop-limit hides the flipper and the headline price and shows the activation
                    // and unit price fields.
                    binding.inTradeLayout.viewFlipper.visibility = View.GONE
                    binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                    binding.inTradeLayout.inEditTextStopActivationPrice.visibility = View.VISIBLE
                    binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                    binding.inTradeLayout.viewFlipper.displayedChild = 0
                }

                TabState.OCO -> {
                    // OCO seeds the price model like LIMIT, then shows target, activation and unit
                    // price fields with the flipper and headline hidden.
                    spotViewModel.setPriceOfOneTargetCurrencyValue(
                        spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                            lastPriceVisible,
                            "",
                            false
                        )
                    )
                    binding.inTradeLayout.orderSpinner.setSelection(3)
                    makeAllTextFieldGone()
                    binding.inTradeLayout.viewFlipper.visibility = View.GONE
                    binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                    binding.inTradeLayout.inEditTextTargetPrice.visibility = View.VISIBLE
                    binding.inTradeLayout.inEditTextStopActivationPrice.visibility = View.VISIBLE
                    binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                    binding.inTradeLayout.viewFlipper.displayedChild = 0
                }
            }

        }


        spotViewModel.buyMaxAmount.observe(viewLifecycleOwner) {
            // The amount goes through its string form into BigDecimal before formatting; a null
            // amount shows two dashes.
            binding.inTradeLayout.inMaxAmountOfBuy.tvPrice.text =
                it?.let { amount -> BigDecimal(amount.toString()).toFormatDecimal() } ?: "--"
        }

        spotViewModel.sellMaxAmount.observe(viewLifecycleOwner) {
            binding.inTradeLayout.inMaxAmountOfSell.tvPrice.text =
                it?.let { amount -> BigDecimal(amount.toString()).toFormatDecimal() } ?: "--"
        }
        spotViewModel.noError.observe(viewLifecycleOwner)
        { deActiveOrActive ->
            if (deActiveOrActive == null) return@observe
            // Tint priority is: not logged in gives primary, then an invalid form gives the faint
            // white, then the side colour. Example: a logged-in user with valid input on the sell
            // tab gets red_500.
            binding.inTradeLayout.tvSubmitOrder.changeTintOfBackground(
                requireContext(),
                when {
                    isLogin().not() -> color.primary_500
                    deActiveOrActive.not() -> color.white_05
                    spotViewModel.isBuyTab.value == true -> color.green_500
                    else -> color.red_500
                },
                drawable.rectangle_bg_buy_button,
            )
        }
        spotViewModel.showConfirmDialogValue.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The confirm dialog opens only when requested and not in the LOADING state.
            if (it.showDialog && it.stateDialog != StateDialog.LOADING)
                ShowConfirmDialog.createInstance().show(
                    childFragmentManager, ""
                )

        }
        spotViewModel.stateErrorMaxMinValue.observe(viewLifecycleOwner) { item ->
            if (item == null) return@observe
            requireActivity().errorConfirmDialog(spotViewModel)
        }
        // A side chosen elsewhere in the activity is forwarded to the local view model, which
        // drives the isBuyTab observer above.
        sharedViewModel.isBuyTab.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            spotViewModel.setBuyTab(it)
        }
        return spotViewModel
    }

    private fun selTabClickListener() {
        binding.inTradeLayout.sellTab.setOnClickListener {
            spotViewModel.setBuyTab(false)
        }
    }

    private fun setOnVideoClickListener() {
        binding.marketInfo.videoListButton.setOnClickListener {
            // Logs an analytics event before opening the videos sheet on the activity's fragment
            // manager, so the sheet is hosted by the activity rather than this fragment.
            GTMEvents.setNewEvent("TEST_EVENT")
            VideoListBottomSheetFragment.createInstance(VideoTradeType.SPOT)
                .show(requireActivity().supportFragmentManager, "Videos")
        }
    }

    private fun buyTabClickListener() {
        binding.inTradeLayout.buyTab.setOnClickListener {
            spotViewModel.setBuyTab(true)
        }
    }

    private fun configMarketInfo() {
        binding.marketInfo.apply {
            // INVISIBLE rather than GONE keeps the leverage slot's space, so the header layout
            // stays the same as on leveraged screens.
            leverageMarketInfo.visibility = View.INVISIBLE
            detailsMarket.setOnClickListener {
                // Falls back to a fixed pair symbol when none is set.
                sharedViewModel.setGoToDetailMarketEvent(
                    spotViewModel.spotSymbol.value ?: "USDT_IRT", true
                )
            }
            marketInfoLayout.setOnClickListener {
                sharedViewModel.setOpenDrawerEvent("SPOT")
            }
        }
    }


    private fun configTradeLayout() {
        binding.inTradeLayout.apply {
            // Leveraged-only parts of the shared trade layout are hidden because spot trading does
            // not use them.
            autoCreditLayout.isVisible = false
            inAvailableBalance.apply {
                leverageBalance.isVisible = false
                ivInfo.isVisible = false
            }

            val orderTypeList = ConstantsList.orderTypeListInSpot(requireActivity())

            ivArrowSp.setOnClickListener {
                orderSpinner.performClick()
            }
            // The spinner is made visible 50 ms later on the looper of the calling thread, after
            // initializeSpinner has configured it below.
            Handler().postDelayed({
                orderSpinner.isVisible = true
            }, 50)

            orderSpinner.initializeSpinner(
                requireActivity(),
                clSpinner,
                ivInfo,
                ivArrowSp,
                orderTypeList,
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        selectedView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Hides view1, if this fragment's view contains it, on any selection, then
                        // maps the position to its tab state through the same list that fills the
                        // spinner.
                        view?.findViewById<View>(R.id.view1)?.isVisible = false
                        spotViewModel.setSelectedTab((orderTypeList[position]).orderTabState)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                })
            inAvailableBalance.tvBalanceValue.setOnClickListener {
                // Tapping the balance asks for 100 percent of it; the second argument is true on
                // the sell tab and false on the buy tab, the same mapping the seek bar uses.
                spotViewModel.choosePercentForTotalPrice(
                    1.0,
                    !spotViewModel.isBuyTab.value!!,
                    spotViewModel.selectedTab.value == TabState.MARKET
                )
            }
        }
    }

    private fun openOrderTypeInfoBottomSheet() {
        OrderTypeGuidBottomSheet.createInstance(
            spotViewModel.getMarketType(),
            OrderType.valueOf(spotViewModel.selectedTab.value?.name ?: ""),
            if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL
        ).show(parentFragmentManager, "")
    }

    private fun getBalance(): String {
        // Sell tab formats with quotePrecisionVisible, while the buy tab or an unset side uses
        // precisionOfTargetCurrency; a missing precision becomes 0.
        val balancePrecision =
            when {
                spotViewModel.isBuyTab.value == false -> spotViewModel.market.value?.quotePrecisionVisible
                else -> {
                    spotViewModel.market.value?.precisionOfTargetCurrency
                }
            }

        // Sell tab shows the target currency balance and buy tab the base currency balance. Both
        // branches show two dashes only when baseCurrencyBalance is negative, and a missing
        // balance counts as 0.0.
        return (if (spotViewModel.isBuyTab.value == false)
            if ((spotViewModel.userBalance.value?.baseCurrencyBalance ?: 0.0) >= 0.0)
                (spotViewModel.userBalance.value?.targetCurrencyBalance).setFormatWithPrecision(
                    balancePrecision ?: 0
                )
            else "--"
        else {
            if ((spotViewModel.userBalance.value?.baseCurrencyBalance ?: 0.0) >= 0.0)
                (spotViewModel.userBalance.value?.baseCurrencyBalance).setFormatWithPrecision(
                    balancePrecision ?: 0
                )
            else "--"
        }).also {
            // As a side effect, the raw balance for the active side is written to the error state
            // for order validation: base currency on the buy tab or unset side, target currency on
            // the sell tab.
            spotViewModel.returnError.balanceState.value = if (spotViewModel.isBuyTab.value != false) {
                spotViewModel.userBalance.value?.baseCurrencyBalance ?: 0.0
            } else {
                spotViewModel.userBalance.value?.targetCurrencyBalance ?: 0.0
            }
        }
    }

    private fun onMarketSelected(symbol: String) {
        // Empty symbols are ignored so no requests go out without a pair.
        if (symbol.isEmpty()) return
        spotViewModel.setSpotSymbol(symbol)
        // Expands the app bar with animation so the header of the new pair is in view.
        binding.appbar.setExpanded(true, true)
        favCurrencyViewModel.initFavCurrencyViewModel(symbol)
        refreshRequest()
    }


    /**
     * Screen name for tracking, built from the current pair or initialSymbol.
     */
    override fun displayName(): String =
        "/panel/trade/${spotViewModel.spotSymbol.value ?: initialSymbol}"

    override fun appRouteName(): List<String> = listOf(
        "/app/trade/spot/${spotViewModel.spotSymbol.value ?: initialSymbol}",
        "/app/trade/${spotViewModel.spotSymbol.value ?: initialSymbol}"
    )

    override fun configEvents() {
        // Runs the same path as a market selection for the current or initial pair, which triggers
        // the first full refresh.
        onMarketSelected(spotViewModel.spotSymbol.value ?: initialSymbol)
    }

    private fun amountTextChangeWatcher() {
        binding.inTradeLayout.inEditTextAmount.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // On the sell tab, a manual amount edit resets the seek bar; a non-null tag marks
                // a change to skip once, and it is cleared so the next edit is treated normally.
                // isBuyTab must hold a value.
                if (spotViewModel.isBuyTab.value!!.not()) {
                    if (binding.inTradeLayout.inEditTextAmount.input.tag != null) {
                        binding.inTradeLayout.inEditTextAmount.input.tag = null
                        return
                    }
                    binding.inTradeLayout.amountSeekBar.setProgress(0f)
                }
            }

        })
    }

    private fun observePercentSelectIndex() {
        spotViewModel.percentSelectedIndex.observe(viewLifecycleOwner) { index ->
            if (index == null) return@observe
            // An index of -1 means no percent is selected, so the seek bar goes back to 0.
            if (index == -1)
                binding.inTradeLayout.amountSeekBar.setProgress(0f)
        }
    }

    private fun openHistory() {
        // Posted sticky so the history screen can receive the filter even if it subscribes after
        // the post; the host activity must implement ActionHandler for the tab switch.
        EventBus.getDefault()
            .postSticky(HistoryEventBus("orders", "spot"))
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.HISTORY,
            )
        )
    }

    private fun setupOrderInfoTooltip() {
        // Builds the balloon only for users who have not seen the tooltip; later code checks
        // isInitialized before using it.
        if (getHasSeenOrderInfoTooltip()) return
        // A throwaway FrameLayout is passed as the parent so the root's layout params are resolved
        // without attaching it.
        val orderInfoTooltipBinding = LayoutOrderInfoTooltipBinding.inflate(
            LayoutInflater.from(requireContext()), FrameLayout(requireContext()), false
        )

        orderInfoBalloon = requireContext().showOrderInfoTooltip(orderInfoTooltipBinding.root
        )
        // Any dismissal, by button, timeout or parent hide, restores the info icon's normal tint.
        orderInfoBalloon.setOnBalloonDismissListener {
            resetOrderInfoColor()
        }
        // Got it, close and the countdown each mark the tooltip as seen; tapping the body also
        // logs an event and opens the order-type guide.
        orderInfoTooltipBinding.gotItButton.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        orderInfoTooltipBinding.ivClose.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        orderInfoTooltipBinding.root.setOnClickListener {
            GTMEvents.setNewEvent("trade_order_type_tooltip")
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
            openOrderTypeInfoBottomSheet()
        }
        // The shared view model runs the countdown and calls this lambda when it ends; onPause and
        // market type changes reset it.
        sharedViewModel.startOrderInfoCountDown {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
    }

    private fun resetOrderInfoColor() {
        binding.inTradeLayout.ivInfo.setColorFilter(
            ContextCompat.getColor(
                requireContext(), color.deselected_tab
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun showOrderInfoTooltip() {
        // Depends on the balloon having been built by setupOrderInfoTooltip when the tooltip was
        // still unseen.
        if (getHasSeenOrderInfoTooltip()) return
        orderInfoBalloon.showAlignBottom(binding.inTradeLayout.ivInfo)
    }

    private lateinit var orderInfoBalloon: Balloon
    private fun observeTooltipState() {
    }

    private fun setOnOrderInfoClickListener() {
        binding.inTradeLayout.ivInfo.setOnClickListener {
            GTMEvents.setNewEvent("trade_order_type_info")
            openOrderTypeInfoBottomSheet()
        }
    }

    private fun setOnMoreClickListener(topbarMarketInfoBinding: TopbarMarketInfoBinding) {
        // The keyboard is hidden before the sheet opens; spotSymbol must be set or the !! throws.
        topbarMarketInfoBinding.more.setOnClickListener {
            requireActivity().hideKeyboard()
            ShowMoreBottomSheetDialog.createInstance(
                spotViewModel.spotSymbol.value!!, MarketType.SPOT
            ).show(parentFragmentManager, "")
        }
    }

    private fun setOnIncreaseBalanceClickListener() {
        // Opens the deposit page through the shared URL event and logs an add-balance event tagged
        // with the trade location.
        binding.inTradeLayout.inAvailableBalance.increaseBalance.setOnClickListener {
            sharedViewModel.setOpenUrlEvent("https://exchange.example/panel/wallet/transaction/deposit/Toman")
            GTMEvents.setNewEvent(
                "add_balance", mutableListOf("where" to "trade")
            )
        }
    }

    private fun initOrderBookListItemClickHelper() {
        // Hands the trade layout and spot view model to the click helper so order-book row taps
        // can fill the form.
        orderBookClickHelper = OrderBookClickHelper(this, binding.inTradeLayout, spotViewModel)
    }

    private fun initOrderBookHelper() {
        // The helper binds the order-book list views to the spot view model; refreshRequest calls
        // refresh on it for each symbol change.
        orderBookHelper = TradeOrderBookHelper(this, spotViewModel, binding.inOrderBookList)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAmountSeekBar() {
        // Swipe refresh stays off while the seek bar is being dragged
        binding.inTradeLayout.amountSeekBar.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isSeekBarDragging = true
                    updateSwipeRefreshEnabled()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isSeekBarDragging = false
                    updateSwipeRefreshEnabled()
                }
            }
            // Returning false leaves the event unconsumed, so the seek bar still handles the drag;
            // the listener only tracks drag state.
            false
        }
        // Maps the 0 to 100 slider to a fraction: progress 25 becomes 0.25, passed with false on
        // the buy tab and true on the sell tab, plus whether MARKET is selected. Only changes
        // flagged by isChanged are forwarded.
        BubbleSeekBarHelper(
            binding.inTradeLayout.amountSeekBarContainer,
            binding.inTradeLayout.amountSeekBar,
            resources.getStringArray(array.total_price_percents).toList(),
            0f,
            100f
        ) { progressFloat, _, isChanged ->
            if (isChanged) {
                val percentage = progressFloat / 100.0f
                val isMarketTab = spotViewModel.selectedTab.value == TabState.MARKET
                if (spotViewModel.isBuyTab.value!!) {
                    spotViewModel.choosePercentForTotalPrice(
                        percentage.toDouble(), false, isMarketTab
                    )
                }
                else
                    spotViewModel.choosePercentForTotalPrice(
                        percentage.toDouble(),
                        true, isMarketTab
                    )
            }
        }
    }

    private fun totalPriceTextChangeWatcher() {
        binding.inTradeLayout.inEditTextTotalPrice.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // On the buy tab, a manual total-price edit resets the seek bar unless the
                // one-shot tag is set, which is cleared and skips this single change.
                if (spotViewModel.isBuyTab.value!!) {
                    if (binding.inTradeLayout.inEditTextTotalPrice.input.tag != null) {
                        binding.inTradeLayout.inEditTextTotalPrice.input.tag = null
                        return
                    }
                    binding.inTradeLayout.amountSeekBar.setProgress(0f)
                }
            }

        })
    }


    /**
     * Hides the five optional fields and layers; the flipper and headline are left to each branch
     * of the selectedTab observer.
     */
    private fun makeAllTextFieldGone(): TradeLayoutBinding = binding.inTradeLayout.apply {
        inEditTextTargetPrice.visibility = View.GONE
        inEditTextStopActivationPrice.visibility = View.GONE
        inEditTextUnitPrice.visibility = View.GONE
        inBorrowMarketLayer.root.visibility = View.GONE
        inCalcMarketLayer.root.visibility = View.GONE
    }

    override fun isViewPager1Fragment(): Boolean = true

    fun refreshRequest() {
        // Resolves the pair once so every request below uses the same symbol.
        val currentSymbol = spotViewModel.spotSymbol.value ?: initialSymbol
        PageVisitHelper.onCurrentPageChanged()
        // The visit is recorded only when this page is visible; the false flag differs from the
        // true used by the show and visibility callbacks.
        if (userVisibleHint) {
            marketVisitViewModel.onSpotMarketSymbolChanged(currentSymbol, false)
        }
        // Orders and the authorized socket need a logged-in user; guests still get the market
        // list, market information and order book.
        if (isLogin()) {
            ordersViewModel.getUserOrder(true)
            ordersViewModel.getUserRecentlyOrder(marketType = MarketType.SPOT)
            ordersViewModel.initAuthorizationSocket()
        }
        spotViewModel.getMarketList()
        spotViewModel.getMarketInformationCached(currentSymbol)
        if (isLogin()) {
            spotViewModel.fetchCommissionLevel()
            spotViewModel.getUserBalance(currentSymbol)
        }
        // The order book is re-initialised and its helper refreshed for the pair, which in turn
        // drives the last-price observer above.
        orderBookListViewModel.initViewModel(currentSymbol, true)
        orderBookHelper.refresh(currentSymbol)
        val currencies = spotViewModel.getSplitSymbol(currentSymbol)
        binding.marketInfo.apply {
            targetCurrency.text = currencies.first
            // The Kotlin literal holds a single backslash, so the base currency is followed by a
            // space, a backslash and a space.
            tvBaseCurrency.text = currencies.second.toString() + " \\ "
            currencyIcon.loadCircleCrop(
                requireContext()
                , ExtensionFunction.getIconLinkWebp(currencies.first)
                , drawable.placeholder_image
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reacts only when the page becomes visible while the fragment is at least STARTED;
        // earlier hints are left to onResume and the parent show callback.
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            spotViewModel.getUserBalance(spotViewModel.spotSymbol.value ?: initialSymbol, false)
            marketVisitViewModel.onSpotMarketSymbolChanged(
                spotViewModel.spotSymbol.value ?: initialSymbol, true
            )
            showOrderInfoTooltip()
        }
    }

    private fun bottomBar() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.add(
            RecentlyOrdersFragment.createInstance(
                MarketType.SPOT
            ), requireActivity().getString(R.string.recently_orders)
        )
        viewPagerAdapter.add(
            ActiveOrdersFragment.createInstance(MarketType.SPOT),
            "${requireActivity().getString(R.string.active_orders)}(--)"
        )

        // When the current-market filter is on, counts only active orders whose market_name_link
        // equals the local current symbol; localListOfActiveOrders must be non-null.
        sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            val filterList =
                if (it)
                    ordersViewModel.localListOfActiveOrders.value!!.filter { order ->
                        order.market_name_link == ordersViewModel.localCurrentSymbol.value
                    }
                else
                    ordersViewModel.localListOfActiveOrders.value!!

            binding.tabLayout.getTabAt(1)?.text =
                "${requireActivity().getString(R.string.active_orders)} (${filterList.size})"
        }
        // Any change to the active order list rewrites the tab title with the total, unfiltered
        // count.
        ordersViewModel.localListOfActiveOrders.observe(viewLifecycleOwner) {
            binding.tabLayout.getTabAt(1)?.text =
                "${requireActivity().getString(R.string.active_orders)} (${it!!.size})"
        }

        binding.viewpager.adapter = viewPagerAdapter
        // Opens on the active-orders page; the tab layout is connected after the adapter is set so
        // it picks up both titles.
        binding.viewpager.setCurrentItem(1, true)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.setFontForTabLayout()
        binding.ivHistory.setOnClickListener {
            openHistory()
        }
    }

    companion object {
        private const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        private const val SIDE_TYPE_KEY = "side_type_key"

        /**
         * Bundles the initial pair, which initialSymbol requires, together with a side that
         * defaults to BUY and a spot flag; enums go into the Bundle as Serializable values.
         */
        fun createInstance(initialSymbol: String, sideType: SideType = SideType.BUY, isSpotMarket: Boolean = true): SpotFragment {
            val bundle = bundleOf(
                INITIAL_SYMBOL_KEY to initialSymbol,
                SIDE_TYPE_KEY to sideType,
                "is_spot_market_key" to isSpotMarket
            )
            return SpotFragment().apply { arguments = bundle }
        }
    }
}
