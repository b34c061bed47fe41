/*
 * Cancels a futures order by forwarding the id and type to the API, with the authorization token
 * read at call time.
 */
package com.lorrinia.extfunctions.futures.cancelorder.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository
import javax.inject.Inject

class FuturesCancelOrderRepositoryImpl @Inject constructor(
    private val futuresCancelOrderApi: FuturesCancelOrderApi
) : FuturesCancelOrderRepository {
    override suspend fun cancelOrder(orderId: Long?, orderType: String?) {
        // Retrofit throws from this suspend call on a non-2xx status or a network failure.
        futuresCancelOrderApi.cancelOrder(
            token = getTokenOrEmpty(),
            orderId = orderId,
            orderType = orderType
        )
    }

}
