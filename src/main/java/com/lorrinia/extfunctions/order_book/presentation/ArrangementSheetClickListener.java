/*
 * Routes a click on an ArrangementOrderListBottomSheet view to one of two static handlers. The
 * handler is chosen by the type fixed at construction, and the sheet and the clicked view are
 * passed along.
 */
package com.lorrinia.extfunctions.order_book.presentation;

import android.view.View;

public final class ArrangementSheetClickListener implements View.OnClickListener {
    public final int type;
    public final ArrangementOrderListBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        // Only 0 selects onCloseClick; every other value, such as 1 or -1, falls through to
        // onCancelClick.
        switch (this.type) {
            case 0:
                ArrangementOrderListBottomSheet.onCloseClick(this.sheet, view);
                return;
            default:
                ArrangementOrderListBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }

    public ArrangementSheetClickListener(ArrangementOrderListBottomSheet arrangementOrderListBottomSheet, int i) {
        this.type = i;
        this.sheet = arrangementOrderListBottomSheet;
    }
}
