/*
 * Confirms closing a special leverage position in a bottom sheet. createInstance stores the
 * position in the arguments under "special_leverage" and the lazy specialLeverage reads it back,
 * so both keys must match. onViewCreated fills the labels from that position and wires the
 * buttons; submit runs onSubmitClick, which collects the close request's states from the
 * activity-scoped view model, toggles the button's progress, and on success refreshes shared
 * position and history data before dismissing.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import com.lorrinia.history.utility.DataState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.text.toBigDecimalOrNull

/**
 * Holds the same text as the argument key, which createInstance and specialLeverage spell out
 * literally.
 */
const val SPECIAL_LEVERAGE = "special_leverage"

class SpecialLeverageClosePositionConfirmationBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding>(
        FragmentSpecialLeverageClosePositionConfirmationBottomSheetBinding::inflate
    ) {

    companion object {
        /**
         * A null position is allowed; the fragment reads it only through safe calls.
         */
        fun createInstance(specialLeverage: SpecialLeverageResult?): SpecialLeverageClosePositionConfirmationBottomSheetFragment {
            val fragment = SpecialLeverageClosePositionConfirmationBottomSheetFragment()
            fragment.arguments = bundleOf(
                "special_leverage" to specialLeverage
            )
            return fragment
        }

        // The click bodies of the listeners onViewCreated sets, for SpecialLeverageClosePositionClickListener.
        @JvmStatic fun onCloseClick(fragment: SpecialLeverageClosePositionConfirmationBottomSheetFragment, view: View) =
            fragment.dismiss()

        /**
         * Shows the receive amount hint anchored at the centre of the info icon.
         */
        @JvmStatic fun onInfoClick(fragment: SpecialLeverageClosePositionConfirmationBottomSheetFragment, view: View) =
            fragment.requireContext().showTooltip(R.string.receive_amount_hint_text)
                .showAtCenter(fragment.binding.infoImageView)

        @JvmStatic fun onCancelClick(fragment: SpecialLeverageClosePositionConfirmationBottomSheetFragment, view: View) =
            fragment.dismiss()

        @JvmStatic fun onSubmitClick(fragment: SpecialLeverageClosePositionConfirmationBottomSheetFragment, view: View) {
            with(fragment) {
                // The analytics event is logged on every tap, before the request starts, whatever
                // its outcome.
                GTMEvents.setNewEvent("click_special_leverage_submit_close")
                lifecycleScope.launch {
                    // With no position, -1L is sent as the id instead of skipping the request.
                    walletSpecialLeverageViewModel.specialLeverageClosePosition(
                        specialLeverage?.id ?: -1L
                    ).collectLatest {
                        when (it) {
                            DataState.Loading -> {
                                binding.submitClosePositionButton.setShowProgress(true)
                            }

                            is DataState.Success -> {
                                binding.submitClosePositionButton.setShowProgress(false)
                                requireContext().showToast(
                                    text = getString(R.string.success_close_position_spepical_leverage)
                                )
                                // The view model is activity-scoped, so these refreshes and the
                                // cleared history flag reach other fragments of the same activity
                                // after this sheet is gone.
                                walletSpecialLeverageViewModel.onSpecialLeverageCurrentPositionRefresh()
                                walletSpecialLeverageViewModel.isMoveToSpecialLeverageHistory = false

                                walletSpecialLeverageViewModel.refreshSpecialLeverageHistory()
                                // The sheet closes only on success; on error it stays open with
                                // progress off, so submit can be tapped again.
                                dismiss()
                            }

                            is DataState.Error -> {
                                binding.submitClosePositionButton.setShowProgress(false)
                                // obtainErrorMessage is called on the error type inside
                                // with(ErrorType), which brings ErrorType's members into scope;
                                // the error type is also passed to showToast.
                                requireContext().showToast(
                                    text = with(ErrorType) { it.errorType.obtainErrorMessage(requireContext()) },
                                    errorType = it.errorType
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared with other fragments of the same activity that request this view model.
     */
    private val walletSpecialLeverageViewModel by activityViewModels<WalletSpecialLeverageViewModel>()

    /**
     * Read on first use, which must come after arguments are set, since requireArguments throws
     * when there are none.
     */
    private val specialLeverage by lazy {
        requireArguments().getParcelable<SpecialLeverageResult>("special_leverage")
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        with(binding) {
            easyMarginClosePositionTitle.text = getString(
                R.string.close_position_title,
                specialLeverage?.marketName
            )
            currencyNameUnitTextView.text = specialLeverage?.marketName
            totalPriceUnitTextView.text = specialLeverage?.marketBase
            receiveUnitTextView.text = specialLeverage?.marketBase
            leverageTextView.text = "${specialLeverage?.leverage}X"
            // Size and value are parsed as BigDecimal and printed with toPlainString so they never
            // appear in exponent form; text that doesn't parse leaves the field null.
            amountTextView.text =
                specialLeverage?.positionSize?.toBigDecimalOrNull()?.toPlainString()
                    ?.formatWithComma()
            totalPriceTextView.text =
                specialLeverage?.positionValue?.toBigDecimalOrNull()?.toPlainString()
                    ?.formatWithComma()
            // Receive amount is initial investment plus realized PnL, e.g. 100 and -12.5 give
            // 87.5; if either is missing or unparsable the text is null.
            receiveAmountTextView.text =
                specialLeverage?.initialInvestment?.toBigDecimalOrNull()
                    ?.let { initialInvestment ->
                        specialLeverage?.realizedPnl?.toBigDecimalOrNull()
                            ?.add(initialInvestment)?.toPlainString()?.formatWithComma()
                    }

            positionTypeTextView.text = specialLeverage?.positionType?.faName
            // With no position type, the background and text color are left as they are.
            if (specialLeverage?.positionType != null) {
                positionTypeTextView.background = ContextCompat.getDrawable(
                    positionTypeTextView.context,
                    specialLeverage?.positionType?.backgroundDrawable ?: 0
                )
                positionTypeTextView.setTextColor(
                    ContextCompat.getColor(
                        positionTypeTextView.context,
                        specialLeverage?.positionType?.color ?: 0
                    )
                )
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun setOnCancelClickListener() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setonInfoClickListener() {
        binding.infoImageView.setOnClickListener {
            requireContext().showTooltip(R.string.receive_amount_hint_text)
                .showAtCenter(binding.infoImageView)
        }
    }

    private fun setOnSubmitClickListener() {
        // Submit goes through the companion's onSubmitClick so this listener and any caller of the
        // static method run the same body.
        binding.submitClosePositionButton.setOnClickListener { onSubmitClick(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setOnCloseClickListener()
        setOnSubmitClickListener()
        setOnCancelClickListener()
        setonInfoClickListener()
    }
}
