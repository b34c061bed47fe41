/*
 * Declares the views of a bonus card, so code can fill the amount, currency, titles and a
 * day-to-second countdown without depending on one concrete layout.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

interface BonusBinding {
    val root: View
    val tvAmount: TextView
    val tvCurrency: TextView
    val countdownLayout: ViewGroup
    val tvDayValue: TextView
    val dayContainer: View?
    val tvDayLabel: TextView
    val hourContainer: View?
    val tvHourValue: TextView
    val tvHourLabel: TextView
    val minuteContainer: View?
    val tvMinuteValue: TextView
    val tvMinuteLabel: TextView
    /**
     * The second unit, its separator and some containers are nullable: an implementation may omit
     * them, so callers must null-check.
     */
    val secondContainer: View?
    val tvSecondValue: TextView?
    val tvSecondLabel: TextView?
    val separatorHourDay: TextView
    val separatorMinuteHour: TextView
    val separatorSecondMinute: TextView?
    val divider: View
    val tvTitle: TextView
    val tvExpTitle: TextView
    val bottomLeftNotch: View?
    val timerIcon: ImageView?
}
