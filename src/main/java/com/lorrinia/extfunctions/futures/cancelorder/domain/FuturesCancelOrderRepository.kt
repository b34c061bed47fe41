/*
 * Domain contract for cancelling a futures order by id and type.
 */
package com.lorrinia.extfunctions.futures.cancelorder.domain

interface FuturesCancelOrderRepository{
    suspend fun cancelOrder(
        orderId: Long?,
        orderType: String?
    )

}
