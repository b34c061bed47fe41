/*
 * Stores static futures market details fetched from the API in the DAO, and keeps the latest
 * prices in one state flow that all readers share. The market flows combine DAO rows with that
 * price map to build Market models. They emit nothing useful until prices are loaded, either by
 * the one-shot API refresh or by collecting the socket stream. Refresh failures are swallowed.
 */
package com.lorrinia.futures.markets.data

import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity.Companion.toEntity
import com.lorrinia.extfunctions.currency.data.database.generateMarketModel
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FuturesMarketsRepositoryImpl @Inject constructor(
    private val api: FuturesMarketsApi,
    private val dao: FuturesMarketsDao,
    private val socket: FuturesMarketsPricesSocketClient
) : FuturesMarketsRepository {

    /**
     * Written by both price refresh paths and read by both market flows; each update replaces the
     * whole map, so the last writer wins.
     */
    private val _pricesStateFlow = MutableStateFlow<Map<String, Map<String, MarketPriceDetails>>>(emptyMap())

    override fun marketFlow(marketSymbol: String): Flow<Market?> {
        // Emits null while no prices are loaded or the symbol has no row; distinctUntilChanged
        // drops repeated equal markets.
        return dao.getMarketFlow(marketSymbol).combine(_pricesStateFlow) { entity, prices ->
            if(prices.isEmpty() || entity == null)
                return@combine null
            else
                entity.generateMarketModel(prices, entity.volume?.toDoubleOrNull())
        }.distinctUntilChanged()
    }

    override fun marketsListFlow(): Flow<List<Market>> {
        // Emits an empty list until the first price map arrives, even if the DAO already holds
        // rows.
        return dao.getAllMarketDetails().combine(_pricesStateFlow) { entities, prices ->
            if(prices.isEmpty())
                return@combine emptyList()
            else
                return@combine entities.map { entity ->
                    entity.generateMarketModel(
                        prices,
                        entity.volume?.toDoubleOrNull()
                    )
                }
        }
    }

    override suspend fun refreshMarketsDetails() {
        try {
            val staticModel = api.getStaticDetails()
            // Each outer key becomes the base symbol and each key of its markets map the quote
            // symbol; null market entries are dropped and null keys become empty strings.
            val entitiesList = staticModel.flatMap { item ->
                val category = item.key
                val currencyDetails = item.value
                // Leverage "20" gives 20f; a missing or unparsable value gives 1f.
                currencyDetails.markets?.mapNotNull { it ->
                    it.value?.let { marketDetails ->
                        marketDetails.toEntity(
                            quoteSymbol = it.key ?: "",
                            baseSymbol = category ?: "",
                            marketRules = marketDetails.rules,
                            leverage = marketDetails.maxLeverage?.toFloatOrNull() ?: 1f,
                            currencyDetails = currencyDetails
                        )
                    }
                } ?: emptyList()
            }
            // Reached only when the fetch and mapping succeed, so an API failure leaves stored
            // rows untouched.
            dao.deleteAllAndInsetNewData(entitiesList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var marketsPricesRetryCount = 0

    override suspend fun refreshMarketsPricesByApi() {
        try {
            _pricesStateFlow.value = api.getPrices()
            marketsPricesRetryCount = 0
        } catch (e: Exception) {
            // Retry the request once after a failure
            marketsPricesRetryCount++
            if (marketsPricesRetryCount < 2)
                // First failure sets the count to 1 and retries; a second makes it 2 and stops.
                refreshMarketsPricesByApi()
            e.printStackTrace()
        }
    }

    override suspend fun refreshMarketsPricesBySocket() {
        // Suspends while the socket flow runs; catch ends collection silently on error.
        socket.getSocketFlow().distinctUntilChanged().catch {}.collect {
            _pricesStateFlow.value = it
        }
    }
}
