/*
 * Suspends while the scaffold's drawer animates closed; call it from a coroutine.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ScaffoldState

internal suspend fun closeDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
