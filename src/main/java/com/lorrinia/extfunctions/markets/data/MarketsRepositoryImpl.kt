/*
 * Serves markets from the Room cache and falls back to the network. Lookups read the DAO first. On
 * a miss or an empty table they call updateMarkets, which replaces every stored row with the API
 * list and reads the rows back. That refresh, and a non-empty getAll, also publish the list in the
 * file-level globalMarketList, and the flag turns true after the first refresh completes.
 */
package com.lorrinia.extfunctions.markets.data

import com.lorrinia.extfunctions.markets.database.MarketItemEntity
import com.lorrinia.extfunctions.markets.database.MarketsDao
import com.lorrinia.extfunctions.markets.domain.Market
import com.lorrinia.extfunctions.markets.domain.MarketList
import com.lorrinia.extfunctions.markets.domain.MarketsRepository
import javax.inject.Inject

var globalMarketList: MarketList? = null
private var isDataUpdated = false

class MarketsRepositoryImpl @Inject constructor(
    private val api: MarketsApi,
    private val dao: MarketsDao
) : MarketsRepository {
    /**
     * For example, "BTC_USDT?x=1" looks up BTC and USDT. A symbol without an underscore yields one
     * part, so the destructuring throws.
     */
    override suspend fun findMarket(marketSymbol: String): Market? {
        // Drop any query part, then split "BASE_QUOTE" into its two assets
        val (baseAsset, quoteAsset) = marketSymbol.split("?")[0].split("_")

        val market = dao.getBySymbol(baseAsset, quoteAsset)?.toDomainModel()

        // A miss costs one full refresh and one retry; a market still absent returns null.
        if (market == null) {
            updateMarkets()
            return dao.getBySymbol(baseAsset, quoteAsset)?.toDomainModel()
        } else
            return market
    }

    override suspend fun getAll(): List<Market>? {
        val list = dao.getAll()?.map {
            it.toDomainModel()
        }

        return if (list.isNullOrEmpty()) {
            updateMarkets()
            return dao.getAll()?.map { it.toDomainModel() }
        } else {
            globalMarketList = MarketList(list)
            return list
        }
    }

    override fun isDataUpdated(): Boolean {
        return isDataUpdated
    }

    override suspend fun updateMarkets() {
        val network = api.getMarketList()
        val networkMarkets = network.markets!!

        dao.deleteAllAndInsetNewData(networkMarkets.map {
            with(MarketItemEntity) { it.toEntity() }
        })

        val newList = dao.getAll()!!.map {
            it.toDomainModel()
        }

        globalMarketList = MarketList(newList)
        isDataUpdated = true
        return
    }
}
