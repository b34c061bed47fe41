package com.lorrinia.futures.position.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.futures.position.data.dto.activeorder.toDomain
import com.lorrinia.futures.position.data.dto.position.toDomain
import com.lorrinia.futures.position.domain.FuturesPositionRepository
import com.lorrinia.futures.position.domain.model.FuturesPositionModel
import com.lorrinia.futures.position.domain.model.SLTPRequestModel
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import javax.inject.Inject

internal class FuturesPositionRepositoryImpl @Inject constructor(
    private val futuresPositionApi: FuturesPositionApi
) : FuturesPositionRepository {

    override suspend fun getFuturesPosition(): FuturesPositionModel {
        return futuresPositionApi.getFuturesPositions(
            token = getTokenOrEmpty(),
        ).toDomain()
    }

    override suspend fun closeFuturePosition(marketSymbol: String) {
        futuresPositionApi.closeFuturesClosePosition(token = getTokenOrEmpty(), marketSymbol = marketSymbol)
    }

    override suspend fun getFuturesActiveOrders(): List<FuturesActiveOrderItem> {
        // A response without a results list gives an empty list.
        return futuresPositionApi.getFuturesActiveOrder(token = getTokenOrEmpty()).results?.map { it.toDomain() }.orEmpty()
    }

    override suspend fun setSltp(
        sltpRequestModel: SLTPRequestModel
    ) {
        // Empty price strings become null, and Retrofit leaves out null @Field values, so a
        // request with only slPrice filled sends just position_id and sl_price. Trigger sources go
        // as their numeric key, for example MARK_PRICE as 2.
        futuresPositionApi.setSltpPrice(
            token = getTokenOrEmpty(),
            positionId = sltpRequestModel.positionId,
            slPrice = sltpRequestModel.slPrice?.takeIf { it.isNotEmpty() },
            tpPrice = sltpRequestModel.tpPrice?.takeIf { it.isNotEmpty() },
            slTriggerSource = sltpRequestModel.slTriggerSource?.key,
            tpTriggerSource = sltpRequestModel.tpTriggerSource?.key
        )
    }

}
