/*
 * Stores one currency's static details as a row in a Room table and converts a fetched
 * CurrencyDetails into that row. The symbol is passed in by the caller rather than read from the
 * details, and a list of additional names is flattened into a single text column.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.currency.data.model.staticmodel.CurrencyDetails

/**
 * The caller supplies the id, since autoGenerate is off. Every column apart from id is nullable,
 * so values missing from the details are kept as null.
 */
@Entity(tableName = "currencyDetails")
data class CurrencyDetailsEntity constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "symbol")
    val symbol: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "representationName")
    val representationName: String?,
    @ColumnInfo(name = "created")
    val created: String?,
    @ColumnInfo(name = "canPermDeposit")
    val canPermDeposit: Boolean?,
    @ColumnInfo(name = "canPermWithdraw")
    val canPermWithdraw: Boolean?,
    @ColumnInfo(name = "canTempDeposit")
    val canTempDeposit: Boolean?,
    @ColumnInfo(name = "canTempWithdraw")
    val canTempWithdraw: Boolean?,
    @ColumnInfo(name = "isDexable")
    val isDexable: Boolean?,
    @ColumnInfo(name = "swappable")
    val isSwappable: Boolean?,
    @ColumnInfo(name = "volatile")
    val isVolatile: Boolean?,
    @ColumnInfo(name = "usdtVolume")
    val usdtVolume: String?,
    @ColumnInfo(name = "volume")
    val volume: String?,
    @ColumnInfo(name = "genre")
    val genre: String?,
    @ColumnInfo(name = "additionalNames")
    val additionalNames: String?,
    @ColumnInfo(name = "has_special_market")
    val hasSpecialLeverageMarket: Boolean?
    ){
    companion object{
        /**
         * A null id becomes 0. additionalNames is joined with commas, so a list of "a" and "b" is
         * stored as "a,b". A null or empty list is stored as null, not as an empty string.
         */
        fun CurrencyDetails.toEntity(symbol: String?) = CurrencyDetailsEntity(
            id = id ?: 0, symbol = symbol, name = name, representationName = representationName,
            created = created, canPermDeposit = canPermDeposit, canPermWithdraw = canPermWithdraw, canTempDeposit = canTempDeposit,
            canTempWithdraw = canTempWithdraw, isDexable = dexable, isSwappable = swappable, isVolatile = volatile,
            usdtVolume = usdtVolume, volume = volume, genre = genre,
            additionalNames = additionalNames?.takeIf { it.isNotEmpty() }?.joinToString(separator = ","),
            hasSpecialLeverageMarket = hasSpecialLeverageMarket
        )
    }

}
