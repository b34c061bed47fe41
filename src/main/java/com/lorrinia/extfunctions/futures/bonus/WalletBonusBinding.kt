/*
 * Adapts the generated binding for the wallet bonus item layout to the shared BonusBinding
 * interface. Code written against that interface can then fill the amount, currency, title and
 * countdown views without knowing which layout it holds. Each property is a getter that reads
 * through to the wrapped binding on every access and keeps no state of its own.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans
import com.lorrinia.extfunctions.databinding.ItemFuturesBonusWalletBinding

/**
 * Binding Adapter for [ItemFuturesBonusWalletBinding].
 * This layout has no seconds countdown and no unit containers, so those views are null.
 */
class WalletBonusBinding(private val binding: ItemFuturesBonusWalletBinding) : BonusBinding {
    override val root: ConstraintLayout get() = binding.root
    override val tvAmount: MediumTextViewIransans get() = binding.tvAmount
    override val tvCurrency: MediumTextViewIransans get() = binding.tvCurrency
    override val tvTitle: MediumTextViewIransans get() = binding.tvTitle
    override val tvExpTitle: RegularTextViewIransans get() = binding.tvExpTitle
    
    /**
     * Day, hour and minute labels exist in this layout, so only the seconds slot below is null.
     */
    override val tvDayLabel: RegularTextViewIransans get() = binding.tvDayLabel
    override val tvHourLabel: RegularTextViewIransans get() = binding.tvHourLabel
    override val tvMinuteLabel: RegularTextViewIransans get() = binding.tvMinuteLabel
    /**
     * Because these are nullable in the interface, callers must skip or null-check the seconds
     * views before setting text on them.
     */
    override val tvSecondLabel: TextView? get() = null
    
    override val tvDayValue: MediumTextViewIransans get() = binding.tvDayValue
    override val tvHourValue: MediumTextViewIransans get() = binding.tvHourValue
    override val tvMinuteValue: MediumTextViewIransans get() = binding.tvMinuteValue
    override val tvSecondValue: TextView? get() = null
    
    /**
     * Declared as Nothing?, these properties can only ever return null, so this layout has no
     * per-unit wrappers to show or hide.
     */
    override val dayContainer: Nothing? get() = null
    override val hourContainer: Nothing? get() = null
    override val minuteContainer: Nothing? get() = null
    override val secondContainer: Nothing? get() = null
    /**
     * Only the separators between the three shown units exist; the one before seconds is null
     * below.
     */
    override val separatorHourDay: RegularTextViewIransans get() = binding.separatorHourDay
    override val separatorMinuteHour: RegularTextViewIransans get() = binding.separatorMinuteHour
    override val separatorSecondMinute: Nothing? get() = null
    /**
     * The countdown row and timer icon are real views, so the countdown as a whole can still be
     * toggled here.
     */
    override val countdownLayout: LinearLayoutCompat get() = binding.countdownLayout
    override val divider: View get() = binding.divider
    override val bottomLeftNotch: View get() = binding.bottomLeftNotch
    override val timerIcon: ImageView get() = binding.timerIcon
}
