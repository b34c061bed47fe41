/*
 * Room insertion adapter that writes a CurrencyDetailsEntity into the currencyDetails table.
 * createQuery supplies one INSERT OR REPLACE statement with seventeen placeholders, and bind fills
 * them from the entity's getters in column order. Nullable text fields bind as NULL or string.
 * Nullable Boolean flags become 1, 0 or NULL. Any change to the column list must be mirrored in
 * bind.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CurrencyDetailsInsertionAdapter extends EntityInsertionAdapter<CurrencyDetailsEntity> {
  CurrencyDetailsInsertionAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // INSERT OR REPLACE deletes a row that conflicts on a unique or primary key and then writes
    // the new one, so re-inserting a fetched currency refreshes it instead of failing. The
    // placeholders are 1-based and follow this column list exactly.
    return "INSERT OR REPLACE INTO `currencyDetails` (`id`,`symbol`,`name`,`representationName`,`created`,`canPermDeposit`,`canPermWithdraw`,`canTempDeposit`,`canTempWithdraw`,`isDexable`,`swappable`,`volatile`,`usdtVolume`,`volume`,`genre`,`additionalNames`,`has_special_market`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, CurrencyDetailsEntity entity) {
    // id is bound without a null check, so its getter must yield a number. An id of 42 binds as
    // the long 42 in slot 1.
    statement.bindLong(1, entity.getId());
    // Each text column follows the same pattern: a null getter result binds SQL NULL, otherwise
    // the string is bound as is.
    if (entity.getSymbol() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSymbol());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getRepresentationName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getRepresentationName());
    }
    if (entity.getCreated() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCreated());
    }
    // SQLite has no boolean type, so each nullable flag passes through an Integer. For example,
    // true binds 1 and false binds 0, while null stays NULL, so "unknown" can still be told apart
    // from false.
    final Integer _tmp;
    if (entity.getCanPermDeposit() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getCanPermDeposit() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp);
    }
    final Integer _tmp_1;
    if (entity.getCanPermWithdraw() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.getCanPermWithdraw() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp_1);
    }
    final Integer _tmp_2;
    if (entity.getCanTempDeposit() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = entity.getCanTempDeposit() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp_2);
    }
    final Integer _tmp_3;
    if (entity.getCanTempWithdraw() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = entity.getCanTempWithdraw() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_3);
    }
    final Integer _tmp_4;
    if (entity.isDexable() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.isDexable() ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp_4);
    }
    final Integer _tmp_5;
    if (entity.isSwappable() == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = entity.isSwappable() ? 1 : 0;
    }
    if (_tmp_5 == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmp_5);
    }
    final Integer _tmp_6;
    if (entity.isVolatile() == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = entity.isVolatile() ? 1 : 0;
    }
    if (_tmp_6 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_6);
    }
    // Both volumes are kept as text, not numbers, so the stored value is exactly the string the
    // entity held.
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
    if (entity.getGenre() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getGenre());
    }
    if (entity.getAdditionalNames() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getAdditionalNames());
    }
    // The has_special_market column is filled from getHasSpecialLeverageMarket; the column name
    // and the getter name differ.
    final Integer _tmp_7;
    if (entity.getHasSpecialLeverageMarket() == null) {
      _tmp_7 = null;
    } else {
      _tmp_7 = entity.getHasSpecialLeverageMarket() ? 1 : 0;
    }
    if (_tmp_7 == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp_7);
    }
  }
}
