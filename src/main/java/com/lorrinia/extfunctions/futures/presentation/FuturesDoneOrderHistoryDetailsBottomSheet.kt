/*
 * Shows one finished futures order in a full-screen bottom sheet that cannot be dragged.
 * createInstance puts a DoneOrderItem and a dark-mode flag into the fragment arguments, and lazy
 * properties read them back on first access. onViewCreated wires the close button and calls
 * bindData. bindData applies the dark colours first when the flag is set, hides each row whose
 * source field is null, and fills the remaining rows with formatted text. onStart then resizes the
 * sheet to screen height and expands it, once the dialog exists.
 */
package com.lorrinia.extfunctions.futures.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.databinding.FragmentFuturesDoneOrderDetailsHistoryDetailsBinding
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderSide
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class FuturesDoneOrderHistoryDetailsBottomSheet :
    Hilt_FuturesDoneOrderHistoryDetailsBottomSheet<FragmentFuturesDoneOrderDetailsHistoryDetailsBinding>(
        FragmentFuturesDoneOrderDetailsHistoryDetailsBinding::inflate
    ) {

    companion object {
        private const val DONE_ORDER_DETAILS__HISTORY = "done_order_details__history"
        private const val IS_DARK = "is_dark"

        /**
         * The item is stored as a Parcelable. The doneOrderItem property reads it back with !!, so
         * the bundle must hold a non-null item by the time the view is created.
         */
        fun createInstance(
            doneOrderItem: DoneOrderItem?,
            isDark: Boolean = false
        ) = FuturesDoneOrderHistoryDetailsBottomSheet().apply {
            arguments = bundleOf(
                DONE_ORDER_DETAILS__HISTORY to doneOrderItem,
                IS_DARK to isDark,
            )
        }
    }

    /**
     * This is read lazily, after the arguments are set. getBoolean returns false if the key is
     * absent.
     */
    private val isDark: Boolean by lazy {
        requireArguments().getBoolean(IS_DARK)
    }

    /**
     * Only recolours fixed views to dark values and never restores the light ones, so it is a
     * one-way switch. bindData calls it before filling text.
     */
    fun applyDarkMode() = binding.run {
        vsRoot.setBackgroundResource(R.drawable.rectangle_bg_8dp_gray800)
        requireContext().getMyColor(R.color.gray_800)
        val primaryText = requireContext().getColor(R.color.white)
        val secondaryText = requireContext().getColor(R.color.gray_400)
        binding.run {
            tvMarketSymbol.setTextColor(primaryText)
            tvMarketPersianName.setTextColor(secondaryText)
            orderTypeChip.setTextColor(secondaryText)
            reduceOnlyChip.setTextColor(secondaryText)
            // One ColorStateList instance is shared by both chips.
            val chipBackground = ColorStateList.valueOf(
                requireContext().getColor(R.color.gray_50_alpha10)
            )
            orderTypeChip.chipBackgroundColor = chipBackground
            reduceOnlyChip.chipBackgroundColor = chipBackground
            orderSubmitTime.setTextColor(primaryText)
            orderDoneTime.setTextColor(primaryText)
            amountTextView.setTextColor(primaryText)
            amountUnitTextView.setTextColor(secondaryText)
            fillAmountTextViuew.setTextColor(primaryText)
            fillAmountUnitTextView.setTextColor(secondaryText)
            activatePriceTextView.setTextColor(primaryText)
            unitPriceTextView.setTextColor(primaryText)
            exitDateTextView.setTextColor(primaryText)
            title.setTextColor(primaryText)
            layout10.background = requireContext().getDrawable(R.drawable.border_gray750_radius8)
        }
    }

    /**
     * Resolved on first use, which is the bindData call in onViewCreated. Any read before the
     * arguments exist would throw.
     */
    private val doneOrderItem: DoneOrderItem by lazy {
        requireArguments().getParcelable(
            DONE_ORDER_DETAILS__HISTORY
        )!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            ivClose.setOnClickListener { dismiss() }

            bindData(doneOrderItem)
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its design_bottom_sheet container exist only once the sheet is shown,
        // which is why this runs in onStart rather than onViewCreated.
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                // Set the height of the sheet to full screen height
                val layoutParams = sheet.layoutParams
                layoutParams.height = resources.displayMetrics.heightPixels
                // Assigning the params back makes the view apply the new height. Mutating the
                // returned object alone may not take effect.
                sheet.layoutParams = layoutParams  // Apply changes to the layout

                // Expand the bottom sheet fully
                val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Disable dragging of the bottom sheet
                behavior.isDraggable = false
            }
        }
    }


    /**
     * Visibility and values are derived independently from the same nullable fields, so each row's
     * shown state matches whether its source field is present.
     */
    fun bindData(model: DoneOrderItem) = binding.run {
        if (isDark) applyDarkMode()

        // GONE removes the row from layout entirely instead of leaving a blank gap.
        submitOrderLayout.visibleIf(model.created != null)
        doneDateLayout.visibleIf(model.updated != null)
        amountLayout.visibleIf(model.amount != null)
        filledamountLayout.visibleIf(model.filledAmount != null)
        unitPriceLayout.visibleIf(model.price != null)
        activatePriceLayout.visibleIf(model.stopPrice != null)
        averagePriceLayout.visibleIf(model.averagePrice != null)
        reduceOnlyChip.visibleIf(model.reduceOnly == true)


        // Both scales fall back to 2 when marketRules or the field is null. For example, a market
        // with no rules formats price and amount with setFormatWithPrecision(2).
        val priceScale = model.marketRules?.pricePrecision ?: 2
        val amountScale = model.marketRules?.firstCurrencyPrecision ?: 2

        tvMarketSymbol.text =
            "${model.baseCurrency?.symbol ?: "-"} / ${model.quoteCurrency?.symbol ?: "-"}"
        tvMarketPersianName.text =
            "${model.baseCurrency?.nameFa ?: "-"} - ${model.quoteCurrency?.nameFa ?: "-"}"
        unitPriceUnitTextView.text = model.quoteCurrency?.symbol
        activatePriceUnitTextView.text = model.quoteCurrency?.symbol
        averagePriceUnitTextView.text = model.quoteCurrency?.symbol
        ivMarket.loadCircleCrop(
            requireContext(),
            model.baseCurrency?.symbol?.getIconLinkWebp().orEmpty()
        )
        // orderType is used as a string resource id.
        val orderTypeValue = model.orderType?.let { getString(it) }
        // A null or unlisted side gives empty text. The colour checks below test only SELL, so
        // such a side also gets the green colours.
        val sideText: String = when (model.side) {
            FuturesTradeOrderSide.BUY -> getString(R.string.buy)
            FuturesTradeOrderSide.SELL -> getString(R.string.sell)
            else -> ""
        }
        // The chip is hidden only when both conditions hold. For example, purpose CLOSE_POSITION
        // with reduceOnly true hides it, while CLOSE_POSITION with reduceOnly null keeps it
        // visible.
        orderTypeChip.visibleIf(model.orderPurpose != OrderPurpose.CLOSE_POSITION || model.reduceOnly != true)
        sideChip.run {
            text = sideText
            setTextColor(
                context.getColor(
                    if (model.side == FuturesTradeOrderSide.SELL) R.color.red_500
                    else R.color.green_500
                )
            )
            chipBackgroundColor = ColorStateList.valueOf(
                context.getColor(
                    if (model.side == FuturesTradeOrderSide.SELL) R.color.red_100
                    else R.color.green_100
                )
            )
        }
        orderTypeChip.text = orderTypeValue
        orderStateChip.apply {
            // Reads the lazily loaded argument item rather than the model parameter. When called
            // from onViewCreated, these are the same object.
            val state = doneOrderItem.state
            // With a null state, the chip keeps whatever text and colours the layout gave it.
            if (state != null) {
                text = getString(state.faName)
                setTextColor(requireContext().getMyColor(state.textColorResId))
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        state.historyBgColorResId
                    )
                )
            }
        }
        // convertToPersianDateTime yields a pair, and its two parts are joined with a space. A
        // null created leaves the text null, and its layout was already hidden above.
        orderSubmitTime.text = model.created
            ?.let { ExtensionFunction.convertToPersianDateTime(it) }
            ?.let { "${it.first} ${it.second}" }
        orderDoneTime.text = model.updated
            ?.let { ExtensionFunction.convertToPersianDateTime(it) }
            ?.let { "${it.first} ${it.second}" }
        // A non-numeric amount string gives null text while the row stays visible, because
        // visibility only checks for non-null.
        amountTextView.text = model.amount?.toBigDecimalOrNull()?.setFormatWithPrecision(amountScale)
        amountUnitTextView.text = model.baseCurrency?.symbol ?: ""
        fillAmountTextViuew.text = model.filledAmount?.toBigDecimalOrNull()?.setFormatWithPrecision(amountScale)
        // The fill percent shows "--" when getFillAmountPercent returns null, for example "BTC
        // (--%)".
        fillAmountUnitTextView.text = model.baseCurrency?.symbol + " (${model.getFillAmountPercent() ?: "--"}%)"
        activatePriceTextView.text = model.stopPrice?.toBigDecimalOrNull()?.setFormatWithPrecision(priceScale)
        unitPriceTextView.text = model.price?.toBigDecimalOrNull()?.setFormatWithPrecision(priceScale)
        // This view holds the average price and uses the price scale.
        exitDateTextView.text = model.averagePrice?.toBigDecimalOrNull()?.setFormatWithPrecision(priceScale)
    }

    /**
     * Declared as a member extension, so it is usable only inside this fragment's scope. It sets
     * GONE rather than INVISIBLE.
     */
    fun View.visibleIf(condition: Boolean) {
        this.visibility = if (condition) View.VISIBLE else View.GONE
    }
}
