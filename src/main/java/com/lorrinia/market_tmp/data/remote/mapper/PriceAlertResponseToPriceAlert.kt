/*
 * Converts a network PriceAlertResponse into the PriceAlert model, copying the plain fields
 * unchanged and turning the raw trigger type, trigger side and inform methods into their typed
 * forms.
 */
package com.lorrinia.market_tmp.data.remote.mapper

import com.lorrinia.market_tmp.data.remote.dto.PriceAlertResponse
import com.lorrinia.market_tmp.model.PriceAlert
import com.lorrinia.market_tmp.model.enums.toInformMethods
import com.lorrinia.market_tmp.model.enums.toTriggerSide
import com.lorrinia.market_tmp.model.enums.toTriggerType

fun PriceAlertResponse.toPriceAlert(): PriceAlert {
    return PriceAlert(
        id = id,
        marketSymbol = marketSymbol,
        triggerAmount = triggerAmount,
        triggerPercent = triggerPercent,
        triggerType = triggerType.toTriggerType(),
        triggerSide = triggerSide.toTriggerSide(),
        informMethods = informMethods.toInformMethods(),
        note = note
    )
}
