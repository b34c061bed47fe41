/*
 * Describes one price alert on a market symbol and its trigger, side and inform methods.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.market_tmp.model.enums.InformMethods
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType

/**
 * Only loading is mutable, defaulting to false. Both trigger fields may be null here.
 */
data class PriceAlert(
    val id: Int,
    val marketSymbol: String,
    val triggerAmount: Double?,
    val triggerPercent: Double?,
    val triggerType: TriggerType,
    val triggerSide: TriggerSide,
    val informMethods: List<InformMethods>,
    val note: String?,
    var loading: Boolean = false,
)
