/*
 * Builds the texts of the share card. They are decimals shown with at most two places, an entry
 * price chosen by quote currency, and an amount and its quote symbol colored by separate spans.
 * withDefaultQuoteColor is withQuoteColor with the symbol fixed to gray_400.
 */
package com.lorrinia.futures.position.presentation.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import java.math.BigDecimal
import java.math.RoundingMode

fun withDefaultQuoteColor(
    context: Context,
    valueColor: Int,
    amount: String,
    quote: String,
): SpannableString = withQuoteColor(
    context,
    amount,
    quote,
    valueColor,
    R.color.gray_400,
)

internal fun formatShareValue(value: BigDecimal?): String {
    // Rounds half-up to two places, then strips trailing zeros: 3.456 gives "3.46", 5.00 gives "5"
    // and -0.004 gives "0". Any zero maps to BigDecimal.ZERO so the text is "0". A null value
    // gives "".
    return value
        ?.setScale(2, RoundingMode.HALF_UP)
        ?.let { if (it.signum() == 0) BigDecimal.ZERO else it.stripTrailingZeros() }
        ?.toPlainString()
        .orEmpty()
}

internal fun FuturesPositionItemModel.shareEntryPrice(): String {
    // Tether-quoted positions prefer the USDT average entry price, and all others prefer the IRT
    // price. The other currency serves as the fallback.
    val primaryEntryPrice = when (quoteCurrency?.symbol) {
        MarketBase.Tether.symbol -> usdtAverageEntryPrice
        else -> irtAverageEntryPrice
    }
    val fallbackEntryPrice = when (quoteCurrency?.symbol) {
        MarketBase.Tether.symbol -> irtAverageEntryPrice
        else -> usdtAverageEntryPrice
    }
    // The primary price is skipped when it is blank or numerically zero, such as "0.00".
    // Non-numeric, non-blank text is kept. A null fallback yields "".
    return primaryEntryPrice
        ?.takeUnless { value -> value.isBlank() || value.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0 }
        ?: fallbackEntryPrice
        .orEmpty()
}

internal fun withQuoteColor(
    context: Context,
    amount: String,
    quote: String,
    valueColorRes: Int,
    quoteColorRes: Int,
): SpannableString {
    // A blank quote yields the bare amount, with no trailing space.
    val text = if (quote.isBlank()) amount else "$amount $quote"
    return SpannableString(text).apply {
        setSpan(
            ForegroundColorSpan(context.getColor(valueColorRes)),
            0,
            amount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        if (quote.isNotBlank()) {
            // The quote span starts after the single space. For "1,200 USDT", the amount covers
            // 0–5 and the quote covers 6–10.
            setSpan(
                ForegroundColorSpan(context.getColor(quoteColorRes)),
                amount.length + 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
