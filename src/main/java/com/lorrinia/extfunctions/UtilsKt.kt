/*
 * Keeps app-wide settings and session state in one process-wide SharedPreferences, plus a few UI
 * helpers. The lateinit sharedPreferences must be assigned through setSharedPreferences before any
 * getter or setter runs. Each setter writes one key with apply, each getter reads it back with a
 * fixed default, and the properties at the end only forward to those functions. login and logout
 * edit the token and related keys, then post an AuthType event on authEvent. showSnackbar and
 * showToast share isSnackbarShowing, so ordinary toasts are held back while an error snackbar is
 * on screen; showToast and the sendFullPageErrorEvent functions report user-visible errors to
 * Monitoring.
 */
package com.lorrinia.extfunctions

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.extfunctions.databinding.LayoutSnackbarBinding
import com.lorrinia.extfunctions.databinding.LayoutToastBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.error.ErrorType.Companion.obtainErrorMessage
import com.lorrinia.extfunctions.error.ErrorType.Companion.obtainErrorType
import com.lorrinia.extfunctions.monitor.Monitoring

import io.sentry.Sentry

import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preference key names. Renaming one leaves values already stored under the old name unreachable,
 * and the getter falls back to its default.
 */
const val tokenKey = "TOKEN"
const val COMMISSION_TAKER = "COMMISSION_TAKER"
const val AD_ID = "ad_id"
const val GOOGLE_AD_ID = "google_ad_id"
const val onBoardingKey = "ON_BOARDING"
const val showUpdateDialog = "SHOW_UPDATE_DIALOG"
const val CHART_TIME_FRAME = "chart_time_frame"
const val MARKETS_PRICES_POLLING_INTERVAL = "markets_prices_polling_interval"
const val CURRENCY_DETAILS_LAST_UPDATED = "currency_details_last_updated"
const val HAS_DELISTED_CURRENCIES = "has_delisted_currencies"
const val HAS_ANY_PORTFOLIO = "has_any_portfolio"
const val HAS_ANY_BOT = "has_any_bot"
const val HAS_SEEN_TRADING_MARKET_DISCLAIMER = "has_seen_trading_market_disclaimer"
const val SHOW_WHY_PNL_IS_NEGATIVE = "show_why_pnl_is_negative"
const val SHOW_MARGIN_PAGER_HEADER = "SHOW_MARGIN_PAGER_HEADER"
const val CHECK_MIGRATION = "migration_done"
const val IS_FUTURES_ENABLED = "is_futures_enabled"
const val IS_DEVICE_LOCK = "is_device_lock"
const val TRADER_ID_HASH = "TRADER_ID_HASH"
const val APP_METRICA = "APP_METRICA"
const val INSTALL_TIME = "INSTALL_TIME"
const val INSTALLATION_ID = "INSTALLATION_ID"
const val GRAFANA_ANALYTICS_SAMPLE_RATE = "GRAFANA_ANALYTICS_SAMPLE_RATE"
const val SENTRY_SAMPLE_RATE = "SENTRY_SAMPLE_RATE"
const val MARGIN_ACTIVE = "MARGIN_ACTIVE"
const val TRADER_PRIVILEGE = "TRADER_PRIVILEGE"
const val GLOBAL_REFERENCE_CURRENCY = "global_reference_currency"
const val LOCAL_FIAT_REFERENCE_CURRENCY = "local_fiat_reference_currency"
const val lastAggregationKey = "LAST_AGGREGATION"
const val SHOW_SPECIAL_LEVERAGE = "show_special_leverage"
const val SHOW_TOUR_GUIDE = "SHOW_TOUR_GUID"
const val ORDER_INFO_SHOWN = "order_info_shown"
const val SPECIAL_MARGIN_ACTIVE = "special_margin_active"
const val ANNOUNCEMENT_AUTOSHOWN_KEY = "ANNOUNCEMENT_AUTOSHOWN_KEY"
const val ANNOUNCEMENT_DISMISS_KEY = "ANNOUNCEMENT_DISMISS_KEY"
const val BASE_URL_KEY = "BASE_URL_KEY"
const val BASE_URL_EXPIRE_TIME_KEY = "BASE_URL_EXPIRE_TIME_KEY"
const val FINGERPRINT_STATE = "fingerprint_state"
/**
 * Private keys, read and written only through the futures promotion and bonus functions further
 * down.
 */
private const val FUTURES_PROMOTION_DIALOG_CONTENT = "futures_promotion_content_dialog"
private const val FUTURES_PROMOTION_DIALOG_IMAGE_URL = "futures_promotion_dialog_image_url"
private const val FUTURES_PROMOTION_DIALOG_DONT_SHOW_AGAIN = "futures_promotion_dialog_dont_show_again"
private const val FUTURES_BONUS_LAST_SHOWN_AT_KEY = "bonus_last_shown_at"
private const val FUTURES_BONUS_KEY_DONT_SHOW_AGAIN_KEY = "bonus_dont_show_again"


/**
 * Strips any number of wrapping double quotes, trimming whitespace after each removal. For
 * example, `  ""abc" ` becomes `""abc"`, then `abc"` after the leading loop, then `abc`. Quotes
 * inside the text are kept.
 */
fun String.trimDoubleQuotation(): String {

    var temp = this.trim()
    while (temp.startsWith("\"")) {
        temp = temp.substring(1).trim()
    }
    while (temp.endsWith("\"")) {
        temp = temp.substring(0, temp.length - 1).trim()
    }
    return temp.trim()
}

fun getTraderIdHash(): String? {
    // Returns an empty string when no hash was stored. Because logout stores "" rather than
    // removing the key, callers should test for emptiness, not null.
    return sharedPreferences.getString(TRADER_ID_HASH, "")
}

fun setTraderIdHash(traderIdHash: String) {
    val edit = sharedPreferences.edit()
    // Quotes are stripped before storing, so a value copied from a JSON string literal is saved
    // bare.
    edit.putString(TRADER_ID_HASH, traderIdHash.trimDoubleQuotation())
    edit.apply()
}

fun setAppMetricaInfoByKey(key: String, value: String?) {
    val edit = sharedPreferences.edit()
    // Each caller key gets its own entry, prefixed with APP_METRICA and an underscore, so these
    // entries don't collide with the other keys in the shared file.
    edit.putString("${APP_METRICA}_$key", value)
    edit.apply()
}

fun getAppMetricaInfoByKey(key: String): String? {
    return sharedPreferences.getString("${APP_METRICA}_$key", null)
}

/**
 * Records the first install time only once. Later calls see a non-empty value and leave it
 * untouched.
 */
fun setInstallTime() {
    if (getInstallTime().isEmpty()) {
        val edit = sharedPreferences.edit()
        edit.putString(INSTALL_TIME, ExtensionFunction.getTimeNow())
        edit.apply()
    }
}

/**
 * Creates a random UUID only when none is stored, so the id stays stable across launches until the
 * app data is cleared.
 */
fun setInstallationId() {
    if (sharedPreferences.getString(INSTALLATION_ID, "").isNullOrEmpty()) {
        val edit = sharedPreferences.edit()
        val id = UUID.randomUUID().toString()
        edit.putString(INSTALLATION_ID, id)
        edit.apply()
    }
}

/**
 * Generates the id on first use. apply updates the in-memory map at once, so the read below
 * already sees the new value.
 */
fun getInstallationId() : String {
    setInstallationId()
    return sharedPreferences.getString(INSTALLATION_ID, "") ?: ""
}

fun getInstallTime(): String {
    return sharedPreferences.getString(INSTALL_TIME, "") ?: ""
}


/**
 * Reads on the IO dispatcher. The wallet assets are visible (true) when the key is absent or the
 * read throws IllegalArgumentException.
 */
suspend fun getAssetsVisibilityFromSharePref(): Boolean = withContext(Dispatchers.IO) {
    try {
        return@withContext sharedPreferences.getBoolean("assetsVisibilityWallet", true)
    } catch (e: IllegalArgumentException) {
        return@withContext true
    }
}

fun setAssetsVisibility(isVisible: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean("assetsVisibilityWallet", isVisible)
    editor.apply()
}

/**
 * Reads on the IO dispatcher and maps the stored enum name back to MarketBase. An unknown name
 * makes valueOf throw IllegalArgumentException, and the result falls back to MarketBase.Toman.
 */
suspend fun getMarketBaseFromSharePref(): MarketBase = withContext(Dispatchers.IO) {
    try {
        return@withContext MarketBase.valueOf(
            sharedPreferences.getString("marketBaseWallet", MarketBase.Toman.name)
                ?: MarketBase.Toman.name
        )
    } catch (e: IllegalArgumentException) {
        return@withContext MarketBase.Toman
    }
}

fun setMarketBaseToSharePref(marketBase: MarketBase) {
    val editor = sharedPreferences.edit()
    // Stored as the enum constant name, so renaming a MarketBase constant makes old values fall
    // back to Toman on read.
    editor.putString("marketBaseWallet", marketBase.name)
    editor.apply()
}

fun getIsFuturesEnabledFromSharePref(): Boolean {
    return sharedPreferences.getBoolean(IS_FUTURES_ENABLED, false)
}

/**
 * A null argument is stored as false, the same as the read default.
 */
fun setIsFuturesEnabled(showFutures: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(IS_FUTURES_ENABLED, showFutures ?: false)
    edit.apply()
}

fun isFuturesEnabled(): Boolean {
    return getIsFuturesEnabledFromSharePref()
}

fun setFuturesEnabled(value: Boolean) {
    setIsFuturesEnabled(value)
}

fun getHasDelistedCurrenciesFromSharePref(): Boolean {
    return sharedPreferences.getBoolean(HAS_DELISTED_CURRENCIES, false)
}

fun setHasDelistedCurrencies(hasDelistedCurrencies: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(HAS_DELISTED_CURRENCIES, hasDelistedCurrencies ?: false)
    edit.apply()
}

/**
 * The cast selects the nullable overload above. Without it, this function would call itself
 * forever.
 */
fun setHasDelistedCurrencies(value: Boolean) {
    setHasDelistedCurrencies(value as Boolean?)
}

fun getHasDelistedCurrencies(): Boolean {
    return getHasDelistedCurrenciesFromSharePref()
}

fun getHasAnyPortfolioFromSharePref(): Boolean {
    return sharedPreferences.getBoolean(HAS_ANY_PORTFOLIO, false)
}

fun setHasAnyPortfolio(hasAnyPortfolio: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(HAS_ANY_PORTFOLIO, hasAnyPortfolio ?: false)
    edit.apply()
}

fun setHasAnyPortfolio(value: Boolean) {
    setHasAnyPortfolio(value as Boolean?)
}

fun getHasAnyPortfolio(): Boolean {
    return getHasAnyPortfolioFromSharePref()
}

fun getHasAnyBotFromSharePref(): Boolean {
    return sharedPreferences.getBoolean(HAS_ANY_BOT, false)
}

fun setHasAnyBot(hasAnyBot: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(HAS_ANY_BOT, hasAnyBot ?: false)
    edit.apply()
}

fun setHasAnyBot(value: Boolean) {
    setHasAnyBot(value as Boolean?)
}

fun getHasAnyBot(): Boolean {
    return getHasAnyBotFromSharePref()
}

/**
 * Defaults to true, so the explanation card shows until setDontShowWhyPnlNegativeCard stores
 * false. Nothing here turns it back on.
 */
fun getPnlIsNegativeState(): Boolean {
    return sharedPreferences.getBoolean(SHOW_WHY_PNL_IS_NEGATIVE, true)
}

fun setDontShowWhyPnlNegativeCard() {
    val edit = sharedPreferences.edit()
    edit.putBoolean(SHOW_WHY_PNL_IS_NEGATIVE, false)
    edit.apply()
}

fun getShowSpecialLeverage(): Boolean {
    return sharedPreferences.getBoolean(SHOW_SPECIAL_LEVERAGE, false)
}

fun setShowSpecialLeverage(showSpecialLeverage: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(SHOW_SPECIAL_LEVERAGE, showSpecialLeverage ?: false)
    edit.apply()
}

fun setShowSpecialLeverage(value: Boolean) {
    setShowSpecialLeverage(value as Boolean?)
}

fun isShowSpecialLeverage(): Boolean {
    return getShowSpecialLeverage()
}

fun hasSeenOrderInfoTooltip(): Boolean {
    return sharedPreferences.getBoolean(ORDER_INFO_SHOWN, false)
}

fun setSeenOrderInfoTooltip() {
    val editor = sharedPreferences.edit()
    editor.putBoolean(ORDER_INFO_SHOWN, true)
    editor.apply()
}

fun getHasSeenOrderInfoTooltip(): Boolean {
    return hasSeenOrderInfoTooltip()
}

// The tooltip can only be marked as seen; the passed value is ignored.
fun setHasSeenOrderInfoTooltip(value: Boolean) {
    setSeenOrderInfoTooltip()
}

/**
 * True until setShowToutGuideToFalse runs once, so the tour guide shows only on the first run.
 */
fun isShowTourGuide(): Boolean {
    return sharedPreferences.getBoolean(SHOW_TOUR_GUIDE, true)
}

fun setShowToutGuideToFalse() {
    val editor = sharedPreferences.edit()
    editor.putBoolean(SHOW_TOUR_GUIDE, false)
    editor.apply()
}

fun isSpecialMarginActive(): Boolean {
    return sharedPreferences.getBoolean(SPECIAL_MARGIN_ACTIVE, false)
}

fun setIsSpecialMarginActive(isActive: Boolean?) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(SPECIAL_MARGIN_ACTIVE, isActive ?: false)
    edit.apply()
}

fun hasTraderPrivilege(): Boolean {
    return sharedPreferences.getBoolean(TRADER_PRIVILEGE, false)
}

fun setTraderPrivilege(hasTraderPrivilege: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(TRADER_PRIVILEGE, hasTraderPrivilege)
    edit.apply()
}

/**
 * Stores a millisecond timestamp under the showUpdateDialog key, which showUpdateDialog() compares
 * against the current time.
 */
fun setCurrentTimestamp(currentTime: Long) {
    val edit = sharedPreferences.edit()
    edit.putLong(showUpdateDialog, currentTime)
    edit.apply()
}

/**
 * True when no timestamp was stored (0). Otherwise the elapsed time is converted from milliseconds
 * to seconds and compared with NEXT_FLEXIBLE_UPDATE_WARNING. For example, a timestamp set
 * 7,200,000 ms ago gives 7200 seconds.
 */
fun showUpdateDialog(): Boolean {
    if (sharedPreferences.getLong(showUpdateDialog, 0) == 0L)
        return true
    else {
        val difference =
            (System.currentTimeMillis() - sharedPreferences.getLong(showUpdateDialog, 0)) / 1000
        return difference > Constants.NEXT_FLEXIBLE_UPDATE_WARNING
    }
}

@SuppressLint("HardwareIds")
fun setAdId(adIdValue: String?) {
    val edit = sharedPreferences.edit()
    edit.putString(AD_ID, adIdValue)
    edit.apply()
}

@SuppressLint("HardwareIds")
fun getAdId(): String? {
    return sharedPreferences.getString(AD_ID, "")
}

@SuppressLint("HardwareIds")
fun setGoogleAdId(adIdValue: String?) {
    val edit = sharedPreferences.edit()
    edit.putString(GOOGLE_AD_ID, adIdValue)
    edit.apply()
}

@SuppressLint("HardwareIds")
fun getGoogleAdId(): String? {
    return sharedPreferences.getString(GOOGLE_AD_ID, "")
}

fun setOnBoardingNewValue(isOnBoarding: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(onBoardingKey, isOnBoarding)
    edit.apply()
    isOnBoardingDone()
}

fun isOnBoardingDone(): Boolean {
    return sharedPreferences.getBoolean(onBoardingKey, false)
}

fun putMarginPagerHeaderVisibility(visibility: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(SHOW_MARGIN_PAGER_HEADER, visibility)
    edit.apply()
}


/**
 * Alias of setChartTimeFrame, also used by the selectedChartTimeFrame property setter.
 */
fun setSelectedChartTimeFrame(value: Int) {
    setChartTimeFrame(value)
}

fun getSelectedChartTimeFrame(): Int {
    return getChartTimeFrame()
}

fun setChartTimeFrame(timeFrame: Int) {
    val editor = sharedPreferences.edit()
    editor.putInt(CHART_TIME_FRAME, timeFrame)
    editor.apply()
}

fun getChartTimeFrame(): Int {
    // Returns 240 when no time frame was ever stored.
    return sharedPreferences.getInt(CHART_TIME_FRAME, 240)
}

fun setHasSeenTradingMarketDisclaimer(value: Boolean?) {
    val editor = sharedPreferences.edit()
    editor.putBoolean(HAS_SEEN_TRADING_MARKET_DISCLAIMER, value ?: false)
    editor.apply()
}


/**
 * Tri-state result. null means the user was never asked, which lets callers tell that case apart
 * from an explicit false.
 */
fun getHasSeenTradingMarketDisclaimer(): Boolean? {
    if (sharedPreferences.contains(HAS_SEEN_TRADING_MARKET_DISCLAIMER)) {
        return sharedPreferences.getBoolean(HAS_SEEN_TRADING_MARKET_DISCLAIMER, false)
    }

    return null
}

fun saveDollarPriceInIrt(usdtPrice: Double?) {
    val editor = sharedPreferences.edit()
    // Stored as text. A null price is saved as "0.0".
    editor.putString("dollarPriceInIrt", (usdtPrice ?: 0.0).toString())
    editor.apply()
}

fun getDollarPriceInIRT(): Double? {
    // Falls back to the string "52.0" only when the key is absent, then parses the text with
    // tryParseDouble.
    val dollarPrice = sharedPreferences.getString("dollarPriceInIrt", "52.0")

    return dollarPrice?.let {
        return it.tryParseDouble()
    }
}

/**
 * Converts in the direction given by baseCurrencySymbol. Matching MarketBase.Toman.symbol divides
 * by the stored price; any other symbol multiplies by it. With a stored price of 50, a value of
 * 1000 gives 20 in the Toman case and 50000 otherwise. When the key is absent or empty, the value
 * comes back unchanged.
 */
fun convertIRTAndUSDT(value: Double, baseCurrencySymbol: String): Double {
    // without a stored dollar price the value is returned unchanged
    return if (sharedPreferences.getString("dollarPriceInIrt", "") != null
        && sharedPreferences.getString("dollarPriceInIrt", "")
            .isNullOrEmpty().not()
    ) {
        if (baseCurrencySymbol == MarketBase.Toman.symbol) {  // value is toman
            val dollarPriceInIrt = sharedPreferences.getString("dollarPriceInIrt", "52.0")!!
                .tryParseDouble()
            // value dived by dollarPriceInIrt
            value.div(dollarPriceInIrt)
        } else { // value is usd
            val dollarPriceInIrt = sharedPreferences.getString("dollarPriceInIrt", "52.0")!!
                .tryParseDouble()
            // value multiplied by dollarPriceInIrt
            value.times(dollarPriceInIrt)
        }

    } else
        value
}

/**
 * Multiplies the receiver by the stored price. With a price of 50, 2.0 becomes 100.0. The result
 * is null when getDollarPriceInIRT returns null.
 */
fun Double.convertToToman(): Double? {
    return getDollarPriceInIRT()?.let {
        it * this
    }
}

/**
 * Divides the stored price by the receiver, not the receiver by the price. With a price of 50, 2.0
 * gives 25.0.
 */
fun Double.convertUSDT(): Double? {
    return getDollarPriceInIRT()?.let {
        it / this
    }
}

fun setLastAggregation(symbol: String, newAggregation: BigDecimal) {
    val editor = sharedPreferences.edit()
    // Keyed per symbol as LAST_AGGREGATION-<symbol>. toPlainString avoids exponent notation, so
    // the value round-trips through the BigDecimal constructor below.
    editor.putString("$lastAggregationKey-$symbol", newAggregation.toPlainString())
    editor.apply()
}

/**
 * Returns null when nothing was stored for this symbol. A stored string is parsed with
 * BigDecimal(String), which throws NumberFormatException on text that isn't a number.
 */
fun getLastAggregation(symbol: String): BigDecimal? {
    val lastAggregationValue =
        sharedPreferences.getString("$lastAggregationKey-$symbol", null) ?: return null
    return BigDecimal(lastAggregationValue)
}

/**
 * Each iteration of the returned Sequence asks for a fresh tabsIterator, so the sequence can be
 * walked more than once and reflects the tabs present at that moment.
 */
fun TabLayout.getTabsItems() = object : Sequence<TabLayout.Tab> {
    override fun iterator(): Iterator<TabLayout.Tab> = tabsIterator()
}

fun getSharedPreferencesInstance(context: Context): SharedPreferences {
    // Opens the private "shared_prefs" file. migrateEncryptedPrefsToSharedPrefs copies into this
    // file.
    return context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
}

/**
 * Shared by every accessor in this file. Reading it before setSharedPreferences (or a direct
 * assignment) throws UninitializedPropertyAccessException.
 */
lateinit var sharedPreferences: SharedPreferences

fun setMarginActive(isActiveMargin: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(MARGIN_ACTIVE, isActiveMargin)
    edit.apply()
}

fun isMarginActive(): Boolean {
    return sharedPreferences.getBoolean(MARGIN_ACTIVE, false)
}

fun setFingerprintState(isActiveFingerprint: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(FINGERPRINT_STATE, isActiveFingerprint)
    edit.apply()
}

fun getFingerPrintState(): Boolean {
    return sharedPreferences.getBoolean(FINGERPRINT_STATE, false)
}

fun disableFingerPrint() {
    setFingerprintState(false)
}

/**
 * Sets the expiry before saving the host, so a stored host is always paired with an expiry one
 * hour ahead.
 */
fun setBaseUrlHost(url: String) {
    setBaseUrlHostExpireTime()
    val edit = sharedPreferences.edit()
    edit.putString(BASE_URL_KEY, url)
    edit.apply()
}

fun deleteBaseUrlHost() {
    val edit = sharedPreferences.edit()
    // Putting a null string removes the key, so getBaseUrlHost falls back to its default host.
    edit.putString(BASE_URL_KEY, null)
    edit.apply()
}

fun setBaseUrlHostExpireTime() {
    val edit = sharedPreferences.edit()
    // Expires one hour (3,600,000 ms) after the call. For example, a call at T makes
    // hasBaseUrlHostExpired true from T+3,600,001 ms.
    val millis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
    edit.putLong(
        BASE_URL_EXPIRE_TIME_KEY,
        millis
    )
    edit.apply()
}

fun hasBaseUrlHostExpired(): Boolean {
    // A missing expiry reads as 0, which is always in the past, so no expiry counts as expired.
    val expireTime = sharedPreferences.getLong(BASE_URL_EXPIRE_TIME_KEY, 0)

    return expireTime < System.currentTimeMillis()
}

fun deleteBaseUrlHostExpireTime() {
    val edit = sharedPreferences.edit()
    // A null value removes the key whatever type it was stored as. After this,
    // hasBaseUrlHostExpired returns true.
    edit.putString(BASE_URL_EXPIRE_TIME_KEY, null)
    edit.apply()
}

fun getBaseUrlHost(): String {
    return if (hasBaseUrlHostExpired()) {
        "api.exchange.example"
    } else
        sharedPreferences.getString(BASE_URL_KEY, "api.exchange.example")?.replace("https://", "")
            ?.replace(
                "http://",
                ""
            )
                ?: "api.exchange.example"
}

/**
 * One-time copy from the encrypted preference file into the plain "shared_prefs" file. The
 * CHECK_MIGRATION flag is set on success and on every failure, so the migration is attempted at
 * most once per install.
 */
@Suppress("UNCHECKED_CAST")
suspend fun migrateEncryptedPrefsToSharedPrefs(context: Context) {
    val sharedPref = getSharedPreferencesInstance(context)

    if (sharedPref.getBoolean(CHECK_MIGRATION, false)) {
        return
    }

    val encryptedPrefs = try {
        EncryptedSharedPreferences.create(
            "secret_shared_prefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // If the encrypted file or key can't be opened, the migration is marked done and the error
        // goes to Sentry. The encrypted data is left in place.
        sharedPref.edit().putBoolean(CHECK_MIGRATION, true).apply()
        Sentry.captureException(e)
        return
    }

    val editor = sharedPref.edit()

    try {
        for ((key, value) in encryptedPrefs.all) {
            // Only String, Int, Boolean, Long and Float values are copied. Any other stored type,
            // such as a string set, is skipped without error.
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
            }
        }

        // Copy first, then set the flag, then clear the encrypted file. This keeps the source data
        // from being wiped before the copy is queued.
        editor.apply()
        sharedPref.edit().putBoolean(CHECK_MIGRATION, true).apply()
        encryptedPrefs.edit().clear().apply()
    } catch (e: Exception) {
        sharedPref.edit().putBoolean(CHECK_MIGRATION, true).apply()
        Sentry.captureException(e)
    }
}

/**
 * A null value leaves the previously stored rate untouched, so the getter keeps returning it or
 * the caller's default.
 */
fun setGrafanaAnalyticsSampleRate(key: String, value: Float?) {
    if (value != null) {
        val edit = sharedPreferences.edit()
        edit.putFloat("${GRAFANA_ANALYTICS_SAMPLE_RATE}_$key", value)
        edit.apply()
    }
}

fun getGrafanaAnalyticsSampleRate(key: String, defaultValue: Float): Float {
    return sharedPreferences.getFloat("${GRAFANA_ANALYTICS_SAMPLE_RATE}_$key", defaultValue)
}

/**
 * Same rule as the rate setter above: null keeps the old value, and keys are prefixed per caller
 * key.
 */
fun setSentrySampleRate(key: String, value: Float?) {
    if (value != null) {
        val edit = sharedPreferences.edit()
        edit.putFloat("${SENTRY_SAMPLE_RATE}_$key", value)
        edit.apply()
    }
}

fun getSentrySampleRate(key: String, defaultValue: Float): Float {
    return sharedPreferences.getFloat("${SENTRY_SAMPLE_RATE}_$key", defaultValue)
}


fun getGlobalReferenceCurrency(): String {
    return getGlobalReferenceCurrencySymbol()
}

fun getLocalFiatReferenceCurrency(): String {
    return getLocalFiatReferenceCurrencySymbol()
}

private fun getLocalFiatReferenceCurrencySymbol(): String {
    // Falls back to "IRT" both when the key is absent and when a null string is returned.
    return sharedPreferences.getString(LOCAL_FIAT_REFERENCE_CURRENCY, "IRT") ?: "IRT"
}

private fun getGlobalReferenceCurrencySymbol(): String {
    // Falls back to "USDT" under the same two conditions.
    return sharedPreferences.getString(GLOBAL_REFERENCE_CURRENCY, "USDT") ?: "USDT"
}

fun getCommissionTaker(): String? {
    return sharedPreferences.getString(COMMISSION_TAKER, "")
}

fun setCommissionTaker(commissionTaker: String) {
    val edit = sharedPreferences.edit()
    edit.putString(COMMISSION_TAKER, commissionTaker)
    edit.apply()
}

fun getAppLockState(): Boolean {
    return sharedPreferences.getBoolean(IS_DEVICE_LOCK, false)
}

fun setAppLockState(isAppLock: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(IS_DEVICE_LOCK, isAppLock)
    edit.apply()
}

fun setMarketsPricesInterval(pollingInterval : Long) {
    val edit = sharedPreferences.edit()
    edit.putLong(MARKETS_PRICES_POLLING_INTERVAL, pollingInterval)
    edit.apply()
}

fun getMarketsPriceInterval(): Long {
    // Uses Constants.INTERVAL_POLLING30 until a polling interval has been saved.
    return sharedPreferences.getLong(MARKETS_PRICES_POLLING_INTERVAL, Constants.INTERVAL_POLLING30)
}

fun setCurrencyDetailsLastUpdated(time: Long) {
    val edit = sharedPreferences.edit()
    edit.putLong(CURRENCY_DETAILS_LAST_UPDATED, time)
    edit.apply()
}

fun getCurrencyDetailsLastUpdated(): Long {
    return sharedPreferences.getLong(CURRENCY_DETAILS_LAST_UPDATED, 0L)
}

/**
 * Private so callers go through getTokenOrEmpty. The result is "" when absent, and null only if a
 * null was stored.
 */
private fun getToken(): String? {
    return sharedPreferences.getString(tokenKey, "")
}

fun getTokenOrEmpty(): String {
    return getToken() ?: ""
}

fun setToken(token: String) {
    val edit = sharedPreferences.edit()
    // Quotes are stripped here as well, so a token taken from a JSON string compares equal in
    // login.
    edit.putString(tokenKey, token.trimDoubleQuotation())
    edit.apply()
}

/**
 * Stores an empty string rather than removing the key. isLogin treats the empty value as logged
 * out.
 */
fun deleteToken() {
    setToken("")
}

fun deleteTraderIdHash() {
    setTraderIdHash("")
}

fun isLogin(): Boolean {
    return getTokenOrEmpty().isNotEmpty()
}

/**
 * Observers receive LOGIN or LOGOUT wrapped in Event. postValue allows login and logout to be
 * called from background threads.
 */
var authEvent : MutableLiveData<Event<AuthType>> = MutableLiveData()

/**
 * Does nothing when the token is unchanged, so repeated calls with the same token don't post
 * duplicate LOGIN events. The token is saved before the event is posted, so observers see
 * isLogin() true.
 */
fun login(token: String) {
    if (token == getToken()) return
    setToken(token)
    PostLoginRedirect.markPostLoginStart()
    authEvent.postValue(Event(AuthType.LOGIN))
}

/**
 * Returns early when no token is stored, so no LOGOUT event is posted for a user already logged
 * out. The token, trader hash, base URL host and its expiry, fingerprint, futures and
 * special-margin flags are cleared before the LOGOUT event is posted.
 */
fun logout() {
    val currentToken = getToken()
    if (currentToken.isNullOrEmpty()) {
        return
    }
    deleteToken()
    deleteTraderIdHash()
    deleteBaseUrlHost()
    deleteBaseUrlHostExpireTime()
    disableFingerPrint()
    setIsFuturesEnabled(false)
    setIsSpecialMarginActive(false)
    WebEngageEvents.setUserTraderHash(null)
    PostLoginRedirect.clear()
    authEvent.postValue(Event(AuthType.LOGOUT))
}

/**
 * Returns the first run of exactly digitLength digits found anywhere in the text, or "" when there
 * is none or the text is null. For example, ("code 123456", 6) gives "123456", and ("1234567", 6)
 * gives "123456" from the longer run.
 */
fun getNumberFromText(text: String?, digitLength: Int): String {
    if (text == null) return ""
    val pattern = Pattern.compile("(\\d{$digitLength})")
    val matcher = pattern.matcher(text)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else {
        ""
    }
}

/**
 * Package lookup with flags 0. A NameNotFoundException means the package isn't installed or isn't
 * visible to this app, and either way the result is false.
 */
fun checkAppIsInstalled(packageManager: PackageManager, packageName: String): Boolean =
    try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

// Checks whether a running task has the given activity as its base activity.
fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (info in activityManager.getRunningTasks(Int.MAX_VALUE)) {
        // Compares the class canonical name with each task's base activity name, ignoring case.
        if (activityClass.canonicalName.equals(info.baseActivity!!.className, ignoreCase = true)) {
            return true
        }
    }
    return false
}

/**
 * The iterator reads the live tab list on every call. remove steps the index back and removes the
 * tab just returned, so the next call to next yields the tab that shifted into that slot.
 */
fun TabLayout.tabsIterator(): MutableIterator<TabLayout.Tab> {
    return object : MutableIterator<TabLayout.Tab> {
        private var index: Int = 0
        override fun hasNext(): Boolean = index < tabCount

        /**
         * A null tab at an in-range index is turned into IndexOutOfBoundsException, as is reading
         * past the end.
         */
        override fun next(): TabLayout.Tab = getTabAt(index++) ?: throw IndexOutOfBoundsException()

        override fun remove() {
            removeTabAt(--index)
        }

    }
}

/**
 * Set by the callbacks in showSnackbar. showToast checks it to suppress ordinary toasts while a
 * snackbar is visible.
 */
var isSnackbarShowing = false


/**
 * Shows an indefinite, transparent snackbar carrying a custom error layout, raised 100 dp above
 * the bottom with 16 dp side margins. It stays until the action or close button dismisses it.
 * Exactly one of the two buttons is visible: reload only for a network error with hasRefresh,
 * close in every other case.
 */
fun showSnackbar(
    parent: View,
    errorType: ErrorType,
    hasRefresh: Boolean,
    onRefresh: () -> Unit
) {
    val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)
        .setBackgroundTint(Color.TRANSPARENT)
    snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    val snackbarLayout = snackbar.view as ViewGroup
    snackbarLayout.translationY = -ExtensionFunction.toPx(parent.context, 100)

    // the default snackbar text is hidden and replaced by a custom layout
    val snackbarTextView =
        snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    snackbarTextView!!.visibility = View.GONE

    val binding = LayoutSnackbarBinding.inflate(LayoutInflater.from(parent.context), null, false)
    binding.messageTextView.text = errorType.obtainErrorMessage(parent.context)
    binding.actionTextView.text =
        parent.context.getString(com.lorrinia.designsystem.R.string.reload)
    val isNetworkError = errorType is ErrorType.Network
    binding.actionTextView.visibility =
        if (isNetworkError && hasRefresh) View.VISIBLE else View.GONE
    binding.closeImageView.visibility =
        if (!isNetworkError || !hasRefresh) View.VISIBLE else View.GONE
    binding.iconImageView.setImageResource(
        if (isNetworkError) R.drawable.ic_no_wifi
        else com.lorrinia.designsystem.R.drawable.ic_warning_amber
    )
    // onRefresh runs only for network errors. Any click still dismisses the snackbar.
    binding.actionTextView.setOnClickListener {
        if (errorType is ErrorType.Network) {
            onRefresh()
        }
        snackbar.dismiss()
    }
    binding.closeImageView.setOnClickListener {
        snackbar.dismiss()
    }

    // Padding is zeroed so the custom layout fills the snackbar view, and margins are applied
    // instead.
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.addView(binding.root)
    val params = snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        ExtensionFunction.toPx(parent.context, 16).toInt(),
        0,
        ExtensionFunction.toPx(parent.context, 16).toInt(),
        0
    )
    snackbarLayout.layoutParams = params

    // onShown and onDismissed keep isSnackbarShowing in step with the on-screen state, including
    // when the snackbar is dismissed by a swipe or by another snackbar.
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            isSnackbarShowing = false
            super.onDismissed(transientBottomBar, event)
        }

        override fun onShown(transientBottomBar: Snackbar?) {
            super.onShown(transientBottomBar)
            isSnackbarShowing = true
        }
    })
    snackbar.show()
}

/**
 * Context receiver form that forwards to the showToast below. The JvmName keeps its JVM signature
 * distinct from that overload, which takes the same parameters.
 */
@JvmName("showToastOn")
fun Context.showToast(
    text: String?,
    type: ToastType = ToastType.OTHER,
    length: Int = Toast.LENGTH_SHORT,
    errorType: ErrorType? = null
) = showToast(this, text, type, length, errorType)

fun showToast(
    context: Context,
    text: String?,
    type: ToastType = ToastType.OTHER,
    length: Int = Toast.LENGTH_SHORT,
    errorType: ErrorType? = null
) {

    // Ordinary (OTHER) toasts are skipped while a snackbar is showing. Other types always show,
    // and nothing is reported for a skipped toast.
    if (!isSnackbarShowing || type != ToastType.OTHER) {
        val toast = Toast(context)
        val binding = LayoutToastBinding.inflate(LayoutInflater.from(context))
        binding.textView.text = text ?: ""
        toast.view = binding.root
        toast.duration = length
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        // A toast shown with an errorType is reported as a TOAST user-visible error. The HTTP code
        // is included only for ErrorType.Http and is null otherwise.
        if (errorType != null) {
            val code = (errorType as? ErrorType.Http)?.code

            Monitoring.UserVisibleError(
                displayType = "TOAST",
                apiName = errorType.apiName,
                httpErrorCode = code,
                message = text ?: ""
            ).sendEvent()
        }
    }
}

/**
 * Reports a FULL_PAGE user-visible error using the message obtainErrorMessage produces for this
 * context, with the HTTP code only for ErrorType.Http.
 */
fun ErrorType.sendFullPageErrorEvent(context: Context) {
    val code = (this as? ErrorType.Http)?.code

    Monitoring.UserVisibleError(
        displayType = "FULL_PAGE",
        apiName = this.apiName,
        httpErrorCode = code,
        message = obtainErrorMessage(context)
    ).sendEvent()
}

/**
 * Maps the throwable through obtainErrorType first, then reports it like an ErrorType.
 */
fun Throwable.sendFullPageErrorEvent(context: Context) {
    val errorType = obtainErrorType(this)

    errorType.sendFullPageErrorEvent(context)
}

/**
 * Waits until the activity is resumed, then finishes it and restarts it with its own intent.
 * overridePendingTransition(0, 0) after both calls removes the exit and enter animations.
 */
fun FragmentActivity.recreateActivity() {
    lifecycleScope.launchWhenResumed {
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}

/**
 * The receiver view (a clear icon) starts hidden and is shown only while the EditText holds text.
 * Text already in the field when this is called stays unreflected until the next change.
 */
fun View.cleanIconVisibility(editText: EditText) {
    this.visibility = View.GONE
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@cleanIconVisibility.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
}


/**
 * The key includes both the id and the updated value, so a changed updated value counts as a new,
 * not-yet-shown announcement.
 */
fun saveAnnouncementAutoShown(announcementId: Long, updated: String) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(
        "${ANNOUNCEMENT_AUTOSHOWN_KEY}_${announcementId}_$updated",
        true
    )
    edit.apply()
}

fun isAnnouncementAutoShown(announcementId: Long, updated: String): Boolean {
    return sharedPreferences.getBoolean(
        "${ANNOUNCEMENT_AUTOSHOWN_KEY}_${announcementId}_$updated",
        false
    )
}

/**
 * Same per-id, per-update keying as the auto-shown flag, stored under a separate prefix.
 */
fun saveAnnouncementDismissed(announcementId: Long, updated: String) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(
        "${ANNOUNCEMENT_DISMISS_KEY}_${announcementId}_$updated",
        true
    )
    edit.apply()
}

fun isAnnouncementDismissed(announcementId: Long, updated: String): Boolean {
    return sharedPreferences.getBoolean(
        "${ANNOUNCEMENT_DISMISS_KEY}_${announcementId}_$updated",
        false
    )
}

fun setFuturesPromotionImageUrl(value: String) {
    val edit = sharedPreferences.edit()
    edit.putString(FUTURES_PROMOTION_DIALOG_IMAGE_URL, value)
    edit.apply()
}

fun getFuturesPromotionDialogImageUrl(): String {
    return sharedPreferences.getString(FUTURES_PROMOTION_DIALOG_IMAGE_URL, "") ?: ""
}

fun setFuturesPromotionDialogDontShowAgain(value: Boolean) {
    val edit = sharedPreferences.edit()
    edit.putBoolean(FUTURES_PROMOTION_DIALOG_DONT_SHOW_AGAIN, value)
    edit.apply()
}

fun getFuturesPromotionDialogDontShowAgain(): Boolean {
    return sharedPreferences.getBoolean(FUTURES_PROMOTION_DIALOG_DONT_SHOW_AGAIN, false)
}

fun setFuturesPromotionContent(value: String) {
    val edit = sharedPreferences.edit()
    edit.putString(FUTURES_PROMOTION_DIALOG_CONTENT, value)
    edit.apply()
}

fun getFuturesPromotionDialogContent(): String {
    return sharedPreferences.getString(FUTURES_PROMOTION_DIALOG_CONTENT, "") ?: ""
}

/**
 * Stores value as the don't-show-again flag, so passing true stops the dialog and
 * isShowFuturesPromotionDialog then returns false.
 */
fun setShowFuturesPromotionDialog(value: Boolean) {
    setFuturesPromotionDialogDontShowAgain(value)
}

fun isShowFuturesPromotionDialog(): Boolean {
    return !getFuturesPromotionDialogDontShowAgain()
}

fun setBonusDontShowAgain(value: Boolean) {
    sharedPreferences.edit().putBoolean(FUTURES_BONUS_KEY_DONT_SHOW_AGAIN_KEY, value).apply()
}

fun isBonusDontShowAgain(): Boolean {
    return sharedPreferences.getBoolean(FUTURES_BONUS_KEY_DONT_SHOW_AGAIN_KEY, false)
}

fun setBonusLastShownTime(timestamp: Long) {
    sharedPreferences.edit().putLong(FUTURES_BONUS_LAST_SHOWN_AT_KEY, timestamp).apply()
}

fun getBonusLastShownTime(): Long {
    // Returns -1 when the bonus has never been shown, which callers can tell apart from any real
    // timestamp.
    return sharedPreferences.getLong(FUTURES_BONUS_LAST_SHOWN_AT_KEY, -1L)
}

/**
 * These properties only forward to the functions above. Each JvmName gives the getter a JVM name
 * different from the top-level getX function, which would otherwise have the same JVM signature.
 */
val baseUrlHost: String @JvmName("baseUrlHostValue") get() = getBaseUrlHost()
val traderIdHash: String? @JvmName("traderIdHashValue") get() = getTraderIdHash()
val tokenOrEmpty: String @JvmName("tokenOrEmptyValue") get() = getTokenOrEmpty()
val commissionTaker: String? @JvmName("commissionTakerValue") get() = getCommissionTaker()
/**
 * Must run before any other accessor here, since every getter and setter uses sharedPreferences.
 */
@JvmName("assignSharedPreferences") fun setSharedPreferences(prefs: SharedPreferences) { sharedPreferences = prefs }
@JvmName("sharedPreferencesValue") fun getSharedPreferences() = sharedPreferences
fun Context.makeSecuritySharedPreferences() = com.lorrinia.utils.makeSecuritySharedPreferences(this)
val dollarPriceInIRT: Double? @JvmName("dollarPriceInIRTValue") get() = getDollarPriceInIRT()
val hasSeenTradingMarketDisclaimer: Boolean? @JvmName("hasSeenTradingMarketDisclaimerValue") get() = getHasSeenTradingMarketDisclaimer()
val pnlIsNegativeState: Boolean @JvmName("pnlIsNegativeStateValue") get() = getPnlIsNegativeState()
val futuresPromotionDialogContent: String @JvmName("futuresPromotionDialogContentValue") get() = getFuturesPromotionDialogContent()
val futuresPromotionDialogImageUrl: String @JvmName("futuresPromotionDialogImageUrlValue") get() = getFuturesPromotionDialogImageUrl()
/**
 * Read and write go straight to the FUTURES_PROMOTION_DIALOG_DONT_SHOW_AGAIN key through the
 * functions above.
 */
var futuresPromotionDialogDontShowAgain: Boolean
    @JvmName("futuresPromotionDialogDontShowAgainValue") get() = getFuturesPromotionDialogDontShowAgain()
    @JvmName("assignFuturesPromotionDialogDontShowAgain") set(value) = setFuturesPromotionDialogDontShowAgain(value)
/**
 * Backed by CHART_TIME_FRAME, so reading it returns 240 until a value is assigned.
 */
var selectedChartTimeFrame: Int
    @JvmName("selectedChartTimeFrameValue") get() = getSelectedChartTimeFrame()
    @JvmName("assignSelectedChartTimeFrame") set(value) = setSelectedChartTimeFrame(value)
