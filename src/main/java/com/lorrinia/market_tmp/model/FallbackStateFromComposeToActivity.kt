/*
 * Mutable bundle of a change type, a nullable sheet selection, a state flag and a spot-market
 * flag.
 */
package com.lorrinia.market_tmp.model

data class FallbackStateFromComposeToActivity(
    var changeStateType: ChangeStateType,
    var bottomSheetSelect: BottomSheetSelect?,
    var state: Boolean,
    var isSpotMarket: Boolean
)
