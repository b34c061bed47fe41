/*
 * Room insertion adapter that writes a MarketDetailsEntity into the marketDetails table.
 * createQuery gives an INSERT OR REPLACE with twenty-five placeholders, and bind fills them in
 * column order. Nullable values become NULL, flags become 1 or 0, and rule amounts are stored as
 * text. Several getters feed columns with different names, so the column list and bind must change
 * together.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MarketDetailsInsertionAdapter extends EntityInsertionAdapter<MarketDetailsEntity> {
  MarketDetailsInsertionAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Placeholder positions follow this column list. For example, slot 11 is base_symbol_id and
    // slot 25 is disable_reason_text.
    return "INSERT OR REPLACE INTO `marketDetails` (`id`,`symbol`,`baseSymbol`,`quoteSymbol`,`enabled`,`isolated_margin_enabled`,`market_order_enabled`,`representation_name`,`base_symbol_name`,`base_symbol_representation_name`,`base_symbol_id`,`spot_grid_bot_enabled`,`usdt_volume`,`volume`,`rules_min_trade_amount`,`rules_max_market_order_amount`,`rules_price_precision`,`rules_first_currency_precision`,`rules_second_currency_display_precision`,`rules_min_price`,`rules_max_price`,`rules_min_order_size`,`margin_rules_leverage`,`has_special_market`,`disable_reason_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, MarketDetailsEntity entity) {
    // Unlike the currency adapter, the market id is nullable here and binds NULL when absent.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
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
    // enabled is bound with no null check, so the column always receives 1 or 0.
    final int _tmp;
    _tmp = entity.getEnabled() ? 1 : 0;
    statement.bindLong(5, _tmp);
    // The remaining flags keep null as NULL. For example, a null getIsolatedMarginEnabled leaves
    // column 6 empty, while false stores 0.
    final Integer _tmp_1;
    if (entity.getIsolatedMarginEnabled() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.getIsolatedMarginEnabled() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp_1);
    }
    final Integer _tmp_2;
    if (entity.getMarketOrderEnabled() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = entity.getMarketOrderEnabled() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp_2);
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
    // getBaseCurrencyId fills the base_symbol_id column.
    if (entity.getBaseCurrencyId() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entity.getBaseCurrencyId());
    }
    final Integer _tmp_3;
    if (entity.getSpotGridBotEnabled() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = entity.getSpotGridBotEnabled() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_3);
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
    // Precision values are integers bound as longs. getRulesBaseCurrencyPrecision feeds
    // rules_first_currency_precision, and getRulesSecondCurrencyPrecision feeds
    // rules_second_currency_display_precision.
    if (entity.getRulesPricePrecision() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.getRulesPricePrecision());
    }
    if (entity.getRulesBaseCurrencyPrecision() == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, entity.getRulesBaseCurrencyPrecision());
    }
    if (entity.getRulesSecondCurrencyPrecision() == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, entity.getRulesSecondCurrencyPrecision());
    }
    // Price and size limits stay strings, like the volumes, so their text is stored without
    // numeric conversion.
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
    // Leverage is the only value bound as a floating-point double.
    if (entity.getMarginRulesLeverage() == null) {
      statement.bindNull(23);
    } else {
      statement.bindDouble(23, entity.getMarginRulesLeverage());
    }
    // has_special_market takes getHasSpecialLeverageMarket and uses the same 1, 0 or NULL encoding
    // as the other flags.
    final Integer _tmp_4;
    if (entity.getHasSpecialLeverageMarket() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.getHasSpecialLeverageMarket() ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, _tmp_4);
    }
    // getDisableReason fills disable_reason_text, the last placeholder; null leaves it NULL.
    if (entity.getDisableReason() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getDisableReason());
    }
  }
}
