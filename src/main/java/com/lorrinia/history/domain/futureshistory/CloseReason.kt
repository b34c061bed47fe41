/*
 * Enumerates the reasons a futures position can close, mapping each reason to a string resource id
 * for its display text.
 */
package com.lorrinia.history.domain.futureshistory

import android.os.Parcelable

import com.lorrinia.extfunctions.AppResources

import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets a reason be passed in Bundles and Intents.
 */
@Parcelize
enum class CloseReason(val resId: Int): Parcelable {
    Manual(AppResources.string.manual_futures_close_reason),
    Liquidation(AppResources.string.liquidation_futures_close_reason),
    ADL(AppResources.string.adl_futures_close_reason),
    ReachedStopLoss(AppResources.string.reachedStopLoss_futures_close_reason),
    ReachedTakeProfit(AppResources.string.reachedTakeProfit_futures_close_reason),
}
