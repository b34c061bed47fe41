/*
 * Loads one order's details by posting a loading state first, then letting
 * collectDetailsOrderState post each emission from the repository flow.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OrdersViewModel.loadDetailsOrder(orderId: BigInteger, type: Int) =
    try {
        _detailsOrderState.postValue(
            DetailsOrderModel(
                isLoading = true,
                errorType = null
            )
        )
        ordersRepository.getDetailsOrder(
            orderId,
            type
        ).collectLatest { collectDetailsOrderState(it) }
    } catch (e: Exception) {
        // Rethrowing cancellation keeps a cancelled coroutine from being posted as an error; any
        // other exception posts its mapped error type.
        if (e is CancellationException) throw e
        e.printStackTrace()
        _detailsOrderState.postValue(DetailsOrderModel(isLoading = false, errorType = ErrorType.obtainErrorType(e)))
    }
