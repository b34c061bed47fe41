/*
 * Wraps the WebEngage SDK, covering setup, user identity, push registration, screen and activity
 * tracking, and a set of named analytics events. setConfig registers and starts the SDK, and every
 * other method reaches it through WebEngage.get(). Each event method builds a map of string keys
 * to values, leaving out optional values that are null, and hands it to trackEvent. trackEvent
 * logs the map and sends it with high reporting priority. The constants supply event names and
 * some attribute keys, while several event methods use inline key strings instead.
 */
package com.lorrinia.extfunctions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.database.ReportingStrategy
import com.webengage.sdk.android.bridge.WebEngageMobileBridge
import java.math.BigDecimal
import java.util.Date
import java.util.HashMap

object WebEngageEvents {

    const val PAGE_PATH = "pagePath"
    const val REFERRER_PAGE = "referrerPage"

    const val ORDER_PLACED = "order_placed"
    const val ORDER_CANCELLED = "cancelled"
    const val COIN = "coin"
    const val COIN_AMOUNT = "coinAmount"
    const val AMOUNT_USDT = "amountUSDT"
    const val TRADE_TYPE = "tradeType"
    const val MARKET = "market"
    const val ORDER_TYPE = "orderType"
    const val LAST_MARGIN_ORDER_DATE = "lastMarginOrderDate"
    const val LAST_SPOT_ORDER_DATE = "lastSpotOrderDate"
    const val COIN_VALUE_USDT = "coinValueUSDT"
    const val ORDER_INTENT = "order_intent"
    const val MARKET_VISIT = "market_visit"
    const val MARKET_ATTEMPT = "market_attempt"
    const val MARGIN_DISCLAIMER_ACCEPTED = "margin_disclaimer_accepted"
    const val UPDATE_ORDER_STATUS = "update_order_status"
    const val PAGE_VISIT = "page_visit"
    const val SIGN_UP_BUTTON = "register"

    const val STEP = "step"

    /**
     * Registers WebEngage's activity lifecycle callbacks on the application before calling engage,
     * then syncs the stored trader hash into the SDK user. An exception at any step is printed and
     * swallowed, so the remaining setup steps are skipped without the caller being told.
     */
    fun setConfig(context: Context, application: Application) {
        try {
            val config = WebEngageConfig.Builder()
                .setWebEngageKey("WEBENGAGE_KEY_PLACEHOLDER")
                .setDebugMode(false)
                .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
                .build()
            application.registerActivityLifecycleCallbacks(
                WebEngageActivityLifeCycleCallbacks(context, config)
            )
            WebEngage.engage(context, config)

            // The config above starts the SDK with FORCE_SYNC reporting. From this point on,
            // events are buffered instead.
            WebEngage.get().setEventReportingStrategy(ReportingStrategy.BUFFER)

            // Passing the current hash through setUserTraderHash means a signed-in SDK user is
            // logged out when no hash is available.
            setUserTraderHash(getTraderIdHash())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the token as the push registration ID and opts the device in to push on every call.
     */
    fun initWebEngage(token: String) {
        WebEngage.get().setRegistrationID(token)
        WebEngage.get().user().setDevicePushOptIn(true)
    }

    fun screenNavigated(screenName: String) {
        WebEngage.get().analytics().screenNavigated(screenName)
    }

    fun onStartWebEngage(activity: Activity) {
        WebEngage.get().analytics().start(activity)
    }

    fun onStopWebEngage(activity: Activity) {
        WebEngage.get().analytics().stop(activity)
    }

    /**
     * The log tag contains the event name and the message is the map's toString, so every tracked
     * event and its values appear in logcat at info level.
     */
    private fun trackEvent(keyTrack: String, eventMap: Map<String, Any?>) {
        val analytics: Analytics = WebEngage.get().analytics()
        Log.i("eventMap $keyTrack :=> ", eventMap.toString())
        analytics.track(keyTrack, eventMap, Analytics.Options().setHighReportingPriority(true))
    }

    /**
     * Exposes a bridge object to the page's JavaScript under the given global name and returns the
     * Unit result of addJavascriptInterface.
     */
    fun connectToWebview(webView: WebView, context: Context) =
        webView.addJavascriptInterface(WebEngageMobileBridge(context), "__WEBENGAGE_MOBILE_BRIDGE__")

    // Logs out a signed-in user when no trader hash is known; logs in with the hash when no user is signed in yet.
    fun setUserTraderHash(traderIdHash: String?) {
        // If a user is already set and a different non-empty hash arrives, neither branch runs.
        // For example, a cuid of "a" with a hash of "b" leaves the user as "a".
        if (traderIdHash.isNullOrEmpty() && !WebEngage.get().cuid.isNullOrEmpty()) {
            WebEngage.get().user().logout()
        }
        // On login, the same hash is also stored as the hashed phone number and SMS opt-in is
        // switched on.
        if (!traderIdHash.isNullOrEmpty() && WebEngage.get().cuid.isNullOrEmpty()) {
            WebEngage.get().user().also {
                it.login(traderIdHash)
                it.setHashedPhoneNumber(traderIdHash)
                it.setOptIn(Channel.SMS, true)
            }
        }
    }

    fun setUserAttribute(key: String, value: Date) {
        val webengageUser = WebEngage.get().user()
        webengageUser.setAttribute(key, value)
    }

    fun onMarginDisclaimerAccepted() {
        trackEvent(MARGIN_DISCLAIMER_ACCEPTED, mutableMapOf())
    }

    /**
     * Pairs are copied in order, so a repeated key keeps the value from its last pair, and null
     * values are kept as entries.
     */
    fun marketAttemptEvent(list: List<Pair<String, Any?>>) {
        val eventMap: MutableMap<String, Any?> = HashMap()
        list.forEach {
            eventMap[it.first] = it.second
        }
        trackEvent(MARKET_ATTEMPT, eventMap)
    }

    fun pageVisitEvent(list: List<Pair<String, Any>>) {
        val eventMap: MutableMap<String, Any> = HashMap()
        list.forEach {
            eventMap[it.first] = it.second
        }
        trackEvent(PAGE_VISIT, eventMap)
    }

    fun marketVisitEvent(
        tradeType: String,
        baseCurrencySymbol: String,
        quoteCurrencySymbol: String,
        price: BigDecimal?
    ) {
        val items = mutableMapOf<String, Any>(
            "tradeType" to tradeType,
            "firstCurrency" to baseCurrencySymbol,
            "secondCurrency" to quoteCurrencySymbol
        )

        // coinValue is added only when a price is known, so a null price sends the event with
        // three entries.
        price?.let {
            items["coinValue"] = it
        }

        trackEvent(
            MARKET_VISIT,
            items
        )
    }

    fun getReceiveData(data: Map<String, String>) {
        WebEngage.get().receive(data)
    }

    fun onOrderStatusUpdated(
        status: String,
        baseCurrencySymbol: String,
        quoteCurrencySymbol: String,
        firstCurrencyAmount: BigDecimal,
        secondCurrencyAmount: BigDecimal,
        marketType: String,
        orderSide: String,
        approximateCommissionUSDT: BigDecimal? = null,
        leverage: Float? = null
    ) {
        val items = mutableMapOf<String, Any>(
            "status" to status,
            "firstCoin" to baseCurrencySymbol,
            "secondCoin" to quoteCurrencySymbol,
            "firstCoinAmount" to firstCurrencyAmount,
            "secondCoinAmount" to secondCurrencyAmount,
            "marketType" to marketType,
            "orderSide" to orderSide,
        )

        // Commission and leverage are added only when given, and the other seven entries are
        // always sent.
        approximateCommissionUSDT?.let {
            items["commisionUSDT"] = it
        }

        leverage?.let {
            items["leverage"] = it
        }

        trackEvent(
            UPDATE_ORDER_STATUS,
            items
        )
    }

    /**
     * The page path is read from PageVisitHelper at call time, while the step value is fixed.
     */
    fun signUpButtonClickEvent() {
        trackEvent(
            SIGN_UP_BUTTON, mutableMapOf(
                STEP to "SignUp_Button",
                PAGE_PATH to PageVisitHelper.currentPath
            )
        )
    }
}
