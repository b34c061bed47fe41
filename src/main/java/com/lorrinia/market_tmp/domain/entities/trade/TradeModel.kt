package com.lorrinia.market_tmp.domain.entities.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSpot has no JSON key and is a var, so callers can reassign it after parsing; otherwise it
 * stays true. Every parameter has a default, so Gson builds it through the no-argument constructor
 * that sets that default.
 */
@Keep
data class TradeModel(
    @SerializedName("trades") val trades: List<Trade> = emptyList(),
    var isSpot: Boolean = true
)
