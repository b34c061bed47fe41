@file:JvmName("AnalyticsEventEntityKt")

package com.lorrinia.extfunctions.analytics.database

import com.lorrinia.extfunctions.analytics.data.AnalyticsEventApiModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The pattern has no explicit locale and uses the default time zone; SimpleDateFormat is not
 * thread-safe, so this shared instance is only used while holding its lock.
 */
private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")

internal fun AnalyticsEventEntity.toApiModel() = AnalyticsEventApiModel(
    id,
    title,
    fingerprint,
    message,
    tags,
    level,
    synchronized(formatter) { formatter.format(Date(timestamp)) },
    traderHashId,
    installationId,
    versionCode,
    versionName,
    androidVersion,
    ip,
    device,
    sessionGeneralId,
    sessionId
)
