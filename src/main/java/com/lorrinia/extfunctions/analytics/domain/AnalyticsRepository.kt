/*
 * Suspending analytics contract: it stores database entities rather than domain models, reads a
 * string-to-float config and an IP address, and sends data to the server for a given count.
 */
package com.lorrinia.extfunctions.analytics.domain

import com.lorrinia.extfunctions.analytics.database.AnalyticsEventEntity

interface AnalyticsRepository {
    suspend fun setEvent(event: AnalyticsEventEntity)
    suspend fun getConfig():Map<String, Float>
    suspend fun getIpAddress():String
    suspend fun hasMoreData():Boolean
    suspend fun sendDataToServer(count: Int)
}
