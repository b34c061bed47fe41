/*
 * Fetches a page of futures orders using the current token and maps the response DTO to the domain
 * DoneOrders model.
 */
package com.lorrinia.extfunctions.futures.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.futures.data.dto.doneorder.toDomain
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository
import com.lorrinia.extfunctions.futures.domain.model.DoneOrders
import javax.inject.Inject

class FuturesCoreRepositoryImpl @Inject constructor(
    val coreApi: FuturesCoreApi
) : FuturesCoreRepository {


    /**
     * sortBy, sortDesc and marketId keep the API defaults, so results come sorted by created in
     * descending order and no market_id is sent.
     */
    override suspend fun getDoneOrders(pageSize: Int, pageNum: Int?, isDone: Int?): DoneOrders =
        coreApi.getFuturesDoneOrders(
            getTokenOrEmpty(),
            pageSize,
            pageNum,
            isDone = isDone
        ).toDomain()


}
