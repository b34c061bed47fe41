/*
 * Immutable value carrying a single login flag for a refresh.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SharedRefresh(
    val isLogin: Boolean
)
