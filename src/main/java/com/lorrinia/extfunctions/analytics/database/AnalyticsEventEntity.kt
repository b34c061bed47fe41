/*
 * One stored analytics event: id, text, level, a millisecond timestamp that orders draining, plus
 * app version, device and session fields, with tags kept as JSON through MapTypeConverter.
 */
package com.lorrinia.extfunctions.analytics.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventLevel
import java.util.UUID

/**
 * Unless an id is passed, each instance gets a fresh random UUID string, so two otherwise equal
 * events stay separate rows under the DAO's REPLACE insert.
 */
@Entity(tableName = "analytics_event")
data class AnalyticsEventEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo("id")
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo("title")
    val title: String,
    @ColumnInfo("fingerprint")
    val fingerprint: String,
    @ColumnInfo("message")
    val message: String,
    @ColumnInfo("tags")
    val tags: Map<String, String>,
    @ColumnInfo("level")
    val level: AnalyticsEventLevel,
    @ColumnInfo("timestamp")
    val timestamp: Long,
    @ColumnInfo("trader_hash_id ")
    val traderHashId: String?,
    @ColumnInfo("installation_id")
    val installationId: String?,
    @ColumnInfo("version_code")
    val versionCode: Int,
    @ColumnInfo("version_name")
    val versionName: String,
    @ColumnInfo("android_version")
    val androidVersion: Int,
    @ColumnInfo("ip")
    val ip: String?,
    @ColumnInfo("device")
    val device: String,
    @ColumnInfo("session_general_id")
    val sessionGeneralId: String,
    @ColumnInfo("session_id")
    val sessionId: String?
)
