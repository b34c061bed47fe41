/*
 * Room insertion adapter that stores a favourite currency as a single symbol column. createQuery
 * and bind together write one row per FavoriteCurrencyEntity.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FavoriteCurrencyInsertionAdapter extends EntityInsertionAdapter<FavoriteCurrencyEntity> {
  FavoriteCurrencyInsertionAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // INSERT OR REPLACE makes a duplicate favourite replace the existing row instead of raising a
    // constraint error.
    return "INSERT OR REPLACE INTO `favoriteCurrency` (`symbol`) VALUES (?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, FavoriteCurrencyEntity entity) {
    // A null symbol binds SQL NULL.
    if (entity.getSymbol() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getSymbol());
    }
  }
}
