/*
 * Queues analytics events in the analytics_event table. Insert replaces any row with the same id,
 * and getAndDelete drains a batch oldest-first by timestamp, deleting exactly the ids it read in
 * one transaction.
 */
package com.lorrinia.extfunctions.analytics.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface AnalyticsDao {

    @Query("DELETE FROM analytics_event where id=:id")
    suspend fun delete(id: String)

    @Query("DELETE FROM analytics_event where id in (:ids)")
    suspend fun delete(ids: List<String>)

    @Query("SELECT Count(*) FROM analytics_event")
    fun getRowsCount(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: AnalyticsEventEntity)

    @Query("SELECT * FROM analytics_event ORDER BY timestamp ASC LIMIT :count")
    fun get(count: Int): List<AnalyticsEventEntity>?

    // Reads the oldest events and removes them within the same transaction
    @Transaction
    suspend fun getAndDelete(count: Int): List<AnalyticsEventEntity>? {
        val entities = get(count)
        // A null result becomes an empty id list, so the delete still runs and removes nothing.
        val ids = entities?.map { it.id } ?: listOf()
        delete(ids)
        return entities
    }
}
