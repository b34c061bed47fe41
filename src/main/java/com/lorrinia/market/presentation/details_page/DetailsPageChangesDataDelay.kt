/*
 * Suspends for one second, then resets the held color to white.
 */
package com.lorrinia.market.presentation.details_page

import com.lorrinia.designsystem.theme.white

internal suspend fun androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.Color>.detailsPageChangesDataDelay() {
    kotlinx.coroutines.delay(1000)
    value = white
}
