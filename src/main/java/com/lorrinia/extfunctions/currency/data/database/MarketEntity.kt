/*
 * Stores one trading market as a row of the market table and converts it to and from other models.
 * toMarketEntity builds a row from a MarketApiModel, flattening its currency responses into
 * prefixed columns. toMarketModel rebuilds a domain Market, turning the stored base symbol back
 * into a MarketBase.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.data.database.CurrencyResponseEntity.Companion.toCurrencyResponseEntity
import com.lorrinia.extfunctions.currency.domain.MarketApiModel
import com.lorrinia.extfunctions.currency_prices.data.dto.CurrencyResponse
import com.lorrinia.extfunctions.entities.Market

@StabilityInferred(parameters = 1)
@Entity(
    tableName = "market"
)
/**
 * symbol is the primary key, so two rows with one symbol are the same market; each embedded
 * currency expands into columns named with its prefix, all null when it is null.
 */
data class MarketEntity(
    @ColumnInfo("symbol")
    @PrimaryKey(autoGenerate = false)
    val symbol : String,
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("baseCurrency")
    val baseCurrency : String,
    @ColumnInfo("changePercent")
    val changePercent: String,
    @ColumnInfo("nameFa")
    val nameFa: String,
    @ColumnInfo("pricePrecision")
    val pricePrecision : Int,
    @ColumnInfo("firstCurrencyPrecision")
    val firstCurrencyPrecision : Int,
    @ColumnInfo("price")
    val price : String,
    @ColumnInfo("leverage")
    val leverage : Double,
    @ColumnInfo("usdtVolume")
    val usdtVolume : Double,
    @ColumnInfo("spotGridBotActive")
    val spotGridBotActive : Boolean,
    @Embedded(prefix = "first_currency_response_")
    val firstCurrency: CurrencyResponseEntity?,
    @Embedded(prefix = "second_currency_response_")
    val secondCurrency: CurrencyResponseEntity?,
    @ColumnInfo("marginIsolatedTrade")
    val marginIsolatedTrade : Boolean?,
)
{
    /**
     * Arguments are positional: targetCurrency fills firstCurrency and baseCurrency fills
     * secondCurrency, so the base is kept both as a MarketBase symbol and as a full embedded
     * response.
     */
    companion object
    {
        // The base currency is stored as the matching MarketBase symbol; a null or unknown
        // baseCurrency falls back to Tether.
        fun MarketApiModel.toMarketEntity() = MarketEntity(
            symbol,
            id,
            (MarketBase.values().find { it.symbol == baseCurrency?.symbol } ?: MarketBase.Tether).symbol,
            changePercent,
            nameFa,
            pricePrecision,
            firstCurrencyPrecision,
            price,
            leverage,
            usdtVolume,
            spotGridBotActive,
            targetCurrency?.toCurrencyResponseEntity(),
            baseCurrency?.toCurrencyResponseEntity(),
            marginIsolatedTrade
        )
    }

    /**
     * first throws NoSuchElementException when the stored baseCurrency matches no MarketBase
     * symbol; rows from toMarketEntity always hold one, e.g. an unknown base is stored as Tether's
     * symbol and maps back to MarketBase.Tether.
     */
    fun toMarketModel() : Market = Market(
        id = id,
        baseCurrency = MarketBase.values().first { it.symbol == baseCurrency },
        changePercent = changePercent,
        nameFa = nameFa,
        pricePrecision = pricePrecision,
        firstCurrencyPrecision = firstCurrencyPrecision,
        price = price,
        leverage = leverage,
        usdtVolume = usdtVolume,
        symbol = symbol,
        spotGridBotActive = spotGridBotActive,
        firstCurrency = firstCurrency?.toCurrencyResponseModel(),
        secondCurrency = secondCurrency?.toCurrencyResponseModel(),
        marginIsolatedTrade = marginIsolatedTrade
    )
}
