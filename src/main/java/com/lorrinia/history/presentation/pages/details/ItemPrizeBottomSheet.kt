/*
 * Shows the details of one prize transaction in a bottom-sheet dialog built on the prize_detail
 * layout. The init block fills the date, amount, currency name and symbol, comments and currency
 * icon from the transaction, then sets the view as the dialog content. onCreate, which runs when
 * the dialog is first shown, makes the sheet open at the full display height. The close button
 * dismisses the dialog.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.PrizeDetailBinding
import com.lorrinia.history.domain.awards_transaction.PrizeTransaction

@SuppressLint("SetTextI18n")
class ItemPrizeBottomSheet(
    context: Context,
    val prizeTransaction: PrizeTransaction
) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogLightOption) {

    init {
        // This is inflated with no parent and bound at once; the binding is kept only within init.
        val itemPrizeBottomSheetBinding =
            PrizeDetailBinding.bind(
                LayoutInflater.from(context).inflate(ResourceIds.layout.prize_detail, null, false)
            )
        itemPrizeBottomSheetBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The date and amount strings come from the prize transaction's own formatting methods.
        itemPrizeBottomSheetBinding.tvTime.text = prizeTransaction.getDateNice()
        itemPrizeBottomSheetBinding.tvAmount.text = prizeTransaction.getAmountNice()
        // The same currency symbol appears beside the amount and in the currency header.
        itemPrizeBottomSheetBinding.tvAmountUnit.text = prizeTransaction.currency_symbol
        itemPrizeBottomSheetBinding.tvCurrencySymbol.text = prizeTransaction.currency_symbol
        itemPrizeBottomSheetBinding.tvCurrencyPersianName.text = prizeTransaction.currency_name_fa
        itemPrizeBottomSheetBinding.tvDescription.text = prizeTransaction.comments
        // The icon is loaded from the link derived from the currency symbol and cropped to a
        // circle.
        itemPrizeBottomSheetBinding.ivCurrency.loadCircleCrop(
            itemPrizeBottomSheetBinding.ivCurrency.context,
            ExtensionFunction.getIconLinkPng(
                prizeTransaction.currency_symbol
            )
        )
        // Content is set during construction, before onCreate, which depends on the bottom-sheet
        // wrapper already holding it.
        setContentView(itemPrizeBottomSheetBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // The system display metrics give the full screen height, used for both peek and max
        // height so no partial peek state shows.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
