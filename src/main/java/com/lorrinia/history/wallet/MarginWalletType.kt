/*
 * Lists the three margin wallet kinds, pairing each with a string resource for its shown label and
 * a lowercase string key.
 */
package com.lorrinia.history.wallet

import androidx.annotation.IdRes
import com.lorrinia.designsystem.R as DesignSystemResources

enum class MarginWalletType(@IdRes val faName: Int, val key: String) {
    SPECIAL_LEVERAGE(DesignSystemResources.string.special_leverage_home_info, "special_leverage"),
    MARGIN(DesignSystemResources.string.margin, "margin"),
    FUTURES(DesignSystemResources.string.futures_fa, "futures");
}
