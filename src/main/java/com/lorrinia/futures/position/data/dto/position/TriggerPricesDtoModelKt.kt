/*
 * Converts the Gson trigger-price DTO into the domain model. Prices pass through unchanged, and
 * each trigger source is resolved by matching enum names.
 */
@file:JvmName("TriggerPricesDtoModelKt")

package com.lorrinia.futures.position.data.dto.position

import com.lorrinia.futures.position.domain.model.FuturesTriggerSource
import com.lorrinia.futures.position.domain.model.TriggerPricesModel

/**
 * Extension function to convert [TriggerPricesDtoModel] to domain model.
 */
fun TriggerPricesDtoModel.toDomain(): TriggerPricesModel {
    // A null or unmatched DTO source falls back to CURRENT_PRICE. For example, a missing
    // sl_trigger_source compares null against every entry name, finds none, and yields
    // CURRENT_PRICE.
    return TriggerPricesModel(
        slPrice = slPrice,
        tpPrice = tpPrice,
        slTriggerSource = FuturesTriggerSource.entries.find { it.name == slTriggerSource?.name } ?: FuturesTriggerSource.CURRENT_PRICE,
        tpTriggerSource = FuturesTriggerSource.entries.find { it.name == tpTriggerSource?.name } ?: FuturesTriggerSource.CURRENT_PRICE
    )
}
