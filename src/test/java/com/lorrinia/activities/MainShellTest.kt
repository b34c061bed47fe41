/*
 * Exercises the bottom-navigation shell end to end against the test server. launch first reports
 * connectivity and warms the shared web view, then builds the activity. The tests switch tabs and
 * check which fragment the nav host shows, follow market rows into the trade screen's pager pages,
 * open deep links, drive the profile drawer and logout, and trigger the forced-update sheet. Shell
 * and server work is asynchronous, so steps either idle the main looper for two seconds of virtual
 * time or poll with await and waitUntil before asserting. The token is cleared after each test.
 */
package com.lorrinia.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.R
import com.lorrinia.activities.ui.UpdateAppBottomSheet
import com.lorrinia.bottomsheet.SelectMarketTypeBottomSheet
import com.lorrinia.customview.MainNavigation
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.extfunctions.deposit.SelectCurrencyBottomSheet
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.setToken
import com.lorrinia.home.ui.HomeFragment
import com.lorrinia.marketlist.databinding.ItemMarketBinding
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main shell as the app starts it: its tabs, its deep links, the profile drawer fed by the server, logout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class MainShellTest {

    private fun launch(intent: Intent? = null): MainBottomNavigationActivity {
        // Reading the server first makes sure it exists before the shell is built and makes its
        // first requests.
        TestServer.server
        // the device reports a validated network (the shell's connectivity observer) and the process start has warmed
        // the shared web view (AppLifecycleListener)
        MainBottomNavigationActivity.onConnectivityChanged(listOf(true, false))
        warmupWebViewIfNotInitialized(RuntimeEnvironment.getApplication())
        val controller = if (intent == null) Robolectric.buildActivity(MainBottomNavigationActivity::class.java)
        else Robolectric.buildActivity(MainBottomNavigationActivity::class.java, intent)
        // setup takes the activity through create, start, resume and visible. The extra idle lets
        // posted navigation and fragment work settle before callers read the shown fragment.
        return controller.setup().get().also { idle() }
    }

    /**
     * Advances the paused main looper by two seconds of virtual time. This also runs delayed posts
     * that fall due in that window, not only those already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lets the shell's calls to the server stand-in (on their own threads) come back, for at most ten seconds. */
    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(10, Duration.ofSeconds(2), done)

    /** The fragment the shell shows in its content area. */
    private fun MainBottomNavigationActivity.shown(): Fragment =
        supportFragmentManager.fragments.single { it.id == R.id.nav_host_fragment && !it.isHidden }

    /**
     * Runs [test] with the windows shown, as on a device: DrawerLayout slides its drawer as it draws (computeScroll), and
     * Robolectric draws only the windows it is told are shown.
     */
    private fun withWindowsShown(test: () -> Unit) {
        // setProperty returns the previous value. The finally block uses it to restore that value,
        // or to clear the property when none was set, even if the test throws.
        val before = System.setProperty(WINDOWS_SHOWN, "true")
        try {
            test()
        } finally {
            if (before == null) System.clearProperty(WINDOWS_SHOWN) else System.setProperty(WINDOWS_SHOWN, before)
        }
    }

    /** The profile drawer lies closed beside the screen, not drawn over the tab. */
    private fun MainBottomNavigationActivity.assertDrawerHidden() {
        // isDrawerVisible is false only once the drawer is fully closed; isShown additionally
        // checks that the drawer's view is not on screen.
        assertFalse(binding.topDrawer.isDrawerVisible(binding.inDrawerProfile.root))
        assertFalse(binding.inDrawerProfile.root.isShown)
    }

    @After
    fun loggedOut() = deleteToken()

    @Test
    fun theShellOpensOnHomeAndEachTabShowsItsScreen() {
        // Signs in before launch, so the shell starts logged in.
        TestServer.signIn()
        val activity = launch()
        // The shell must start on home, and the drawer must stay closed after every tab switch.
        assertTrue(activity.shown() is HomeFragment)
        activity.assertDrawerHidden()
        activity.bottomNavigationView.selectedItemId = R.id.markets_nav
        idle()
        assertTrue(activity.shown() is NewMarketsFragment)
        activity.assertDrawerHidden()
        activity.bottomNavigationView.selectedItemId = R.id.walletFragment
        idle()
        // The wallet screen is matched by its class name as a string, since its class is not
        // imported here.
        assertEquals("com.lorrinia.history.wallet.WalletFragment", activity.shown().javaClass.name)
        activity.assertDrawerHidden()
        activity.bottomNavigationView.selectedItemId = R.id.home_nav
        idle()
        assertTrue(activity.shown() is HomeFragment)
    }

    /** The trade screen's pager (futures, margin, spot) once built: the screen inflates its layout asynchronously first. */
    private fun TradeFragment.pager() = await(20, Duration.ofSeconds(2)) {
        runCatching { binding.inLayoutMarket.viewpager }.getOrNull()?.takeIf { (it.adapter?.count ?: 0) > 0 }
    }

    /** The route of the trade page shown, its kind and market (e.g. /app/trade/margin/BTC_IRT), once it is [route]. */
    private fun TradeFragment.page(route: String): String? {
        // page reads the first route name of the current child fragment. waitUntil polls until it
        // equals route; the route read last is returned either way, so a mismatch shows in the
        // caller's assertEquals rather than as a timeout.
        val page = { (getCurrentChildFragment() as? BaseFragment<*>)?.appRouteName()?.first() }
        waitUntil { runCatching { page() }.getOrNull() == route }
        return page()
    }

    /** The market list row of [symbol] over [base] (none for a currency), once [list] shows it (scrolled to it), in the list of [filter] if given. */
    private fun awaitRow(list: RecyclerView, symbol: String, base: String = "", filter: MarketFilterType? = null) = await(20, Duration.ofSeconds(2)) {
        (list.adapter as MarketItemRecyclerViewAdapter).takeIf { filter == null || it.marketType?.market == filter }?.currentList
            ?.indexOfFirst { it.symbol == symbol && it.baseSymbol == base }
            ?.takeIf { it >= 0 }?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it) }
            ?.let { ItemMarketBinding.bind(it.itemView) }?.takeIf { it.symbolTextView.text.toString() == symbol }
    }

    private fun MainBottomNavigationActivity.openMarkets(): NewMarketsFragment {
        // Selecting the item and idling lets the navigation commit. The cast then fails if any
        // fragment other than the markets screen is shown.
        bottomNavigationView.selectedItemId = R.id.markets_nav
        idle()
        return shown() as NewMarketsFragment
    }

    @Test
    fun theTradeItemFirstShowsTheTradePagesAndTheFuturesItemItsFuturesPage() {
        TestServer.signIn()
        val activity = launch()
        activity.bottomNavigationView.selectedItemId = R.id.navigation_trade
        val trade = activity.shown() as TradeFragment
        // The trade item opens on the spot page the first time.
        assertEquals(SPOT_TRADE_TAB, trade.pager().currentItem)
        activity.assertDrawerHidden()
        activity.bottomNavigationView.selectedItemId = R.id.futuresFragment_Bottom
        idle()
        // Compared by identity: the futures item reuses the TradeFragment already shown and only
        // turns its pager, instead of showing a new screen.
        assertTrue(activity.shown() === trade)
        // The page switch can land after the pager is rebuilt, so it is polled before the
        // assertion.
        waitUntil { trade.pager().currentItem == FUTURES_TRADE_TAB }
        assertEquals(FUTURES_TRADE_TAB, trade.pager().currentItem)
        activity.assertDrawerHidden()
        activity.bottomNavigationView.selectedItemId = R.id.home_nav
        idle()
        assertTrue(activity.shown() is HomeFragment)
    }

    @Test
    fun theMarginPagesBackToSpotTurnsTheTradePagerToItsSpotPage() {
        TestServer.signIn()
        val activity = launch()
        activity.bottomNavigationView.selectedItemId = R.id.navigation_trade
        val trade = activity.shown() as TradeFragment
        // The pager is moved to margin by hand, so the back-to-spot event has a page to leave.
        trade.pager().currentItem = MARGIN_TRADE_TAB
        // The event goes through the activity's shared view model; idling delivers it to the trade
        // screen before the pager is checked.
        activity.sharedViewModel.setBackToSpotEvent()
        idle()
        assertEquals(SPOT_TRADE_TAB, trade.pager().currentItem)
    }

    @Test
    fun aMarketsRowOpensItsMarketOnThePageOfItsListAndACurrencyRowAsksWhichMarket() {
        TestServer.signIn()
        val activity = launch()
        // the margin tab's classic list (Toman markets; the tab first selects its futures list, on the next layout): the
        // trade tab opens for the first time, on the margin page of the row
        val markets = activity.openMarkets()
        markets.binding.topTabLayout.getTabAt(0)!!.view.performClick()
        // Idling here lets the tab's own switch to its futures list happen now. Otherwise it could
        // land after the click below and replace the classic list.
        idle()
        markets.binding.marginTabLayout.getTabAt(1)!!.view.performClick()
        // awaitRow scrolls to the row and waits until its view holder is bound to BTC. The IRT
        // base picks the Toman market out of the BTC rows.
        awaitRow(markets.binding.recyclerView, "BTC", "IRT").root.performClick()
        val trade = activity.shown() as TradeFragment
        // page waits for the route, so this fails only if the margin route never arrives.
        assertEquals("/app/trade/margin/BTC_IRT", trade.page("/app/trade/margin/BTC_IRT"))
        // the margin tab's Easy margin list (the markets with special leverage): the futures page
        activity.openMarkets().binding.marginTabLayout.getTabAt(0)!!.view.performClick()
        // The filter makes awaitRow wait until the adapter has switched to the SPECIAL list, so a
        // row left over from the previous list is never clicked. The list is read through the
        // first markets fragment, which works while the shell keeps that instance.
        awaitRow(markets.binding.recyclerView, "ETH", "USDT", MarketFilterType.SPECIAL).root.performClick()
        assertEquals("/app/trade/futures/ETH_USDT", trade.page("/app/trade/futures/ETH_USDT"))
        // the margin tab's futures list: the futures page
        activity.openMarkets().binding.marginTabLayout.getTabAt(2)!!.view.performClick()
        awaitRow(markets.binding.recyclerView, "BTC", "USDT", MarketFilterType.FUTURES).root.performClick()
        assertEquals("/app/trade/futures/BTC_USDT", trade.page("/app/trade/futures/BTC_USDT"))
        // the All-currencies list: the market-type sheet of the currency
        awaitRow(activity.openMarkets().binding.recyclerView, "BTC").root.performClick()
        // Passes as soon as the sheet fragment is added; await fails the test if it never is.
        await { activity.supportFragmentManager.fragments.filterIsInstance<SelectMarketTypeBottomSheet>().firstOrNull() }
    }

    @Test
    fun theAllCurrenciesListShowsACurrencyWithoutAPriceAsNoPrice() {
        TestServer.signIn()
        // The IRT row with an empty base is the currency itself. It has no price, so its primary
        // price shows three dashes.
        assertEquals("---", awaitRow(launch().openMarkets().binding.recyclerView, "IRT").primaryPriceTextView.text.toString())
    }

    @Test
    fun homesMarketRowsShowTheirCurrencyAndATapAsksWhichMarket() {
        TestServer.signIn()
        val activity = launch()
        // RVList is the home screen's market list; a currency row there also opens the market-type
        // sheet.
        awaitRow((activity.shown() as HomeFragment).binding.RVList, "BTC").root.performClick()
        // Waits for the sheet's view, not only for the fragment, because the title is read from
        // that view.
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<SelectMarketTypeBottomSheet>().firstOrNull()?.view }
        assertEquals("خرید و فروش Bitcoin", sheet.findViewById<TextView>(R.id.tvMarketTypeTitle).text.toString())
    }

    @Test
    fun homesDepositButtonsOpenTheWalletsDepositChooserAndCurrencySheet() {
        TestServer.signIn()
        val activity = launch()
        val deposit = (activity.shown() as HomeFragment).binding.firstDepositLayout
        deposit.tomanDepositButton.performClick()
        idle()
        // The Toman button shows a plain dialog rather than a fragment, so it is fetched as
        // ShadowDialog's latest dialog.
        assertEquals("واریز", ShadowDialog.getLatestDialog()?.findViewById<TextView>(DesignSystemR.id.txtTitle)?.text.toString())
        // Dismissed so that this dialog is not mistaken for the next one.
        ShadowDialog.getLatestDialog().dismiss()
        deposit.cryptoDepositButton.performClick()
        // The crypto button opens the currency sheet as a fragment, so that sheet is awaited in
        // the fragment manager.
        await { activity.supportFragmentManager.fragments.filterIsInstance<SelectCurrencyBottomSheet>().firstOrNull() }
    }

    @Test
    fun aDeepLinkOpensTheScreenItNames() {
        // A VIEW intent with the app's scheme and no sign-in; the path /panel/markets must select
        // the markets tab.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exchangeapp://www.exchange.example/panel/markets"))
        val activity = launch(link)
        assertEquals(R.id.markets_nav, activity.bottomNavigationView.selectedItemId)
        assertTrue(activity.shown() is NewMarketsFragment)
    }

    @Test
    fun theToolbarsProfileButtonOpensTheDrawerWithTheTraderTheServerReturnsAndItsHistoryItemOpensHistory() = withWindowsShown {
        // Only a token is set here, without signIn; the drawer's trader details then come from the
        // server's profile response.
        setToken(TestServer.server.token())
        val activity = launch()
        val drawer = activity.binding.inDrawerProfile
        activity.assertDrawerHidden()
        activity.binding.inToolbar.ivProfile.performClick()
        idle()
        // Read after idling, because DrawerLayout slides its drawer while drawing, which only
        // happens with windows shown.
        assertTrue(activity.binding.topDrawer.isDrawerOpen(drawer.root))
        val uuid = "00000000-0000-4000-8000-000000000001"
        waitUntil { drawer.traderUuidTextView.text.isNotEmpty() }
        // The UUID is shown shortened: its first three and last three characters, joined by three
        // dots.
        assertEquals("UUID: ${uuid.take(3)}...${uuid.takeLast(3)}", drawer.traderUuidTextView.text.toString())
        // Waits past a level text ending in null, which shows until the level is known.
        waitUntil { !drawer.tvCommissionLevel.text.endsWith("null") }
        // Either Bronze or Silver is accepted after the colon and space.
        assertTrue(Regex(".*: (Bronze|Silver)").matches(drawer.tvCommissionLevel.text))
        // the signed-in header (the trader's phone) and the signed-in items show
        assertEquals(drawer.tvMobile.parent, drawer.vsLogin.currentView)
        // height > 0 also checks that each item was laid out, not just marked visible.
        assertTrue(listOf(drawer.tvMobile, drawer.traderUuidTextView, drawer.tvHistory, drawer.tvSecurity, drawer.tvSupport,
            drawer.tvSettings, drawer.tvFreeIncome, drawer.tvLogout).all { it.isShown && it.height > 0 })
        drawer.tvHistory.performClick()
        idle()
        // The history item opens history in the content area and must close the drawer.
        assertEquals("com.lorrinia.history.HistoryFragment", activity.shown().javaClass.name)
        activity.assertDrawerHidden()
    }

    @Test
    fun logoutConfirmedFromTheDrawerEndsTheSessionOnTheServerAndInTheApp() {
        setToken(TestServer.server.token())
        val activity = launch()
        assertTrue(isLogin())
        // Calls the drawer's logout entry directly; it shows a confirmation dialog rather than
        // logging out at once.
        activity.handleNavigationItem(MainNavigation.LOGOUT)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Clicking the dialog's root confirms. The session ends once the server call returns,
        // which happens off the main thread, hence the polling below.
        dialog.findViewById<android.view.View>(R.id.cvRootLogout).performClick()
        waitUntil { !isLogin() }
        assertFalse(isLogin())
    }

    @Test
    fun theDrawersWalletItemLogsItsEventAndOpensTheWallet() {
        // No sign-in: the wallet item must work for a guest as well.
        val activity = launch()
        // the item logs an analytics event first: that needs the analytics the application starts
        activity.binding.inDrawerProfile.tvWallet.performClick()
        idle()
        assertEquals(R.id.walletFragment, activity.bottomNavigationView.selectedItemId)
        assertEquals("com.lorrinia.history.wallet.WalletFragment", activity.shown().javaClass.name)
    }

    @Test
    fun theWalletsHistoryIconOpensTheHistoryScreen() {
        val activity = launch()
        activity.bottomNavigationView.selectedItemId = R.id.walletFragment
        idle()
        // The history icon belongs to the history module's resources, hence that module's R.
        activity.shown().requireView().findViewById<android.view.View>(com.lorrinia.history.R.id.ivHistory).performClick()
        idle()
        assertEquals("com.lorrinia.history.HistoryFragment", activity.shown().javaClass.name)
    }

    @Test
    fun backFromTheHistoryOpenedOnTheHomeTabReturnsToHome() {
        val activity = launch()
        // History is opened from the drawer on top of the home tab. The back press must return to
        // home instead of finishing the activity.
        activity.handleNavigationItem(MainNavigation.HISTORY)
        idle()
        activity.handleBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.shown() is HomeFragment)
    }

    @Test
    fun aBuildBelowTheLowestSupportedOneGetsTheForcedUpdateSheet() {
        val activity = launch()
        // versionCode is lowered after launch, so only the explicit call below compares it with
        // the lowest build the server supports.
        activity.versionCode = 50
        activity.getVersionFromServer()
        // The update sheet is a dialog, so it is found through ShadowDialog once the version
        // response has arrived.
        waitUntil { ShadowDialog.getLatestDialog() is UpdateAppBottomSheet }
        // newVersion holds the version string the server reports.
        assertEquals("2.2.27", activity.newVersion)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.viewModel.updateState.value!!.isUpdateAvailable)
    }

    @Test
    fun theDrawersItemsAndButtonsAndTheLogoutDialogReadWords() {
        setToken(TestServer.server.token())
        val drawer = launch().binding.inDrawerProfile
        // a LorriniaButton shows its title in the text view it inflates
        fun View.title() = findViewById<TextView>(com.lorrinia.designsystem.R.id.text_view).text.toString()
        // Labels are compared in drawer order, so a resource that does not read as words fails
        // here.
        assertEquals(listOf("Home", "Trade", "Wallet", "Swap", "History", "Support", "Settings", "Logout"),
            listOf(drawer.tvHome, drawer.tvTrade, drawer.tvWallet, drawer.tvSwap, drawer.tvHistory, drawer.tvSupport,
                drawer.tvSettings, drawer.tvLogout).map { it.text.toString() })
        assertEquals(listOf("Login", "Register"), listOf(drawer.tvLogin.title(), drawer.tvRegister.title()))
        // signed in, the drawer's header shows the trader's phone in place of the guest's buttons
        assertEquals(drawer.tvMobile.parent, drawer.vsLogin.currentView)
        drawer.tvLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Cancel", dialog.findViewById<View>(R.id.tbCancel).title())
        assertEquals("Logout", (dialog.findViewById<ViewSwitcher>(R.id.vsExit).currentView as TextView).text.toString())
    }
}

/**
 * The Robolectric system property that makes it treat windows as shown, which lets it draw them.
 */
private const val WINDOWS_SHOWN = "robolectric.areWindowsMarkedVisible"
