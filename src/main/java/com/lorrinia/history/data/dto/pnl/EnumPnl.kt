/*
 * Enum pairing a display string with a color resource; withValue overwrites the constant's own
 * string and returns that same constant.
 */
package com.lorrinia.history.data.dto.pnl

import androidx.annotation.ColorRes

import com.lorrinia.designsystem.DesignSystemResources

enum class EnumPnl(var value: String, @ColorRes val color: Int) {
    RED("", DesignSystemResources.color.red_500),
    GREEN("", DesignSystemResources.color.green_500),
    GRAY("", DesignSystemResources.color.gray_500);

    fun withValue(newValue: String): EnumPnl {
        value = newValue
        return this
    }
}
