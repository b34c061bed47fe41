/*
 * Shows a dialog about when a withdrawal settles, configured only from a
 * WithdrawSettlementTimeArgs stored in the fragment arguments under the key "args". The dialog
 * must be built with createInstance, because args is read lazily with a non-null assertion.
 * onViewCreated picks the icon, tint and title from the deposited flag. It then sets the
 * description to the message, a styled estimate from makeSpannableChanges, or empty text. The
 * button only dismisses the dialog.
 */
package com.lorrinia.history.presentation.pages.details.withdraw_settlement_time

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.lorrinia.designsystem.R.color as DesignSystemColor
import com.lorrinia.designsystem.R.drawable as DesignSystemDrawable
import com.lorrinia.history.R
import com.lorrinia.history.databinding.DialogWithdrawSettlementTimeBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawSettlementTimeDialog :
    Hilt_WithdrawSettlementTimeDialog<DialogWithdrawSettlementTimeBinding>(DialogWithdrawSettlementTimeBinding::inflate) {

    /**
     * Read on first access in onViewCreated. This throws if the "args" entry is missing, for
     * example when the dialog was created without createInstance.
     */
    private val args: WithdrawSettlementTimeArgs by lazy {
        requireArguments().getParcelable<WithdrawSettlementTimeArgs>("args")!!
    }

    companion object {
        fun createInstance(
            args: WithdrawSettlementTimeArgs
        ): WithdrawSettlementTimeDialog {
            val dialog = WithdrawSettlementTimeDialog()
            // The key "args" must match the key read by the args property.
            dialog.arguments = Bundle().apply {
                putParcelable("args", args)
            }
            return dialog
        }
    }

    /**
     * The result is the first description string, a newline, then the best range. If a pessimistic
     * range is given, a blank line, the third string, a newline and that range follow.
     */
    private fun makeSpannableChanges(
        bestEstimatedRange: String,
        pessimisticEstimatedRange: String?
    ): CharSequence {

        val spannable = SpannableStringBuilder()
            .append(getString(R.string.withdraw_settlement_description_with_time_1))
            .append("\n")
            .apply {

                // start is the length after the intro text and the newline. For a 10-character
                // intro, start is 11, so the spans cover only the best range.
                val start = length
                append(bestEstimatedRange)

                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val currentLength = length
                // This uses the same start and end as the bold span, so the best range alone is
                // both bold and enlarged.
                setSpan(
                    RelativeSizeSpan(1.1666666666666667f),
                    start,
                    currentLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // The pessimistic range gets no spans, so it stays at normal weight and size.
        if (pessimisticEstimatedRange != null) {
            spannable.append("\n\n")
                .append(getString(R.string.withdraw_settlement_description_with_time_3))
                .append("\n")
                .append(pessimisticEstimatedRange)
        }

        return spannable
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // Deposited shows the success icon with a green tint; otherwise the time icon is shown
        // with a gray tint.
        binding.icon.setImageResource(
            /* id = */ if (args.deposited) DesignSystemDrawable.ic_success_circle
            else DesignSystemDrawable.ic_time
        )

        binding.icon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (args.deposited) DesignSystemColor.green_500
                else DesignSystemColor.gray_400
            )
        )

        binding.title.text = if (args.deposited) {
            getString(R.string.withdraw_settlement_done)
        } else {
            getString(R.string.withdraw_settlement_estimated_time)
        }

        val description: CharSequence

        val bestEstimated = args.bestEstimated
        val pessimisticEstimated = args.pessimisticEstimated

        // When not deposited, a non-empty message wins and is shown without a background.
        // Otherwise the bordered background holds the estimate. When deposited, the text is empty
        // and hidden.
        if (!args.deposited && !args.message.isNullOrEmpty()) {
            binding.desContainer.background = null
            description = args.message ?: ""
        } else if (!args.deposited && args.message.isNullOrEmpty()) {
            binding.desContainer.setBackgroundResource(
                DesignSystemDrawable.border_bg_light
            )

            // With no best estimate the description is empty, even if a pessimistic estimate
            // exists.
            description = if (bestEstimated != null) {
                makeSpannableChanges(bestEstimated, pessimisticEstimated)
            } else ""
        } else {
            description = ""
        }

        binding.description.text = description

        // The description is hidden for deposited withdrawals, whatever text was set.
        binding.description.isVisible = !args.deposited

    }

}
