/*
 * Forwards a click to one of three static handlers of SelectCurrencyBottomSheet, passing the
 * stored sheet and the clicked view. Id 0 applies the filter, 1 closes the sheet, and any other id
 * cleans the search bar.
 */
package com.lorrinia.extfunctions.deposit;

import android.view.View;

public final class SelectCurrencySheetClickListener implements View.OnClickListener {
    // Selects which handler of the sheet the click is forwarded to.
    public final int actionId;
    public final SelectCurrencyBottomSheet sheet;

    public SelectCurrencySheetClickListener(SelectCurrencyBottomSheet selectCurrencyBottomSheet, int i) {
        this.actionId = i;
        this.sheet = selectCurrencyBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SelectCurrencyBottomSheet.onApplyFilterClicked(this.sheet, view);
                return;
            case 1:
                SelectCurrencyBottomSheet.onCloseClicked(this.sheet, view);
                return;
            // Ids above 1, as well as negative ones, land here.
            default:
                SelectCurrencyBottomSheet.onCleanSearchbarClicked(this.sheet, view);
                return;
        }
    }
}
