package com.lorrinia.extfunctions.analytics.data

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventLevel

/**
 * Request body model for a single analytics event.
 */
data class AnalyticsEventApiModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("fingerprint")
    val fingerprint: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("tags")
    val tags: Map<String, String>,

    // Level of severity.
    @SerializedName("level")
    val level: AnalyticsEventLevel,

    @SerializedName("timestamp")
    val timestamp: String,

    @SerializedName("trader_hash_id")
    val traderHashId: String?,

    @SerializedName("installation_id")
    val installationId: String?,

    @SerializedName("version_code")
    val versionCode: Int,

    @SerializedName("version_name")
    val versionName: String,

    @SerializedName("android_version")
    val androidVersion: Int,

    @SerializedName("ip")
    val ip: String?,

    @SerializedName("device")
    val device: String,

    @SerializedName("session_general_id")
    val sessionGeneralId: String,

    @SerializedName("session_id")
    val sessionId: String?
)
