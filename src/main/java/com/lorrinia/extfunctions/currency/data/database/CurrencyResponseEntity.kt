/*
 * Holds CurrencyResponse DTOs in the Room table "currency_response" and converts them both ways:
 * into an entity before storing and back into the DTO after reading.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.currency_prices.data.dto.CurrencyResponse

@Entity(
    tableName = "currency_response"
)
/**
 * The id is a primary key that the code supplies and Room does not generate. symbol is the only
 * nullable column.
 */
data class CurrencyResponseEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    val id : Int,
    @ColumnInfo(name = "name_fa")
    val persianName : String,
    @ColumnInfo(name = "symbol")
    val symbol : String?,
    @ColumnInfo(name = "name")
    val englishName : String
){
    companion object{
        fun CurrencyResponse.toCurrencyResponseEntity() = CurrencyResponseEntity(
            id = id, persianName = persianName, symbol = symbol, englishName = englishName
        )
    }
    /**
     * This is the inverse of toCurrencyResponseEntity, so a round trip gives back the same four
     * values.
     */
    fun toCurrencyResponseModel() = CurrencyResponse(
        id = id, persianName = persianName, symbol = symbol, englishName = englishName
    )
}
