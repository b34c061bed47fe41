/*
 * Shows one closed futures position in a bottom sheet that fills the screen and cannot be dragged.
 * Callers build it with createInstance, which puts the FuturesHistoryResult parcelable into the
 * fragment arguments, and a lazy property reads it back on first use. onStart stretches and
 * expands the Material sheet container. onViewCreated wires the close and share buttons and then
 * calls bindData, which fills each view from the model and puts "-", "---" or empty text where
 * fields are missing. Prices, PnL and commission are labelled with the second currency's symbol,
 * and the amount with the first currency's symbol.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.futures.position.presentation.ui.FuturesSharePositionBottomSheet
import com.lorrinia.history.databinding.FragmentFuturesPositionsHistoryDetailsBinding
import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult
import com.lorrinia.history.domain.futureshistory.toSharePosition
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class FuturesPositionsHistoryDetailsBottomSheet :
    Hilt_FuturesPositionsHistoryDetailsBottomSheet<FragmentFuturesPositionsHistoryDetailsBinding>(
        FragmentFuturesPositionsHistoryDetailsBinding::inflate
    ) {

    /**
     * The value is read lazily because fragment arguments are only guaranteed once the fragment is
     * attached. The !! throws if the sheet was built without the bundle that createInstance sets.
     */
    private val futuresPositionsHistoryItem: FuturesHistoryResult by lazy {
        requireArguments().getParcelable<FuturesHistoryResult>(FUTURES_HISTORY_POSITION)!!
    }

    companion object {

        private const val FUTURES_HISTORY_POSITION = "futures_history_position"

        /**
         * The position travels in the arguments bundle rather than a constructor parameter, so the
         * FragmentManager can restore it when the fragment is recreated.
         */
        fun createInstance(futuresHistoryPositions: FuturesHistoryResult): FuturesPositionsHistoryDetailsBottomSheet {
            return FuturesPositionsHistoryDetailsBottomSheet().apply {
                arguments = bundleOf(
                    FUTURES_HISTORY_POSITION to futuresHistoryPositions
                )
            }
        }

        // The argument read of futuresPositionsHistoryItem's lazy, for BottomSheetFunction0.
        @JvmStatic fun readFuturesHistoryItem(sheet: FuturesPositionsHistoryDetailsBottomSheet): FuturesHistoryResult =
            sheet.requireArguments().getParcelable<FuturesHistoryResult>(FUTURES_HISTORY_POSITION)!!
    }

    /**
     * The dialog and its views exist by onStart, so design_bottom_sheet, the Material sheet
     * container, can be found here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val height = resources.displayMetrics.heightPixels
                val layoutParams = sheet.layoutParams
                // Setting the height to the full display height, together with STATE_EXPANDED,
                // makes the sheet open at full screen instead of peeking.
                layoutParams.height = height
                sheet.layoutParams = layoutParams
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With dragging off, a swipe cannot collapse or hide the sheet; the close icon
                    // calls dismiss instead.
                    isDraggable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.shareButton.setOnClickListener {
            // The share sheet is shown on childFragmentManager, so it is tied to this sheet's
            // lifecycle.
            FuturesSharePositionBottomSheet.createInstance(
                futuresPositionsHistoryItem.toSharePosition(),
                true
            ).show(childFragmentManager, "futuresSharePositionBottomSheet")
        }
        bindData(futuresPositionsHistoryItem)
    }

    fun bindData(model: FuturesHistoryResult) {
        with(binding) {
            baseCurrencyTextView.text = model.firstCurrency?.symbol
            quoteCurrencyTextView.text = "/${model.secondCurrency?.symbol}"
            tvMarketPersianName.text =
                "${model.firstCurrency?.nameFa ?: "-"} - ${
                    model.secondCurrency?.nameFa ?: "-"
                }"

            ivMarket.loadCircleCrop(
                context = requireContext(),
                url = model.firstCurrency?.symbol?.getIconLinkWebp() ?: "",
            )

            // The leverage is truncated, not rounded: "12.7" becomes 12.7f, then 12, and is shown
            // as "12X". A missing leverage leaves an empty suffix.
            val leverage = model.leverage?.let {
                "${it.toFloat().toInt()}X"
            } ?: ""

            val positionTypeName = model.positionType?.faName ?: ""

            /*Position Type*/
            model.positionType?.let { positionType ->
                positionTypeAndLeverageTextView.text = "$positionTypeName $leverage"

                // color and backgroundColor are resource ids resolved through getColor. If
                // positionType is null, the chip keeps its text, color and background from the
                // layout.
                positionTypeAndLeverageTextView.setTextColor(
                    requireContext().getColor(
                        positionType.color
                    )
                )
                positionTypeAndLeverageTextView.chipBackgroundColor = ColorStateList.valueOf(
                    requireContext().getColor(
                        positionType.backgroundColor
                    )
                )
            }

            /*PNL And PNL Unit*/
            val pnlPercentUi = model.realizedPnlPercent?.toBigDecimalOrNull().toPercentUI()

            // The percent is parsed with toBigDecimalOrNull, so a malformed string reaches
            // toPercentUI as null instead of throwing. The text color is taken from the same
            // toPercentUI result as the shown percent.
            pnlTextView.text = "${model.realizedPnl} (${pnlPercentUi.value})"
            pnlTextView.setTextColor(
                pnlTextView.context.getMyColor(
                    pnlPercentUi.textColor
                )
            )

            pnlUnitTextView.text = model.secondCurrency?.symbol ?: ""

            /*Amount */
            amountTextView.text = model.reducedAmount ?: "---"
            /*Amount Unit */
            amountUnitTextView.text = model.firstCurrency?.symbol ?: ""

            /*Commission */
            commissionValueTextView.text = model.commission
            /*Commission Unit */
            commissionUnitTextView.text = model.secondCurrency?.symbol

            /*Average Entry Price */
            averageEntryPriceTextView.text = model.avgEntryPrice ?: "---"
            /*Average Entry Price Unit */
            averageEntryPriceUnitTextView.text = model.secondCurrency?.symbol ?: ""

            /*Average Exit Price */
            averageExitPriceTextView.text = model.avgExitPrice ?: "---"
            /*Average Exit Price Unit */
            averageExitPriceUnitTextView.text = model.secondCurrency?.symbol ?: ""

            /*Opened Date */
            openedDateTextView.text = model.openedDate?.run {
                // convertToPersianDateTime returns a nullable pair, which is joined as "date
                // time". A null date or a null conversion result sets the text to null, so the
                // view shows nothing.
                val dateAndTime = convertToPersianDateTime(this)
                dateAndTime?.let { "${it.first} ${it.second}" }
            }
            /*Exit Date */
            exitDateTextView.text = model.closedDate?.run {
                val dateAndTime = convertToPersianDateTime(this)
                dateAndTime?.let { "${it.first} ${it.second}" }
            }
            /*Exit Reason */
            closeTypeTextView.text = model.closeReason?.let { closeReason ->
                getString(closeReason.resId)
            } ?: "---"

        }

    }

}
