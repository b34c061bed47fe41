package com.lorrinia.extfunctions.markets.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.markets.database.MarketItemCurrencyEntity.Companion.toEntity
import com.lorrinia.extfunctions.markets.database.MarketItemRulesEntity.Companion.toEntity
import com.lorrinia.extfunctions.markets.domain.Market

/**
 * id is not generated. It comes straight from Market.id, so the domain model decides which row a
 * market maps to.
 */
@Entity(tableName = "market_item")
data class MarketItemEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Long,
    @Embedded(prefix = "base_market_item_currency_") val baseCurrency: MarketItemCurrencyEntity?,
    @Embedded(prefix = "target_market_item_currency_") val targetCurrency: MarketItemCurrencyEntity?,
    @Embedded(prefix = "rules_") val rules: MarketItemRulesEntity
) {
    /**
     * Both currencies are nullable embeds. A null currency is stored as all-null prefixed columns,
     * and Room reads such a group back as null. The rules embed is required, so Market.rules must
     * always be present.
     */
    companion object {
        fun Market.toEntity(): MarketItemEntity {
            return MarketItemEntity(
                id = id,
                baseCurrency = baseCurrency?.toEntity(),
                targetCurrency = targetCurrency?.toEntity(),
                rules = rules.toEntity()
            )
        }
    }

    fun toDomainModel(): Market{
        return Market(
            id = id,
            baseCurrency = baseCurrency?.toDomainModel(),
            targetCurrency = targetCurrency?.toDomainModel(),
            rules = rules.toDomainModel()
        )
    }
}
