/*
 * Shows a confirmation bottom sheet for closing an easy margin position and sends the close
 * request when the user confirms. createInstance puts a details object and a wallet object into
 * the arguments bundle, and two lazy properties read them back. Both objects may be null, so every
 * bound value can end up as null or empty text. onViewCreated fills the views and wires the
 * buttons. Submit collects a flow of loading, success and error states; on success it refreshes
 * positions and history, checks for a survey and dismisses the sheet. Cancel and the close icon
 * only dismiss.
 */
package com.lorrinia.history.wallet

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
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.databinding.FragmentEasyMarginClosePositionConfirmationBottomSheetBinding
import com.lorrinia.history.domain.model.EasyMarginDetails
import com.lorrinia.history.domain.model.EasyMarginWallet
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.data.remote.dto.survey.SurveyType
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EasyMarginClosePositionConfirmationBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentEasyMarginClosePositionConfirmationBottomSheetBinding>(
        FragmentEasyMarginClosePositionConfirmationBottomSheetBinding::inflate
    ) {

    companion object {
        fun createInstance(
            easyMarginDetails: EasyMarginDetails,
            easyMarginWallet: EasyMarginWallet?
        ): EasyMarginClosePositionConfirmationBottomSheetFragment {
            // The wallet goes in under the key "easyMarginRisk", not "easyMarginWallet", and the
            // easyMarginWallet property reads that same key, so the two must change together.
            val args = bundleOf(
                "easyMarginDetails" to easyMarginDetails,
                "easyMarginRisk" to easyMarginWallet,
            )
            val fragment = EasyMarginClosePositionConfirmationBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These view models are scoped to the hosting activity through activityViewModels, so other
     * fragments of the same activity share them and see the refresh calls made after a successful
     * close.
     */
    private val walletMarginViewModel: WalletEasyMarginViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The property is lazy, so requireArguments runs on first use; it throws if the fragment was
     * built without arguments instead of through createInstance.
     */
    private val easyMarginWallet: EasyMarginWallet? by lazy {
        requireArguments().getParcelable("easyMarginRisk")
    }

    private val easyMarginDetails: EasyMarginDetails? by lazy {
        requireArguments().getParcelable("easyMarginDetails")
    }

    private fun FragmentEasyMarginClosePositionConfirmationBottomSheetBinding.bindViews() {
        easyMarginClosePositionTitle.text =
            "بستن پوزیشن ${easyMarginWallet?.currencyName}"

        currencyNameUnitTextView.text = easyMarginWallet?.currencyName
        totalPriceUnitTextView.text = easyMarginWallet?.marketBase
        // For a LONG position the debt unit is the market base, and for SHORT it is the currency.
        // A missing wallet or position type leaves the unit empty.
        debtUnitTextView.text = when (easyMarginWallet?.positionType) {
            null -> ""
            PnlPositionType.LONG -> easyMarginWallet?.marketBase
            PnlPositionType.SHORT -> easyMarginWallet?.currencyName
        }
        receiveUnitTextView.text = easyMarginWallet?.marketBase

        // With no details the string template still runs and the text reads "nullX".
        leverageTextView.text = "${easyMarginDetails?.leverage}X"
        // Each amount goes through BigDecimal and toPlainString before formatWithComma, so no
        // scientific notation reaches the view. For example, 1.0E-5 becomes "0.000010". A null
        // amount leaves the text null.
        amountTextView.text = easyMarginDetails?.baseAmount
            ?.let { BigDecimal(it.toString()).toPlainString() }?.formatWithComma()
        totalPriceTextView.text = easyMarginDetails?.baseValue?.let {
            BigDecimal(it.toString()).toPlainString()?.formatWithComma()
        }
        debtTextView.text =
            easyMarginDetails?.totalDebtAmount?.let { BigDecimal(it.toString()).toPlainString() }
                ?.formatWithComma()
        receiveAmountTextView.text =
            easyMarginDetails?.receivedAmount?.let { BigDecimal(it.toString()).toPlainString() }
                ?.formatWithComma()

        positionTypeTextView.text = easyMarginWallet?.positionType?.faName
        with(positionTypeTextView) {
            // With no position type, the default background and text color are kept.
            if (easyMarginWallet?.positionType != null) {
                background = ContextCompat.getDrawable(
                    context,
                    easyMarginWallet?.positionType?.backgroundDrawable ?: 0
                )
                setTextColor(
                    ContextCompat.getColor(
                        context, easyMarginWallet?.positionType?.color ?: 0
                    )
                )
            }
        }
    }

    private fun FragmentEasyMarginClosePositionConfirmationBottomSheetBinding.setOnCancelClickListener() {
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun FragmentEasyMarginClosePositionConfirmationBottomSheetBinding.setOnCloseClickListener() {
        closeImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun FragmentEasyMarginClosePositionConfirmationBottomSheetBinding.setOnSubmitClickListener() {
        submitClosePositionButton.setOnClickListener {
            GTMEvents.setNewEvent("click_easy_margin_submit_close")
            lifecycleScope.launch {
                // If the details are missing, -1 is sent as the position id.
                walletMarginViewModel.closeEasyMarginPosition(easyMarginDetails?.id ?: -1)
                    .collectLatest {
                        when (it) {
                            DataState.Loading -> {
                                submitClosePositionButton.setShowProgress(true)
                            }

                            is DataState.Success -> {
                                // On success the button progress is stopped first, then current
                                // positions and history are refreshed and the survey check is
                                // started. The sheet is dismissed last, after every call that uses
                                // requireContext or the view models.
                                submitClosePositionButton.setShowProgress(false)
                                showToast(requireContext(), it.data.message)
                                walletMarginViewModel.onEasyMarginCurrentPositionRefresh()
                                walletMarginViewModel.isMoveToEasyMarginHistory = false
                                walletMarginViewModel.refreshEasyMarginHistory()
                                sharedViewModel.getCheckSurvey(SurveyType.EASY_MARGIN)
                                dismiss()
                            }

                            is DataState.Error -> {
                                submitClosePositionButton.setShowProgress(false)
                                // The error's type is turned into readable text through
                                // ErrorType's obtainErrorMessage, which runs inside
                                // with(ErrorType) and needs a context. The sheet stays open so the
                                // user can retry.
                                showToast(
                                    requireContext(),
                                    with(ErrorType) { it.errorType.obtainErrorMessage(requireContext()) }
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun FragmentEasyMarginClosePositionConfirmationBottomSheetBinding.setonInfoClickListener() {
        infoImageView.setOnClickListener {
            // The tooltip shows the receive-amount hint text and is centred on the info icon each
            // time the icon is tapped.
            val tooltip = requireContext().showTooltip(R.string.receive_amount_hint_text)
            tooltip.showAtCenter(infoImageView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners and view values are set on the same binding, which runs once each time the
        // view is created.
        with(binding) {
            bindViews()
            setOnCloseClickListener()
            setOnSubmitClickListener()
            setOnCancelClickListener()
            setonInfoClickListener()
        }
    }
}
