/*
 * Pairs each margin display mode with the string resource used as its title.
 */
package com.lorrinia.extfunctions.models

import androidx.annotation.IdRes
import com.lorrinia.designsystem.R

enum class MarginShowType(@IdRes val faName: Int) {
    MARKETS(R.string.title_markets), USERS(R.string.active_position)
}
