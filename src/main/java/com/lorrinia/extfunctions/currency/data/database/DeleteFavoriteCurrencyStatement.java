/*
 * Room statement that removes favoriteCurrency rows by symbol. The caller must bind the single
 * placeholder before executing it.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteFavoriteCurrencyStatement extends SharedSQLiteStatement {
  DeleteFavoriteCurrencyStatement(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // In SQL, symbol = NULL is never true, so binding a null symbol deletes nothing.
    final String _query = "DELETE FROM favoriteCurrency WHERE symbol = ?";
    return _query;
  }
}
