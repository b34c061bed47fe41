/*
 * Keeps currency and market reference data in the local database and live prices in an in-memory
 * state flow, and merges the two whenever it builds Currency or Market models. refreshCurrencies
 * replaces the stored currencies and markets from the API. refreshMarketsPrice swaps in a new
 * price map only when the response timestamp is newer than the last one seen. refreshFavorite and
 * toggleFavorite keep the favorite table and the server in step. Prices live only in memory, so
 * until a price fetch succeeds the map stays empty.
 */
package com.lorrinia.extfunctions.currency.data

import androidx.compose.runtime.internal.StabilityInferred
import com.lorrinia.extfunctions.currency.data.database.CurrencyDao
import com.lorrinia.extfunctions.currency.data.database.CurrencyDetailsEntity
import com.lorrinia.extfunctions.currency.data.database.FavoriteCurrencyEntity
import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity
import com.lorrinia.extfunctions.currency.data.database.generateMarketModel
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.currency.data.model.staticmodel.MarketsPricesDto
import com.lorrinia.extfunctions.currency.domain.AddFavoriteCurrenciesRequestModel
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.currency.domain.RemoveFavoriteCurrencyRequestModel
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.isLogin
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
class CurrencyRepositoryImpl @Inject constructor(
    private val api: CurrencyApi,
    private val dao: CurrencyDao
) : CurrencyRepository{

    /**
     * Counts consecutive failed price fetches; it is reset to zero only after a successful fetch.
     */
    private var marketsPricesRetryCount = 0

    /**
     * Replaced as a whole on each accepted update and never merged; it starts empty.
     */
    private val marketPricesStateFlow = MutableStateFlow<Map<String, Map<String, MarketPriceDetails>>>(emptyMap())  //[currency -> [baseCurrency -> market]]

    private var lastMarketPriceUpdateTimeStamp: Long? = 0

    /**
     * True only when the timestamp parses as a Long strictly greater than the last one. For
     * example, with a last value of 100, an incoming "100" gives false, "101" gives true, and a
     * null or non-numeric timestamp gives false.
     */
    private fun isPricesUpdate(marketPriceDetails: MarketsPricesDto) =
        marketPriceDetails.timestamp?.toLongOrNull()?.let { it > (lastMarketPriceUpdateTimeStamp ?: 0L) } ?: false

    /**
     * Recomputes on every database change and every price change, and emits an empty list while no
     * prices have arrived, even if currency rows exist.
     */
    override fun currenciesListFlow() =
        dao.getAllCurrencyDetails().combine(marketPricesStateFlow) { currenciesEntityList, prices ->
            if (prices.isEmpty()) emptyList()
            else {
                currenciesEntityList.map { it.generateCurrencyModel(prices) }
            }
        }

    /**
     * Skips null rows, and a market with a null symbol is emitted as an empty string.
     */
    override suspend fun firstEnableHighVolumeUsdtMarketSymbol(): Flow<String> =
        dao.firstEnableHighVolumeUsdtMarket().filterNotNull().map { it.symbol ?: "" }


    override suspend fun getAmountPrecisionBySymbol(symbol: String): Int? {
        // The currency key is the text before the first underscore, so "BTC_USDT" loads currency
        // "BTC" and then picks its market whose symbol is exactly "BTC_USDT". The result is null
        // if either lookup fails.
        return dao.getCurrencyWithFavoriteAndMarkets(symbol.split("_")[0])?.markets?.find { it.symbol == symbol }?.rulesBaseCurrencyPrecision
    }

    override suspend fun getCountOfSwappableCurrencies() = dao.getCountOfSwappableCurrencies()


    override suspend fun getCurrencyBySymbol(symbol: String): Currency? {
        // first() on a StateFlow returns the current map at once, which may still be empty.
        val pricesMap = marketPricesStateFlow.first()

        return dao.getCurrencyWithFavoriteAndMarkets(symbol)
            ?.generateCurrencyModel(pricesMap)
    }

    override suspend fun getCurrencyBySymbolFlow(symbol: String): Flow<Currency> {
        // The entity is read once, so later database changes are not reflected, only price
        // updates. An unknown symbol yields an empty flow.
        val currencyEntityData = dao.getCurrencyWithFavoriteAndMarkets(symbol) ?: return flowOf()

        return marketPricesStateFlow.map{pricesMap ->
            currencyEntityData.generateCurrencyModel(pricesMap)
        }
    }

    override suspend fun getMarketBySymbol(symbol: String): Market?{
        val marketEntity = dao.getMarket(symbol) ?: return null
        val marketPriceMap = marketPricesStateFlow.first()
        return marketEntity.generateMarketModel(marketPriceMap)
    }

    override suspend fun getPricePrecisionBySymbol(symbol: String): Int? {
        return dao.getCurrencyWithFavoriteAndMarkets(symbol.split("_")[0])?.markets?.find { it.symbol == symbol }?.rulesPricePrecision
    }

    override suspend fun refreshCurrencies(){
        try {
            val allStaticData = api.getStaticCurrencyDetails()
            val currencyDetailsEntities = allStaticData.map { (currencyKey, currencyData) ->
                with(CurrencyDetailsEntity) { currencyData.toEntity(currencyKey) }
            }
            // Null market entries are dropped, null keys become empty strings, and leverage falls
            // back to 1 when it is missing or not a number.
            val marketDetailsEntities = allStaticData.flatMap { (baseCurrencyKey, baseCurrencyData) ->
                baseCurrencyData.markets?.mapNotNull { (marketCurrencyKey, marketData) ->
                    marketData?.let {
                        with(MarketDetailsEntity) {
                            it.toEntity(
                                baseSymbol = baseCurrencyKey ?: "",
                                quoteSymbol = marketCurrencyKey ?: "",
                                marketRules = it.rules,
                                leverage = it.marginRules?.leverage?.toFloatOrNull() ?: 1f,
                                currencyDetails = baseCurrencyData
                            )
                        }
                    }
                } ?: emptyList()
            }
            // Any failure, including the network call, is only printed, so callers cannot tell
            // that the refresh failed.
            dao.deleteAllAndInsetNewData(currencyDetailsEntities, marketDetailsEntities)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override suspend fun refreshFavorite() {
        runCatching {
            // When logged out, the list is empty and addFavorite receives no entities. runCatching
            // discards any error.
            val favorite = if (!isLogin()) emptyList() else api.getAllFavorites(getTokenOrEmpty()).favorites
            dao.addFavorite(*favorite.map {
                FavoriteCurrencyEntity(it.symbol)
            }.toTypedArray())
        }
    }

    override suspend fun refreshMarketsPrice() {
        try {
            val currentPrices = api.getDynamicCurrencyPriceDetails()
            if (isPricesUpdate(currentPrices)) {
                marketPricesStateFlow.update {
                    currentPrices.currencies
                }
            }
            // Set even when the prices were not newer. toLong() throws for a non-numeric
            // timestamp, and the catch below counts that as a failed fetch.
            lastMarketPriceUpdateTimeStamp = currentPrices.timestamp?.toLong()

            marketsPricesRetryCount = 0

        } catch (e: Exception) {
            marketsPricesRetryCount++
            if (marketsPricesRetryCount < 2)
                // Retries through recursion, so the first failure gets one more attempt, which
                // brings the count to 1 and then 2.
                refreshMarketsPrice()
            e.printStackTrace()
        }
    }

    override suspend fun toggleFavorite(currencySymbol: String) {
        try {
            // Toggles the local row first, then reads the new state back to decide whether to add
            // the favorite on the server or remove it.
            dao.toggleFavorite(currencySymbol)
            if (dao.isFavorite(currencySymbol)) {
                val requestData = AddFavoriteCurrenciesRequestModel(listOf(currencySymbol))
                api.addToFavorites(
                    token = getTokenOrEmpty(),
                    body = requestData
                )
            } else {
                val requestData = RemoveFavoriteCurrencyRequestModel(currencySymbol)
                api.removeFromFavorites(
                    token = getTokenOrEmpty(),
                    body = requestData
                )
            }
        } catch (e: Exception) {
            // Toggling again restores the previous local state before the error is rethrown to the
            // caller.
            dao.toggleFavorite(currencySymbol)
            throw e
        }
    }
}
