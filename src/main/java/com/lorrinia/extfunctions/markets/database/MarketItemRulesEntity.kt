/*
 * Holds a market's trading rules: precision scales, visible precisions, minimum amounts, price
 * limits and a market-order cap. The limits are kept as nullable text columns, and the other
 * values are copied field by field in both directions. Several column names differ from their
 * properties, so queries must use the column names.
 */
package com.lorrinia.extfunctions.markets.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.markets.domain.MarketRule

@Entity(tableName = "market_item_rules")
data class MarketItemRulesEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "uid") val uid: Long = 0,
    @ColumnInfo("price_precision") val scaleOfPrecisionBaseCurrency: Int,
    @ColumnInfo("first_currency_precision") val scaleOfPrecisionTargetCurrency: Int,
    @ColumnInfo("quote_precision_visible") val quotePrecisionVisible: Int,
    @ColumnInfo("base_precision_visible") val basePrecisionVisible: Int? = null,
    @ColumnInfo("min_trade_amount") val minTargetAmount: Double,
    @ColumnInfo("min_order_size") val minFinalPrice: Double,
    @ColumnInfo("max_price") val maxPrice: String?,
    @ColumnInfo("min_price") val minPrice: String?,
    @ColumnInfo("max_market_order_amount") val maxMarketOrderAmount: Double,
) {
    companion object {
        fun MarketRule.toEntity(): MarketItemRulesEntity {
            return MarketItemRulesEntity(
                scaleOfPrecisionBaseCurrency = scaleOfPrecisionBaseCurrency,
                scaleOfPrecisionTargetCurrency = scaleOfPrecisionTargetCurrency,
                quotePrecisionVisible = quotePrecisionVisible,
                basePrecisionVisible = basePrecisionVisible,
                minTargetAmount = minTargetAmount,
                minFinalPrice = minFinalPrice,
                maxPrice = maxPrice.toString(),
                minPrice = minPrice.toString(),
                maxMarketOrderAmount = maxMarketOrderAmount
            )
        }
    }

    /**
     * The stored limit strings go unchanged into the domain's _maxPrice and _minPrice parameters.
     */
    fun toDomainModel(): MarketRule {
        return MarketRule(
            scaleOfPrecisionBaseCurrency = scaleOfPrecisionBaseCurrency,
            scaleOfPrecisionTargetCurrency = scaleOfPrecisionTargetCurrency,
            quotePrecisionVisible = quotePrecisionVisible,
            basePrecisionVisible =  basePrecisionVisible,
            minTargetAmount = minTargetAmount,
            minFinalPrice = minFinalPrice,
            _maxPrice =  maxPrice,
            _minPrice = minPrice,
            maxMarketOrderAmount = maxMarketOrderAmount
        )
    }
}
