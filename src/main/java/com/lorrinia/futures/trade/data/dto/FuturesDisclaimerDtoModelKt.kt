/*
 * Maps the disclaimer DTO to its domain model, passing the nullable content through unchanged.
 */
@file:JvmName("FuturesDisclaimerDtoModelKt")

package com.lorrinia.futures.trade.data.dto

import com.lorrinia.futures.trade.domain.model.FuturesDisclaimerModel

fun FuturesDisclaimerDtoModel.toDomain(): FuturesDisclaimerModel = FuturesDisclaimerModel(
    content = content
)
