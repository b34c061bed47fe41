/*
 * Shows a bottom sheet with the details of one easy-margin position, built from an
 * EasyMarginDetails object (required) and an EasyMarginWallet (optional). createInstance stores
 * both in the arguments bundle, and the lazy properties read them back on first use. onViewCreated
 * fills the views from them and wires the two buttons. The close-position button hands both
 * objects on to a confirmation sheet and then dismisses this one.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentEasyMarginDetailsBottomSheetBinding
import com.lorrinia.history.domain.model.EasyMarginDetails
import com.lorrinia.history.domain.model.EasyMarginWallet
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class EasyMarginDetailsBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentEasyMarginDetailsBottomSheetBinding>(
        FragmentEasyMarginDetailsBottomSheetBinding::inflate
    ) {
    /**
     * Nullable: every view derived from the wallet must tolerate it being absent.
     */
    private val easyMarginWallet by lazy {
        requireArguments().getParcelable<EasyMarginWallet>(EASY_MARGIN_WALLET)
    }
    /**
     * The !! means a bundle without details throws on first access, which happens in bindViews.
     */
    private val easyMarginDetails by lazy {
        requireArguments().getParcelable<EasyMarginDetails>(EASY_MARGIN_DETAILS)!!
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun bindViews() {
        binding.apply {
            // Going through BigDecimal of the string form avoids scientific notation before comma
            // formatting, e.g. 1.0E-5 becomes "0.00001". A null amount leaves the text null.
            amountTextView.text = easyMarginDetails.baseAmount?.let {
                BigDecimal(it.toString()).toPlainString()
            }?.let {
                with(ExtensionFunction) { it.formatWithComma() }
            }

            debtTextView.text = easyMarginDetails.totalDebtAmount?.let {
                BigDecimal(it.toString()).toPlainString()
            }?.let {
                with(ExtensionFunction) { it.formatWithComma() }
            }

            // For a long position the debt is in the market base, otherwise in the currency. A
            // null wallet fails the == true test, so the unit falls to currencyName, which is also
            // null.
            debtUnitTextView.text = if (easyMarginWallet?.isLong == true) easyMarginWallet?.marketBase
            else {
                easyMarginWallet?.currencyName
            }
            riskTextVIew.text = easyMarginWallet?.riskLevel?.riskLevelNameFa

            // Only set when openedTime exists; otherwise the view keeps its layout text.
            entryDateTextView.text = easyMarginDetails.openedTime?.let { openedTime ->
                val (date, time) = ExtensionFunction.convertToPersianDateTime(openedTime)
                "${getString(R.string.open_date_time)}: $date $time"
            }
            currencyNameTextView.text = easyMarginWallet?.currencyName
            easyMarginWallet?.let {
                positionTypeIconImageView.setImageResource(it.positionTypeIcon)
            }
            currencyNameOfAmountTextView.text = easyMarginWallet?.currencyName
            currencyImageView.loadCircleCrop(
                requireContext(),
                easyMarginWallet?.currencyIcon ?: ""
            )
            // A null leverage would print as "nullX".
            leverageTextView.text = "${easyMarginDetails.leverage}X"

            positionTypeTextView.apply {
                text = easyMarginWallet?.positionType?.faName
                // Background and text colour are only changed when the position type supplies
                // them, so the layout defaults stay otherwise.
                easyMarginWallet?.positionType?.backgroundDrawable?.let {
                    background = ContextCompat.getDrawable(
                        context,
                        it
                    )
                }
                easyMarginWallet?.positionType?.color?.let {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            it
                        )
                    )
                }
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun setOnClosePositionClickListener() {
        binding.easyMarginClosePositionButton.setOnClickListener {
            GTMEvents.setNewEvent("click_easy_margin_show_close")
            // Receives the same details and possibly-null wallet that this sheet got.
            val easyMarginClosePositionConfirmationBottomSheetFragment =
                EasyMarginClosePositionConfirmationBottomSheetFragment.createInstance(
                    easyMarginDetails,
                    easyMarginWallet
                )
            // Shown through the parent's manager so the new sheet does not depend on this one,
            // which is dismissed right after.
            easyMarginClosePositionConfirmationBottomSheetFragment.show(
                this@EasyMarginDetailsBottomSheetFragment.parentFragmentManager,
                ""
            )
            dismiss()
        }
    }

    /**
     * bindViews needs the inflated binding, so it runs only after super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setOnClosePositionClickListener()
        setOnCloseClickListener()
    }

    companion object {
        fun createInstance(
            easyMarginDetails: EasyMarginDetails,
            easyMarginWallet: EasyMarginWallet?
        ): EasyMarginDetailsBottomSheetFragment {
            // These keys must match the ones the lazy properties read.
            val bundle = bundleOf(
                EASY_MARGIN_DETAILS to easyMarginDetails,
                EASY_MARGIN_WALLET to easyMarginWallet
            )
            val easyMarginDetailsBottomSheetFragment = EasyMarginDetailsBottomSheetFragment()
            easyMarginDetailsBottomSheetFragment.arguments = bundle
            return easyMarginDetailsBottomSheetFragment
        }
    }

}
