/*
 * Routes clicks on the options of the select-market-type sheet to the sheet's static handlers.
 * Each handler receives the stored sheet, the currency model and the clicked view. The tag fixed
 * at construction picks the handler: 0 toman market, 1 tether market, 2 swap, 3 onTDexClicked, and
 * any other value onSpecialLeverageClicked.
 */
package com.lorrinia.bottomsheet;

import android.view.View;

import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel;

public final class SelectMarketTypeClickListener implements View.OnClickListener {
    public final int switching_field;
    public final CurrencyBaseInfoModel model;
    public final SelectMarketTypeBottomSheet sheet;

    /**
     * The two constructors differ only in parameter order and set the same three fields, so either
     * one builds an identical listener.
     */
    public SelectMarketTypeClickListener(CurrencyBaseInfoModel currencyBaseInfoModel, SelectMarketTypeBottomSheet selectMarketTypeBottomSheet, int i) {
        this.switching_field = i;
        this.model = currencyBaseInfoModel;
        this.sheet = selectMarketTypeBottomSheet;
    }

    public SelectMarketTypeClickListener(SelectMarketTypeBottomSheet selectMarketTypeBottomSheet, CurrencyBaseInfoModel currencyBaseInfoModel, int i) {
        this.switching_field = i;
        this.sheet = selectMarketTypeBottomSheet;
        this.model = currencyBaseInfoModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SelectMarketTypeBottomSheet.onTomanMarketClicked(this.sheet, this.model, view);
                return;
            case 1:
                SelectMarketTypeBottomSheet.onTetherMarketClicked(this.sheet, this.model, view);
                return;
            case 2:
                SelectMarketTypeBottomSheet.onSwapClicked(this.sheet, this.model, view);
                return;
            case 3:
                SelectMarketTypeBottomSheet.onTDexClicked(this.sheet, this.model, view);
                return;
            // Tags of 4 and above, and negative tags, land here.
            default:
                SelectMarketTypeBottomSheet.onSpecialLeverageClicked(this.sheet, this.model, view);
                return;
        }
    }
}
