/*
 * Supplies a reusable Room statement that deletes every row of the market_item table; it is bound
 * to one database and shared across calls.
 */
package com.lorrinia.extfunctions.markets.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllMarketItemsStatement extends SharedSQLiteStatement {
    @Override
    public @NonNull String createQuery() {
        return "DELETE FROM market_item";
    }

    DeleteAllMarketItemsStatement(RoomDatabase database) {
        super(database);
    }
}
