package com.lorrinia.market_tmp.domain.entities.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSpot has no JSON key and is a var, so callers can reassign it after parsing; otherwise it
 * stays true.
 */
@Keep
data class TradeModel(
    @SerializedName("trades") val trades: List<Trade>,
    var isSpot: Boolean = true
)
