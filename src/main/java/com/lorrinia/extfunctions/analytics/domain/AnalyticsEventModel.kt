/*
 * Analytics event value; only title and fingerprints are required, and the other fields have
 * defaults.
 */
package com.lorrinia.extfunctions.analytics.domain

data class AnalyticsEventModel(
    val title:String,
    val fingerprints:List<String>,
    val message: String = "",
    val tags:Map<String,String> = mapOf(),
    val level: AnalyticsEventLevel = AnalyticsEventLevel.DEBUG,
    val timestamp:Long = System.currentTimeMillis(),
)
