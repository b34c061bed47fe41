/*
 * Shows a bottom-sheet dialog with the details of one swap: date, origin and destination amounts,
 * currency names and icons, execution price with its unit, and state. The init block reads the
 * SwapTransaction once, fills the views, and sets the bound layout as content. Many of the
 * transaction's fields are nullable, and each view handles a missing value in its own way.
 * Currency labels go through formatCurrencyDisplayName, which gives gold its own wording. onCreate
 * then sizes the sheet to the screen height.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.SwapTransactionDetailBinding
import com.lorrinia.history.domain.swap.SwapTransaction

@SuppressLint("SetTextI18n")
class ItemSwapBottomSheet(
    context: Context,
    private val swapTransaction: SwapTransaction
) : BottomSheetDialog(
    context,
    DesignSystemResources.style.BottomSheetDialogLightOption
) {
    /**
     * The views are bound from a layout inflated without a parent and are attached only by
     * setContentView at the end of this block.
     */
    init {
        val binding = SwapTransactionDetailBinding.bind(
            LayoutInflater.from(context).inflate(
                ResourceIds.layout.swap_transaction_detail, null, false
            )
        )
        binding.ivClose.setOnClickListener { dismiss() }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Set persian date
        binding.tvPersianDate.text = swapTransaction.dateNice

        // Set origin amount and destination amount
        // origin chip originAmountNice
        binding.tvOriginAmount.text = swapTransaction.originAmountNice?.let { with(ExtensionFunction) { it.formatWithComma() } }
        // destination chip destinationAmountNice
        binding.tvDestinationAmount.text = swapTransaction.destinationAmountNice

        // Set origin symbol (with name)
        binding.tvOriginSymbol.text = formatCurrencyDisplayName(
            currencySymbol = swapTransaction.fromCurrency?.symbol,
            currencyFaName = swapTransaction.fromCurrency?.nameFa
        )

        // Set destination symbol (with name)
        binding.tvDestinationSymbol.text = formatCurrencyDisplayName(
            currencySymbol = swapTransaction.toCurrency?.symbol,
            currencyFaName = swapTransaction.toCurrency?.nameFa
        )

        // Set origin icon
        binding.ivOriginIcon.loadCircleCrop(
            context = binding.ivOriginIcon.context,
            url = swapTransaction.fromCurrency?.symbol
                ?.let { ExtensionFunction.getIconLinkPng(it) } ?: "",
            placeholder = DesignSystemResources.drawable.placeholder_icons
        )

        // Set destination icon
        binding.ivDestinationIcon.loadCircleCrop(
            context = binding.ivDestinationIcon.context,
            url = swapTransaction.toCurrency?.symbol
                ?.let { ExtensionFunction.getIconLinkPng(it) }?: "",
            placeholder = DesignSystemResources.drawable.placeholder_icons
        )

        // Set price inverse -> executePriceNice + priceUnitName, wrapped in direction marks
        // executePriceNice
        val executePriceNice =
            with(ExtensionFunction) { swapTransaction.executePrice.formatWithComma() }
        // The unit symbol is passed through convertToJustPersianToman, the same converter the
        // currency labels use for symbols other than gold.
        val priceUnitName = swapTransaction.priceUnit
            .toSymbol?.convertToJustPersianToman()
        // The left-to-right marks keep the digits and commas of the price in their order inside
        // right-to-left text, and the right-to-left marks keep the unit on the right-to-left side.
        binding.tvPriceInverse.text = "\u200e$executePriceNice\u200e \u200f$priceUnitName\u200f"

        // Set state
        binding.tvStateOrder.text = swapTransaction.stateName
            ?.let { Constants.getNameOfStateName(it) }?.persianName
        // The text colour is set only when a state name exists; otherwise the colour from the
        // layout stays.
        swapTransaction.stateName
            ?.let {
                binding.tvStateOrder.setTextColor(
                    ContextCompat.getColor(
                        context, getTextColorOfOrderState(
                            it
                        )
                    )
                )
            }
        // Unlike the colour, the background is always set: a missing state name passes null, which
        // removes the view's background.
        binding.tvStateOrder.setBackgroundDrawable(swapTransaction.stateName
            ?.let {
                ContextCompat.getDrawable(
                    context, getBackgroundColorOfOrderState(
                        it
                    )
                )
            })

        setContentView(binding.root)
    }

    /**
     * At this point the Material sheet container holds the view set in init; the !! throws if it
     * is missing. Peek and max height both use the whole screen's height, so the sheet opens fully
     * expanded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Returns null when the symbol is null, because the else branch then calls the converter
     * through a safe call. For the symbol GOLD, the gold_gram string is formatted with the Persian
     * name and the localized word for gram. Every other symbol goes through
     * convertToJustPersianToman, and the Persian name is not used.
     */
    private fun formatCurrencyDisplayName(currencySymbol: String?, currencyFaName: String?): String? {
        return when (currencySymbol) {
            "GOLD" -> context.getString(
                ResourceIds.string.gold_gram,
                currencyFaName,
                context.getString(ResourceIds.string.gram)
            )
            else -> currencySymbol?.convertToJustPersianToman()
        }
    }

}
