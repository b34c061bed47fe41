/*
 * The only user event for the bots section is a refresh request.
 */
package com.lorrinia.home.ui.bots

sealed interface HomeBotsUIEvent {
    object RefreshRequested : HomeBotsUIEvent
}
