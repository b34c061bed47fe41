/*
 * Maps each state of a user-orders flow onto the spot or margin live data, chosen per emission
 * from the market type. Error and loading states both post a model with the loading flag set to
 * match. A success posts the page's orders with its page count and ordering.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.normal_order.NormalOrder
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class UserOrderCollector(
    private val type: MarketType,
    private val model: OrdersViewModel
) : FlowCollector<DataState<NormalOrder?>> {
    override suspend fun emit(value: DataState<NormalOrder?>) {
        // Every type other than SPOT uses the margin holder.
        val liveData = if (type == MarketType.SPOT) model._userOrder else model._userOrderMargin
        when (value) {
            is DataState.Error -> {
                liveData.postValue(
                    NormalOrderModel(
                        errorType = value.errorType,
                        isLoading = false
                    )
                )
            }

            is DataState.Loading -> {
                // Sets errorType to null, so a loading state replaces any error shown before it.
                liveData.postValue(
                    NormalOrderModel(
                        errorType = null,
                        isLoading = true
                    )
                )
            }

            is DataState.Success -> {
                // A success without data posts nothing, so a loading model posted earlier stays as
                // the last value.
                if (value.data == null) return
                // Posts null when the response carries no order list
                liveData.postValue(
                    value.data?.orders?.let { list ->
                        NormalOrderModel(
                            list = list.toMutableList(),
                            number_of_pages = value.data?.number_of_pages ?: 1,
                            ordering = value.data?.ordering,
                            isLoading = false
                        )
                    }
                )
            }
        }
    }
}
