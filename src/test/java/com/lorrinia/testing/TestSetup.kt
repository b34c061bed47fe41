/*
 * Shared steps for the live page tests, all built on stepping Robolectric's main looper from the
 * test thread. idle runs due tasks, moving the clock first when given a step. waitUntil and await
 * repeat it with a real 100 ms sleep between rounds, so work on other threads, such as server
 * calls, can finish and post back before a wall-clock deadline. The rest set up global sign-in,
 * connectivity and analytics, fill the market data, show a page and drive an order through its
 * confirm dialog.
 */
package com.lorrinia.testing

import android.os.Looper
import com.google.firebase.FirebaseApp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseOptions
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.isCurrenciesDataRefreshed
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.market.TradePagesTest
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateSubmitType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks, first moving its clock on by [step]. */
fun idle(step: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).run { if (step.isZero) idle() else idleFor(step) }

/** Idles the main looper (see [idle]) until [done] holds, for at most [seconds]; says whether it held. */
fun waitUntil(seconds: Int = 20, step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        // Returns false rather than throwing; loadMarkets and submitConfirmed ignore the result
        // and carry on.
        if (System.currentTimeMillis() > end) return false
        idle(step)
        Thread.sleep(100)
    }
    return true
}

/** Idles the main looper (see [idle]) until [check] gives a value other than null or false, and returns it; fails after [seconds]. */
fun <T : Any> await(seconds: Int = 20, step: Duration = Duration.ZERO, check: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    // Unlike waitUntil, each round idles before checking, and with seconds 0 the check never runs
    // at all.
    while (System.currentTimeMillis() < end) {
        idle(step)
        // A Boolean false counts as not yet, so await works for flags too; any other value, even
        // 0, ends the wait.
        check()?.takeIf { it != false }?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

/** Starts Firebase (test options, once) and GTMEvents, which the pages' analytics calls need and nothing in the app's start sets up. */
fun startAnalytics() {
    val app = RuntimeEnvironment.getApplication()
    // Only the first call initializes, since a second default FirebaseApp would throw.
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
        app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
    )
    GTMEvents.setInit()
}

/** Signs in with [token] (the stand-in's test user's unless given), online and with analytics started, as the live trade pages need. */
fun signInLive(token: String = TestServer.server.token()) {
    TestServer.signIn(token)
    // This is a process-wide flag, so it stays true for later tests in the JVM.
    Constants.isInternetConnection = true
    startAnalytics()
}

/**
 * Loads the currencies and the markets' prices into the app's database as its activities do when they start
 * (BaseActivity.onStart), waiting as [waitUntil] does, then stops the price polling as onStop does. The loaded flag is
 * process-wide, so an earlier test may have left it set: it is cleared first.
 */
fun loadMarkets(activity: HiltHostActivity, seconds: Int = 20, step: Duration = Duration.ZERO) {
    isCurrenciesDataRefreshed = false
    val markets = ViewModelProvider(activity)[MarketsViewModel::class.java]
    markets.onUIEvent(MarketsUIEvent.ActivityResume)
    // Both the global flag and the view model's live data must be true before the wait ends.
    waitUntil(seconds, step) { isCurrenciesDataRefreshed && markets.isCurrenciesDataRefreshedLiveData.value == true }
    markets.onUIEvent(MarketsUIEvent.ActivityPause)
}

/** A new host activity showing [page] in the trade tab's host (TradePagesTest.PageHost). */
fun openPage(page: Fragment): HiltHostActivity =
    Robolectric.buildActivity(HiltHostActivity::class.java).setup().get().also { it.show(TradePagesTest.PageHost().also { h -> h.page = page }) }

/** Presses [trade]'s submit on [page], confirms in the ShowConfirmDialog that comes up and waits (see [waitUntil]) for [viewModel]'s submission to succeed. */
fun submitConfirmed(page: Fragment, trade: TradeLayoutBinding, viewModel: SpotViewModel, seconds: Int = 20, step: Duration = Duration.ZERO) {
    trade.tvSubmitOrder.performClick()
    // The dialog is looked for among the page's child fragments; single() fails if the wait timed
    // out or two are shown.
    waitUntil(seconds, step) { page.childFragmentManager.fragments.any { it is ShowConfirmDialog } }
    page.childFragmentManager.fragments.filterIsInstance<ShowConfirmDialog>().single().binding.inSubmit.tvSubmitOrder.performClick()
    waitUntil(seconds, step) { viewModel.submitState.value?.stateSubmit == StateSubmitType.SUCCESS }
}
