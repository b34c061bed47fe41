/*
 * Stores one currency per row in the Room table "currency", keyed by its symbol. The companion
 * extension turns a CurrencyApiModel into a row, taking the favorite flag from the caller because
 * the API model supplies no favorite value here.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.currency.domain.CurrencyApiModel

@Entity(
    tableName = "currency"
)
/**
 * The primary key is symbol, not id, so two models with the same symbol map to one row, while id
 * is an ordinary column that may repeat. The defaultValue settings belong to the SQL schema only.
 * The Kotlin constructor still needs every argument.
 */
data class CurrencyEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "symbol")
    val symbol: String,
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "nameFa")
    val nameFa: String,
    @ColumnInfo(name = "created")
    val created: String,
    @ColumnInfo(name = "priceInUsdt")
    val priceInUsdt: String,
    @ColumnInfo(name = "isSwappable")
    val isSwappable: Boolean,
    @ColumnInfo(name = "isDexable", defaultValue = "false")
    val isDexable: Boolean,
    @ColumnInfo(name = "changePercent")
    val changePercent: String,
    @ColumnInfo(name = "volume")
    val volume: String,
    @ColumnInfo(name = "usdtVolume")
    val usdtVolume: String,
    @ColumnInfo(name = "isFavorite")
    val isFavorite: Boolean,
    @ColumnInfo(name = "canTempDeposit", defaultValue = "true")
    val canTempDeposit: Boolean,
    @ColumnInfo(name = "canTempWithdraw", defaultValue = "true")
    val canTempWithdraw: Boolean,
    @ColumnInfo(name = "canPermDeposit", defaultValue = "true")
    val canPermDeposit: Boolean,
    @ColumnInfo(name = "canPermWithdraw", defaultValue = "true")
    val canPermWithdraw: Boolean,
    @ColumnInfo(name = "isVolatile", defaultValue = "true")
    val isVolatile: Boolean,
) {
    companion object {
        /**
         * A null isDexable becomes false, which matches the column default. isFavorite comes from
         * the argument, so passing the value already stored for that symbol keeps a user's
         * favorite when prices are refreshed. Every other field is copied one to one.
         */
        fun CurrencyApiModel.toCurrencyEntity(isFavorite: Boolean) = CurrencyEntity(
            symbol = symbol,
            id = id,
            name = name,
            nameFa = nameFa,
            created = created,
            priceInUsdt = priceInUsdt,
            isSwappable = isSwappable,
            isDexable = isDexable ?: false,
            changePercent = changePercent,
            volume = volume,
            usdtVolume = usdtVolume,
            isFavorite = isFavorite,
            canTempDeposit = canTempDeposit,
            canTempWithdraw = canTempWithdraw,
            canPermDeposit = canPermDeposit,
            canPermWithdraw = canPermWithdraw,
            isVolatile = isVolatile
        )
    }

}
