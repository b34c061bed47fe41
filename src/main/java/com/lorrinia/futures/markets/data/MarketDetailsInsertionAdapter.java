/*
 * Writes MarketDetailsEntity objects into marketDetails using INSERT OR REPLACE. Each of the 25
 * entity values is bound to the placeholder whose position matches its column in the list. The
 * base adapter compiles the query once and calls bind for each entity it inserts. The positions in
 * bind and the columns in createQuery must therefore stay in step, and the DAO's readers depend on
 * the same column names and encodings.
 */
package com.lorrinia.futures.markets.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrinia.extfunctions.currency.data.database.MarketDetailsEntity;

class MarketDetailsInsertionAdapter extends EntityInsertionAdapter<MarketDetailsEntity> {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, MarketDetailsEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            // The Integer id is widened to long for bindLong. A null id is stored as NULL.
            statement.bindLong(1, entity.getId().intValue());
        }
        if (entity.getSymbol() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getSymbol());
        }
        if (entity.getBaseSymbol() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getBaseSymbol());
        }
        if (entity.getQuoteSymbol() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getQuoteSymbol());
        }
        // enabled is a primitive boolean, so it is always bound, as 1 or 0, and never as NULL.
        statement.bindLong(5, entity.getEnabled() ? 1L : 0L);
        // Nullable flags keep three states: null becomes NULL, true becomes 1 and false becomes 0.
        // The DAO reads them back by comparing with zero.
        Integer isolatedMarginEnabled = entity.getIsolatedMarginEnabled() == null ? null : Integer.valueOf(entity.getIsolatedMarginEnabled().booleanValue() ? 1 : 0);
        if (isolatedMarginEnabled == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, isolatedMarginEnabled.intValue());
        }
        Integer marketOrderEnabled = entity.getMarketOrderEnabled() == null ? null : Integer.valueOf(entity.getMarketOrderEnabled().booleanValue() ? 1 : 0);
        if (marketOrderEnabled == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, marketOrderEnabled.intValue());
        }
        if (entity.getRepresentationName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getRepresentationName());
        }
        if (entity.getBaseSymbolName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getBaseSymbolName());
        }
        if (entity.getBaseSymbolRepresentationName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getBaseSymbolRepresentationName());
        }
        if (entity.getBaseCurrencyId() == null) {
            statement.bindNull(11);
        } else {
            // Position 11 is the base_symbol_id column, which holds the base-currency id.
            statement.bindLong(11, entity.getBaseCurrencyId().intValue());
        }
        Integer spotGridBotEnabled = entity.getSpotGridBotEnabled() == null ? null : Integer.valueOf(entity.getSpotGridBotEnabled().booleanValue() ? 1 : 0);
        if (spotGridBotEnabled == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, spotGridBotEnabled.intValue());
        }
        if (entity.getUsdtVolume() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getUsdtVolume());
        }
        if (entity.getVolume() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getVolume());
        }
        if (entity.getRulesMinTradeAmount() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getRulesMinTradeAmount());
        }
        if (entity.getRulesMaxMarketOrderAmount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getRulesMaxMarketOrderAmount());
        }
        if (entity.getRulesPricePrecision() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.getRulesPricePrecision().intValue());
        }
        // Position 18 goes to the rules_first_currency_precision column.
        if (entity.getRulesBaseCurrencyPrecision() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, entity.getRulesBaseCurrencyPrecision().intValue());
        }
        if (entity.getRulesSecondCurrencyPrecision() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entity.getRulesSecondCurrencyPrecision().intValue());
        }
        if (entity.getRulesMinPrice() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getRulesMinPrice());
        }
        if (entity.getRulesMaxPrice() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getRulesMaxPrice());
        }
        if (entity.getRulesMinOrderSize() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entity.getRulesMinOrderSize());
        }
        if (entity.getMarginRulesLeverage() == null) {
            statement.bindNull(23);
        } else {
            // The float is widened to double. For example, 0.1f binds as 0.10000000149011612, and
            // the reader's getFloat narrows it back to 0.1f.
            statement.bindDouble(23, entity.getMarginRulesLeverage().floatValue());
        }
        // Uses the same 1, 0 or NULL encoding for has_special_market, with the null test written
        // the other way round.
        Integer hasSpecialLeverageMarket = entity.getHasSpecialLeverageMarket() != null ? Integer.valueOf(entity.getHasSpecialLeverageMarket().booleanValue() ? 1 : 0) : null;
        if (hasSpecialLeverageMarket == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, hasSpecialLeverageMarket.intValue());
        }
        if (entity.getDisableReason() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getDisableReason());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a unique or primary key before
        // inserting, so inserting a market again overwrites the old row. The 25 columns listed
        // here follow bind positions 1 to 25 in order.
        return "INSERT OR REPLACE INTO `marketDetails` (`id`,`symbol`,`baseSymbol`,`quoteSymbol`,`enabled`,`isolated_margin_enabled`,`market_order_enabled`,`representation_name`,`base_symbol_name`,`base_symbol_representation_name`,`base_symbol_id`,`spot_grid_bot_enabled`,`usdt_volume`,`volume`,`rules_min_trade_amount`,`rules_max_market_order_amount`,`rules_price_precision`,`rules_first_currency_precision`,`rules_second_currency_display_precision`,`rules_min_price`,`rules_max_price`,`rules_min_order_size`,`margin_rules_leverage`,`has_special_market`,`disable_reason_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Passes the database to the base class, which compiles this query against it.
     */
    public MarketDetailsInsertionAdapter(RoomDatabase db) {
        super(db);
    }
}
