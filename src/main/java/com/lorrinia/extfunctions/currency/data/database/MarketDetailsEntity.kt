/*
 * Defines a Room table row for one market pair, plus a mapper that flattens a MarketDetails model,
 * its optional trading Rules, a leverage value and the base currency's CurrencyDetails into that
 * row. Nested rule and price-range values become flat columns prefixed "rules_", so a stored row
 * holds no nested objects.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.currency.data.model.staticmodel.CurrencyDetails
import com.lorrinia.extfunctions.currency.data.model.staticmodel.MarketDetails
import com.lorrinia.extfunctions.currency.data.model.staticmodel.Rules

/**
 * The id is the primary key with autoGenerate off, so the key comes from the mapped model rather
 * than from Room. Only baseSymbol, quoteSymbol and enabled are non-null; amounts, volumes and
 * prices are kept as strings.
 */
@Entity(tableName = "marketDetails")
data class MarketDetailsEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Int?,
    @ColumnInfo(name = "symbol") val symbol: String?,
    @ColumnInfo(name = "baseSymbol") val baseSymbol: String,
    @ColumnInfo(name = "quoteSymbol") val quoteSymbol: String,
    @ColumnInfo(name = "enabled")
    val enabled: Boolean,
    @ColumnInfo(name = "isolated_margin_enabled") val isolatedMarginEnabled: Boolean?,
    @ColumnInfo(name = "market_order_enabled") val marketOrderEnabled: Boolean?,
    @ColumnInfo(name = "representation_name") val representationName: String?,
    @ColumnInfo(name = "base_symbol_name") val baseSymbolName: String?,
    @ColumnInfo(name = "base_symbol_representation_name") val baseSymbolRepresentationName: String?,
    @ColumnInfo(name = "base_symbol_id") val baseCurrencyId: Int?,
    @ColumnInfo(name = "spot_grid_bot_enabled") val spotGridBotEnabled: Boolean?,
    @ColumnInfo(name = "usdt_volume") val usdtVolume: String?,
    @ColumnInfo(name = "volume") val volume: String?,

    @ColumnInfo(name = "rules_min_trade_amount") val rulesMinTradeAmount: String?,
    @ColumnInfo(name = "rules_max_market_order_amount") val rulesMaxMarketOrderAmount: String?,
    @ColumnInfo(name = "rules_price_precision") val rulesPricePrecision: Int?,
    @ColumnInfo(name = "rules_first_currency_precision") val rulesBaseCurrencyPrecision: Int?,
    @ColumnInfo(name = "rules_second_currency_display_precision") val rulesSecondCurrencyPrecision: Int?,
    @ColumnInfo(name = "rules_min_price") val rulesMinPrice: String?,
    @ColumnInfo(name = "rules_max_price") val rulesMaxPrice: String?,
    @ColumnInfo(name = "rules_min_order_size") val rulesMinOrderSize: String?,

    @ColumnInfo(name = "margin_rules_leverage") val marginRulesLeverage: Float?,

    @ColumnInfo(name = "has_special_market") val hasSpecialLeverageMarket: Boolean?,

    @ColumnInfo(name = "disable_reason_text") val disableReason: String?
) {
    // Because the extension is declared inside the companion, callers outside this class must
    // import it through MarketDetailsEntity.Companion or call it inside a scope whose receiver is
    // the companion.
    companion object {
        /**
         * The symbol column is built from the two passed symbols, not read from the model:
         * baseSymbol "BTC" and quoteSymbol "USDT" give "BTC_USDT". A null marketRules leaves all
         * eight rules columns null through the safe calls.
         */
        fun MarketDetails.toEntity(
            baseSymbol: String,
            quoteSymbol: String,
            marketRules: Rules?,
            leverage: Float?,
            currencyDetails: CurrencyDetails
        ): MarketDetailsEntity {
            // A null model id becomes 0, so every market without an id maps to key 0. Null
            // enabled, isolatedMarginEnabled and marketOrderEnabled become false, while
            // spotGridBotEnabled and hasSpecialLeverageMarket stay null. The base currency's name,
            // representation name and id come from currencyDetails rather than from the model.
            return MarketDetailsEntity(
                id = this.id ?: 0,
                symbol = "${baseSymbol}_${quoteSymbol}",
                baseSymbol = baseSymbol,
                quoteSymbol = quoteSymbol,
                enabled = this.enabled ?: false,
                isolatedMarginEnabled = this.isolatedMarginEnabled ?: false,
                marketOrderEnabled = this.marketOrderEnabled ?: false,
                representationName = this.representationName,
                baseSymbolName = currencyDetails.name,
                baseSymbolRepresentationName = currencyDetails.representationName,
                baseCurrencyId = currencyDetails.id,
                spotGridBotEnabled = this.spotGridBotEnabled,
                usdtVolume = this.usdtVolume,
                volume = this.volume,
                rulesMinTradeAmount = marketRules?.minTradeAmount,
                rulesMaxMarketOrderAmount = marketRules?.maxMarketOrderAmount,
                rulesPricePrecision = marketRules?.price?.precision,
                rulesBaseCurrencyPrecision = marketRules?.firstCurrencyPrecision,
                rulesSecondCurrencyPrecision = marketRules?.secondCurrencyDisplayPrecision,
                rulesMinPrice = marketRules?.price?.minPrice,
                rulesMaxPrice = marketRules?.price?.maxPrice,
                rulesMinOrderSize = marketRules?.minOrderSize,
                marginRulesLeverage = leverage,
                hasSpecialLeverageMarket = this.hasSpecialLeverageMarket,
                disableReason = this.disableReason
            )
        }
    }
}
