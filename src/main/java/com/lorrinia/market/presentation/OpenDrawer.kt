/*
 * Suspends until the scaffold's drawer is open, then sets the shared flag to true.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ScaffoldState
import kotlin.jvm.internal.Ref

internal suspend fun openDrawer(
    scaffoldState: ScaffoldState,
    opened: Ref.BooleanRef,
) {
    scaffoldState.drawerState.open()
    // This line is reached only after open returns, so a cancelled open leaves the flag unchanged.
    opened.element = true
}
