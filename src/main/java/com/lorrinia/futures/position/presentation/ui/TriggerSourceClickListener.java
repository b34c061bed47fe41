/*
 * A click listener that opens the stop-loss or take-profit dropdown of the SL/TP sheet, passing
 * the stored AutoCompleteTextView and the clicked view.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class TriggerSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final AutoCompleteTextView textView;

    public TriggerSourceClickListener(AutoCompleteTextView autoCompleteTextView, int i) {
        this.kind = i;
        this.textView = autoCompleteTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 selects showSlDropDown, and 1 or any other value selects showTpDropDown. Both
        // helpers get the same text view given at construction.
        switch (this.kind) {
            case 0:
                FuturesSLTPPositionBottomSheet.showSlDropDown(this.textView, view);
                return;
            default:
                FuturesSLTPPositionBottomSheet.showTpDropDown(this.textView, view);
                return;
        }
    }
}
