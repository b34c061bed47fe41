/*
 * Holds one currency's wallet balances and market flags as a parcelable value, with helpers that
 * read them. Balances arrive as strings and are parsed on every call, while the IRT and USDT
 * valuations are already BigDecimal. A market base chosen by the caller decides which valuation
 * counts as primary. toCurrencyBaseInfoModel condenses the flags and related market names into a
 * CurrencyBaseInfoModel carrying a filter map.
 */
package com.lorrinia.extfunctions.entities

import android.os.Parcelable
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletCurrency(
    val available_credit: String,
    val credit: String,
    val freeze_credit: String,
    val irt_value: BigDecimal,
    val usdt_value: BigDecimal,
    val related_markets: List<String>,
    val currency_id: Int,
    val currency_max_dust_amount: String,
    val currency_name: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val swappable: Boolean,
    val dexable: Boolean,
    val currencyState: CurrencyState?,
    val hasSpecialLeverageMarket: Boolean
) : Parcelable {

    /**
     * True only when available_credit parses to a number equal to zero in any scale, such as
     * "0.00", and usdt_value is also zero; an unparseable string yields false.
     */
    private fun checkNoAvailableCurrency(): Boolean {
        return available_credit.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0 &&
                usdt_value.compareTo(BigDecimal.ZERO) == 0
    }

    val noAvailableCurrency: Boolean
        get() = checkNoAvailableCurrency()

    /**
     * Toman picks irt_value, and getSecondaryCredit then returns the other valuation; any other
     * base gives usdt_value here.
     */
    fun getPrimaryCredit(marketBase: MarketBase): BigDecimal {
        return if (marketBase == MarketBase.Toman)
            irt_value
        else
            usdt_value
    }

    fun getSecondaryCredit(marketBase: MarketBase): BigDecimal {
        return if (marketBase == MarketBase.Tether)
            irt_value
        else
            usdt_value
    }

    fun isAmountDust(): Boolean {
        // Both strings must be valid decimals, or the BigDecimal constructor throws
        // NumberFormatException. Example: with a max of 0.001, a credit of 0.0005 counts as dust,
        // and so does a zero credit.
        val maxAmountDust = BigDecimal(currency_max_dust_amount)
        val credit = BigDecimal(credit)
        return maxAmountDust > (credit) || this.credit.toDouble() == 0.00
    }

    fun isDelisting(): Boolean {
        return when (currencyState) {
            CurrencyState.DELIST_IN_PROCESS, CurrencyState.DELIST_IN_PROCESS_WITH_OPEN_WITHDRAW -> true
            else -> false
        }
    }

    fun isSymbolCurrencyToman(): Boolean {
        // Only this symbol is uppercased; the Toman symbol is compared exactly as it stands.
        return currency_symbol.uppercase() == MarketBase.Toman.symbol
    }

    fun toCurrencyBaseInfoModel(): CurrencyBaseInfoModel {
        // Every MarketFilterType gets an entry, and types without a branch of their own map to
        // false.
        val marketFilterMap = MarketFilterType.values().associateWith {
            when (it) {
                MarketFilterType.SWAP -> {
                    swappable
                }

                MarketFilterType.TDEX -> {
                    dexable
                }

                MarketFilterType.SPECIAL -> {
                    hasSpecialLeverageMarket
                }

                // Each related market must contain an underscore, or indexing [1] throws;
                // "ABC_XYZ" yields "XYZ".
                MarketFilterType.TOMAN -> {
                    // second part of each related market symbol
                    related_markets.map { it.split("_")[1] }
                        .any { it.contains(MarketBase.Toman.symbol) }
                }

                MarketFilterType.TETHER -> {
                    val currencies =
                        related_markets.map { it.split("_")[1] }
                    currencies.isNotEmpty() && currencies.any {
                        it.contains(MarketBase.Tether.symbol)
                    }
                }

                else -> {
                    false
                }
            }
        }

        return CurrencyBaseInfoModel(
            currency_id,
            currency_name_fa,
            currency_symbol,
            swappable,
            dexable,
            hasSpecialLeverageMarket,
            marketFilterMap
        )
    }
}
