/*
 * A bottom sheet dialog that offers SELL, BUY and ALL rows, highlights the row for the current
 * state, and reports the row the user taps. The init block inflates the layout, finds the views,
 * sets the highlight drawable on one row, binds the clicks and only then sets the content view.
 * Close and cancel just dismiss the sheet. Each row tap goes through a companion function that
 * calls the callback with that row's state and then dismisses.
 */
package com.lorrinia.extfunctions.order_book.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.extfunctions.AppResources
import com.lorrinia.extfunctions.main_class.SellOrBuy

/**
 * The state parameter only chooses the first highlighted row; the default no-op callback means a
 * row tap with no caller just closes the sheet.
 */
class ArrangementOrderListBottomSheet(
    context: Context,
    state: SellOrBuy,
    onChangeStateClick : (state : SellOrBuy) ->Unit = {

    }
) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogOption) {



    init {
        // Inflated with a null parent and not attached, because the dialog gets the view later
        // through setContentView.
        val rootView = LayoutInflater.from(context).inflate(AppResources.layout.arrangement_orders_list_bottomsheet, null, false)

        val closeButton = rootView.findViewById<AppCompatImageView>(AppResources.id.ivClose)
        val cancelButton = rootView.findViewById<MediumTextViewIransans>(AppResources.id.tvCancel)
        val justSellLayout = rootView.findViewById<LinearLayoutCompat>(AppResources.id.justSellLayout)
        val justBuyLayout = rootView.findViewById<LinearLayoutCompat>(AppResources.id.justBuyLayout)
        val defaultLayout = rootView.findViewById<LinearLayoutCompat>(AppResources.id.defaultLayout)


        // Only the row that matches the state gets the highlight drawable; the other two keep the
        // backgrounds from their layout.
        when(state){
            SellOrBuy.SELL -> {
                justSellLayout.background = rootView.resources.getDrawable(DesignSystemResources.drawable.rectangle_bg_arrangement_orders)
            }
            SellOrBuy.BUY -> {
                justBuyLayout.background = rootView.resources.getDrawable(DesignSystemResources.drawable.rectangle_bg_arrangement_orders)
            }
            SellOrBuy.ALL -> {
                defaultLayout.background = rootView.resources.getDrawable(DesignSystemResources.drawable.rectangle_bg_arrangement_orders)
            }
        }



        closeButton.setOnClickListener {
            this.dismiss()
        }
        cancelButton.setOnClickListener {
            this.dismiss()
        }

        // The sheet passes itself in so the static handler can dismiss it after notifying the
        // caller.
        justSellLayout.setOnClickListener { onSellClick(onChangeStateClick, this, it) }
        justBuyLayout.setOnClickListener { onBuyClick(onChangeStateClick, this, it) }

        defaultLayout.setOnClickListener { onAllClick(onChangeStateClick, this, it) }













        // Set last, so the content view is shown with its highlight and listeners already in
        // place.
        this.setContentView(rootView)
    }

    // The click bodies of the close and cancel buttons' lambdas, for ArrangementSheetClickListener.
    companion object {
        @JvmStatic fun onCloseClick(sheet: ArrangementOrderListBottomSheet, view: View) = sheet.dismiss()

        @JvmStatic fun onCancelClick(sheet: ArrangementOrderListBottomSheet, view: View) = sheet.dismiss()

        // The click bodies of the three rows' lambdas, for ArrangementSheetFunctionClickListener.
        // The callback runs before dismiss, so the caller gets the new state while the sheet is
        // still showing.
        @JvmStatic fun onSellClick(onChangeStateClick: (state: SellOrBuy) -> Unit, sheet: ArrangementOrderListBottomSheet, view: View) {
            onChangeStateClick(SellOrBuy.SELL)
            sheet.dismiss()
        }

        @JvmStatic fun onBuyClick(onChangeStateClick: (state: SellOrBuy) -> Unit, sheet: ArrangementOrderListBottomSheet, view: View) {
            onChangeStateClick(SellOrBuy.BUY)
            sheet.dismiss()
        }

        @JvmStatic fun onAllClick(onChangeStateClick: (state: SellOrBuy) -> Unit, sheet: ArrangementOrderListBottomSheet, view: View) {
            onChangeStateClick(SellOrBuy.ALL)
            sheet.dismiss()
        }
    }
}
