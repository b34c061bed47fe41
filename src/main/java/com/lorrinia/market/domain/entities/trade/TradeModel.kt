/*
 * Gson wrapper that reads an object's "trades" array into a list of Trade rows.
 */
package com.lorrinia.market.domain.entities.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TradeModel(
    @SerializedName("trades") val trades: List<Trade>
)
