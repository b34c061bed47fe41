package com.lorrinia.extfunctions.entities

import com.lorrinia.extfunctions.ExtensionFunction

import java.math.BigDecimal
import java.math.RoundingMode
import com.lorrinia.extfunctions.ExtensionFunction.detectAndParseDate
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.ExtensionFunction.trimEndChar
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import java.util.Date

/**
 * Null gives null, and zero or negative gives "0". From 0.000001 up to 10, digits after the fourth
 * significant one are cut off, not rounded: 0.00123456 becomes "0.001234".
 */
fun getNoMarketPrice(price: Double?): String? {
    if (price == null) return null
    if (price > 0) {
        if (price < 0.000001) {
            // Such small values print in scientific notation; the exponent gives the precision
            val precision = price.toString().split('-')[1].toInt()
            // For 1.0E-7 the split yields 7, so nine decimals are kept.
            return ExtensionFunction.setFormatFixPrecision(price, precision + 2, RoundingMode.HALF_UP)
        }else if (price < 10) {
            // Keep the leading zeros and four significant digits after them
            return BigDecimal(price.toString()).toString().replace("(\\d\\.0*[1-9]\\d{3})(.*)\$".toRegex(), "$1")
        } else {
            // Prices of 10 and above are rounded to whole units.
            return ExtensionFunction.setFormatFixPrecision(price, 0, RoundingMode.HALF_UP)
        }
    }
    return "0"
}
fun Currency.toWalletCurrency(maxDustAmount: String) = WalletCurrency(
    available_credit = "0",
    credit = "0",
    freeze_credit = "0",
    irt_value = BigDecimal.ZERO,
    usdt_value = BigDecimal.ZERO,
    related_markets = markets.mapNotNull { it.symbol },
    currency_id = id,
    currency_max_dust_amount = maxDustAmount,
    currency_name = name,
    currency_name_fa = nameFa,
    currency_symbol = symbol,
    swappable = isSwappable,
    dexable = isDexable,
    currencyState = null,
    hasSpecialLeverageMarket = hasSpecialLeverageMarket
)

/**
 * Represents a currency with its associated data and properties.
 *
 * @property id The unique identifier for the currency.
 * @property name The internal name of the currency.
 * @property nameFa The Persian name of the currency.
 * @property symbol The symbol of the currency.
 * @property created The creation date of the currency as a string.
 * @property priceInUsdt The price of the currency in USDT.
 * @property priceInIrt The price of the currency in IRT.
 * @property secondaryPricePrecisionInUsdt The precision of the secondary price in USDT.
 * @property secondaryPricePrecisionInIrt The precision of the secondary price in IRT.
 * @property isSwappable Indicates whether the currency is swappable.
 * @property isDexable Indicates whether the currency is DEX-able.
 * @property canTempDeposit Indicates whether the currency supports temporary deposits.
 * @property canTempWithdraw Indicates whether the currency supports temporary withdrawals.
 * @property canPermDeposit Indicates whether the currency supports permanent deposits.
 * @property canPermWithdraw Indicates whether the currency supports permanent withdrawals.
 * @property genre The genre or category of the currency.
 * @property isVolatile Indicates whether the currency is volatile.
 * @property changePercent The percentage change of the currency.
 * @property volume The trading volume of the currency.
 * @property usdtVolume The trading volume in USDT.
 * @property isFavorite Indicates whether the currency is marked as favorite.
 * @property markets The list of markets associated with the currency.
 * @property hasSpecialLeverageMarket Indicates whether the currency has a special leverage market.
 * @property additionalNames Additional names or aliases of the currency.
 * @property balance The user's balance of the currency, where the source gives one (the spot form reads it).
 */
data class Currency(
    val id: Int,
    val name: String,
    val nameFa: String,
    val symbol: String,
    val created: String,
    val priceInUsdt: String?,
    val priceInIrt: String?,
    val secondaryPricePrecisionInUsdt: Int?,
    val secondaryPricePrecisionInIrt: Int?,
    val isSwappable: Boolean,
    val isDexable: Boolean,
    val canTempDeposit: Boolean,
    val canTempWithdraw: Boolean,
    val canPermDeposit: Boolean,
    val canPermWithdraw: Boolean,
    val genre: String?,
    val isVolatile: Boolean,
    val changePercent: String?,
    val volume: String,
    val usdtVolume: String,
    val isFavorite: Boolean = false,
    val hasSpecialLeverageMarket: Boolean,
    val markets: List<Market>,
    val additionalNames: String?,
    val balance: String? = null
) {

    /**
     * Gets the target currency symbol.
     *
     * @return The target currency symbol.
     */
    val targetCurrency: String
        get() {
            return symbol
        }

    /**
     * Retrieves the market base associated with the currency.
     *
     * @param baseCurrency The base currency symbol.
     * @return An instance of the `Market` object matching the provided base currency, or `null` if none match.
     */
    fun getMarket(baseCurrency: MarketBase): Market? {
        // Returns the first matching market if several share a base; enabled state is ignored,
        // unlike hasEnabledMarket.
        return this.markets.firstOrNull { it.marketBase == baseCurrency }
    }


    /**
     * Checks if the currency has an enabled market for the given base currency.
     *
     * @param baseCurrency The base currency to check.
     * @return `true` if the currency has an enabled market for the specified base, `false` otherwise.
     */
    fun hasEnabledMarket(baseCurrency: MarketBase): Boolean {
        return this.markets.any { it.marketBase == baseCurrency && it.isEnabled }
    }

    /**
     * Checks if the currency has a market for the given base currency.
     *
     * @param baseCurrency The base currency to check.
     * @return `true` if the currency has a market for the specified base, `false` otherwise.
     */
    fun hasMarket(baseCurrency: MarketBase): Boolean {
        return this.markets.any { it.marketBase == baseCurrency }
    }

    /**
     * Retrieves the price of the currency from its Toman market.
     *
     * @return The price of the currency in the Toman market, or `null` if there is no Toman market.
     */
    fun irtMarketPrice(): String? {
        // Matches on the second currency's symbol rather than marketBase, and takes the first
        // match, so the market's enabled state is not checked.
        return this.markets.firstOrNull {
            it.secondCurrency?.symbol == MarketBase.Toman.symbol
        }?.let {
            // Rounded half-up to the market's own pricePrecision; an unparsable price yields null,
            // which lets priceInIrt fall back.
            it.price?.toDoubleOrNull()?.setFormatFixPrecision(
                it.pricePrecision,
                roundingMode = RoundingMode.HALF_UP
            )
        }
    }

    /**
     * Checks if the currency is Tether (USDT).
     *
     * @return `true` if the currency is Tether (USDT), `false` otherwise.
     */
    fun isTether(): Boolean {
        return symbol == MarketBase.Tether.symbol
    }

    /**
     * Calculates the price of the currency in IRT.
     * Uses the Toman market price if available, otherwise derives it from the USDT price
     * and the given USDT/IRT market.
     *
     * @param irtUsdtMarket The USDT/IRT market, or `null` if unavailable.
     * @return The price of the currency in IRT as a string, or `null` if the price is unavailable.
     */
    fun priceInIrt(irtUsdtMarket: Market?): String? {

        // A direct Toman market price takes precedence; the USDT-derived conversion is used only
        // when that yields null, including when the Toman market has no parsable price.
        return irtMarketPrice() ?: noMarketPriceInIrt(irtUsdtMarket)
    }

    /**
     * Calculates the price of the currency in USDT when no USDT market exists.
     *
     * @return The price of the currency in USDT as a string, or `null` if the price is unavailable.
     */
    private fun noMarketPriceInUsdt(): String? {

        return getNoMarketPrice(priceInUsdt?.toDoubleOrNull())
    }


    /**
     * Calculates the price of the currency in IRT when no Toman market exists.
     *
     * The USDT price of the currency is multiplied by the price of the given USDT/IRT market.
     *
     * @param usdtIrtMarket The USDT/IRT market, or `null` if unavailable.
     * @return The price of the currency in IRT as a `String`, or `null` if the price could not be determined.
     */
    private fun noMarketPriceInIrt(usdtIrtMarket: Market?): String? {
        // Without a parsable USDT/IRT price no conversion is possible, so this returns null before
        // looking at the currency's own USDT price.
        val usdtIrt = usdtIrtMarket?.price?.toDoubleOrNull() ?: return null
        // Example: priceInUsdt "2" with a USDT/IRT price of 60000 gives 120000 before formatting;
        // a null or unparsable USDT price passes null on to getNoMarketPrice.
        return getNoMarketPrice(priceInUsdt?.toDoubleOrNull()
            ?.let { usdtPrice -> usdtIrt * usdtPrice })

    }

    /**
     * Retrieves the price of the currency from its USDT (Tether) market.
     *
     * @return The current market price in USDT as a `String`, or `null` if there is no USDT market.
     */
    fun usdtMarketPrice(): String? {

        return this.markets.firstOrNull {
            it.secondCurrency?.symbol == MarketBase.Tether.symbol
        }?.let {
            it.price?.toDoubleOrNull()?.setFormatFixPrecision(
                it.pricePrecision,
                roundingMode = RoundingMode.HALF_UP
            )
        }

    }

    /**
     * Retrieves the price of the currency in USDT.
     *
     * This method checks if the currency is Tether (USDT) and returns the priceInUsdt if true.
     * Otherwise, it retrieves the price from the associated markets if available.
     *
     * @return The price of the currency in USDT as a `String`, or `null` if the price is unavailable.
     */

    fun priceInUsdt(): String? {
        return when {
            // Tether returns its stored USDT price unformatted instead of looking for a Tether
            // market of its own.
            isTether() -> priceInUsdt
            else -> usdtMarketPrice() ?: noMarketPriceInUsdt()
        }
    }


    /**
     * Retrieves the date when the currency was created.
     *
     * @return The creation date as a `Date` object.
     */
    fun getCreateDate(): Date? {
        // Returns null when the created string cannot be parsed.
        return detectAndParseDate(this@Currency.created)
    }

    /**
     * Formats and returns the primary price for the currency based on the given base currency.
     *
     * If the currency symbol matches Tether (USDT), the price is obtained from the Toman market.
     * If there is no market for the base currency, the USDT price is formatted with 12 decimal places;
     * otherwise the market price is formatted with the market's precision.
     *
     * @param baseCurrency The base currency to use for fetching the market price.
     * @return A formatted primary price as a `String`, or `null` if the price is unavailable.
     */
    fun showNicePrimaryPrice(baseCurrency: MarketBase?): String? {
        return when {
            // Tether is priced only through its Toman market; the !! throws if that market is
            // missing, and the raw price string is returned without precision formatting.
            symbol == MarketBase.Tether.symbol -> getMarket(MarketBase.Toman)!!.price
            // A null base falls back to Tether here and in the else branch, so a null argument
            // behaves exactly like passing Tether.
            !hasMarket(baseCurrency ?: MarketBase.Tether) -> priceInUsdt?.toDoubleOrNull()?.setFormatFixPrecision(12)?.let {
                // Trailing zeros are stripped only when a decimal point is present, so an integer
                // such as "100" keeps its zeros; "0.500000000000" becomes "0.5" and
                // "3.000000000000" becomes "3".
                if (it.contains(".")) it.trimEndChar("0").trimEndChar(".") else it
            }
            else -> getMarket(baseCurrency ?: MarketBase.Tether)!!.price?.toDoubleOrNull()
                ?.setFormatFixPrecision(getMarket(baseCurrency ?: MarketBase.Tether)!!.pricePrecision)
        }
    }

    /**
     * Formats and returns the secondary price for the currency based on the given primary base currency.
     *
     * If the currency symbol matches Tether (USDT), it returns "1".
     * If the primary base currency is Toman, the secondary price is the same as the primary price in Tether.
     * If a Toman market exists, the secondary price is the same as the primary price in Toman.
     *
     * Otherwise, the secondary price is calculated by multiplying the USDT price of the currency with the USDT/IRT market price.
     * If the price contains a decimal point, it is truncated to remove unnecessary trailing zeros and the point itself.
     *
     * @param primaryBaseCurrency The primary base currency used for price calculation.
     * @param usdtIrt The USDT/IRT market object used for calculating the secondary price.
     * @return A formatted secondary price as a `String`, or `null` if the price is unavailable.
     */
    fun showNiceSecondaryPrice(primaryBaseCurrency: MarketBase?, usdtIrt: Market): String? {
        return when {
            // Tether's secondary price is always the literal "1", regardless of any market data.
            symbol == MarketBase.Tether.symbol -> "1"
            // With Toman as the primary base, the secondary price is shown in Tether, so the two
            // displayed prices never share a base.
            primaryBaseCurrency == MarketBase.Toman -> showNicePrimaryPrice(MarketBase.Tether)
            // Reached only when the primary base is not Toman, so a Toman market supplies the
            // secondary price directly.
            hasMarket(MarketBase.Toman) -> showNicePrimaryPrice(MarketBase.Toman)
            else -> {
                // Missing or unparsable prices count as zero, so this branch yields "0" rather
                // than null when either price is absent; e.g. 0.25 USDT times 60000 IRT gives
                // "15000".
                val price = (priceInUsdt?.toBigDecimalOrNull() ?: BigDecimal.ZERO) *
                        (usdtIrt.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                price.setFormatFixPrecision(12).let { formattedPrice ->
                    if (formattedPrice.contains(".")) formattedPrice.trimEndChar("0")
                        .trimEndChar(".") else formattedPrice
                }
            }
        }
    }
    fun toCurrencyBaseInfoModel(): CurrencyBaseInfoModel {
        val filterMap = mutableMapOf<MarketFilterType, Boolean>()

        // Every filter type gets an entry, so consumers can read the map without null checks;
        // types not listed below are always false.
        MarketFilterType.entries.forEach { filterType ->
            val isAvailable = when (filterType) {
                MarketFilterType.TDEX -> isDexable
                MarketFilterType.SWAP -> isSwappable
                MarketFilterType.SPECIAL -> hasSpecialLeverageMarket
                // Toman and Tether filters require an enabled market, not merely an existing one.
                MarketFilterType.TOMAN -> hasEnabledMarket(MarketBase.Toman)
                MarketFilterType.TETHER -> hasEnabledMarket(MarketBase.Tether)
                else -> false
            }

            filterMap[filterType] = isAvailable
        }

        return CurrencyBaseInfoModel(
            id = id,
            nameFa = nameFa,
            symbol = symbol,
            isSwappable = isSwappable,
            isDexable = isDexable,
            hasSpecialLeverageMarket = hasSpecialLeverageMarket,
            markets = filterMap
        )
    }
}
