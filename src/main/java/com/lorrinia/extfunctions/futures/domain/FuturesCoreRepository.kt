package com.lorrinia.extfunctions.futures.domain

import com.lorrinia.extfunctions.futures.domain.model.DoneOrders

interface FuturesCoreRepository {
    /**
     * A null pageNum or isDone leaves that query parameter out.
     * Page size defaults to 10; a null isDone passes no done filter.
     */
    suspend fun getDoneOrders(pageSize: Int = 10, pageNum: Int?, isDone: Int? = null): DoneOrders
}
