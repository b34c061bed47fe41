package com.lorrinia.extfunctions.futures.domain

import com.lorrinia.extfunctions.futures.domain.model.DoneOrders

interface FuturesCoreRepository {
    /**
     * A null pageNum or isDone leaves that query parameter out.
     */
    suspend fun getDoneOrders(pageSize: Int, pageNum: Int?, isDone: Int?): DoneOrders
}
