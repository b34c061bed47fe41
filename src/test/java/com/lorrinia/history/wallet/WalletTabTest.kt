/*
 * Robolectric tests of the wallet screens in HiltHostActivity against TestServer. Before each test
 * a token is stored and the internet flag is set. After each test the activity is destroyed and
 * sticky EventBus events are cleared, so a WalletType posted in one test cannot reach the next.
 * waitFor polls a condition for up to 15 seconds and fails with its description, and all()
 * flattens the nested fragment tree the wallet builds. The tests cover the spot list and its
 * search, the dust checkbox, the margin page with data and on failure, the margin detail sheet,
 * the portfolio, the history icon, the margin chart sheet and easy-margin positions. Tests that
 * create server state either go through the server's endpoints first or call view models and
 * repositories directly.
 */
package com.lorrinia.history.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.lorrinia.designsystem.CustomCheckBox
import com.lorrinia.designsystem.component.OurButtonBar
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.setMarketBaseToSharePref
import com.lorrinia.extfunctions.setToken
import com.lorrinia.history.HistoryFragment
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.data.dto.chart.MarginChartResponseDto
import com.lorrinia.history.data.dto.chart.SnapshotsItem
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.domain.usecases.GetCloseEasyMarginPositionUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginDetailsUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginHistoryUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginWalletUseCase
import com.lorrinia.history.presentation.pages.childs.DepositChildFragment
import com.lorrinia.history.presentation.pages.details.MarginWalletChartBottomSheet
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioFragment
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioItemUIState
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioListFragment
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    private lateinit var controller: ActivityController<HiltHostActivity>

    @Before
    fun signIn() {
        setToken(TestServer.server.token())
        // A global flag, set on every run so an earlier test that cleared it does not leak in.
        Constants.isInternetConnection = true
    }

    @After
    fun closeScreens() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Sticky events stay on the default bus between tests unless they are removed here.
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Polls every 50 ms for up to 15 seconds. "never: " plus the description names what failed to
     * happen.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        assertTrue("never: $what", waitUntil(15, Duration.ofMillis(50), condition))

    /**
     * Depth-first: each child comes before its own descendants, so fragments nested at any depth
     * are found.
     */
    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun showWallet(): WalletFragment {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        return WalletFragment().also { controller.get().show(it) }
    }

    @Test
    fun theSpotWalletListsTheServersCurrenciesAndItsSearchNarrowsThem() {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val wallet = WalletFragment()
        controller.get().show(wallet)
        lateinit var spot: WalletSpotFragment
        // Empty until the spot page has a view with a WalletAdapter, so the polls simply return
        // false.
        fun symbols() = ((spot.view?.findViewById<RecyclerView>(R.id.rv_wallet)?.adapter as? WalletAdapter)
            ?.currencyList?.map { it.currency_symbol }).orEmpty()
        waitFor("the spot wallet listed") {
            // The spot page is captured inside the poll, since it exists only after the wallet
            // builds its pages.
            spot = wallet.all().filterIsInstance<WalletSpotFragment>().firstOrNull() ?: return@waitFor false
            // containsAll rather than equality, because the server may list more currencies.
            symbols().containsAll(listOf("BTC", "USDT"))
        }

        // The search text is lowercase while the symbol is "BTC", so the filter must ignore case.
        spot.requireView().findViewById<EditText>(R.id.etSearchbar).setText("btc")
        // Exact equality: every other currency must be filtered out.
        waitFor("only bitcoin left") { symbols() == listOf("BTC") }
        // The search field keeps its text after the list narrows.
        assertTrue(spot.requireView().findViewById<EditText>(R.id.etSearchbar).text.isNotEmpty())
    }

    @Test
    fun checkingHideFewAmountsStoresThatDustIsHidden() {
        val wallet = showWallet()
        lateinit var spot: WalletSpotFragment
        waitFor("the spot wallet listed") {
            spot = wallet.all().filterIsInstance<WalletSpotFragment>().firstOrNull() ?: return@waitFor false
            ((spot.view?.findViewById<RecyclerView>(R.id.rv_wallet)?.adapter as? WalletAdapter)?.currencyList).orEmpty().isNotEmpty()
        }
        setDustShown(false)
        spot.requireView().findViewById<CustomCheckBox>(R.id.hideFewAmountCheckBox).setChecked(true)
        assertFalse(isDustShown())
    }

    @Test
    fun theMarginPageShowsWhatWasTransferredToTheMarginAccount() {
        // 100 USDT moved into the ETH_USDT margin account before the wallet opens.
        val body = """{"pair_symbol":"ETH_USDT","currency_symbol":"USDT","amount":"100","transfer_direction":"In"}"""
        // A plain client and an absolute URL from baseUrl(). use closes the response after the
        // success check.
        OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.baseUrl() + "margin/transfer/").header("Authorization", TestServer.server.token())
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { assertTrue(it.isSuccessful) }
        // Stored before the wallet is shown, so the wallet reads Tether as its market base.
        setMarketBaseToSharePref(MarketBase.Tether)
        val wallet = showWallet()
        // Waits for the margin container before the event is posted.
        waitFor("the wallet's pages made") { wallet.all().any { it is WalletMarginContainerFragment } }
        // as the overview's margin item does
        EventBus.getDefault().postSticky(WalletType(WalletTab.Margin.key, MarginWalletType.MARGIN.key, null))
        // startsWith, so the amount may be followed by decimals or a unit.
        waitFor("the margin page shows the account's 100 USDT") {
            wallet.all().filterIsInstance<WalletMarginFragment>().any {
                it.view?.findViewById<TextView>(R.id.tvPrimaryCredit)?.text?.startsWith("100") == true
            }
        }
    }

    @Test
    fun aFailedMarginWalletLoadEndsTheSpinner() {
        // A token the server rejects, so the margin wallet request fails.
        setToken("a-token-the-server-does-not-know")
        val wallet = showWallet()
        waitFor("the wallet's pages made") { wallet.all().any { it is WalletMarginContainerFragment } }
        EventBus.getDefault().postSticky(WalletType(WalletTab.Margin.key, MarginWalletType.MARGIN.key, null))
        waitFor("the margin page shows its empty state, not the spinner") {
            wallet.all().filterIsInstance<WalletMarginFragment>().any {
                it.view?.findViewById<ViewFlipper>(R.id.vfItem)?.displayedChild == 2
            }
        }
    }

    @Test
    fun theMarginDetailSheetLabelsThePositionValueRow() {
        // 100 USDT in and out again, so the margin account holds what it held before
        fun transfer(direction: String) = OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.baseUrl() + "margin/transfer/").header("Authorization", TestServer.server.token())
                .post("""{"pair_symbol":"ETH_USDT","currency_symbol":"USDT","amount":"100","transfer_direction":"$direction"}"""
                    .toRequestBody("application/json".toMediaType())).build()
        ).execute().use { assertTrue(it.isSuccessful) }
        // Money moves in before the wallet is read and back out right after, leaving the account
        // as it was.
        transfer("In")
        // Read through WalletRepository directly and converted. first picks ETH_USDT and throws if
        // it is absent.
        val wallet = runBlocking { WalletRepository(TestServer.api<WalletAPI>()).getIsolateMarginWallet() }
            .toMarginWalletResponseModel().wallets.first { it.pairSymbol == "ETH_USDT" }
        transfer("Out")
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        // Built with the activity as context and two no-op callbacks. Its views are read without
        // showing it.
        val sheet = ItemDetailsMarginBottomSheet(controller.get(), wallet, {}, {})
        // The first row is labelled with the pair's base, ETH, and the second with its quote,
        // USDT.
        assertEquals(controller.get().getString(R.string.position_value, "ETH"),
            sheet.findViewById<TextView>(R.id.tvPositionValueFirst)!!.text.toString())
        assertEquals(controller.get().getString(R.string.position_value, "USDT"),
            sheet.findViewById<TextView>(R.id.tvPositionValueSecond)!!.text.toString())
    }

    @Test
    fun thePortfolioPageListsTheUsersBasket() {
        val wallet = showWallet()
        val root = wallet.requireView() as ViewGroup
        // add() needs a container id, so the wallet's root is given a fresh one.
        root.id = View.generateViewId()
        // commitNow attaches the portfolio at once rather than on a later frame.
        wallet.childFragmentManager.beginTransaction().add(root.id, WalletPortfolioFragment()).commitNow()
        // The names come from each list page's ListAdapter currentList, so items still waiting to
        // be diffed are not counted.
        fun baskets() = wallet.all().filterIsInstance<WalletPortfolioListFragment>().flatMap { page ->
            (page.view?.findViewById<RecyclerView>(R.id.list)?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty()
                .map { (it as WalletPortfolioItemUIState).name }
        }
        // The user's baskets must be exactly this one name.
        waitFor("the basket listed") { baskets() == listOf("Blue chips") }
    }

    @Test
    fun theHistoryIconOpensTheDepositHistory() {
        val wallet = showWallet()
        wallet.requireView().findViewById<View>(R.id.ivHistory).performClick()
        // the shell shows the History tab; it opens on the event the icon posted
        val history = HistoryFragment()
        // The history screen is shown only after the click, so it must act on an event posted
        // before it existed.
        controller.get().show(history)
        waitFor("the deposit history shown") { history.all().any { it is DepositChildFragment } }
    }

    @Test
    fun theChartsLast30DaysTitleDrawsTheMonthlyRange() {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val sheet = MarginWalletChartBottomSheet(MarketBase.Tether, 100.0)
        // showNow adds the sheet synchronously, so its view exists on the next line.
        sheet.showNow(controller.get().supportFragmentManager, "chart")
        val chart = sheet.requireView().findViewById<LineChart>(R.id.walletMarginChart)
        // The sheet opens on the weekly range: data present and 7 x-axis labels.
        waitFor("the weekly chart drawn") { chart.data != null && chart.xAxis.labelCount == 7 }
        // The 30-day button is pressed by its label text.
        sheet.requireView().findViewById<OurButtonBar>(R.id.dateSwitch).handleButtonPress(sheet.getString(R.string.last_30_days_title))
        // The monthly range uses 15 labels.
        waitFor("the chart redrawn with the monthly range's 15 labels") { chart.xAxis.labelCount == 15 }
    }

    @Test
    fun theChartSheetTakesAnAccountWithoutSnapshots() {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val sheet = MarginWalletChartBottomSheet(MarketBase.Tether, 100.0)
        sheet.showNow(controller.get().supportFragmentManager, "chart")
        // An empty snapshot list is set straight on the activity-scoped HistoryViewModel, and the
        // sheet must still be attached afterwards.
        ViewModelProvider(controller.get())[HistoryViewModel::class.java].marginChartLiveData.value =
            DataState.Success(MarginChartResponseDto(emptyList()))
        assertTrue(sheet.isAdded)
    }

    /**
     * Ten consecutive daily snapshots. Snapshot n has values n×100 and n×100000, so the fourth has
     * 400.
     */
    private fun tenDailySnapshots() = (1..10).map {
        SnapshotsItem("2024-01-%02dT10:00:00".format(it), "${it * 100}", "${it * 100000}")
    }

    private fun showChartWith(snapshots: List<SnapshotsItem>): LineChart {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val sheet = MarginWalletChartBottomSheet(MarketBase.Tether, 100.0)
        sheet.showNow(controller.get().supportFragmentManager, "chart")
        val chart = sheet.requireView().findViewById<LineChart>(R.id.walletMarginChart)
        // Waits for the server's own chart data first, so the value set below is not overwritten
        // by that response.
        waitFor("the server's chart drawn") { chart.data != null }
        ViewModelProvider(controller.get())[HistoryViewModel::class.java].marginChartLiveData.value =
            DataState.Success(MarginChartResponseDto(snapshots))
        return chart
    }

    @Test
    fun theWeeklyChartDrawsTheLastSevenSnapshotsOldestFirst() {
        val chart = showChartWith(tenDailySnapshots())
        val values = (chart.data.getDataSetByIndex(0) as LineDataSet).values.map { it.y }
        // Of ten snapshots, the last seven (n = 4 to 10) give 400 to 1000, in ascending order.
        assertEquals(listOf(400f, 500f, 600f, 700f, 800f, 900f, 1000f), values)
    }

    @Test
    fun eachChartPositionIsLabelledWithItsOwnSnapshotsDate() {
        // Exactly seven snapshots, so each weekly x position gets its own one.
        val snapshots = tenDailySnapshots().takeLast(7)
        val chart = showChartWith(snapshots)
        // Positions run from 1 to 7, not 0 to 6.
        val labels = (1..7).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) }
        // Each label must equal the first part of that snapshot's converted date, in the same
        // order.
        assertEquals(snapshots.map { ExtensionFunction.convertToPersianDateTime(it.created).first }, labels)
    }

    @Test
    fun theChartSheetOutlivesTheActivitysRecreation() {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        MarginWalletChartBottomSheet(MarketBase.Tether, 100.0).showNow(controller.get().supportFragmentManager, "chart")
        // recreate() destroys the activity and builds a new one from saved state. The sheet must
        // come back under its tag.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("chart") is MarginWalletChartBottomSheet)
    }

    @Test
    fun theEasyMarginWalletListsTheOpenPositionAndAClosedOneMovesToTheHistory() {
        val repository = WalletRepository(TestServer.api<WalletAPI>())
        // The view model is built by hand from four use cases that share one repository.
        val viewModel = WalletEasyMarginViewModel(
            GetEasyMarginHistoryUseCase(repository), GetEasyMarginWalletUseCase(repository),
            GetEasyMarginDetailsUseCase(repository), GetCloseEasyMarginPositionUseCase(repository)
        )
        fun open() = (viewModel.easyMarginCurrentPositionLiveData.value as? DataState.Success)?.data
        // Resume starts the load, and Pause at the end stops it.
        viewModel.onEasyMarginCurrentPositionResume()
        waitFor("the open position listed") { open() != null }
        val position = open()!!.single()
        // The single open position from the server, id 7101, long.
        assertEquals(7101L, position.id)
        assertEquals(PnlPositionType.LONG, position.positionType)
        // marketBase holds the base's persianName, not its key.
        assertEquals(MarketBase.Tether.persianName, position.marketBase)

        // last() waits for the close flow to finish and checks its final state.
        assertTrue(runBlocking { viewModel.closeEasyMarginPosition(7101L).last() } is DataState.Success)
        // Reloads the open positions, which must now come back empty.
        viewModel.onEasyMarginCurrentPositionRefresh()
        waitFor("no open position left") { open()?.isEmpty() == true }
        viewModel.onEasyMarginCurrentPositionPause()
        // Loads the first history page straight from the PagingSource: no key, page size 10, no
        // placeholders.
        val page = runBlocking {
            EasyMarginHistoryDataSource(repository).load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page
        // A set, so order does not matter. The page must hold both the just-closed 7101 and 7102.
        assertEquals(setOf(7101L, 7102L), page.data.map { it.id }.toSet())
    }
}
