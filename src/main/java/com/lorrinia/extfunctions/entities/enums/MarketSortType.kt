/*
 * Market sort options, each carrying a display title, a numeric order and, for some, an icon
 * resource and a gtmName.
 */
package com.lorrinia.extfunctions.entities.enums

import androidx.annotation.IdRes
import com.lorrinia.designsystem.DesignSystemResources

enum class MarketSortType(
    val title: String,
    val order: Int,
    @IdRes val icon: Int? = null,
    val gtmName: String? = null
) {
    MAX_GROW("بیشترین رشد", 1, DesignSystemResources.drawable.trending_up_green, "growth"),
    MAX_FALL("بیشترین ریزش", 2, DesignSystemResources.drawable.trending_down, "drop"),
    /**
     * From here on, icon and gtmName take their null defaults.
     */
    NEWEST("جدیدترین‌ها", 3),
    HOTTEST("داغ‌ترین‌ها", 4),
    MOST_POPULAR("محبوب‌ترین‌ها", 5);

    /**
     * String conversion yields the title rather than the constant name.
     */
    override fun toString(): String {
        return title
    }
}
