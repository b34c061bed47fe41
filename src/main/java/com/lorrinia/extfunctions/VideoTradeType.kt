/*
 * Lists video trade categories, each with a title string resource and a key; the MARGIN and
 * FUTURES keys differ from their constant names.
 */
package com.lorrinia.extfunctions

import androidx.annotation.StringRes

enum class VideoTradeType(@param:StringRes val titleRes: Int, val key: String) {
    SPOT(
        R.string.video_trade_type_spot,
        "spot"
    ),
    MARGIN(
        R.string.video_trade_type_classic_leverage,
        "classic-leverage"
    ),
    FUTURES(
        R.string.video_trade_type_futures,
        "special-margin"
    );
}
