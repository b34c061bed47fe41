/*
 * Routes a click to one of three static handlers on ArrangementOrderListBottomSheet, passing the
 * stored Function1 callback, the sheet and the clicked view. One class serves the sell, buy and
 * all actions, depending on the type fixed at construction.
 */
package com.lorrinia.extfunctions.order_book.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ArrangementSheetFunctionClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;
    public final ArrangementOrderListBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        // Type 0 calls onSellClick and 1 calls onBuyClick; any other value, for example 2 or -1,
        // goes to onAllClick.
        switch (this.type) {
            case 0:
                ArrangementOrderListBottomSheet.onSellClick(this.callback, this.sheet, view);
                return;
            case 1:
                ArrangementOrderListBottomSheet.onBuyClick(this.callback, this.sheet, view);
                return;
            default:
                ArrangementOrderListBottomSheet.onAllClick(this.callback, this.sheet, view);
                return;
        }
    }

    public ArrangementSheetFunctionClickListener(Function1 function1, ArrangementOrderListBottomSheet arrangementOrderListBottomSheet, int i) {
        this.type = i;
        this.callback = function1;
        this.sheet = arrangementOrderListBottomSheet;
    }
}
