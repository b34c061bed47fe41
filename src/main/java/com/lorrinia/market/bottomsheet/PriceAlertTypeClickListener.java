/*
 * Dispatches clicks on the four alert-type options of PriceAlertTypeBottomSheet. The kind, fixed
 * at construction, selects a less or more condition on price or on percent. Each handler receives
 * the captured PriceAlertViewModel, the sheet and the clicked view.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

import com.lorrinia.market.viewmodel.PriceAlertViewModel;

public final class PriceAlertTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceAlertViewModel model;
    public final PriceAlertTypeBottomSheet sheet;

    public PriceAlertTypeClickListener(PriceAlertViewModel model, PriceAlertTypeBottomSheet sheet, int i) {
        this.kind = i;
        this.model = model;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PriceAlertTypeBottomSheet.onPriceLessClick(this.model, this.sheet, view);
                return;
            case 1:
                PriceAlertTypeBottomSheet.onPriceMoreClick(this.model, this.sheet, view);
                return;
            case 2:
                PriceAlertTypeBottomSheet.onPercentLessClick(this.model, this.sheet, view);
                return;
            // Kind 3 and every value outside 0 to 2 map to the percent-more handler, so a mistyped
            // kind selects this option instead of failing.
            default:
                PriceAlertTypeBottomSheet.onPercentMoreClick(this.model, this.sheet, view);
                return;
        }
    }
}
