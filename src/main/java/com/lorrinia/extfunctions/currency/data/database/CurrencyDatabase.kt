/*
 * Room database declaration holding the currency, market and favorite tables at schema version 4,
 * exposing one DAO.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    version = 4, entities = [
        CurrencyDetailsEntity::class,
        MarketDetailsEntity::class,
        FavoriteCurrencyEntity::class
    ]
)
abstract class CurrencyDatabase : RoomDatabase() {
    abstract fun currencyDao(): CurrencyDao
}
