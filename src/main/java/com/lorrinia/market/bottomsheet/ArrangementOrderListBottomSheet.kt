/*
 * Shows a bottom sheet with three order-list filters: sell only, buy only, or all. In the
 * constructor, the option matching the given SellOrBuy state gets a highlight background. Each
 * option reports its SellOrBuy value through onChangeStateClick and then closes the sheet. The
 * close icon and the cancel text close it without calling the callback.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.market_tmp.model.SellOrBuy

class ArrangementOrderListBottomSheet(
    context: Context,
    state: SellOrBuy,
    onChangeStateClick: (SellOrBuy) -> Unit = {}
) :
    BottomSheetDialog(context, R.style.BottomSheetDialogOption) {
    private val closeButton: AppCompatImageView
    private val cancelButton: MediumTextViewIransans

    private val justSellLayout: LinearLayoutCompat
    private val justBuyLayout: LinearLayoutCompat
    private val defaultLayout: LinearLayoutCompat

    init {
        val view: View = LayoutInflater.from(context).inflate(
            com.lorrinia.market.R.layout.arrangement_orders_list_bottomsheet,
            null,
            false // no parent here; the view is attached through setContentView
        )
        closeButton = view.findViewById(com.lorrinia.market.R.id.ivClose)
        cancelButton = view.findViewById(com.lorrinia.market.R.id.tvCancel)
        justSellLayout = view.findViewById(com.lorrinia.market.R.id.justSellLayout)
        justBuyLayout = view.findViewById(com.lorrinia.market.R.id.justBuyLayout)
        defaultLayout = view.findViewById(com.lorrinia.market.R.id.defaultLayout)


        // Only the current state's option gets the highlight drawable. The other two keep whatever
        // background the layout gives them.
        when (state) {
            SellOrBuy.SELL -> {
                justSellLayout.background =
                    view.resources.getDrawable(R.drawable.rectangle_bg_arrangement_orders)
            }

            SellOrBuy.BUY -> {
                justBuyLayout.background =
                    view.resources.getDrawable(R.drawable.rectangle_bg_arrangement_orders)
            }

            SellOrBuy.ALL -> {
                defaultLayout.background =
                    view.resources.getDrawable(R.drawable.rectangle_bg_arrangement_orders)
            }
        }

        // Closing through the close icon or the cancel text leaves the state as it was, because
        // neither calls onChangeStateClick.
        closeButton.setOnClickListener {
            dismiss()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }

        justSellLayout.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the new state while the
            // sheet is still showing.
            onChangeStateClick(SellOrBuy.SELL)
            dismiss()
        }

        justBuyLayout.setOnClickListener {
            onChangeStateClick(SellOrBuy.BUY)
            dismiss()
        }

        defaultLayout.setOnClickListener {
            onChangeStateClick(SellOrBuy.ALL)
            dismiss()
        }


        // setContentView runs after every view is looked up and wired, so the sheet shows its
        // highlight and click handlers as soon as it opens.
        setContentView(view)

    }

}
