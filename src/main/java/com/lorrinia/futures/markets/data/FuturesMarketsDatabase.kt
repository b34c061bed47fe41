/*
 * Room database at version 1 that holds only market details and exposes the futures DAO.
 */
package com.lorrinia.futures.markets.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity

@Database(
    entities = [
        MarketDetailsEntity::class], version = 1
)
abstract class FuturesMarketsDatabase : RoomDatabase() {
    abstract fun dao(): FuturesMarketsDao
}
