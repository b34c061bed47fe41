/*
 * Enables the submit button, with the primary tint and dark text, only while the checkbox is
 * checked; otherwise it disables it with the faint tint and white text. The sheet calls it at
 * setup and on every check change, so the button's look always matches its enabled state.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction

internal fun checkEnable(
    checkbox: CheckBox,
    submitButton: TextView,
    vsAccept: ViewSwitcher,
    context: Context
) {
    if (checkbox.isChecked) {
        submitButton.isEnabled = true
        with(ExtensionFunction) {
            vsAccept.changeTintOfBackground(
                context,
                R.color.primary_500,
                R.drawable.rectangle_bg_4dp_primary500
            )
        }
        submitButton.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
    } else {
        // Both branches keep the same background drawable and change only its tint colour.
        submitButton.isEnabled = false
        with(ExtensionFunction) {
            vsAccept.changeTintOfBackground(
                context,
                R.color.white_05,
                R.drawable.rectangle_bg_4dp_primary500
            )
        }
        submitButton.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
