/*
 * Moves the currency database schema from version 3 to 4 by adding five flag columns to the
 * currency table, one ALTER TABLE per column.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CurrencyDatabase_AutoMigration_3_4_Impl extends Migration {
    public CurrencyDatabase_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // SQLite needs a default when adding a NOT NULL column, so every existing row gets true
        // for each new flag.
        supportSQLiteDatabase.execSQL("ALTER TABLE `currency` ADD COLUMN `canTempDeposit` INTEGER NOT NULL DEFAULT true");
        supportSQLiteDatabase.execSQL("ALTER TABLE `currency` ADD COLUMN `canTempWithdraw` INTEGER NOT NULL DEFAULT true");
        supportSQLiteDatabase.execSQL("ALTER TABLE `currency` ADD COLUMN `canPermDeposit` INTEGER NOT NULL DEFAULT true");
        supportSQLiteDatabase.execSQL("ALTER TABLE `currency` ADD COLUMN `canPermWithdraw` INTEGER NOT NULL DEFAULT true");
        supportSQLiteDatabase.execSQL("ALTER TABLE `currency` ADD COLUMN `isVolatile` INTEGER NOT NULL DEFAULT true");
    }
}
