/*
 * Base activity that subclasses tune by overriding flags for full screen, bottom insets, currency
 * price updates, route names and page path. On API 35 and newer, onCreate draws edge to edge and
 * then either hides the system bars or pads the content view by their insets. It also subscribes
 * to auth events, which reload a prefetched page and recreate the app, and to current-page events.
 * Page events reach PageVisitHelper only while the activity is resumed, which a flag set in
 * onResume and cleared in onPause tracks. onStart and onStop notify the markets view model when
 * prices should be refreshed.
 */
package com.lorrinia.base

import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.lorrinia.ExtensionFunction
import com.lorrinia.R
import com.lorrinia.activities.loadPrefetchPageInWebView
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.announcement.ui.AnnouncementHelper
import com.lorrinia.extfunctions.authEvent
import com.lorrinia.extfunctions.observeEvent

import io.sentry.Sentry
import io.sentry.SentryEvent

import kotlin.random.Random

open class BaseActivity : AppCompatActivity() {
    /**
     * Used only when shouldUpdateCurrencyPrices is true.
     */
    private val marketViewModel: MarketsViewModel by viewModels()

    /**
     * True between onResume and onPause, and gates forwarding of observed page events.
     */
    private var isActivityResumed = false

    open val isFullScreen: Boolean
        get() {
            return false
        }

    open val isMainBottom: Boolean
        get() {
            return false
        }

    /**
     * Given to the announcement helper; a subclass named MainActivity yields ["MainActivity"]
     * unless it overrides this.
     */
    open fun appRouteNames(): List<String> {
        return listOf(this::class.simpleName.toString())
    }

    /**
     * Path reported to PageVisitHelper; it defaults to the class's simple name.
     */
    open val currentPagePath: String
        get() = this::class.simpleName.toString()

    open fun observeAuthenticationEvents() {
        authEvent.observeEvent(this) {
            loadPrefetchPageInWebView()
            // Reloads the prefetched web page first, then recreates the app.
            with(ExtensionFunction) { this@BaseActivity.recreateApp() }
        }
    }

    open val shouldUpdateCurrencyPrices: Boolean
        get() {
            return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 35 none of this inset handling runs and the default window fitting stays.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (isFullScreen) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val contentView:ViewGroup = findViewById(android.R.id.content)
                contentView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_screen_surface))
                ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // With isMainBottom the bottom padding is zero, so content extends under the
                    // navigation bar.
                    v.updatePadding(
                        left = systemBarsInsets.left,
                        top = systemBarsInsets.top,
                        right = systemBarsInsets.right,
                        bottom = if (isMainBottom) 0 else systemBarsInsets.bottom
                    )
                    // Returning the insets unconsumed lets child views still receive them.
                    insets
                }
            }
        }
        observeAuthenticationEvents()
        observeCurrentPageChanges()
    }

    override fun onPause() {
        isActivityResumed = false //cleared before super.onPause(), so page changes are no longer handled while paused
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        try {
            // Forces the English locale on every resume, and a failure is only printed so that
            // resume goes on.
            with(com.lorrinia.extfunctions.ExtensionFunction) { this@BaseActivity.setLocale("en") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reports the page on every resume, because events that arrived while paused were ignored.
        onCurrentPageChanged()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so price updates run only while the activity is started.
        if (shouldUpdateCurrencyPrices) {
            marketViewModel.onUIEvent(MarketsUIEvent.ActivityResume)
        }
    }
    override fun onStop() {
        if (shouldUpdateCurrencyPrices) {
            marketViewModel.onUIEvent(MarketsUIEvent.ActivityPause)
        }
        super.onStop()
    }

    private fun observeCurrentPageChanges() {
        PageVisitHelper.findCurrentPageEvent.observeEvent(this) {
            if (isActivityResumed) {
                onCurrentPageChanged()
            }
        }
    }

    private fun onCurrentPageChanged() {
        try {
            PageVisitHelper.onCurrentPageChanged(currentPagePath)
        } catch (ex: Exception) {
            // Tracking errors are swallowed, and one is tagged and sent to Sentry only when this
            // nextBoolean(0.0001) call returns true.
            if (with(com.lorrinia.extfunctions.ExtensionFunction) { Random.nextBoolean(0.0001) }) {
                val event = SentryEvent(ex).apply {
                    setTag("page_visit_errors", "true")
                }
                Sentry.captureEvent(event)
            }
        }
    }

    fun setupAnnouncement(binding: LayoutAnnouncementBinding) {
        // Route names are passed as a lambda, so the helper reads the subclass override each time
        // it calls it.
        lifecycle.addObserver(
            AnnouncementHelper(
                this,
                { appRouteNames() },
                binding,
                true
            )
        )
    }
}
