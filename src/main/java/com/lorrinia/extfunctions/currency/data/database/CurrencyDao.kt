/*
 * Room data access for the cached currency, market and favorite tables. Writes replace rows on key
 * conflict, and reads either stream through Flow, re-emitting when the tables change, or run once
 * as suspend calls. Two default methods group several calls into a single transaction: one
 * switches a favorite on or off, and the other replaces the whole currency and market cache.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCurrencyDetails(currencies: Array<CurrencyDetailsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMarkets(markets: Array<MarketDetailsEntity>)

    /**
     * Room runs this query and any relation lookups of the result type in one transaction, so a
     * currency and its linked rows come from the same snapshot.
     */
    @Query("SELECT * FROM currencyDetails")
    @Transaction
    fun getAllCurrencyDetails(): Flow<List<CurrencyWithFavoriteAndMarkets>>

    @Query("SELECT * FROM currencyDetails WHERE symbol = :symbol")
    @Transaction
    suspend fun getCurrencyWithFavoriteAndMarkets(symbol: String): CurrencyWithFavoriteAndMarkets?

    @Query("SELECT * FROM currencyDetails where symbol=:symbol")
    suspend fun getCurrencyBySymbol(symbol: String): CurrencyWithFavoriteAndMarkets?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(vararg entity: FavoriteCurrencyEntity)

    @Query("DELETE FROM favoriteCurrency WHERE symbol = :symbol")
    suspend fun removeFavorite(symbol: String)

    @Query("SELECT EXISTS(SELECT 1 FROM favoriteCurrency WHERE symbol = :symbol)")
    suspend fun isFavorite(symbol: String): Boolean

    /**
     * Running the existence check and the write in one transaction keeps two concurrent toggles
     * from both seeing the same state.
     */
    @Transaction
    suspend fun toggleFavorite(symbol: String) {
        if (isFavorite(symbol)) {
            removeFavorite(symbol)
        } else {
            addFavorite(FavoriteCurrencyEntity(symbol))
        }
    }

    @Query("DELETE FROM currencyDetails")
    suspend fun deleteAllCurrencies()

    @Query("DELETE FROM marketDetails")
    suspend fun deleteAllMarkets()

    /**
     * Because of the transaction, Flow observers are notified only after commit, so they never see
     * the tables empty between the deletes and the inserts.
     */
    @Transaction
    suspend fun deleteAllAndInsetNewData(
        currencies: List<CurrencyDetailsEntity>,
        markets: List<MarketDetailsEntity>
    ) {
        deleteAllCurrencies()
        deleteAllMarkets()
        insertAllCurrencyDetails(currencies.toTypedArray())
        insertAllMarkets(markets.toTypedArray())
    }

    @Query("SELECT * FROM marketDetails")
    @Transaction
    fun getAllMarketDetails(): Flow<List<MarketDetailsEntity>>

    @Query("SELECT * FROM marketDetails WHERE symbol= :symbol")
    suspend fun getMarket(symbol: String): MarketDetailsEntity?

    @Query("SELECT count(symbol) FROM currencyDetails WHERE swappable=1")
    suspend fun getCountOfSwappableCurrencies(): Int

    /**
     * Volume is cast to REAL because it is sorted numerically; a text sort would place "9" above
     * "10". With no enabled USDT market the Flow emits null.
     */
    @Query("SELECT * FROM marketDetails WHERE quoteSymbol = 'USDT' AND enabled= 1 ORDER BY CAST(usdt_volume AS REAL) DESC LIMIT 1")
    fun firstEnableHighVolumeUsdtMarket(): Flow<MarketDetailsEntity?>
}
