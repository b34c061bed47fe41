/*
 * Room access to the marketDetails table: whole-table and per-symbol reads, either as Flows or as
 * one-shot lookups, plus a write that replaces everything. The Flows emit again whenever the table
 * changes.
 */
package com.lorrinia.futures.markets.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FuturesMarketsDao {
    @Query("SELECT * FROM marketDetails")
    fun getAllMarketDetails(): Flow<List<MarketDetailsEntity>>

    @Query("SELECT * FROM marketDetails WHERE symbol= :symbol")
    suspend fun getMarket(symbol: String): MarketDetailsEntity?

    @Query("SELECT * FROM marketDetails WHERE symbol=:marketSymbol")
    fun getMarketFlow(marketSymbol: String): Flow<MarketDetailsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMarkets(markets: Array<MarketDetailsEntity>)

    @Query("DELETE FROM marketDetails")
    suspend fun deleteAllMarkets()

    @Transaction
    suspend fun deleteAllAndInsetNewData(markets: List<MarketDetailsEntity>) {
        deleteAllMarkets()
        insertAllMarkets(markets.toTypedArray())
    }
}
