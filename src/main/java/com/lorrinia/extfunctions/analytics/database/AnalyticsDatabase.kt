/*
 * Room database holding only analytics events at schema version 1; MapTypeConverter stores each
 * tags map in one column.
 */
package com.lorrinia.extfunctions.analytics.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [AnalyticsEventEntity::class],
    version = 1
)
@TypeConverters(value = [MapTypeConverter::class])
internal abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun dao(): AnalyticsDao
}
