/*
 * Room statement that empties the marketDetails table. The compiled SQL is shared across calls,
 * and it takes no arguments.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllMarketDetailsStatement extends SharedSQLiteStatement {
  DeleteAllMarketDetailsStatement(@NonNull RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // There is no filter, so every market row is dropped.
    final String _query = "DELETE FROM marketDetails";
    return _query;
  }
}
