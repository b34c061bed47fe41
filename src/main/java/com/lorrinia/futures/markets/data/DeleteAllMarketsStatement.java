/*
 * Holds the compiled statement that deletes every row of marketDetails. The DAO acquires it,
 * executes it and releases it on each delete call.
 */
package com.lorrinia.futures.markets.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllMarketsStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        return "DELETE FROM marketDetails";
    }

    public DeleteAllMarketsStatement(RoomDatabase __db) {
        super(__db);
    }
}
