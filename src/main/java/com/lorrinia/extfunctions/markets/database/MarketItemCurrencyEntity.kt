/*
 * Converts a Currency domain object to and from a Room row in market_item_currency, carrying only
 * symbol and persianName; uid exists only on the database side.
 */
package com.lorrinia.extfunctions.markets.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.markets.domain.Currency

@Entity(tableName = "market_item_currency")
data class MarketItemCurrencyEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "uid") val uid: Long = 0,
    @ColumnInfo(name = "symbol") val symbol: String?,
    @ColumnInfo(name = "persian_name") val persianName: String,
) {
    companion object {
        /**
         * Leaves uid at its default 0, which autoGenerate treats as unset, so Room assigns the key
         * on insert.
         */
        fun Currency.toEntity(): MarketItemCurrencyEntity {
            return MarketItemCurrencyEntity(
                symbol = symbol,
                persianName = persianName
            )
        }
    }

    fun toDomainModel(): Currency{
        return Currency(
            persianName = persianName,
            symbol = symbol
        )
    }
}
