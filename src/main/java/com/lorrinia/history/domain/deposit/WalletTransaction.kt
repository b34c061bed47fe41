/*
 * Wallet transaction row with display helpers. The creation time becomes a Persian date-time
 * string and the amount becomes plain US-grouped digits. The state, together with the given mode
 * and type, decides whether a withdrawal counts as sent to the network. A nullable BigDecimal
 * extension delegates to the same top-level formatter.
 */
package com.lorrinia.history.domain.deposit

import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.TransactionState
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

data class WalletTransaction(
    val amount:BigDecimal,
    val currency: String,
    val created: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val state: Int,
    val state_name: String,
    val to_or_from: String?,
    val destination: String?,
    val id: Int?,
    val trx_id: String?
) {
    /**
     * Joins the date and time halves of the converted pair with three spaces.
     */
    fun getDateNice(): String {
        return ExtensionFunction.convertToPersianDateTime(created).let { "${it.first}   ${it.second}" }
    }
    fun getAmountNice(): String {
        return fixScientificNotationPrices(amount)
    }

    /**
     * True only for a finished external withdrawal that has no trx_id yet.
     */
    fun isSentToNetworkState(walletTransactionMode: WalletTransactionMode, walletTransactionType: WalletTransactionType): Boolean {
        return Constants.getNameOfStateName(this.state_name) == TransactionState.Finished && trx_id == null && walletTransactionMode == WalletTransactionMode.external && walletTransactionType == WalletTransactionType.withdraw
    }
}

/**
 * Prints the value without scientific notation: 1E-7 gives 0.0000001 and 12345.678 gives
 * 12,345.678, and digits past maxFractionDigits are rounded half-even.
 */
fun fixScientificNotationPrices(value: BigDecimal?, maxFractionDigits: Int = 8): String {
    return try {
        val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = 0
            roundingMode = RoundingMode.HALF_EVEN
        }
        // A null value is rejected by format, and the catch turns that or any other failure into
        // an empty string.
        formatter.format(value)
    } catch (e: Exception) {
        ""
    }
}

/**
 * The JvmName keeps this extension's JVM signature apart from the top-level function, which takes
 * the same parameters.
 */
@JvmName("fixScientificNotationPricesOf")
fun BigDecimal?.fixScientificNotationPrices(maxFractionDigits: Int = 8): String = fixScientificNotationPrices(this, maxFractionDigits)
