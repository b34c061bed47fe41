/*
 * Shows the details of one non-trade transaction in a bottom-sheet dialog. The init block inflates
 * the shared prize_detail layout, copies the transaction's date, amount, currency and comments
 * into it, and sets it as the dialog content. onCreate then finds the bottom-sheet container and
 * sizes its behavior to the screen height. Only the close button responds to input; it dismisses
 * the dialog.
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
import com.lorrinia.history.domain.other_transaction.OtherTransaction

@SuppressLint("SetTextI18n")
class ItemOtherTransactionBottomSheet(
    context: Context,
    val otherTransaction: OtherTransaction
) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogLightOption) {

    init {
        // This uses the same layout as the prize sheet, so both kinds of transaction show the same
        // fields.
        val itemOtherTransactionBottomSheetBinding =
            PrizeDetailBinding.bind(
                LayoutInflater.from(context).inflate(ResourceIds.layout.prize_detail, null, false)
            )
        itemOtherTransactionBottomSheetBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The date and amount text come from the transaction's own formatting methods, not from
        // formatting done here.
        itemOtherTransactionBottomSheetBinding.tvTime.text = otherTransaction.getDateNice()
        itemOtherTransactionBottomSheetBinding.tvAmount.text = otherTransaction.getAmountNice()
        // The currency symbol fills both the amount unit and the symbol field.
        itemOtherTransactionBottomSheetBinding.tvAmountUnit.text = otherTransaction.currency_symbol
        itemOtherTransactionBottomSheetBinding.tvCurrencySymbol.text =
            otherTransaction.currency_symbol
        itemOtherTransactionBottomSheetBinding.tvCurrencyPersianName.text =
            otherTransaction.currency_name_fa
        itemOtherTransactionBottomSheetBinding.tvDescription.text = otherTransaction.comments
        // The icon is loaded from the link derived from the currency symbol and cropped to a
        // circle.
        itemOtherTransactionBottomSheetBinding.ivCurrency.loadCircleCrop(
            itemOtherTransactionBottomSheetBinding.ivCurrency.context,
            ExtensionFunction.getIconLinkPng(
                otherTransaction.currency_symbol
            )
        )
        // Setting the content in init means the view is ready before show() triggers onCreate.
        setContentView(itemOtherTransactionBottomSheetBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This looks up the material bottom-sheet container that BottomSheetDialog wraps around
        // the content; the !! means a missing container throws here.
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // With peek and max height both equal to the system display height, the sheet opens at its
        // full height.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
