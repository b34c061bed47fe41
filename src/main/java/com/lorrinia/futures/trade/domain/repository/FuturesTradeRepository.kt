/*
 * Defines the suspending data access that futures trading needs, covering disclaimer and education
 * content, order submission, share images and per-market leverage settings.
 */
package com.lorrinia.futures.trade.domain.repository

import com.lorrinia.futures.trade.domain.model.FuturesClosePositionOrderRequestModel
import com.lorrinia.futures.trade.domain.model.FuturesDisclaimerModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel

interface FuturesTradeRepository {

    suspend fun getDisclaimer(): FuturesDisclaimerModel?

    suspend fun getEducation(): FuturesEducationModel?

    suspend fun acceptDisclaimer()
    suspend fun submitOrder(order: FuturesTradeOrderRequestModel)
    suspend fun submitClosePositionOrder(order: FuturesClosePositionOrderRequestModel)
    suspend fun getPositionShareImages(): List<String>

    suspend fun getMarketConfig(marketSymbol: String): FuturesMarketConfigModel
    /**
     * Returns the resulting market config, so callers can refresh leverage and both powers from
     * the reply without a further getMarketConfig call.
     */
    suspend fun submitLeverage(leverage: Float?, marketSymbol: String): FuturesMarketConfigModel
}
