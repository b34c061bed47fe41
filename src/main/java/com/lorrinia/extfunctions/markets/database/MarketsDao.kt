/*
 * Room access object for the market_item table that reads every row, looks one up by its target
 * and base currency symbols, or swaps the whole table's contents.
 */
package com.lorrinia.extfunctions.markets.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MarketsDao {

    @Query("SELECT * FROM market_item")
    @Transaction
    fun getAll(): List<MarketItemEntity>?

    @Query("DELETE FROM market_item")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg markets: MarketItemEntity)

    @Transaction
    suspend fun deleteAllAndInsetNewData(markets: List<MarketItemEntity>) {
        // The delete and the insert share one transaction, so they commit together, and REPLACE
        // folds rows with duplicate keys into one.
        deleteAll()
        insertAll(*markets.toTypedArray())
    }

    @Query("SELECT * FROM market_item where target_market_item_currency_symbol=:symbol AND base_market_item_currency_symbol=:base")
    suspend fun getBySymbol(symbol: String, base: String): MarketItemEntity?
}
