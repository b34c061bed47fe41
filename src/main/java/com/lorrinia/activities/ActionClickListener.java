/*
 * Dispatches a view click to one of three static handlers chosen by the integer kind fixed at
 * construction. The stored callback target is cast to the type that handler expects and passed
 * along with the clicked view.
 */
package com.lorrinia.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        // Kinds 0 and 1 cast target to FingerPrintActivity. Every other value, negatives included,
        // takes the default and casts target to AutoCompleteTextView, so a target of the wrong
        // type throws ClassCastException on click.
        switch (i) {
            case 0:
                FingerPrintActivity.onTimerFirstButtonClick((FingerPrintActivity) callback, view);
                return;
            case 1:
                FingerPrintActivity.onTimerSecondButtonClick((FingerPrintActivity) callback, view);
                return;
            default:
                TradeFragment.onAutoCompleteClick((AutoCompleteTextView) callback, view);
                return;
        }
    }
}
