/*
 * Shows the swaps of one dust transaction in a bottom-sheet dialog, with one row per swap. The
 * init block builds the whole view before the dialog is created: it inflates the sheet, adds a row
 * for each swap and sets the result as the content. onCreate runs later and sizes the sheet's
 * behavior to the screen height. The data is read only once, in init, so a sheet shows the
 * transaction as it was when the sheet was built.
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
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.DustDetailBinding
import com.lorrinia.history.databinding.ItemDustDetailBinding
import com.lorrinia.history.domain.dust.DustTransaction

@SuppressLint("SetTextI18n")
class ItemDustBottomSheet(context: Context, val dustTransaction: DustTransaction) :
    BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogLightOption) {

    init {
        // Inflated with no parent, because the root becomes the dialog content through
        // setContentView at the end of init.
        val itemDustBottomSheetBinding =
            DustDetailBinding.bind(
                LayoutInflater.from(context).inflate(ResourceIds.layout.dust_detail, null, false)
            )
        itemDustBottomSheetBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // One row is added per swap, in list order; an empty swaps list leaves the details
        // container empty.
        for (i in dustTransaction.swaps.indices) {
            // Inflated against llDustDetails so that it gets that parent's layout params;
            // attachToRoot is false because the row is added by hand with addView once all its
            // fields are filled.
            val itemDustBinding =
                ItemDustDetailBinding.bind(
                    LayoutInflater.from(context).inflate(
                        ResourceIds.layout.item_dust_detail,
                        itemDustBottomSheetBinding.llDustDetails,
                        false
                    )
                )
            // Every row shows the transaction-level date, so all rows carry the same time.
            itemDustBinding.tvTime.text = dustTransaction.dateNice
            itemDustBinding.tvCurrencySymbol.text = dustTransaction.swaps[i].from_currency.symbol
            itemDustBinding.tvCurrencyPersianName.text =
                dustTransaction.swaps[i].from_currency.name_fa
            // Toman amounts are formatted with 0 decimal places and every other currency with 8; a
            // non-Toman amount of 0.5 is formatted at precision 8.
            itemDustBinding.tvOriginAmount.text =
                dustTransaction.swaps[i].from_amount.toDouble().setFormatWithPrecision(
                    if (dustTransaction.swaps[i].from_currency.symbol == MarketBase.Toman.symbol) 0 else 8
                )
            // The received amount is shown as given, with no precision formatting.
            itemDustBinding.tvDestinationAmount.text = dustTransaction.swaps[i].to_amount
            itemDustBinding.tvDestinationCurrency.text = dustTransaction.swaps[i].to_currency.symbol
            itemDustBinding.tvOriginCurrency.text = dustTransaction.swaps[i].from_currency.symbol
            // The icon is the one for the source currency, not the destination currency.
            itemDustBinding.ivCurrency.loadCircleCrop(
                itemDustBinding.ivCurrency.context,
                getIconLinkPng(dustTransaction.swaps[i].from_currency.symbol)
            )
            itemDustBottomSheetBinding.llDustDetails.addView(itemDustBinding.root)
        }
        // Called in init, so the standard bottom-sheet container already exists when onCreate
        // looks it up.
        setContentView(itemDustBottomSheetBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Peek and max height are both set to the full display height from the system resources,
        // so the sheet opens at its full height rather than a partial peek.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
