/*
 * Holds one shared composable lambda that emits nothing when invoked.
 */
package com.lorrinia.market.presentation

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderItemKt` {
    internal val lambda_1: @Composable () -> Unit = {}
}
