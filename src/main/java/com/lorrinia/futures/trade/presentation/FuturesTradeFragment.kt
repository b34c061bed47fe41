/*
 * Drives the futures trading screen: the inputs, buttons, spinner and seek bar become
 * FuturesTradeUIEvent calls on FuturesTradeViewModel, and its flows are collected in collectData
 * and rendered through the internal set… methods further down. Loading is gated by
 * checkIfWeShouldLoadData, which runs on resume, pause, visibility-hint changes and the parent's
 * show and hide callbacks, and starts or stops the view model, order book helper and positions
 * view model together. A three-page pager lists done orders, active orders and positions, and the
 * tab titles carry counts taken from FuturesPositionsViewModel. An expandable box adds a
 * NativeChartFragment on first expansion and pushes last-trade prices into it. Swipe-to-refresh is
 * switched on and off as the app bar offset, seek bar drags and chart touches change.
 */
package com.lorrinia.futures.trade.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.FullScreenChartActivity
import com.lorrinia.extfunctions.FuturesTradeMarketSelection
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.PriceStateModel.Companion.asStringOrTwoDashes
import com.lorrinia.extfunctions.StringResource.Companion.asString
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.addOnFocusChangeListener
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderViewModel
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersFragment
import com.lorrinia.extfunctions.getSelectedChartTimeFrame
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.isSpecialMarginActive
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.model.ChangePercentModel
import com.lorrinia.extfunctions.monitor.Monitoring
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.extfunctions.withHTMLUnderline
import com.lorrinia.futures.databinding.FragmentFuturesTradeBinding
import com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationBottomSheet
import com.lorrinia.futures.position.presentation.adapter.FuturesPositionsViewPagerAdapter
import com.lorrinia.futures.position.presentation.ui.FuturesActiveOrdersFragment
import com.lorrinia.futures.position.presentation.ui.FuturesPositionFragment
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.core.formatWithCommaWithoutPrecisionChange
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.model.FuturesTradeTextInputType
import com.lorrinia.market.charts.NativeChartFragment
import com.lorrinia.market.charts.VMProviderType
import com.lorrinia.market.viewmodel.ChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.cachapa.expandablelayout.ExpandableLayout
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects this fragment. Instances declared with by viewModels() belong to this fragment, and
 * those declared with by activityViewModels() are shared with the hosting activity and its other
 * fragments.
 */
@AndroidEntryPoint
class FuturesTradeFragment :
    Hilt_FuturesTradeFragment<FragmentFuturesTradeBinding>(FragmentFuturesTradeBinding::inflate) {

    /**
     * Holds the form and market state. The click handlers and route methods read it synchronously
     * through state.value rather than waiting for a flow emission.
     */
    private val viewModel: FuturesTradeViewModel by viewModels()
    /**
     * Activity-scoped channel for events from other screens, such as symbol changes, refreshes and
     * opening a market with a side. It is also used to open the markets drawer and market details.
     */
    private val sharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    /**
     * loadChartData requests candle data for the embedded chart through this fragment-scoped
     * instance.
     */
    private val chartViewModel: ChartViewModel by viewModels()
    /**
     * Activity-scoped. It is started and stopped alongside screen visibility, and it feeds the
     * active-order and position counts shown in tabs 1 and 2.
     */
    private val futuresPositionsViewModel: FuturesPositionsViewModel by activityViewModels()
    private val futuresDoneOrderViewModel: FuturesDoneOrderViewModel by viewModels()
    /**
     * Assigned first thing in onViewCreated, before the listeners and collectors that use it are
     * set up. Touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var orderBookHelper: FuturesOrderBookHelper
    private lateinit var viewPagerAdapter: FuturesPositionsViewPagerAdapter
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the total price seek bar. While it
     * is true, swipe-to-refresh stays disabled so that a drag on the bar cannot trigger a reload.
     */
    private var isSeekBarDragging = false
    /**
     * Ensures only one monitoring event is sent each time the retry layout appears. It is cleared
     * once the error goes away.
     */
    private var hasSentRetryLayoutErrorEvent = false
    
    // Chart related properties
    internal var isChartExpanded = false
    /**
     * Set in addChartFragment and never cleared in this class, so a fragment instance creates at
     * most one chart fragment.
     */
    private var isChartFragmentAdded = false // Track if chart fragment is actually added to avoid unnecessary loading
    private var isChartTouchActive = false // True while user is interacting with the chart
    /**
     * Receives the live last-trade price from setLastTradeState while the chart box is expanded.
     */
    private var chartFragment: com.lorrinia.market.charts.NativeChartFragment? = null // Store fragment reference
    /**
     * Non-null only while this fragment has a disclaimer sheet on screen. It keeps
     * checkIfWeShouldLoadData from stacking a second sheet and lets that method dismiss the
     * current one.
     */
    private var disclaimerBottomSheet: FuturesDisclaimerBottomSheet? = null

    /**
     * Every user action here becomes a view model event; the fragment itself does not compute
     * prices or totals. The last two registrations tie the parent fragment's show and hide to the
     * load gating, so switching parent tabs starts or stops data loading.
     */
    private fun setupListeners() {
        setupFormattedInput(binding.unitPriceEditText.input) {
            viewModel.onEvent(FuturesTradeUIEvent.UnitPriceChanged(it))
        }
        setupFormattedInput(binding.amountEditText.input) {
            viewModel.onEvent(FuturesTradeUIEvent.AmountChanged(it))
        }
        setupFormattedInput(binding.totalPriceEditText.input) {
            viewModel.onEvent(FuturesTradeUIEvent.TotalPriceChanged(it))
        }

        binding.submitOrderButton.setOnClickListener {
            viewModel.onEvent(FuturesTradeUIEvent.OrderButtonClicked)
        }

        // Each field reports its own FuturesTradeTextInputType with the new focus flag, so the
        // view model knows which of the three inputs gained or lost focus.
        binding.unitPriceEditText.input.addOnFocusChangeListener { _, isFocused ->
            viewModel.onEvent(
                FuturesTradeUIEvent.FocusChanged(
                    FuturesTradeTextInputType.UNIT_PRICE,
                    isFocused
                )
            )
        }
        binding.amountEditText.input.addOnFocusChangeListener { _, isFocused ->
            viewModel.onEvent(
                FuturesTradeUIEvent.FocusChanged(
                    FuturesTradeTextInputType.AMOUNT,
                    isFocused
                )
            )
        }
        binding.totalPriceEditText.input.addOnFocusChangeListener { _, isFocused ->
            viewModel.onEvent(
                FuturesTradeUIEvent.FocusChanged(
                    FuturesTradeTextInputType.TOTAL_PRICE,
                    isFocused
                )
            )
        }
        binding.buySideButton.setOnClickListener {
            viewModel.onEvent(FuturesTradeUIEvent.OrderSideChanged(FuturesTradeOrderSide.BUY))
        }
        binding.sellSideButton.setOnClickListener {
            viewModel.onEvent(FuturesTradeUIEvent.OrderSideChanged(FuturesTradeOrderSide.SELL))
        }
        binding.transferButton.setOnClickListener {
            openTransferPageInWebView()
        }
        binding.marketInfoClickView.setOnClickListener {
            sharedViewModel.setOpenMarketsDrawer()
        }
        binding.increaseBalance.setOnClickListener {
            openTransferPageInWebView()
        }
        binding.retryButton.setOnClickListener {
            viewModel.onEvent(FuturesTradeUIEvent.RetryButtonClicked)
        }
        (requireParentFragment() as BaseMainFragment<*>).doOnShow { checkIfWeShouldLoadData() }
        (requireParentFragment() as BaseMainFragment<*>).doOnHide { checkIfWeShouldLoadData() }
    }

    /**
     * Strips commas before the text goes to the view model, so "12,345.6" is sent as "12345.6".
     * The callback also fires on the programmatic setText in setEditTextState. That method writes
     * only when the formatted text differs, which stops the two from feeding each other endlessly.
     */
    private fun setupFormattedInput(editText: EditText, onUnformattedTextChanged: (String) -> Unit) {
        editText.doAfterTextChanged {
            onUnformattedTextChanged(editText.text.toString().replace(",", ""))
        }
    }

    /**
     * The base-class hooks are left empty; all setup runs from onViewCreated.
     */
    override fun getInitialData() {
    }

    override fun bindObservables() {
    }

    override fun configEvents() {
    }

    /**
     * The order matters. The order book helper is created before anything that calls load, refresh
     * or cancelLoading on it, and initOrdersTab attaches the tabs before
     * observePositionAndActiveOrderSize writes titles through getTabAt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderBookHelper = FuturesOrderBookHelper(this, binding)
        initOrdersTab()
        setupTextInputs()
        setupAmountSeekBar()
        setupListeners()
        collectData()
        setupOrderTypeSpinner()
        observePositionAndActiveOrderSize()
        setOnDetailsMarketClickListener()
        setupLoginButton()
        setupSwipeRefreshLayout()
        setOnHistoryClickListener()
        setOnMarkPriceClickListener()
        setOnVideoClickListener()
        setupChartBox()
    }

    /**
     * Full reload. It forces LoadData(true), reloads the order book for the current symbol,
     * fetches done orders and restarts the positions view model. Candles are reloaded only when
     * the chart box is expanded.
     */
    fun refreshFragment() {
        clearTradeInputFocus()
        viewModel.onEvent(FuturesTradeUIEvent.LoadData(true))
        orderBookHelper.refresh(viewModel.state.value.market.marketSymbol)
        futuresDoneOrderViewModel.getDoneOrders()
        futuresPositionsViewModel.onStart(viewLifecycleOwner)
        if (isChartExpanded) {
            val symbol = viewModel.state.value.market.marketSymbol
            loadChartData(symbol)
        }
    }

    private fun setupSwipeRefreshLayout() {
        val swipeRefreshLayout = binding.swipeRefreshLayout
        // The pull must travel 200 px before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(200)
        swipeRefreshLayout.setOnRefreshListener {
            refreshFragment()
            // The refresh indicator is cleared without waiting for any of the reloads to finish.
            lifecycleScope.launch {
                swipeRefreshLayout.isRefreshing = false
            }
        }
        // Every app bar offset change re-checks whether swipe-to-refresh may be enabled, because
        // it is allowed only while the app bar's top is 0.
        binding.appBarLayout.addOnOffsetChangedListener { _, _ ->
            updateSwipeRefreshEnabled()
        }
    }

    /**
     * Each flow is collected in its own coroutine under viewLifecycleOwner.lifecycleScope, so all
     * collection ends when the view is destroyed and starts again with a new view. Each collector
     * object receives this fragment.
     */
    private fun collectData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketIdentityFlow.collect(MarketIdentityCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketChangePercentageFlow.collect(
                MarketChangePercentCollector(
                    this@FuturesTradeFragment
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.markPriceFlow.collect(MarkPriceCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Reduced to the symbol with distinctUntilChanged, so the order book collector sees
            // only real symbol switches and not every market update.
            viewModel.marketFlow.map { it.marketSymbol }.distinctUntilChanged()
                .collect(OrderBookRefreshCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unitPriceInputFlow.collect(CollectDataUnitPriceCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.amountInputFlow.collect(CollectDataAmountCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.totalPriceInputFlow.collect(CollectDataTotalPriceCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.totalPricePercentFlow.collect(
                CollectDataTotalPricePercentCollector(
                    this@FuturesTradeFragment
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderTypeFlow.collect(CollectDataOrderTypeCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderSideFlow.collect(OrderSideCollector(this@FuturesTradeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Pairs the last trade with market data through lastTradeWithPrecision. Identical
            // consecutive pairs are dropped.
            combine(viewModel.lastTradeFlow, viewModel.marketFlow, ::lastTradeWithPrecision)
                .distinctUntilChanged()
                .collect(LastTradeCollector(this@FuturesTradeFragment))
        }
        // The headline is combined with order type and side because setHeadlineState shows it only
        // for LIMIT orders and labels it by side.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.headlineFlow,
                viewModel.orderTypeFlow,
                viewModel.orderSideFlow,
                ::toHeadlineTriple
            )
                .distinctUntilChanged()
                .collect(HeadlineCollector(this@FuturesTradeFragment))
        }
        // Only the applied leverage is taken from the market config, and repeats are dropped, so
        // the chips are redrawn only when the leverage changes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketConfigFlow
                .map { it.appliedLeverage }
                .distinctUntilChanged()
                .collect(LeverageCollector(this@FuturesTradeFragment))
        }

        // The balance UI depends on four flows, and an emission from any one of them recomputes
        // balanceUiState. Unchanged results are not redrawn.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.balanceFlow,
                viewModel.totalPriceInputFlow,
                viewModel.orderSideFlow,
                viewModel.marketConfigFlow,
                ::balanceUiState
            ).distinctUntilChanged()
                .collect(BalanceCollector(this@FuturesTradeFragment))
        }
        // retryErrorType derives an optional ErrorType from market config and balance. A null
        // result hides the retry layout in setRetryLayoutState.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.marketConfigFlow,
                viewModel.balanceFlow,
                ::retryErrorType
            ).distinctUntilChanged()
                .collect(RetryLayoutCollector(this@FuturesTradeFragment))
        }
        // A symbol chosen on another screen is forwarded, and the app bar is expanded with
        // animation so the market header is visible.
        sharedViewModel.changeFuturesTradeMarketSymbol.observeEvent(viewLifecycleOwner) { symbol ->
            viewModel.onEvent(FuturesTradeUIEvent.MarketSymbolChanged(symbol))
            binding.appBarLayout.setExpanded(true, true)
        }
        sharedViewModel.openTradeMarketWithSide.observeEvent(viewLifecycleOwner) { selection ->
            onMarketSelectionChanged(selection)
        }
        sharedViewModel.refresh.observeEvent(viewLifecycleOwner) {
            refreshFragment()
        }
        // Each confirmation event opens a new sheet in the child fragment manager with an empty
        // tag.
        viewModel.openConfirmationBottomSheet.observeEvent(viewLifecycleOwner) {
            FuturesOrderConfirmationBottomSheet().show(childFragmentManager, "")
        }
    }

    /**
     * The optional side text is upper-cased and matched against the enum, so "buy" becomes BUY.
     * Text that matches no constant, such as "long", makes valueOf throw; runCatching turns that
     * into null, and the event is sent with a null side.
     */
    private fun onMarketSelectionChanged(selection: FuturesTradeMarketSelection) {
        val orderSide = selection.orderSide?.let {
            runCatching { FuturesTradeOrderSide.valueOf(it.uppercase()) }.getOrNull()
        }
        viewModel.onEvent(
            FuturesTradeUIEvent.MarketSymbolAndOrderSideChanged(
                marketSymbol = selection.marketSymbol,
                orderSide = orderSide
            )
        )
        binding.appBarLayout.setExpanded(true, true)
    }

    private fun setOnDetailsMarketClickListener() {
        binding.detailsMarket.setOnClickListener {
            navigateToMarketDetails()
        }
        setOnLeverageChipClickListener()
    }

    /**
     * Login state is read once, at view creation. A logged-in user keeps the layout defaults.
     * Otherwise the submit and transfer buttons are hidden and a login button opens the login page
     * through the activity's ActionHandler.
     */
    private fun setupLoginButton() {
        if (isLogin()) {
            return
        }
        binding.apply {
            submitOrderButton.visibility = View.GONE
            transferButton.visibility = View.GONE
            loginOrSignupButton.visibility = View.VISIBLE
        }
        binding.loginOrSignupButton.setOnClickListener {
            WebEngageEvents.signUpButtonClickEvent()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    Constants.OPEN_URL,
                    url = "https://exchange.example/auth/login-req"
                )
            )
        }
    }

    /**
     * When the pager is on page 2 (positions), the history screen is asked for the positions tab;
     * otherwise it is asked for done orders. The request is posted as a sticky event before
     * showHistory runs, so a subscriber that registers afterwards still receives it.
     */
    private fun setOnHistoryClickListener() {
        binding.ivHistory.setOnClickListener {
            EventBus.getDefault().postSticky(
                HistoryEventBus(
                    tab = if (binding.viewpager.currentItem == 2) "FUTURES_POSITION" else "FUTURES_DONE_ORDERS",
                    type = MarketType.FUTURES.useName
                )
            )
            showHistory()
        }
    }

    /**
     * Both leverage chips open the same sheet.
     */
    private fun setOnLeverageChipClickListener() {
        binding.topLeverageChip.setOnClickListener { _ ->
            openLeverageBottomSheet()
        }
        binding.leverageChip.setOnClickListener { openLeverageBottomSheet() }
    }

    /**
     * Pages are added in a fixed order: 0 done orders, 1 active orders, 2 positions. Those indexes
     * are relied on by the history button and by the tab-count observers. Count titles start with
     * "-" until data arrives. The pager opens on positions, and offscreenPageLimit 3 keeps all
     * three pages alive.
     */
    private fun initOrdersTab() {
        viewPagerAdapter = FuturesPositionsViewPagerAdapter(this)
        viewPagerAdapter.addFragment(
            FuturesDoneOrdersFragment.createInstance(),
            getString(R.string.futures_done_orders_title)
        )
        viewPagerAdapter.addFragment(
            FuturesActiveOrdersFragment(),
            getString(com.lorrinia.futures.R.string.futures_active_order, "-")
        )
        viewPagerAdapter.addFragment(
            FuturesPositionFragment(),
            getString(com.lorrinia.futures.R.string.futures_positions_title, "-")
        )
        binding.viewpager.adapter = viewPagerAdapter
        binding.viewpager.setCurrentItem(2, false)
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.reduceViewPagerSwipeSensitivity()
        binding.tabLayout.clipToOutline = true
        // Titles come from the adapter. attach() creates the tabs that getTabAt later renames.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun setOnVideoClickListener() {
        binding.videoListButton.setOnClickListener {
            val bottomSheetFragment = FuturesEducationBottomSheet()
            bottomSheetFragment.show(childFragmentManager, "futuresEducationBottomSheet")
        }
    }

    /**
     * A logged-out user is sent to the login page instead. The sheet needs both the market's
     * maximum leverage and the applied leverage; if either is null, nothing happens. Float values
     * are truncated by toInt, so 12.7 becomes 12.
     */
    private fun openLeverageBottomSheet() {
        if (!isLogin()) {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    Constants.OPEN_URL,
                    url = "https://exchange.example/auth/login-req"
                )
            )
            return
        }
        val maxLeverage = viewModel.state.value.market.maxLeverage?.toInt() ?: return
        val appliedLeverage = viewModel.state.value.marketConfig.appliedLeverage?.toInt() ?: return
        val bottomSheet = FuturesChangeLeverageBottomSheet.createInstance(
            viewModel.state.value.market.marketSymbol,
            appliedLeverage,
            maxLeverage
        )
        bottomSheet.show(childFragmentManager, "futuresChangeLeverageBottomSheet")
    }

    /**
     * One tooltip is built per view and reused on every tap; each time it is shown above the title
     * and dismissed after 3000 ms.
     */
    private fun setOnMarkPriceClickListener() {
        val markPriceDescriptionTooltip =
            requireContext().showTooltip(R.string.mark_price_description, emptyArray())
        binding.markPriceTitleTextView.setOnClickListener {
            markPriceDescriptionTooltip.showAlignTop(binding.markPriceTitleTextView)
            markPriceDescriptionTooltip.dismissWithDelay(3000)
        }
    }

    /**
     * The touch listener only tracks drag state and returns false, so the seek bar still handles
     * the touch itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAmountSeekBar() {
        binding.totalPriceSeekBar.setOnTouchListener { _, event ->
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
            false
        }
        // The bar runs from 0 to 100 with section labels from the total_price_percents array. Only
        // changes made by the user send TotalPricePercentSelected, so progress set in code through
        // setTotalPricePercentState is not sent back. Focus moves to the total price field before
        // the percentage is sent.
        BubbleSeekBarHelper(
            container = binding.totalPriceSeekBarContainer,
            seekBar = binding.totalPriceSeekBar,
            sectionTexts = resources.getStringArray(R.array.total_price_percents).toList(),
            min = 0f,
            max = 100f
        ) { _, progress, fromUser ->
            if (fromUser) {
                binding.totalPriceEditText.input.requestFocus()
                viewModel.onEvent(FuturesTradeUIEvent.TotalPricePercentSelected(progress))
            }
        }
    }

    /**
     * All three conditions must hold: app bar fully expanded (top 0), no seek bar drag and no
     * chart touch. Any one of them failing disables the pull.
     */
    private fun updateSwipeRefreshEnabled() {
        binding.swipeRefreshLayout.isEnabled = binding.appBarLayout.top == 0 && !isSeekBarDragging && !isChartTouchActive
    }

    /**
     * Visible means the parent is shown, this fragment is resumed and the legacy userVisibleHint
     * is true.
     */
    private fun isScreenVisible(): Boolean {
        return (requireParentFragment() as BaseMainFragment<*>).isShown() && isResumed && userVisibleHint
    }

    /**
     * Drops focus from all three inputs and hides the soft keyboard, so no field stays in edit
     * mode across a refresh or when the screen is hidden.
     */
    private fun clearTradeInputFocus() {
        binding.unitPriceEditText.input.clearFocus()
        binding.amountEditText.input.clearFocus()
        binding.totalPriceEditText.input.clearFocus()
        with(ExtensionFunction) { requireActivity().hideKeyboard() }
    }

    /**
     * Both routes embed the market symbol as it stands at the moment of the call.
     */
    override fun appRouteName(): List<String> {
        return listOf(
            "/app/trade/futures/${viewModel.state.value.market.marketSymbol}",
            "/app/trade/${viewModel.state.value.market.marketSymbol}"
        )
    }

    override fun displayName(): String {
        return "/panel/trade/${viewModel.state.value.market.marketSymbol}?trade_type=${MarketType.FUTURES.useName}"
    }


    /**
     * Price and total are labelled in USDT. The amount's currency is filled later from the market
     * base in setMarketIdentity.
     */
    private fun setupTextInputs() {
        binding.apply {
            unitPriceEditText.setHint(R.string.unit_price)
            unitPriceEditText.currency = getString(R.string.usdt)
            amountEditText.setHint(R.string.amount)
            totalPriceEditText.setHint(R.string.total_price)
            totalPriceEditText.currency = getString(R.string.usdt)
        }
    }

    /**
     * Central gate, called from onResume, onPause, setUserVisibleHint and the parent's show and
     * hide. The disclaimer is dismissed when special margin is active, the screen is hidden or the
     * user is logged out; otherwise it is shown once through parentFragmentManager and remembered.
     * A visible screen starts loading unless the view model reports it is already loading; a
     * hidden one stops all three sources and clears input focus. Any exception, such as
     * requireParentFragment failing with no parent, is caught by runCatching and the rest of the
     * block is skipped.
     */
    private fun checkIfWeShouldLoadData() {
        runCatching {
            val isSpecialMargin = isSpecialMarginActive()
            if (isSpecialMargin || !isScreenVisible() || !isLogin()) {
                disclaimerBottomSheet?.dismissAllowingStateLoss()
                disclaimerBottomSheet = null
            } else {
                if (disclaimerBottomSheet == null) {
                    disclaimerBottomSheet = FuturesDisclaimerBottomSheet().also {
                        it.show(parentFragmentManager, "")
                    }
                }
            }
            if (isScreenVisible()) {
                if (!viewModel.isLoadingData) {
                    viewModel.onEvent(FuturesTradeUIEvent.LoadData(false))
                    orderBookHelper.load()
                    futuresPositionsViewModel.onStart(viewLifecycleOwner)
                }
            } else {
                viewModel.onEvent(FuturesTradeUIEvent.StopLoading)
                orderBookHelper.cancelLoading()
                futuresPositionsViewModel.onStop(viewLifecycleOwner)
                clearTradeInputFocus()
            }
        }
    }

    /**
     * The fragment is no longer resumed here, so the check normally takes the stop branch.
     */
    override fun onPause() {
        super.onPause()
        checkIfWeShouldLoadData()
    }

    override fun onResume() {
        super.onResume()
        checkIfWeShouldLoadData()
    }

    /**
     * Uses reflection to read RecyclerView's private mTouchSlop inside the pager and multiply it
     * by 4. A slop of 8 px, for example, becomes 32 px, so a horizontal swipe must travel four
     * times farther before the page changes. If the field cannot be read or set, the default
     * sensitivity stays.
     */
    private fun ViewPager2.reduceViewPagerSwipeSensitivity() {
        val recyclerView = getChildAt(0) as? RecyclerView
        if (recyclerView != null) {
            try {
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField.get(recyclerView) as Int
                touchSlopField.set(recyclerView, touchSlop * 4)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Acts only when the market is loaded and not in error. The id is built as base_quote, for
     * example "BTC_USDT" for base BTC and quote USDT.
     */
    private fun navigateToMarketDetails() {
        if (!viewModel.state.value.market.isLoading && !viewModel.state.value.market.isError) {
            val state = viewModel.state.value.market
            sharedViewModel.openMarketDetails("${state.base}_${state.quote}")
        }
    }

    /**
     * The host activity must implement ActionHandler, or the cast throws ClassCastException.
     */
    private fun openTransferPageInWebView() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                Constants.OPEN_URL,
                url = "https://exchange.example/panel/wallet/margin/transfer?tab=market&to=specialMargin"
            )
        )

    }

    /**
     * Uses the same loaded-and-not-error guard as market details. The activity receives the
     * base_quote symbol and a FUTURES market type as extras.
     */
    private fun navigateToFullScreenChart() {
        if (!viewModel.state.value.market.isLoading && !viewModel.state.value.market.isError) {
            val state = viewModel.state.value.market
            val intent = Intent(requireActivity(), FullScreenChartActivity::class.java)
            intent.putExtra("symbol", "${state.base}_${state.quote}")
            intent.putExtra("MARKET_TYPE", "FUTURES")
            startActivity(intent)
        }
    }

    /**
     * Both collectors run as child coroutines of one view-lifecycle job, so they collect
     * concurrently and stop together.
     */
    private fun observePositionAndActiveOrderSize() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { observeActiveOrders() }
            launch { observeFuturesPositionsState() }
        }
    }

    // Shows the active orders count in the second tab title
    @SuppressLint("StringFormatMatches")
    internal suspend fun observeActiveOrders() {
        // collectLatest abandons handling of an older state when a newer one arrives. Loading and
        // Error leave the previous title in place; only a Success rewrites tab 1 with the list
        // size.
        futuresPositionsViewModel.getRawFuturesActiveOrderStateFlow().collectLatest { state ->
            when (state) {
                DataState.Loading -> Unit
                is DataState.Success -> {
                    binding.tabLayout.getTabAt(1)?.text = requireContext().getString(
                        com.lorrinia.futures.R.string.futures_active_order,
                        state.data?.size
                    )
                }
                is DataState.Error -> Unit
            }
        }
    }

    // Shows the positions count in the third tab title
    @SuppressLint("StringFormatMatches")
    internal suspend fun observeFuturesPositionsState() {
        // Same pattern as the active orders, for tab 2. Titles change only on Success.
        futuresPositionsViewModel.getRawFuturesPositionsStateFlow().collectLatest { state ->
            when (state) {
                DataState.Loading -> Unit
                is DataState.Success -> {
                    binding.tabLayout.getTabAt(2)?.text = requireContext().getString(
                        com.lorrinia.futures.R.string.futures_positions_title,
                        state.data?.size
                    )
                }
                is DataState.Error -> Unit
            }
        }
    }

    /**
     * Kept for hosts that still drive the legacy visibility hint, which isScreenVisible reads, so
     * a hint change re-runs the load gating.
     */
    @Deprecated("")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        checkIfWeShouldLoadData()
    }

    /**
     * Null balance or trade power shows "--". Listeners are re-registered on every state, so each
     * tap sees the latest values. Tapping the balance opens the transfer page. Tapping trade power
     * selects 100% of the total, but only when the trade power is known.
     */
    internal fun setBalanceState(state: FuturesTradeBalanceUiState) {
        binding.balanceValue.text = state.balance.balance
            ?.setFormatWithPrecision(state.precision)
            ?.withHTMLUnderline()
            ?: "--"
        binding.tradePowerTextView.text = state.tradePower?.setFormatWithPrecision(state.precision)
            ?.withHTMLUnderline()
            ?: "--"

        binding.balanceValue.setOnClickListener { openTransferPageInWebView() }
        binding.tradePowerTextView.setOnClickListener {
            if (state.tradePower != null) {
                binding.totalPriceEditText.input.requestFocus()
                viewModel.onEvent(FuturesTradeUIEvent.TotalPricePercentSelected(100))
            }
        }

        // Visible only when logged in and the balance is not above zero. A balance of 0, a
        // negative balance or a null balance shows the button; 5 hides it.
        binding.transferButton.isVisible =
            !(state.balance.balance?.compareTo(BigDecimal.ZERO) == 1 || !isLogin())

    }

    /**
     * The headline row is shown only for LIMIT orders. Its label is for the opposite side: BUY
     * shows headline_sell and SELL shows headline_buy. Tapping it sends the headline price as
     * PriceItemClicked, or nothing when there is no price.
     */
    internal fun setHeadlineState(
        headline: PriceStateModel?,
        orderType: FuturesTradeOrderType,
        tradeSide: FuturesTradeOrderSide,
    ) {
        binding.headlineGroup.isVisible = orderType == FuturesTradeOrderType.LIMIT
        binding.headLineTitle.text = when (tradeSide) {
            FuturesTradeOrderSide.BUY -> getString(R.string.headline_sell)
            FuturesTradeOrderSide.SELL -> getString(R.string.headline_buy)
        }

        binding.headLineValue.apply {
            text = headline.asStringOrTwoDashes(true)
            setOnClickListener {
                headline?.price?.let { viewModel.onEvent(FuturesTradeUIEvent.PriceItemClicked(it)) }
            }
        }
    }

    /**
     * The active side gets the enabled background and the other side the disabled one. The submit
     * button's text and tint follow the side: green for buy, red for sell.
     */
    internal fun setOrderSideState(orderSide: FuturesTradeOrderSide) {
        val isBuyOrderSide = orderSide == FuturesTradeOrderSide.BUY
        binding.buySideButton
            .setBackgroundResource(
                if (isBuyOrderSide)
                    R.drawable.bg_btn_buy_tab
                else
                    R.drawable.bg_btn_buy_tab_disabled
            )
        binding.sellSideButton
            .setBackgroundResource(
                if (isBuyOrderSide)
                    R.drawable.bg_btn_sell_tab_disabled
                else
                    R.drawable.bg_btn_sell_tab
            )
        binding.submitOrderButton.apply {
            if (isBuyOrderSide) {
                text = getString(R.string.buy_margin)
                with(ExtensionFunction) { changeTintOfBackground(
                    requireContext(),
                    R.color.green_500,
                    R.drawable.rectangle_bg_buy_button
                ) }
            } else {
                text = getString(R.string.sell_margin)
                with(ExtensionFunction) { changeTintOfBackground(
                    requireContext(),
                    R.color.red_500,
                    R.drawable.rectangle_bg_buy_button
                ) }
            }

        }
    }

    /**
     * Returns early when the spinner already shows this type. Otherwise it selects by index in
     * FuturesTradeOrderType.entries, and a type not found there clears the selection with
     * INVALID_POSITION.
     */
    internal fun setOrderTypeState(orderType: FuturesTradeOrderType) {
        if (orderType == binding.orderTypeSpinner.selectedItem)
            return
        binding.orderTypeSpinner.apply {
            val index = FuturesTradeOrderType.entries.indexOf(orderType)
            if (index == -1) {
                setSelection(Spinner.INVALID_POSITION)
            } else {
                setSelection(index)
            }
        }
    }

    /**
     * Spinner positions are mapped to FuturesTradeOrderType.entries by index, the same mapping
     * setOrderTypeState uses in the other direction.
     */
    private fun setupOrderTypeSpinner() {
        binding.orderTypeSpinner.apply {
            adapter = FuturesTradeOrderTypeSpinnerAdapter(requireContext())
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    viewModel.onEvent(FuturesTradeUIEvent.OrderTypeChanged(FuturesTradeOrderType.entries[position]))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
    }

    /**
     * If the view model's focus flag disagrees with the view, the view's actual focus is sent back
     * as a FocusChanged event, so the widget is treated as the truth. The error text is resolved
     * against the context. Text is replaced only when the formatted value differs, and the cursor
     * is then moved to the end; this avoids cursor jumps and the loop through doAfterTextChanged.
     */
    internal fun setEditTextState(
        inputState: FuturesTradeTextInputState,
        editText: OrderTextInputLayout,
        textInputType: FuturesTradeTextInputType,
    ) {
        editText.isVisible = inputState.isVisible
        if (inputState.isFocused != editText.input.isFocused) {
            viewModel.onEvent(
                FuturesTradeUIEvent.FocusChanged(textInputType, editText.input.isFocused)
            )
        }
        editText.error = inputState.error?.asString(requireContext())
        val newText = inputState.value?.formatWithCommaWithoutPrecisionChange() ?: ""
        if ((editText.input.text?.toString() ?: "") != newText) {
            editText.input.setText(newText)
            editText.input.setSelection(newText.length)
        }
    }

    /**
     * The quote text is followed by a backslash separator, nameFa has every "/" replaced by "-",
     * and the amount input takes the base currency as its unit.
     */
    internal fun setMarketIdentity(marketIdentity: FuturesTradeMarketIdentityState) {
        binding.marketIcon.loadCircleCrop(
            requireActivity(),
            marketIdentity.icLink,
            R.drawable.placeholder_image
        )
        binding.baseCurrencyTextView.text = marketIdentity.base
        binding.quoteCurrencyTextView.text = "${marketIdentity.quote} \\ "
        binding.marketFaName.text = marketIdentity.nameFa.replace("/", "-")
        binding.amountEditText.currency = marketIdentity.base
    }

    /**
     * The text and background colors arrive as resource ids and are resolved here.
     */
    internal fun setMarketChangePercentage(changePercentage: ChangePercentModel) {
        binding.apply {
            marketChangePercentage.text = changePercentage.value
            marketChangePercentage.setTextColor(
                ContextCompat.getColor(requireActivity(), changePercentage.textColor)
            )
            marketChangePercentageBg.setCardBackgroundColor(
                ContextCompat.getColor(requireActivity(), changePercentage.backgroundColor)
            )
        }
    }

    /**
     * While the price is not loaded, a running shimmer replaces the value, which is made invisible
     * rather than gone so the layout keeps its size. Once loaded, a null price leaves the value
     * text empty.
     */
    internal fun setMarkPrice(isLoaded: Boolean, price: BigDecimal?, pricePrecision: Int) {
        if (isLoaded) {
            binding.markPriceShimmer.isVisible = false
            binding.markPriceShimmer.stopShimmer()

            binding.markPriceValueTextView.isVisible = true
            binding.markPriceValueTextView.text =
                price?.setFormatFixPrecision(pricePrecision)
        } else {
            binding.markPriceShimmer.isVisible = true
            binding.markPriceShimmer.startShimmer()

            binding.markPriceValueTextView.isInvisible = true
        }
    }

    /**
     * Both chips show the leverage truncated to an integer with an X suffix, so 12.9 becomes
     * "12X". A null leverage shows "--" on both.
     */
    @SuppressLint("SetTextI18n")
    internal fun setLeverage(appliedLeverage: Float?) {
        if (appliedLeverage == null) {
            binding.leverageChip.text = "--"
            binding.topLeverageChip.text = "--"
        } else {
            binding.topLeverageChip.text = "${appliedLeverage.toInt()}X"
            binding.leverageChip.text = "${appliedLeverage.toInt()}X"
        }
    }

    /**
     * Anything other than Success with data shows the shimmer, and the rest of the method uses
     * INITIAL_LAST_TRADE_STATE. The chart receives the price only when the box is expanded, the
     * chart fragment exists and the price is non-null. The text is green for BUY and red
     * otherwise, including when the side is null. Tapping sends the price as PriceItemClicked.
     */
    internal fun setLastTradeState(
        lastTradeState: DataState<FuturesTradeLastTradeState>,
        pricePrecision: Int,
    ) {
        val data = (lastTradeState as? DataState.Success)?.data
            ?.also {
                binding.lastPriceShimmer.isVisible = false
                binding.lastPriceShimmer.stopShimmer()
                binding.lastPrice.isVisible = true
            } ?: run {
            binding.lastPriceShimmer.isVisible = true
            binding.lastPriceShimmer.startShimmer()
            binding.lastPrice.isInvisible = true
            FuturesTradeLastTradeState.INITIAL_LAST_TRADE_STATE
        }

        if (isChartExpanded && isChartFragmentAdded && data.price != null) {
            val priceDouble = data.price?.toDouble() ?: 0.0
            chartFragment?.updateLastPrice(priceDouble)
        }

        binding.lastPrice.apply {
            text = data.price?.setFormatFixPrecision(pricePrecision) ?: "---"
            setTextColor(
                if (data.orderSide == FuturesTradeOrderSide.BUY)
                    resources.getColor(R.color.green_orderbook)
                else
                    resources.getColor(R.color.red_400)

            )
            setOnClickListener {
                data.price?.let { viewModel.onEvent(FuturesTradeUIEvent.PriceItemClicked(it)) }
            }
        }
    }

    /**
     * Moves the seek bar to the view model's percentage. This is not a user change, so the
     * callback in setupAmountSeekBar sends nothing back.
     */
    internal fun setTotalPricePercentState(totalPricePercent: Float) {
        binding.totalPriceSeekBar.setProgress(totalPricePercent)
    }

    /**
     * One monitoring event is sent per appearance of the error. The sequence error, error, null,
     * error sends two events. The HTTP code is included only for ErrorType.Http.
     */
    internal fun setRetryLayoutState(errorType: ErrorType?) {
        val shouldShow = errorType != null

        if (shouldShow && !hasSentRetryLayoutErrorEvent) {
            hasSentRetryLayoutErrorEvent = true
            val httpCode = (errorType as? ErrorType.Http)?.code
            val apiName = errorType!!.apiName
            Monitoring.UserVisibleError(
                displayType = "INLINE",
                apiName = apiName,
                httpErrorCode = httpCode,
                message = getString(R.string.loading_failed_retry_again)
            ).sendEvent()
        } else if (!shouldShow) {
            hasSentRetryLayoutErrorEvent = false
        }

        binding.retryGroup.isGone = !shouldShow
    }

    /**
     * Set up the expandable chart box functionality
     */
    private fun setupChartBox() {
        // Set initial arrow rotation
        binding.ivChartArrow.rotation = if (isChartExpanded) 180f else 0f
        
        // Set up fullscreen button
        binding.ivChartFullscreen.setOnClickListener {
            navigateToFullScreenChart()
        }
        
        // Set up expand/collapse listener
        binding.chartExpandable.setOnExpansionUpdateListener { expansionFraction, state ->
            // Rotate arrow based on expansion fraction
            binding.ivChartArrow.rotation = 180f * expansionFraction
            // State 3 is the fully expanded state
            isChartExpanded = (state == ExpandableLayout.State.EXPANDED)
            // The fullscreen button is shown only in the fully expanded state, so it stays hidden
            // during the animation.
            binding.ivChartFullscreen.visibility = if(!isChartExpanded) View.INVISIBLE else View.VISIBLE
        }
        
        // Set up click on header to toggle expansion
        binding.chartHeader.setOnClickListener {
            // The chart fragment is added before the box expands so the box has content.
            // addChartFragment also reloads candles on every expansion.
            if (!binding.chartExpandable.isExpanded) {
                addChartFragment()
            }
            binding.chartExpandable.toggle()
        }
        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            // When the parent hides, the box collapses at once, without animation.
            binding.chartExpandable.collapse(false)
        }
    }
    
    /**
     * The chart fragment is created and placed in chartContainer only on the first call. Its touch
     * callback keeps swipe-to-refresh off while the chart is being touched. Candles are reloaded
     * on every call.
     */
    private fun addChartFragment() {
        val symbol = viewModel.state.value.market.marketSymbol
        if (!isChartFragmentAdded) {
            this.chartFragment = NativeChartFragment.createInstance(
                symbol = symbol,
                tradeType = MarketType.FUTURES,
                sharedViewModelProvider = VMProviderType.ACTIVITY,
                chartViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                spotViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                futuresViewModelProvider = VMProviderType.ACTIVITY,
                orderBookViewModelProvider = VMProviderType.PARENT_FRAGMENT,
                showVolumeChart = false,
                showFullscreenButton = false,
                showExtraIndicators = false
            )

            this.chartFragment?.onChartTouchActive = { active ->
                isChartTouchActive = active
                updateSwipeRefreshEnabled()
            }
            childFragmentManager.beginTransaction()
                .replace(binding.chartContainer.id, this.chartFragment!!)
                .commit()
            isChartFragmentAdded = true
        }
        loadChartData(symbol)
    }

    /**
     * A blank symbol, for example before the market has loaded, requests nothing. Otherwise the
     * trade type is set to FUTURES, candles are requested for the selected time frame and the
     * chart moves to the latest candle.
     */
    internal fun loadChartData(symbol: String) {
        if(symbol.isBlank()) return
        chartViewModel.setTradeTypeValue(MarketType.FUTURES)
        chartViewModel.getCandleData(symbol, timeFrame = getSelectedChartTimeFrame())
        chartViewModel.moveToLast()
    }

    /**
     * Exposes the private view models to code outside this class that is handed the fragment.
     */
    internal fun getViewModel() = viewModel
    internal fun getFuturesPositionsViewModel() = futuresPositionsViewModel

    /**
     * The side label is substituted into the trade-power tooltip, and the title switches between
     * buy-power and sell-power text. The tooltip is built anew on each tap.
     */
    internal fun setTradePowerState(orderSide: FuturesTradeOrderSide){
        binding.apply {
            val tradeTypeString =when(orderSide){
                FuturesTradeOrderSide.BUY -> root.context.getString(R.string.buy_margin)
                FuturesTradeOrderSide.SELL -> root.context.getString(R.string.sell_margin)
            }
            tradePowerInfo.setOnClickListener {
                root.context.showTooltip(
                    com.lorrinia.futures.R.string.abilityForShortLongTooltip,
                    arrayOf(tradeTypeString)
                )
                    .showAtCenter(tradePowerInfo)
            }
            tradePowerTitle.text = when(orderSide){
                FuturesTradeOrderSide.BUY -> root.context.getString(R.string.your_buy_power)
                FuturesTradeOrderSide.SELL -> root.context.getString(R.string.your_sell_power)
            }
        }
    }
}
