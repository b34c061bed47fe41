/*
 * Adapts the generated bottom-sheet binding to BonusBinding, so code written against that
 * interface can fill in a bonus title, amount, currency and a day/hour/minute/second countdown.
 * Each view is read once, when the object is built, and kept as a fixed reference.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans
import com.lorrinia.extfunctions.databinding.ItemFuturesBonusBottomsheetBinding

/**
 * Keeps the generated binding private and exposes only its views, typed as BonusBinding declares
 * them.
 */
class BottomSheetBonusBinding(
    private val binding: ItemFuturesBonusBottomsheetBinding
) : BonusBinding {
    /**
     * Because root is typed ConstraintLayout, the layout's top-level element must stay a
     * ConstraintLayout or this line stops compiling.
     */
    override val root: ConstraintLayout = binding.root

    override val tvTitle: MediumTextViewIransans = binding.tvTitle

    override val tvCurrency: MediumTextViewIransans = binding.tvCurrency

    override val tvExpTitle: RegularTextViewIransans = binding.tvExpTitle

    override val tvDayLabel: RegularTextViewIransans = binding.tvDayLabel

    override val tvHourLabel: RegularTextViewIransans = binding.tvHourLabel

    override val tvMinuteLabel: RegularTextViewIransans = binding.tvMinuteLabel

    override val tvSecondLabel: RegularTextViewIransans = binding.tvSecondLabel

    override val tvDayValue: MediumTextViewIransans = binding.tvDayValue

    override val tvHourValue: MediumTextViewIransans = binding.tvHourValue

    override val tvMinuteValue: MediumTextViewIransans = binding.tvMinuteValue

    override val tvSecondValue: MediumTextViewIransans = binding.tvSecondValue

    /**
     * Typed as plain View, so any view type under that id fits.
     */
    override val divider: View = binding.divider

    /**
     * Each separator is named for the two countdown units it sits between.
     */
    override val separatorHourDay: RegularTextViewIransans = binding.separatorHourDay

    override val separatorMinuteHour: RegularTextViewIransans = binding.separatorMinuteHour

    override val separatorSecondMinute: RegularTextViewIransans = binding.separatorSecondMinute

    override val dayContainer: LinearLayout = binding.dayContainer

    override val hourContainer: LinearLayout = binding.hourContainer

    override val minuteContainer: LinearLayout = binding.minuteContainer

    override val secondContainer: LinearLayout = binding.secondContainer

    override val countdownLayout: LinearLayout = binding.countdownLayout

    override val tvAmount: MediumTextViewIransans = binding.tvAmount

    // The bottom sheet layout has neither a notch nor a timer icon.
    override val bottomLeftNotch: Nothing? = null

    override val timerIcon: Nothing? = null
}
