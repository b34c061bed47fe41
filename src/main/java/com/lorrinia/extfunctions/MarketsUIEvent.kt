/*
 * Events the markets screen sends to its view model: lifecycle pause and resume, retry, refresh,
 * favorite toggling and spot market choice.
 */
package com.lorrinia.extfunctions

sealed interface MarketsUIEvent
{
    object ActivityResume : MarketsUIEvent
    object ActivityPause : MarketsUIEvent
    object RetryRequested : MarketsUIEvent
    object RefreshRequested : MarketsUIEvent
    data class ToggleFavorite(val currencySymbol : String) : MarketsUIEvent
    data class UpdateLastEnabledSpotMarketSymbol(val marketSymbol : String) : MarketsUIEvent
}
