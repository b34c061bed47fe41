/*
 * Room table of favorite currencies: one row per symbol, and the caller supplies that primary key.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "favoriteCurrency"
)
data class FavoriteCurrencyEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "symbol") val symbol: String,
)
