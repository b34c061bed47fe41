/*
 * A one-argument callback that receives a chosen FuturesTriggerSource. It passes the source, with
 * the stored text view and SL/TP sheet, to the stop-loss handler for kind 0 or to the take-profit
 * handler for any other kind.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.widget.AutoCompleteTextView;

import com.lorrinia.futures.position.domain.model.FuturesTriggerSource;

import kotlin.jvm.functions.Function1;

public final class TriggerSourceHandler implements Function1 {
    public final int kind;
    public final AutoCompleteTextView textView;
    public final FuturesSLTPPositionBottomSheet bottomSheet;

    /**
     * The constructor order is text view, sheet, kind. Each handler receives the text view and
     * sheet in that same order, followed by the selected source.
     */
    public TriggerSourceHandler(AutoCompleteTextView autoCompleteTextView, FuturesSLTPPositionBottomSheet futuresSLTPPositionBottomSheet, int i) {
        this.kind = i;
        this.textView = autoCompleteTextView;
        this.bottomSheet = futuresSLTPPositionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FuturesSLTPPositionBottomSheet futuresSLTPPositionBottomSheet = this.bottomSheet;
                // A value that is not a FuturesTriggerSource throws ClassCastException here. A
                // null value passes the cast and reaches the handler unchanged.
                FuturesTriggerSource futuresTriggerSource = (FuturesTriggerSource) obj;
                return FuturesSLTPPositionBottomSheet.onSlTriggerSourceSelected(this.textView, futuresSLTPPositionBottomSheet, futuresTriggerSource);
            default:
                FuturesSLTPPositionBottomSheet futuresSLTPPositionBottomSheet2 = this.bottomSheet;
                FuturesTriggerSource futuresTriggerSource2 = (FuturesTriggerSource) obj;
                return FuturesSLTPPositionBottomSheet.onTpTriggerSourceSelected(this.textView, futuresSLTPPositionBottomSheet2, futuresTriggerSource2);
        }
    }
}
