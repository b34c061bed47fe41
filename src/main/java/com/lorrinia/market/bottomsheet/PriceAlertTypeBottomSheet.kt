/*
 * Shows a bottom sheet of four price-alert choices built from an inflated layout. Each choice
 * writes a trigger type, price amount or percent change, and a trigger side, less or more, to the
 * given view model, then dismisses the sheet. The close icon only dismisses. All listeners are
 * wired in the init block before the view becomes the dialog content.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType

public class PriceAlertTypeBottomSheet(context: Context, priceAlertViewModel: PriceAlertViewModel) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogOption) {
    init {
        // No parent is passed, so layout params on the XML root are not applied to the inflated
        // view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.price_alert_type_bottomsheet, null, false);
        val clPriceLess: ConstraintLayout = view.findViewById(R.id.clPriceLess);
        val clPriceMore: ConstraintLayout = view.findViewById(R.id.clPriceMore);
        val clPercentLess: ConstraintLayout = view.findViewById(R.id.clPercentLess);
        val clPercentMore: ConstraintLayout = view.findViewById(R.id.clPercentMore);
        // Each listener captures the view model passed to the constructor; the sheet keeps no
        // field referencing it.
        clPriceLess.setOnClickListener { onPriceLessClick(priceAlertViewModel, it) };
        clPriceMore.setOnClickListener { onPriceMoreClick(priceAlertViewModel, it) };
        clPercentLess.setOnClickListener { onPercentLessClick(priceAlertViewModel, it) };
        clPercentMore.setOnClickListener { onPercentMoreClick(priceAlertViewModel, it) };
        val ivClose: AppCompatImageView = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener { onCloseClick(it) };
        // Content is set last, after every click listener is attached.
        this.setContentView(view);
    }

    private fun onCloseClick(view: View) {
        this.dismiss();
    }

    private fun onPercentLessClick(priceAlertViewModel: PriceAlertViewModel, view: View) {
        // Type is set before side in every handler, and the sheet closes only after both are
        // stored.
        priceAlertViewModel.setTriggerType(TriggerType.PRICE_PERCENT_CHANGE);
        priceAlertViewModel.setTriggerSide(TriggerSide.LESS);
        this.dismiss();
    }

    private fun onPercentMoreClick(priceAlertViewModel: PriceAlertViewModel, view: View) {
        priceAlertViewModel.setTriggerType(TriggerType.PRICE_PERCENT_CHANGE);
        priceAlertViewModel.setTriggerSide(TriggerSide.MORE);
        this.dismiss();
    }

    private fun onPriceLessClick(priceAlertViewModel: PriceAlertViewModel, view: View) {
        priceAlertViewModel.setTriggerType(TriggerType.PRICE_AMOUNT_CHANGE);
        priceAlertViewModel.setTriggerSide(TriggerSide.LESS);
        this.dismiss();
    }

    private fun onPriceMoreClick(priceAlertViewModel: PriceAlertViewModel, view: View) {
        priceAlertViewModel.setTriggerType(TriggerType.PRICE_AMOUNT_CHANGE);
        priceAlertViewModel.setTriggerSide(TriggerSide.MORE);
        this.dismiss();
    }

    // The close icon's click body, for MultiBottomSheetClickListener.
    companion object {
        /**
         * Static entry that lets outside code run the private close handler for a given sheet.
         */
        @JvmStatic fun onCloseClick(sheet: PriceAlertTypeBottomSheet, view: View) = sheet.onCloseClick(view)
    }
}
