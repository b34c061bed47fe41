package com.lorrinia.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrinia.R
import com.lorrinia.activities.ui.MarketDisableReasonDialog
import com.lorrinia.activities.ui.adapter.MostGrowingAdapter
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.FullScreenChartActivity
import com.lorrinia.extfunctions.FuturesTradeMarketSelection
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.futures.bonus.BonusViewModel
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.GO_TO_TAB_BOTTOM_NAVIGATION
import com.lorrinia.extfunctions.main_class.Constants.OPEN_URL
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.futures.trade.presentation.FuturesTradeFragment
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.SpotFragment
import com.lorrinia.market.adapters.MaxChangesDropdownAdapter
import com.lorrinia.market.adapters.ViewPagerAdapter
import com.lorrinia.market.bottomsheet.DisclaimerBottomSheet
import com.lorrinia.market.databinding.DrawerLayoutBinding
import com.lorrinia.market.dialog.permissionDialog
import com.lorrinia.market.enums_class.MarketInformationTabs
import com.lorrinia.market.viewmodel.DisclaimerViewModel
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.MostChangesDestination
import com.lorrinia.market.viewmodel.MostChangesItemState
import com.lorrinia.market.viewmodel.MostChangesViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Pager indexes; they must match the order in which setupViewPager adds children to the adapter:
 * futures first, then margin, then spot.
 */
const val FUTURES_TRADE_TAB = 0

const val MARGIN_TRADE_TAB = 1

const val SPOT_TRADE_TAB = 2

@AndroidEntryPoint
class TradeFragment : Hilt_TradeFragment<DrawerLayoutBinding>(TradeFragmentInflater, TradeFragmentBinder, R.layout.drawer_layout) {

    /**
     * Child pages are assigned in setupViewPager; onRefresh checks isInitialized because these are
     * unset until the view is ready.
     */
    private lateinit var spotFragmentInstance: SpotFragment

    private lateinit var marginFragmentInstance: MarginFragment
    private lateinit var futuresFragmentInstance: FuturesTradeFragment
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Scoped to this fragment, unlike the view models below, which come from the host activity and
     * are shared with its other screens.
     */
    private val spotViewModel: SpotViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val marketsViewModel: MarketsViewModel by activityViewModels()
    private val drawerViewModel: DrawerMarketViewModel by activityViewModels()
    private val disclaimerViewModel: DisclaimerViewModel by activityViewModels()
    private val mostChangesViewModel: MostChangesViewModel by activityViewModels()
    private val futuresTradeSharedViewModel: FuturesTradeSharedViewModel by activityViewModels()

    /**
     * One adapter per fragment instance, reused for every top-movers list update and looked up by
     * getItem.
     */
    private val mostGrowingAdapter = MostGrowingAdapter()

    /**
     * Default pair used for the spot page, the price alert and the swap link; nothing in this
     * class reassigns it.
     */
    private var symbol = "USDT_IRT"

    var isDefaultSymbolSetBefore = false

    /**
     * Injected by Hilt when the fragment attaches; read only in checkConnectivity.
     */
    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    private val bonusViewModel: BonusViewModel by activityViewModels()

    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * fragment is created. Only RESULT_OK is handled: a url extra of "/panel" sends the shell to
     * the home tab, and independently the market extras then update symbol, side and tab.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent = result.data!!
                    intent.getBooleanExtra("exit", false)
                    if (intent.getStringExtra("url") == "/panel") {
                        (requireActivity() as ActionHandler).handleActionFromFragment(
                                CallbackToMainModel(
                                        GO_TO_TAB_BOTTOM_NAVIGATION,
                                        valueRoute = IdItem.HOME
                                )
                        )
                    }

                    val marketSymbol = intent.getStringExtra(EXTRA_MARKET_SYMBOL)
                    val sideType = intent.getStringExtra(EXTRA_SIDE_TYPE)
                    val marketTypeString = intent.getStringExtra(EXTRA_MARKET_TYPE)
                    // valueOf throws for names outside the enum; runCatching turns that, like an
                    // absent extra, into null so the last fallback branch is used.
                    val marketType = marketTypeString?.let {
                        runCatching { MarketType.valueOf(it) }.getOrNull()
                    }

                    // Futures results need a symbol: marketSymbol "BTC_USDT" with side "Sell"
                    // opens that futures market with the side, which may be null, and reports
                    // FUTURES to isSpot.
                    if (marketType == MarketType.FUTURES) {
                        if (marketSymbol != null) {
                            futuresTradeSharedViewModel.openTradeMarketWithSide(
                                FuturesTradeMarketSelection(
                                    marketSymbol = marketSymbol,
                                    orderSide = sideType
                                )
                            )
                            sharedViewModel.isSpot(Pair(MarketType.FUTURES, marketSymbol))
                        }
                    } else if (marketType != null) {
                        if (marketSymbol != null) {
                            sharedViewModel.updateSpotSymbol(marketSymbol)
                            sharedViewModel.isSpot(Pair(marketType, marketSymbol))
                        }
                        if (sideType != null) {
                            // Only the exact string "Buy" counts as buying; "Sell", "buy" or any
                            // other value sets false.
                            sharedViewModel.updateIsBuy(sideType == "Buy")
                        }
                    } else if (requireActivity().intent.getBooleanExtra(
                                    "isSpotMarket",
                                    true
                            )
                    ) {
                        // Reached only when the type extra is missing or unknown and the host
                        // activity's isSpotMarket extra is true or absent; keeps the current
                        // market type, or SPOT when none is set.
                        if (marketSymbol != null) {
                            sharedViewModel.updateSpotSymbol(marketSymbol)
                            sharedViewModel.isSpot(Pair(sharedViewModel.marketType.value ?: MarketType.SPOT, marketSymbol))
                        }
                        if (sideType != null) {
                            sharedViewModel.updateIsBuy(sideType == "Buy")
                        }
                    }
                }
            }

    /**
     * Intent extra keys shared by the result handler and the intents built in setupObservers,
     * openPriceAlert and openFullScreenChart.
     */
    companion object {
        const val EXTRA_SIDE_TYPE = "sideType"
        const val EXTRA_MARKET_SYMBOL = "marketSymbol"
        const val EXTRA_MARKET_TYPE = "MARKET_TYPE"
    }

    /**
     * Seeds the global flag from a one-off network check, then keeps it and the shared view model
     * in step with the injected connectivity data, reading the first element of each emitted
     * value. Observation is bound to the fragment's lifecycle, not the view's.
     */
    private fun checkConnectivity() {
        Constants.isInternetConnection = with(com.lorrinia.ExtensionFunction) { requireActivity().isNetworkConnected() }
        // Any exception while registering is printed and swallowed, leaving only the seeded value.
        try {
            connectivityLiveData.observe(this) {
                Constants.isInternetConnection = it[0]
                sharedViewModel.setIsConnectedInternet(it[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearMostGrowingList() {
        mostGrowingAdapter.submitList(null)
    }

    /**
     * Observers are registered before setupEvents builds the pager, and the market type starts as
     * SPOT until onShow or a page change replaces it.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewIsReady() {
        setupObservables()
        setupEvents()
        sharedViewModel.setCurrentMarketType(MarketType.SPOT)
        setupAnnouncement(binding.inLayoutMarket.announcementLayout)
    }

    /**
     * Only API 30 (R) checks storage permissions: if read or write is missing, a dialog asks and
     * launches the request, otherwise shareEvent(false) is sent. Below Q and on every other level,
     * Q itself included, shareEvent(true) is sent without any check.
     */
    private fun getGrantStoragePermission() {
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                sharedViewModel.shareEvent(true)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.R -> {
                if (ContextCompat.checkSelfPermission(requireContext().applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext().applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    requireActivity().permissionDialog {
                        resultsLauncher.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                        dismiss()
                    }
                } else {
                    sharedViewModel.shareEvent(false)
                }
            }
            else -> {
                sharedViewModel.shareEvent(true)
            }
        }
    }

    /**
     * Either permission being granted is enough to send shareEvent(false); when both are denied
     * nothing is sent.
     */
    var resultsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true || isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                sharedViewModel.shareEvent(false)
            }
        }

    /**
     * Offers the two sort sides, and tapping the field opens the list. A pick with an icon puts
     * the arrow at the start and that side's icon at the end of the field, then forwards the side
     * to MostChangesViewModel; a pick without an icon is ignored entirely.
     */
    private fun initMaxChangesDropDown() {
        val maxChangesSideList = arrayListOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL)
        binding.inLayoutMarket.maxChangesTextView.apply {
            setAdapter(MaxChangesDropdownAdapter(requireContext(), maxChangesSideList))
            setOnClickListener {
                this.showDropDown()
            }
            onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        val icon = maxChangesSideList[position].icon
                        if (icon != null) {
                            binding.inLayoutMarket.maxChangesTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_16_16_potential_drop_down_35, 0, icon, 0)
                            mostChangesViewModel.setMostGrowingSide(maxChangesSideList[position])
                        }
                    }
        }
    }

    /**
     * Linear search of the adapter's current list; returns null when no item has that id.
     */
    private fun getItem(itemId: Int?): MostChangesItemState? {
        return mostGrowingAdapter.currentList.firstOrNull { it.id == itemId }
    }

    /**
     * Starts looping auto-scroll that the user can still touch; scrolling is restarted after item
     * clicks and page changes too.
     */
    private fun initAutoScrollMostGrowingRecyclerView() {
        binding.inLayoutMarket.mostGrowingRecyclerView.startAutoScroll()
        binding.inLayoutMarket.mostGrowingRecyclerView.setCanTouch(true)
        binding.inLayoutMarket.mostGrowingRecyclerView.setLoopEnabled(true)
    }

    /**
     * Runs once from onViewIsReady: connectivity, preferences, the market-type flow, the drawer's
     * initial tab and sort, the top-movers click handler, then the pager and the remaining
     * observers.
     */
    private fun setupEvents() {
        checkConnectivity()
        val context = requireContext().applicationContext
        setSharedPreferences(getSharedPreferencesInstance(context))

        // Every emission, whatever its value, moves the pager to the spot tab; collectLatest
        // cancels an unfinished handler when a newer value arrives.
        lifecycleScope.launch {
            sharedViewModel.getSelectMarketTypeSharedFlow().collectLatest {
                // A spot market picked from the market-type sheet (its symbol goes to isSpot too).
                updateViewPagerUI(MarketType.SPOT)
            }
        }
        // The drawer starts on the ALL tab, sorted by largest growth.
        drawerViewModel.getMarketByCurrency(MarketInformationTabs.ALL.tabIndex)
        drawerViewModel.changeCurrentSortByTab(MarketSortType.MAX_GROW)
        // On a top-mover tap, logs an analytics event (a null id is looked up as 0, and an unknown
        // id gives an empty symbol), routes by the item's destination, then restarts auto-scroll.
        binding.inLayoutMarket.mostGrowingRecyclerView.onItemClickLiveData.observe(viewLifecycleOwner) { itemId ->
            GTMEvents.setNewEvent(
                "click_profitable_currency",
                mutableListOf(
                    Pair("trade_type", drawerViewModel.marketType.useName),
                    Pair("symbol", getItem(itemId ?: 0)?.symbol ?: ""),
                    Pair("type", drawerViewModel.maxChangeState.gtmName ?: "")
                )
            )
            updateMarketCurrency(itemId)
            binding.inLayoutMarket.mostGrowingRecyclerView.startAutoScroll()
        }

        // The switcher shows child 1 while the pager is built, then goes back to child 0.
        binding.inLayoutMarket.vsRoot.displayedChild = 1
        // The side comes from the host activity's sideType extra: only "Sell" gives SELL, and
        // anything else, absent included, gives BUY.
        setupViewPager(if (requireActivity().intent.getStringExtra(EXTRA_SIDE_TYPE) == "Sell") SideType.SELL else SideType.BUY)
        binding.inLayoutMarket.vsRoot.displayedChild = 0
        // Runs after setupViewPager, so the child fragment fields are already assigned when its
        // handlers, such as refreshOrderBook, use them.
        setupObservers()
        initMaxChangesDropDown()
    }

    /**
     * Hides the strip for a null or empty list; otherwise records the first id on the adapter,
     * submits the list, scrolls to the start and starts auto-scroll, with any auto-scroll failure
     * swallowed. Layout manager and adapter are reassigned on every update, even an empty one.
     */
    private fun setupMaxGrowingRecyclerView(it: List<MostChangesItemState>?) {
        binding.inLayoutMarket.apply {
            mostGrowingRecyclerView.isGone = it.isNullOrEmpty()
            mostGrowingRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mostGrowingAdapter
                if (it.isNullOrEmpty().not()) {
                    val firstId = it?.firstOrNull()?.id ?: -1
                    mostGrowingAdapter.firstId = firstId
                    // The callback runs after the diff is committed, so scrolling to position 0
                    // sees the new items.
                    mostGrowingAdapter.submitList(it) {
                        binding.inLayoutMarket.mostGrowingRecyclerView.layoutManager?.scrollToPosition(
                            0
                        )
                    }
                    runCatching {
                        initAutoScrollMostGrowingRecyclerView()
                    }
                }
            }
        }

    }

    /**
     * Registers observers that read or forward shared state; most are bound to viewLifecycleOwner,
     * while the full-screen chart event uses the fragment itself.
     */
    private fun setupObservables() {
        bindDisclaimerViewModelObservables()
        mostChangesViewModel.mostChangesCurrenciesLiveData.observe(viewLifecycleOwner){
            setupMaxGrowingRecyclerView(it)
        }

        sharedViewModel.openFullScreenChartEvent.observeEvent(this) { symbol ->
            openFullScreenChart(symbol)
        }

        // An enabled market on a visible screen records TRADE as the last markets page, and the
        // drawer is shown only for an enabled market. For a disabled one the reason dialog opens
        // once: the "disableMarket" tag lookup keeps a repeated event from stacking duplicate
        // dialogs.
        sharedViewModel.marketStatus.observeEvent(viewLifecycleOwner) {
            if (it.isEnabled && isShown()) {
                marketsViewModel.lastMarketsPageVisit = IdItem.TRADE
            }
            binding.drawerLayout.isVisible = it.isEnabled
            if (!it.isEnabled) {
                val fragmentDialog = parentFragmentManager.findFragmentByTag("disableMarket")
                if (fragmentDialog == null) {
                    val dialog = MarketDisableReasonDialog.createInstance(
                        it.disableReason,
                        it.symbol,
                        it.symbolFa
                    )
                    dialog.show(parentFragmentManager, "disableMarket")
                }
            }
        }

        // Collected in the fragment's lifecycleScope; null or blank symbols are dropped by
        // bindLastEnabledSpotMarketSymbol.
        lifecycleScope.launch {
            marketsViewModel.lastEnabledSpotMarketSymbol.collect {
                bindLastEnabledSpotMarketSymbol(it)
            }
        }
        // Each trade-type change moves the pager; null and FUTURES both land on the futures tab,
        // as updateViewPagerUI shows.
        sharedViewModel.tradeTypeLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                updateViewPagerUI(it)
            }
        }

        lifecycleScope.launch {
            bonusViewModel.showBonusFab.collect { }
        }
    }

    /**
     * Any disclaimer emission, whatever its value, may show the bottom sheet.
     */
    private fun bindDisclaimerViewModelObservables() {
        disclaimerViewModel.marketDisclaimer.observe(viewLifecycleOwner) {
            marketDisclaimerObserver()
        }
    }

    /**
     * Shows the disclaimer only while the spot page is current, hiding the keyboard before the
     * sheet opens.
     */
    private fun marketDisclaimerObserver() {
        if (binding.inLayoutMarket.viewpager.currentItem != SPOT_TRADE_TAB) return
        with(ExtensionFunction) { requireActivity().hideKeyboard() }
        DisclaimerBottomSheet().show(childFragmentManager, "")
    }

    /**
     * Opens the price alert screen for the fragment's symbol field, with request code -1, which
     * Activity treats as expecting no result.
     */
    private fun openPriceAlert() {
        val intent = Intent(context, PriceAlertActivity::class.java)
        intent.putExtra(EXTRA_MARKET_SYMBOL, symbol)
        requireActivity().startActivityForResult(intent, -1)
    }

    /**
     * Wires navigation events to intents, URLs and refreshes; both details launches go through
     * resultLauncher so their results return to the same handler.
     */
    private fun setupObservers() {
        // Futures details get the symbol, the FUTURES type and isSpotMarket false, with the slide
        // animation applied after the launch.
        futuresTradeSharedViewModel.openMarketDetails.observeEvent(viewLifecycleOwner) { symbol ->
            val intent = Intent(requireActivity(), DetailsMarketActivity::class.java)
            intent.putExtra(EXTRA_MARKET_SYMBOL, symbol)
            intent.putExtra(EXTRA_MARKET_TYPE, MarketType.FUTURES.name)
            intent.putExtra("isSpotMarket", false)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }
        sharedViewModel.openUrlEvent.observeEvent(this) {
            openUrl(it)
        }
        // pair.first is the symbol and pair.second the isSpotMarket flag; no market type extra is
        // sent here.
        sharedViewModel.goToDetailMarketEvent.observeEvent(this) { pair ->
            val intent = Intent(requireActivity(), DetailsMarketActivity::class.java)
            intent.putExtra(EXTRA_MARKET_SYMBOL, pair.first)
            intent.putExtra("isSpotMarket", pair.second)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }
        sharedViewModel.backToSpotEvent.observeEvent(this) {
            binding.inLayoutMarket.viewpager.setCurrentItem(SPOT_TRADE_TAB)
        }
        // Expects an underscore pair: for "BTC_USDT" the currency is USDT while the spot view
        // model's buy tab is active and BTC otherwise.
        sharedViewModel.openTransferPageEvent.observeEvent(this) {
            val symbols = it.split("_")
            val currency = if (spotViewModel.isBuyTab.value!!) symbols[1] else symbols[0]
            openUrl("https://exchange.example/panel/wallet/V2/margin/transfer?market=$it&currency=$currency")
        }
        sharedViewModel.storagePermissionEvent.observe(this@TradeFragment) {
            getGrantStoragePermission()
        }
        // Re-posts each URL as an event, so the openUrlEvent observer above performs the
        // navigation.
        sharedViewModel.openUrlLivedata.observe(viewLifecycleOwner) {
            sharedViewModel.setOpenUrlEvent(it!!)
        }
        sharedViewModel.openBrowserLiveData.observe(viewLifecycleOwner) {
            with(ExtensionFunction) { requireActivity().openBrowser(it!!) }
        }
        sharedViewModel.openPriceAlertLiveData.observe(viewLifecycleOwner) {
            openPriceAlert()
        }
        sharedViewModel.openHistoryLiveData.observe(viewLifecycleOwner) {
            openHistory(it!!)
        }
        // Refreshes both spot and margin pages on request, whether or not they are resumed, unlike
        // onRefresh.
        sharedViewModel.refreshOrderBook.observe(viewLifecycleOwner){
            spotFragmentInstance.refreshRequest()
            marginFragmentInstance.refreshRequest()
        }
    }

    /**
     * The market type follows the current page: 0 gives FUTURES, 1 ISOLATED_MARGIN, anything else
     * SPOT. Launching through resultLauncher means a market picked on the chart screen comes back
     * the same way as one from details.
     */
    private fun openFullScreenChart(symbol: String) {
        val currentPosition = binding.inLayoutMarket.viewpager.currentItem
        resultLauncher.launch(
            Intent(requireContext(), FullScreenChartActivity::class.java).apply {
                putExtra("symbol", symbol)
                val marketType = when (currentPosition) {
                    FUTURES_TRADE_TAB -> MarketType.FUTURES
                    MARGIN_TRADE_TAB -> MarketType.ISOLATED_MARGIN
                    else -> MarketType.SPOT
                }
                putExtra(EXTRA_MARKET_TYPE, marketType.name)
            })
    }

    /**
     * Posted sticky, so a history screen that subscribes after the tab switch still receives the
     * "orders" filter; the shell is then asked to switch to the history tab.
     */
    private fun openHistory(marketType: MarketType) {
        EventBus.getDefault().postSticky(HistoryEventBus("orders", marketType.useName))
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.HISTORY
            )
        )
    }

    private fun switchToSecondTab() {
        binding.inLayoutMarket.viewpager.setCurrentItem(MARGIN_TRADE_TAB)
    }

    /**
     * Delegates to the host activity, which must implement ActionHandler or the cast throws
     * ClassCastException.
     */
    private fun openUrl(url: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                OPEN_URL,
                url = url
            )
        )
    }

    /**
     * Builds the three child pages and wires the pager, tabs and buttons; called once from
     * setupEvents.
     */
    private fun setupViewPager(sideType: SideType) {
        // Tab to open first (futures when the shell's futures item asked for it before the pager existed); a pending
        // market selection may change it
        var currentTab = if (sharedViewModel.tradeTypeLiveData.value == MarketType.FUTURES) FUTURES_TRADE_TAB else SPOT_TRADE_TAB
        // currentTab is read only by the margin symbol choice and setCurrentItem below, so later
        // emissions just forward the symbol through bindPendingSpotMarketSymbol and do not move
        // the pager.
        lifecycleScope.launch {
            sharedViewModel.isSpotSharedFlow().collectLatest {
                currentTab = when (it.first) {
                    MarketType.FUTURES -> FUTURES_TRADE_TAB
                    MarketType.ISOLATED_MARGIN -> MARGIN_TRADE_TAB
                    else -> SPOT_TRADE_TAB
                }
                bindPendingSpotMarketSymbol(it)
            }
        }

        spotFragmentInstance = SpotFragment.createInstance(
            symbol, sideType
        )

        // On the margin tab the fragment's symbol is used if non-empty, otherwise the drawer's
        // first margin market, which every other tab also uses; for example MARGIN with "USDT_IRT"
        // keeps "USDT_IRT".
        marginFragmentInstance = MarginFragment.createInstance(
            when (currentTab) {
                MARGIN_TRADE_TAB -> if (symbol.isEmpty().not()) symbol else drawerViewModel.firstMarketMarginSymbol
                else -> drawerViewModel.firstMarketMarginSymbol
            }, sideType
        )
        futuresFragmentInstance = FuturesTradeFragment()

        // Order of add fixes the page indexes, futures 0, margin 1 and spot 2, which the tab
        // constants rely on.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager).apply {
            add(
                futuresFragmentInstance,
                getString(R.string.blocv_futures_message)
            )
            add(
                marginFragmentInstance,
                "اهرم کلاسیک"
            )
            add(
                spotFragmentInstance,
                "اصلی"
            )
        }

        binding.inLayoutMarket.apply {
            viewpager.adapter = viewPagerAdapter
            // false skips the scroll animation when the first page is shown.
            viewpager.setCurrentItem(currentTab, false)

            tvSwap.setOnClickListener {
                // Expects an underscore pair: with "USDT_IRT" the from-symbol is IRT and the
                // to-symbol USDT.
                val fromSymbol = symbol.split("_")[1]
                openUrl(
                        "https://exchange.example/swap?to-symbol=" + symbol.split("_")[0] + "&from-symbol=" + fromSymbol
                )
                GTMEvents.setNewEvent("trade_to_swap")
            }

            // While a swipe settles, the market type is cleared to null; once idle it is set from
            // the landing page only if still null, so a type already set by onPageSelected is not
            // overwritten.
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        sharedViewModel.setCurrentMarketType(null)
                    } else if (state == ViewPager.SCROLL_STATE_IDLE && sharedViewModel.marketType.value == null) {
                        sharedViewModel.setCurrentMarketType(
                            when (viewpager.currentItem) {
                                FUTURES_TRADE_TAB -> MarketType.FUTURES
                                MARGIN_TRADE_TAB -> MarketType.ISOLATED_MARGIN
                                else -> MarketType.SPOT
                            }
                        )
                    }
                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                // Hides the keyboard, restarts the top-movers scroll and sets the new page's
                // market type; if that page's showcase flag is not yet stored as done, the
                // matching tooltip state is set first.
                override fun onPageSelected(position: Int) {
                    with(ExtensionFunction) { requireActivity().hideKeyboard() }
                    binding.inLayoutMarket.mostGrowingRecyclerView.startAutoScroll()
                    lifecycleScope.launch {
                        when (position) {
                            FUTURES_TRADE_TAB -> {
                                if (getSharedPreferencesInstance(requireActivity())
                                                .getBoolean(Constants.DONE_FUTURES_SHOWCASE, false)
                                        .not()
                                ) sharedViewModel.currentTooltipState =
                                    SharedViewModel.TooltipStates.FUTURES
                                sharedViewModel.setCurrentMarketType(MarketType.FUTURES)
                            }
                            MARGIN_TRADE_TAB -> {
                                if (getSharedPreferencesInstance(requireActivity())
                                                .getBoolean(Constants.DONE_MARGIN_SHOWCASE, false)
                                        .not()
                                ) sharedViewModel.currentTooltipState =
                                    SharedViewModel.TooltipStates.MARGIN
                                sharedViewModel.setCurrentMarketType(MarketType.ISOLATED_MARGIN)
                            }
                            else -> {
                                if (getSharedPreferencesInstance(requireActivity())
                                                .getBoolean(Constants.DONE_SPOT_SHOWCASE, false)
                                        .not()
                                ) sharedViewModel.currentTooltipState =
                                    SharedViewModel.TooltipStates.SPOT
                                sharedViewModel.setCurrentMarketType(MarketType.SPOT)
                            }
                        }
                    }
                }
            }
            )
            // Tabs take their titles from the adapter's page titles.
            tabLayout.setupWithViewPager(viewpager)
            ExtensionFunction.setFontForTabLayout(tabLayout)
            // Logs the grid-bot redirect event, then opens the bot page for a fixed market.
            btnBots.setOnClickListener {
                sendRedicrectBotGtmEvent()
                openUrl("https://exchange.example/panel/bot/spot-grid/FTM_USDT")
            }
        }
    }

    private fun sendRedicrectBotGtmEvent() {
        GTMEvents.setNewEvent(
            "redirect_to_gridbot",
            mutableListOf(Pair("from", "trade_tab"))
        )
    }

    /**
     * The item symbol plus its market base makes the pair, so "BTC" with base "USDT" gives
     * "BTC_USDT". TRADE items update the symbol for the current market type and do nothing while
     * it is null, as during a swipe; an unknown id returns early.
     */
    private fun updateMarketCurrency(itemId: Int?) {
        val item = getItem(itemId)?:return
        // This local symbol shadows the field; T_DEX and SWAP use the bare asset symbol, not the
        // pair.
        val symbol = item.symbol
        val defaultSymbol = item.symbol + "_" + item.marketBase.symbol
        when(item.destination){
            MostChangesDestination.TRADE -> when(sharedViewModel.marketType.value){
                MarketType.SPOT -> sharedViewModel.updateSpotSymbol(defaultSymbol)
                MarketType.ISOLATED_MARGIN -> sharedViewModel.updateMarginSymbol(defaultSymbol)
                MarketType.FUTURES -> futuresTradeSharedViewModel.updateFuturesTradeMarketSymbol(defaultSymbol)
                null -> {}
            }
            MostChangesDestination.T_DEX -> openUrl(Constants.tDexUrl(symbol))
            MostChangesDestination.SWAP -> openUrl(
                "https://exchange.example/swap?to-symbol=" + symbol + "&from-symbol=irt"
            )
            MostChangesDestination.NOTHING -> {}
        }

    }

    /**
     * Animated switch; SPOT and ISOLATED_MARGIN have their own pages, and every other value, null
     * included, goes to the futures page.
     */
    private fun updateViewPagerUI(marketType: MarketType?) {
        binding.inLayoutMarket.apply {
            when (marketType) {
                MarketType.SPOT -> {
                    viewpager.setCurrentItem(SPOT_TRADE_TAB, true)
                }
                MarketType.ISOLATED_MARGIN -> {
                    viewpager.setCurrentItem(MARGIN_TRADE_TAB, true)
                }
                else -> {
                    viewpager.setCurrentItem(FUTURES_TRADE_TAB, true)
                }
            }
        }
    }

    /**
     * Returns the child at the current page, or null when the pager has no adapter yet or it is
     * not a ViewPagerAdapter.
     */
    override fun getCurrentChildFragment(): Fragment? {
            return binding.inLayoutMarket.viewpager.adapter?.let { adapter ->
                (adapter as? ViewPagerAdapter)?.getItem(binding.inLayoutMarket.viewpager.currentItem)
            }
        }

    override val isTradeFragment = true

    /**
     * On leaving the screen: tells the drawer view model it closed, closes the showcase, records
     * TRADE for navigation, dismisses an open sort popup and clears the market type to null before
     * super.onHide.
     */
    override fun onHide() {
        drawerViewModel.onScreenClose()
        sharedViewModel.closeShowCase()
        marketsViewModel.setPreNavigationState(IdItem.TRADE)
        if (binding.inLayoutMarket.maxChangesTextView.isPopupShowing) {
            binding.inLayoutMarket.maxChangesTextView.dismissDropDown()
        }
        sharedViewModel.setCurrentMarketType(null)
        sharedViewModel.resetOrderInfoTooltipCountDown()
        super.onHide()
    }

    /**
     * Routes a (type, symbol) pair to the view model that owns that type's symbol; only SPOT,
     * ISOLATED_MARGIN and FUTURES are handled.
     */
    private fun bindPendingSpotMarketSymbol(event: Pair<MarketType, String>) {
        when (event.first) {
            MarketType.SPOT -> {
                sharedViewModel.updateSpotSymbol(event.second)
            }

            MarketType.ISOLATED_MARGIN -> {
                sharedViewModel.updateMarginSymbol(event.second)
            }

            MarketType.FUTURES -> {
                futuresTradeSharedViewModel.updateFuturesTradeMarketSymbol(event.second)
            }
        }
    }

    private fun bindLastEnabledSpotMarketSymbol(symbol: String?) {
        if (!symbol.isNullOrBlank()) {
            sharedViewModel.updateSpotSymbol(symbol)
        }
    }

    /**
     * Refreshes only children that exist and are resumed, so a refresh before setupViewPager is
     * skipped; the markets view model is told in every case.
     */
    override fun onRefresh() {
        if (::spotFragmentInstance.isInitialized && spotFragmentInstance.isResumed) spotFragmentInstance.refreshRequest()
        if (::marginFragmentInstance.isInitialized && marginFragmentInstance.isResumed) marginFragmentInstance.refreshRequest()
        if (::futuresFragmentInstance.isInitialized && futuresFragmentInstance.isResumed) futuresFragmentInstance.refreshFragment()

        marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
    }

    /**
     * Forces the English locale and restarts the tooltip countdown; exceptions are printed and
     * ignored, so super.onResume is always reached.
     */
    override fun onResume() {
        try {
            with(ExtensionFunction) { requireActivity().setLocale("en") }
            sharedViewModel.resetOrderInfoTooltipCountDown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Takes the market type from the visible page once the binding exists; before that it uses the
     * shared value, then the spot view model's type. The disclaimer check runs only for logged-in
     * users.
     */
    override fun onShow() {
        super.onShow()
        drawerViewModel.onScreenOpen()
        sharedViewModel.setCurrentSurveyTabPosition(6)
        val marketType = if (::binding.isInitialized) {
            when (binding.inLayoutMarket.viewpager.currentItem) {
                FUTURES_TRADE_TAB -> MarketType.FUTURES
                MARGIN_TRADE_TAB -> MarketType.ISOLATED_MARGIN
                else -> MarketType.SPOT
            }
        } else {
            sharedViewModel.marketType.value ?: spotViewModel.getMarketType()
        }
        sharedViewModel.setCurrentMarketType(marketType)
        if (isLogin()) {
            disclaimerViewModel.checkShowingDisclaimer()
        }
    }

}
