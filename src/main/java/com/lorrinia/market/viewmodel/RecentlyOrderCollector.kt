/*
 * Turns each state of a recent-orders flow into a NormalOrderModel posted to one of two live data
 * holders: the spot holder when the type is SPOT, and the margin holder for every other type.
 * Errors post an error model and loading states are ignored. On success, each order gets its
 * precisions from the currency repository before the page is posted.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.normal_order.NormalOrder
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyOrderCollector(
    private val type: MarketType,
    private val model: OrdersViewModel
) : FlowCollector<DataState<NormalOrder?>> {
    override suspend fun emit(value: DataState<NormalOrder?>) {
        when (value) {
            is DataState.Error -> {
                // Any type other than SPOT, not only margin, falls through to the margin holder.
                if (type == MarketType.SPOT) {
                    model._userRecentlyOrder.postValue(
                        NormalOrderModel(
                            errorType = value.errorType,
                            isLoading = false,
                            marketType = type
                        )
                    )
                } else {
                    model._userRecentlyOrderMargin.postValue(
                        NormalOrderModel(
                            errorType = value.errorType,
                            isLoading = false,
                            marketType = type
                        )
                    )
                }

            }

            is DataState.Loading -> {
            }

            is DataState.Success -> {
                val orderModel =
                    if (type == MarketType.SPOT) model._userRecentlyOrder else model._userRecentlyOrderMargin
                // A success with no data posts nothing and leaves the previous value in place,
                // while a success whose order list is null posts null instead.
                if (value.data == null) return
                if (value.data?.orders == null) {
                    orderModel.postValue(null)
                    return
                }
                // Sets the precisions on each order object in place, so the posted list holds the
                // same objects the flow emitted.
                val list = value.data?.orders?.map { order ->
                    val market =
                        model.currencyRepository.getMarketBySymbol(order.market_name_link)
                    // Falls back to a precision of 2 when the market is unknown
                    order.pricePrecision = market?.pricePrecision ?: 2
                    order.amountPrecision = market?.baseCurrencyPrecision ?: 2
                    order
                }?.toMutableList()
                // number_of_pages defaults to 1 when the response leaves it null, and this model
                // also carries the market type.
                orderModel.postValue(
                    NormalOrderModel(
                        list = list.orEmpty(),
                        number_of_pages = value.data?.number_of_pages ?: 1,
                        ordering = value.data?.ordering,
                        isLoading = false, marketType = type
                    )
                )
            }
        }
    }
}
