/*
 * Fills the futures section of the market-details screen from three view-model flows. Each flow is
 * collected in its own coroutine launched in the caller's scope. Every collector drops emissions
 * while the activity's current market source is not FUTURES, so those views keep their last
 * content instead of being cleared. The futuresMarket collector rewrites the header labels and
 * then calls the activity's price-source, price and recent-trades helpers. The last-trade and
 * recent-trades collectors each repeat only the matching render call, so either can refresh
 * without a new market snapshot.
 */
package com.lorrinia.activities

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The function returns as soon as the three coroutines are launched; they keep collecting until
 * the scope is cancelled.
 */
suspend fun CoroutineScope.observeFuturesData(activity: DetailsMarketActivity) {
    launch {
        activity.marketDetailsViewModel.futuresMarket.collect { futuresMarket ->
            if (activity.currentMarketState?.source != com.lorrinia.activities.market_details.MarketDetailsSource.FUTURES) return@collect

            // A null market resets only the five numeric labels to "--"; the name labels keep
            // their previous text, and the render calls below are skipped.
            if (futuresMarket == null) {
                activity.binding.inLayoutMarket.apply {
                    tvPercentTargetCurrency.text = "--"
                    tvMostCurrencyValue.text = "--"
                    tvLeastCurrencyValue.text = "--"
                    tvVolumeTargetCurrencyValue.text = "--"
                    tvVolumeBaseCurrencyValue.text = "--"
                }
                return@collect
            }

            // Fall back to the market symbol when the currency symbols are missing.
            val base = futuresMarket.firstCurrency?.symbol.orEmpty().ifBlank { futuresMarket.symbol.substringBefore("_") }
            val quote = futuresMarket.secondCurrency?.symbol.orEmpty().ifBlank { futuresMarket.symbol.substringAfter("_") }

            activity.binding.inLayoutMarket.apply {
                val marketUi = futuresMarket.changePercent.toBigDecimalOrNull().toPercentUI()
                tvPercentTargetCurrency.text = marketUi.value
                tvPercentTargetCurrency.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        activity,
                        marketUi.textColor
                    )
                )

                val dashLabel = "---"
                // A high or low that does not parse as a number shows "---", a different
                // placeholder from the "--" used for a null market.
                tvMostCurrencyValue.text = futuresMarket.highestPriceDaily.toBigDecimalOrNull()?.let {
                    with(ExtensionFunction) { it.setFormatFixPrecision(futuresMarket.pricePrecision) }
                } ?: dashLabel
                tvLeastCurrencyValue.text = futuresMarket.lowestPriceDaily.toBigDecimalOrNull()?.let {
                    with(ExtensionFunction) { it.setFormatFixPrecision(futuresMarket.pricePrecision) }
                } ?: dashLabel
                tvVolumeTargetCurrencyValue.text = ExtensionFunction.setFormatFixPrecision(
                    futuresMarket.volume,
                    futuresMarket.baseCurrencyPrecision
                )
                tvVolumeBaseCurrencyValue.text = ExtensionFunction.setFormatFixPrecision(
                    futuresMarket.usdtVolume,
                    futuresMarket.quoteCurrencyPrecision
                )

                // When nameFa is blank, the label shows the base and quote symbols separated by a
                // space.
                marketInfo.persianNameCurrencies.text =
                    futuresMarket.nameFa.ifBlank { "$base $quote" }
                tvTargetCurrency.text = com.lorrinia.extfunctions.MarketBase.Toman.primaryName
                tvVolumeTargetCurrency.text =
                    activity.resources.getString(R.string.detail_most_volume_currency, base)
                tvVolumeBaseCurrency.text =
                    activity.resources.getString(R.string.detail_most_volume_currency, quote)
                tvMostCurrency.text =
                    activity.resources.getString(R.string.detail_most_price_currency, quote)
                tvLeastCurrency.text =
                    activity.resources.getString(R.string.detail_least_price_currency, quote)
            }

            // These run on every non-null futures emission, after the header labels have been
            // updated from it.
            activity.ensureFuturesPriceSourceButton()
            activity.updateFuturesPriceSourceCaption()
            activity.renderFuturesPrice()
            activity.renderFuturesRecentTrades()
        }
    }

    launch {
        activity.marketDetailsViewModel.futuresLastTradeState.collect {
            if (activity.currentMarketState?.source != com.lorrinia.activities.market_details.MarketDetailsSource.FUTURES) return@collect
            activity.renderFuturesPrice()
        }
    }


    launch {
        activity.marketDetailsViewModel.futuresRecentTrades.collect {
            if (activity.currentMarketState?.source != com.lorrinia.activities.market_details.MarketDetailsSource.FUTURES) return@collect
            activity.renderFuturesRecentTrades()
        }
    }

}
