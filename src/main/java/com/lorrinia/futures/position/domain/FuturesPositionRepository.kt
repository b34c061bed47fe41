package com.lorrinia.futures.position.domain

import com.lorrinia.futures.position.domain.model.FuturesPositionModel
import com.lorrinia.futures.position.domain.model.SLTPRequestModel
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem

interface FuturesPositionRepository {

    suspend fun getFuturesPosition(): FuturesPositionModel

    suspend fun closeFuturePosition(marketSymbol: String)

    /**
     * Takes the domain request model, so any mapping to the DTO happens behind this interface.
     */
    suspend fun setSltp(sltpRequestModel: SLTPRequestModel)

    suspend fun getFuturesActiveOrders(): List<FuturesActiveOrderItem>
}
