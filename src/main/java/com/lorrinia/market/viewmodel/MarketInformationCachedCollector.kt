/*
 * Applies market-information request states to the view model. Success caches the list, selects
 * the item for the held symbol through getMarketItemInfo, sets leverage from that item and saves
 * the dollar price. Error clears only the selected item and keeps the previous list. Both end
 * loading, and the loading state itself is ignored.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

internal class MarketInformationCachedCollector(
    private val model: SpotViewModel,
    private val symbol: String
) {
    suspend fun invoke(
        it: DataState<Response<List<MarketInformationItem>>?>
    ) {
        when (it) {
            is DataState.Error -> {
                model._marketInfo.value =
                    model._marketInfo.value?.copy(
                        item = null,
                        isLoading = false
                    )
            }

            is DataState.Loading -> {

            }

            is DataState.Success -> {
                it.data?.body()?.let {
                    model.listInformationCached = it
                    model._marketInfo.value =
                        model._marketInfo.value?.copy(
                            list = it,
                            item = model.getMarketItemInfo(
                                it,
                                symbol
                            ),
                            isLoading = false
                        )
                    // Read back after the copy above, so leverage becomes null when no item
                    // matched or its leverage text is not a number, such as "abc".
                    model._leverage.value =
                        model._marketInfo.value?.item?.leverage?.toFloatOrNull()
                    model.saveDollarPriceInIrt(it)
                }
            }
        }
    }
}
