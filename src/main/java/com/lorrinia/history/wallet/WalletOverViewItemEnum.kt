/*
 * Describes each wallet category shown in the overview with four values: a key string, a drawable
 * for its icon, a label string resource and a color resource. The label strings come from two R
 * classes, history and designsystem.
 */
package com.lorrinia.history.wallet

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import com.lorrinia.designsystem.R

enum class WalletOverViewItemEnum(
    val key: String,
    @IdRes val icon: Int,
    @IdRes val faName: Int,
    @ColorRes val color: Int
){
    SPOT("Main", R.drawable.ic_spot, com.lorrinia.history.R.string.spot, R.color.primary_500),
    FUTURES("SpecialMargin", R.drawable.ic_futures, com.lorrinia.designsystem.R.string.futures_fa, R.color.primary_800),
    MARGIN("IsolatedMargin", R.drawable.ic_margin, com.lorrinia.history.R.string.margin, R.color.gray_900),
    SPECIAL_LEVERAGE("SpecialLeverage", R.drawable.ic_special_leverage, com.lorrinia.designsystem.R.string.easy_margin, R.color.primary_400)

}
