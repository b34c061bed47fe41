/*
 * Room statement that empties the currencyDetails table. Room compiles the statement once and
 * reuses it across calls, and it takes no bound arguments.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllCurrencyDetailsStatement extends SharedSQLiteStatement {
  DeleteAllCurrencyDetailsStatement(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // No WHERE clause, so every row is removed.
    final String _query = "DELETE FROM currencyDetails";
    return _query;
  }
}
