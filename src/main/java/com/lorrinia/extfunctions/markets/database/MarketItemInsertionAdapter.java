/*
 * Writes a market item entity into market_item as one row, flattening its base currency, target
 * currency and rules objects into prefixed columns. Room compiles the query once and calls bind
 * for each entity, so the placeholder positions set in bind must line up with the column order in
 * the query. The DAO's read paths rebuild the nested objects from these same columns, so the
 * column names on both sides must stay in step.
 */
package com.lorrinia.extfunctions.markets.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MarketItemInsertionAdapter extends EntityInsertionAdapter<MarketItemEntity> {
    MarketItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a row whose id, or other unique key, already exists replace the
        // stored row instead of failing, so inserting the same items again acts as an update. The
        // seventeen columns listed here are filled by position 1 to 17 in bind.
        return "INSERT OR REPLACE INTO `market_item` (`id`,`base_market_item_currency_uid`,`base_market_item_currency_symbol`,`base_market_item_currency_persian_name`,`target_market_item_currency_uid`,`target_market_item_currency_symbol`,`target_market_item_currency_persian_name`,`rules_uid`,`rules_price_precision`,`rules_first_currency_precision`,`rules_quote_precision_visible`,`rules_base_precision_visible`,`rules_min_trade_amount`,`rules_min_order_size`,`rules_max_price`,`rules_min_price`,`rules_max_market_order_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, MarketItemEntity marketItemEntity) {
        supportSQLiteStatement.bindLong(1, marketItemEntity.getId());
        // A null base currency is stored as NULL in all three base columns, and on read those
        // three NULLs together turn back into a null currency. A currency with uid 5 but no symbol
        // or name is stored as 5, NULL, NULL and is read back as a non-null object with null
        // fields.
        MarketItemCurrencyEntity baseCurrency = marketItemEntity.getBaseCurrency();
        if (baseCurrency != null) {
            supportSQLiteStatement.bindLong(2, baseCurrency.getUid());
            if (baseCurrency.getSymbol() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, baseCurrency.getSymbol());
            }
            if (baseCurrency.getPersianName() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, baseCurrency.getPersianName());
            }
        } else {
            supportSQLiteStatement.bindNull(2);
            supportSQLiteStatement.bindNull(3);
            supportSQLiteStatement.bindNull(4);
        }
        MarketItemCurrencyEntity targetCurrency = marketItemEntity.getTargetCurrency();
        if (targetCurrency != null) {
            supportSQLiteStatement.bindLong(5, targetCurrency.getUid());
            if (targetCurrency.getSymbol() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, targetCurrency.getSymbol());
            }
            if (targetCurrency.getPersianName() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, targetCurrency.getPersianName());
            }
        } else {
            supportSQLiteStatement.bindNull(5);
            supportSQLiteStatement.bindNull(6);
            supportSQLiteStatement.bindNull(7);
        }
        // Rules are not null-checked, so an entity without rules throws NullPointerException here.
        // Field and column names differ: the base scale goes to rules_price_precision, the target
        // scale to rules_first_currency_precision, the minimum target amount to
        // rules_min_trade_amount and the minimum final price to rules_min_order_size.
        MarketItemRulesEntity rules = marketItemEntity.getRules();
        supportSQLiteStatement.bindLong(8, rules.getUid());
        supportSQLiteStatement.bindLong(9, rules.getScaleOfPrecisionBaseCurrency());
        supportSQLiteStatement.bindLong(10, rules.getScaleOfPrecisionTargetCurrency());
        supportSQLiteStatement.bindLong(11, rules.getQuotePrecisionVisible());
        if (rules.getBasePrecisionVisible() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, rules.getBasePrecisionVisible().intValue());
        }
        supportSQLiteStatement.bindDouble(13, rules.getMinTargetAmount());
        supportSQLiteStatement.bindDouble(14, rules.getMinFinalPrice());
        // Max and min price are kept as text rather than numbers, and a missing value is stored as
        // NULL so that the read side can return null.
        if (rules.getMaxPrice() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, rules.getMaxPrice());
        }
        if (rules.getMinPrice() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, rules.getMinPrice());
        }
        supportSQLiteStatement.bindDouble(17, rules.getMaxMarketOrderAmount());
    }
}
