/*
 * Room database at schema version 1 holding the market item, currency and rules entities, with
 * dao() as its only access point.
 */
package com.lorrinia.extfunctions.markets.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        MarketItemEntity::class,
        MarketItemCurrencyEntity::class,
        MarketItemRulesEntity::class
    ], version = 1
)
abstract class MarketsDatabase : RoomDatabase() {
    abstract fun dao(): MarketsDao
}
