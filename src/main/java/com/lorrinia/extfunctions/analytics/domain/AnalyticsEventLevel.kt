/*
 * Five analytics event levels; ordinals follow declaration order, DEBUG lowest.
 */
package com.lorrinia.extfunctions.analytics.domain

enum class AnalyticsEventLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
