/*
 * Builds a flow that loads chart candles for a symbol: it emits Loading first, then either Success
 * with the response body or an Error. Without a connection it emits a network error and sends no
 * request. Otherwise it works out the time window and the resolution string. It then calls the
 * mark-price candle endpoint for futures mark-price charts and a plot-history endpoint for
 * everything else. Failed responses become HTTP errors, and a 401 also logs the user out.
 */
package com.lorrinia.market_tmp.data.repository

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.fixScientificNotationPrices
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.domain.entities.chart.ChartCandleDataList
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource
import com.lorrinia.market_tmp.domain.utility.DataState
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject

class ChartRepository(private val api: MarketAPI) {
    suspend fun getCandleData(
        tradeType: MarketType,
        symbol: String,
        timeFrame: Int,
        fromTimestamp: Long? = null,
        toTimestamp: Long? = null,
        priceSource: ChartPriceSource = ChartPriceSource.LAST_PRICE,
    ): Flow<DataState<ChartCandleDataList>> {
        return flow {
            emit(DataState.Loading)
            if (Constants.isInternetConnection()) {
                // Current time in seconds; timeFrame is in minutes, so with timeFrame 60 the
                // default start is 60*150*60 = 540000 s (150 hours) before now.
                val now = Calendar.getInstance().time.time.toDouble() / 1000f
                // Without explicit bounds, request the last 150 candles up to now
                val from: Number = fromTimestamp ?: (now - timeFrame * 150 * 60f).toBigDecimal()
                val to: Number = toTimestamp ?: now.toBigDecimal()
                // Both bounds go through the same formatting helpers before being sent, and either
                // can be null if fixScientificNotationPrices returns null.
                val fromValue = fixScientificNotationPrices(from.toDouble(), 0)?.standardNumberFieldWithoutMinus()
                val toValue = fixScientificNotationPrices(to.toDouble(), 0)?.standardNumberFieldWithoutMinus()
                // Daily, weekly and 30-day frames use named resolutions (1440 to "1D", 10080 to
                // "1W", 43200 to "1M"); any other frame is sent as its minute count, e.g. 15
                // becomes "15".
                val resolutionStr = when (timeFrame) {
                    24 * 60 -> "1D"
                    24 * 60 * 7 -> "1W"
                    24 * 60 * 30 -> "1M"
                    else -> timeFrame.toString()
                }

                val response = if (tradeType == MarketType.FUTURES && priceSource == ChartPriceSource.MARK_PRICE) {
                    // The symbol is split on "_": "BTC_USDT" gives base BTC and quote USDT, while
                    // a symbol with no underscore is used as both base and quote.
                    val symbolParts = symbol.split("_")
                    val baseAsset = symbolParts.first()
                    val quoteAsset = if (1 < symbolParts.size) {
                        symbolParts[1]
                    } else {
                        symbolParts.first()
                    }
                    api.getCandleV2History(
                        url = "/r/service/plots/candle_v2_history/",
                        first_currency_symbol = baseAsset,
                        second_currency_symbol = quoteAsset,
                        from = fromValue,
                        to = toValue,
                        resolution = resolutionStr
                    )
                } else {
                    // Futures last-price charts use the special-margin path; every other market
                    // type uses the plain plot history path.
                    val apiPath = when (tradeType) {
                        MarketType.FUTURES -> "/special-margin/plots/history/"
                        else -> "r/plots/history/"
                    }
                    api.getPlot(
                        url = apiPath,
                        symbol = symbol,
                        from = fromValue,
                        to = toValue,
                        resolution = resolutionStr,
                        is_user_logged_in = isLogin()
                    )
                }

                if (response.isSuccessful) {
                    // The body is asserted non-null, so a successful response with no body throws
                    // inside the flow instead of emitting an Error.
                    emit(DataState.Success(response.body()!!))
                } else {
                    // A 401 logs the user out but still falls through to emit the error below.
                    if (response.code() == 401) {
                        logout()
                    }
                    // A non-empty error body is parsed as JSON for a message, invalid JSON gives a
                    // fixed fallback text, and an empty or missing body gives an empty
                    // description.
                    val message = response.errorBody()?.string()?.let { error ->
                        if (error.isNotEmpty()) {
                            try {
                                ExtensionFunction.getMessageFromJsonObj(
                                    response.code(),
                                    JSONObject(error)
                                )
                            } catch (e: JSONException) {
                                "خطا سرور"
                            }
                        } else {
                            ""
                        }
                    } ?: ""
                    emit(
                        DataState.Error(
                            ErrorType.Http.Other(
                                code = response.code(),
                                description = message
                            )
                        )
                    )
                }
            } else {
                emit(DataState.Error(ErrorType.Network()))
            }
        }
    }
}
