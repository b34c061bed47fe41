/*
 * Bots section state: loading, a loaded list of bots, or error.
 */
package com.lorrinia.home.ui.bots

sealed interface HomeBotsState {
    object Loading : HomeBotsState
    data class Loaded(val bots: List<HomeBotItemState>) : HomeBotsState
    object Error : HomeBotsState
}
