/*
 * Gives each market type an integer id plus useName and webengageName strings, and is Parcelable
 * so the values can travel in bundles.
 */
package com.lorrinia.designsystem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MarketType(var id:Int, var useName: String, var webengageName:String) : Parcelable {
    SPOT(1, "Spot", "spot"),
    ISOLATED_MARGIN(3,"IsolatedMargin", "margin"),
    FUTURES(-1, "SpecialMargin", "futures")

}
