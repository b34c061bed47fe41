package com.lorrinia.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrinia.R
import com.lorrinia.app_update.AppUpdateNavigator
import com.lorrinia.customview.CustomFullwidthMainNavigation
import com.lorrinia.customview.MainNavigation
import com.lorrinia.customview.ProfileDrawerAuthViewModel
import com.lorrinia.databinding.DrawerMainLayoutBinding
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.deposit.showBottomSheetCurrenciesDialog
import com.lorrinia.extfunctions.deposit.showBottomSheetDialog
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.MarketsActionHandler
import com.lorrinia.extfunctions.models.ShowHistoryEvent
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.home.ui.HomeFragment
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment
import com.lorrinia.showConfirmExitDialog
import com.lorrinia.viewmodel.MainBottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Tag string used to find the history fragment; changing it breaks lookups by tag.
 */
const val HISTORY_FRAGMENT_TAG = "historyFragmentTag"

/**
 * The main shell: the bottom navigation over home, markets, trade, futures and wallet (history is reached from the
 * drawer and from the screens), the profile drawer, deep links, the update check and the logout confirmation. The
 * screens ask it for navigation through [ActionHandler] and [MarketsActionHandler].
 */
@AndroidEntryPoint
class MainBottomNavigationActivity : Hilt_MainBottomNavigationActivity(), ActionHandler, MarketsActionHandler {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    val viewModel: MainBottomNavigationViewModel by viewModels()
    val sharedViewModel: SharedViewModel by viewModels()
    private val marketsViewModel: MarketsViewModel by viewModels()
    private val authViewModel: ProfileDrawerAuthViewModel by viewModels()

    lateinit var binding: DrawerMainLayoutBinding
    lateinit var bottomNavigationView: BottomNavigationView
    var confirmExitDialog: Dialog? = null

    override val isMainBottom: Boolean
        get() = true

    override val shouldUpdateCurrencyPrices: Boolean
        get() = true

    var myVersion = "7.4.5"
    var newVersion = ""
    var versionCode = 306
    var urlUpdate: String? = null

    /**
     * Tab fragments by their menu item id, created on first selection and kept (shown/hidden) afterwards. The trade,
     * wallet and history screens are made by class name through the fragment factory (with empty arguments,
     * as a navigation graph names its destinations), so the shell does not wait on their parts at build time.
     */
    private val tabs = linkedMapOf<Int, () -> Fragment>(
        R.id.home_nav to { HomeFragment() },
        R.id.markets_nav to { NewMarketsFragment.createInstance() },
        R.id.navigation_trade to { fragmentOf("com.lorrinia.activities.TradeFragment") },
        R.id.walletFragment to { fragmentOf("com.lorrinia.history.wallet.WalletFragment") },
    )

    private fun fragmentOf(className: String): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, className).apply { arguments = Bundle() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomNavigationView = binding.inMainPage.navView
        bottomNavigationView.setOnItemSelectedListener { item ->
            // The futures item shows the trade screen on its futures page: FuturesTradeFragment lives in TradeFragment.
            val id = if (item.itemId != R.id.futuresFragment_Bottom) item.itemId
            else R.id.navigation_trade.also { sharedViewModel.updateTradeType(MarketType.FUTURES) }
            showFragment(id.toString()) { tabs.getValue(id)() }
            true
        }
        CustomFullwidthMainNavigation(binding.inDrawerProfile, viewModel, authViewModel, this, this) {
            binding.topDrawer.closeDrawer(Gravity.END)
            handleNavigationItem(it)
        }
        binding.inToolbar.ivProfile.setOnClickListener { openTopDrawer() }
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
        connectivityLiveData.observe(this) { onConnectivityChanged(it); sharedViewModel.setIsConnectedInternet(it[0]) }
        sharedViewModel.openUrlEvent.observeEvent(this) { openPage(it, false) }
        marketsViewModel.openMarket.observeEvent(this) { bottomNavigationView.selectedItemId = R.id.markets_nav }
        marketsViewModel.openSwap.observeEvent(this) { openPage("https://exchange.example/swap", false) }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { LogoutErrorObserver(this@MainBottomNavigationActivity).collect() } }
        lifecycleScope.launch { SurveyFlowCollector(this@MainBottomNavigationActivity).collect() }
        if (savedInstanceState == null) bottomNavigationView.selectedItemId = R.id.home_nav
        viewModel.loadTraderInfo()
        viewModel.loadCommissionLevel()
        handleNewIntent(intent)
        getVersionFromServer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    /** A link the activity was opened with (a deep link or a notification's) routes to its screen. */
    fun handleNewIntent(intent: Intent?) {
        intent?.data?.toString()?.let { handleDeepLink(it) }
    }

    /** Shows the fragment under [tag] (creating it once) and hides the others, telling main fragments which is shown. */
    private fun showFragment(tag: String, create: () -> Fragment) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.tag != tag && !it.isHidden && it.id == R.id.nav_host_fragment }.forEach {
            (it as? BaseMainFragment<*>)?.onHide()
            transaction.hide(it)
        }
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) transaction.add(R.id.nav_host_fragment, create(), tag) else transaction.show(fragment)
        transaction.commitNow()
        // after the commit, a new tab as well as a shown one: a trade screen builds its real layout in onShow
        (manager.findFragmentByTag(tag) as? BaseMainFragment<*>)?.onShow()
    }

    fun showHistory() = showFragment(HISTORY_FRAGMENT_TAG) { fragmentOf("com.lorrinia.history.HistoryFragment") }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** The screens' history buttons (wallet, margin, futures) post this sticky event: the History screen opens. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowHistory(event: ShowHistoryEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        showHistory()
    }

    override fun handleActionFromFragment(callback: CallbackToMainModel) {
        when (callback.id) {
            Constants.OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET -> callback.currency?.let {
                com.lorrinia.bottomsheet.SelectMarketTypeBottomSheet.createInstance(it).show(supportFragmentManager, "selectMarketType")
            }
            Constants.GO_TO_TAB_BOTTOM_NAVIGATION -> goTo(callback)
            Constants.OPEN_SELECT_CURRENCY_BOTTOM_SHEET ->
                supportFragmentManager.showBottomSheetCurrenciesDialog(callback.walletTransactionType ?: WalletTransactionType.deposit, true)
            else -> callback.url?.let { openPage(it, callback.isCustomTab) }
        }
    }

    private fun goTo(callback: CallbackToMainModel) {
        when (callback.valueRoute) {
            IdItem.HOME -> bottomNavigationView.selectedItemId = R.id.home_nav
            IdItem.MARKETS -> bottomNavigationView.selectedItemId = R.id.markets_nav
            IdItem.WALLET -> bottomNavigationView.selectedItemId = R.id.walletFragment
            IdItem.FUTURES -> bottomNavigationView.selectedItemId = R.id.futuresFragment_Bottom
            IdItem.HISTORY -> showHistory()
            IdItem.DEPOSIT -> showBottomSheetDialog(this, WalletTransactionType.deposit)
            IdItem.TRADE -> {
                if (callback.symbol.isNotEmpty()) {
                    val type = MarketType.entries.firstOrNull { it.useName == callback.typeMarket } ?: MarketType.SPOT
                    sharedViewModel.isSpot(Pair(type, callback.symbol))
                }
                bottomNavigationView.selectedItemId = R.id.navigation_trade
            }
            else -> callback.url?.let { openPage(it, callback.isCustomTab) }
        }
    }

    /** Opens a web page of the exchange in the web view screen. */
    fun openPage(url: String, customTab: Boolean) {
        startActivity(Intent(this, MainActivity::class.java).putExtra("url", url).putExtra("customTab", customTab))
    }

    /** A market row opens its market on the trade page of the list it is in; a currency row (no base) asks which market. */
    override fun onMarketItemClick(marketItem: MarketItemState, marketFilter: MarketFilterType) {
        if (marketItem.baseSymbol.isEmpty()) return handleActionFromFragment(
            CallbackToMainModel(Constants.OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET, marketItem.toCurrencyBaseInfoModel?.invoke(), marketFilter)
        )
        val type = when (marketFilter) {
            MarketFilterType.FUTURES, MarketFilterType.SPECIAL -> MarketType.FUTURES
            MarketFilterType.CLASSIC, MarketFilterType.Margin -> MarketType.ISOLATED_MARGIN
            else -> MarketType.SPOT
        }
        sharedViewModel.isSpot(Pair(type, marketItem.symbol + "_" + marketItem.baseSymbol))
        sharedViewModel.updateTradeType(type)
        bottomNavigationView.selectedItemId = R.id.navigation_trade
    }

    override fun onCloseDrawerRequested() {
        binding.topDrawer.closeDrawers()
    }

    fun openTopDrawer() = binding.topDrawer.openDrawer(Gravity.END)

    fun handleNavigationItem(item: MainNavigation) {
        when (item) {
            MainNavigation.HOME -> bottomNavigationView.selectedItemId = R.id.home_nav
            MainNavigation.WALLET -> bottomNavigationView.selectedItemId = R.id.walletFragment
            MainNavigation.TRADE -> bottomNavigationView.selectedItemId = R.id.navigation_trade
            MainNavigation.HISTORY -> showHistory()
            MainNavigation.LOGOUT -> confirmExitDialog = showConfirmExitDialog { onConfirmExit(this) }
            MainNavigation.INTENT_UPDATE -> AppUpdateNavigator.navigateUserToUpdateInStore(this, urlUpdate)
            else -> DRAWER_PAGES[item]?.let { openPage(it, false) }
        }
    }

    /** Back closes the drawer first, then returns to the home tab, then leaves. */
    fun handleBackPressed() {
        when {
            binding.topDrawer.isDrawerOpen(Gravity.END) -> binding.topDrawer.closeDrawers()
            bottomNavigationView.selectedItemId != R.id.home_nav -> bottomNavigationView.selectedItemId = R.id.home_nav
            supportFragmentManager.findFragmentByTag(HISTORY_FRAGMENT_TAG)?.isHidden == false ->
                showFragment(R.id.home_nav.toString()) { tabs.getValue(R.id.home_nav)() }
            else -> finish()
        }
    }

    /** Asks the version service whether this build must or may be updated (VersionCheckCallback shows the sheet). */
    fun getVersionFromServer() {
        val url = "https://api.app.example:443/r/version/?platform=Android@Myket&build_number=$versionCode&version=$myVersion"
        okHttpClient.newCall(Request.Builder().url(ServerSetting.url(url)).build())
            .enqueue(VersionCheckCallback(this, "", ""))
    }

    companion object {
        private val DRAWER_PAGES = mapOf(
            MainNavigation.SWAP to "https://exchange.example/swap",
            MainNavigation.FREE_INCOME to "https://exchange.example/panel/invitation",
            MainNavigation.MESSAGES to "https://exchange.example/panel/notification",
            MainNavigation.SECURITY to "https://exchange.example/panel/settings/security-settings",
            MainNavigation.ACADEMY to "https://exchange.example/academy/",
            MainNavigation.SUPPORT to "https://exchange.example/panel/support",
            MainNavigation.AUTHENTICATION to "https://exchange.example/panel/verification",
            MainNavigation.LOGIN to "https://exchange.example/auth/login-req",
            MainNavigation.REGISTER to "https://exchange.example/auth/register-req",
            MainNavigation.POLICY to "https://exchange.example/termsconditions",
            MainNavigation.START_UID to "https://exchange.example/panel/uid/start-uid",
            MainNavigation.SETTINGS to com.lorrinia.extfunctions.Constants.SETTINGS_LINK,
            MainNavigation.COMMISSION_LEVEL to com.lorrinia.extfunctions.Constants.COMMISSION_LINK,
            MainNavigation.LORRINIA_PAY to com.lorrinia.extfunctions.Constants.LORRINIA_PAY_LINK_DEPOSIT,
        )

        /** The device's connectivity (first: a validated network is up): the app's requests are made only while it is. */
        @JvmStatic
        fun onConnectivityChanged(state: List<Boolean>) {
            com.lorrinia.extfunctions.Constants.isInternetConnection = state[0]
            com.lorrinia.application.Constants.isInternetConnection = state[0]
        }

        /** The logout confirmed in the exit dialog. */
        @JvmStatic
        fun onConfirmExit(activity: MainBottomNavigationActivity) {
            activity.viewModel.logoutUser()
        }
    }
}
