/*
 * Wraps two FuturesChangeLeverageBottomSheet callbacks as a Kotlin Function1, chosen by an integer
 * set at construction. It returns whatever the chosen handler returns.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.extfunctions.DataState;

import kotlin.jvm.functions.Function1;

public final class LeverageSheetCallback implements Function1 {
    public final int variant;
    public final FuturesChangeLeverageBottomSheet sheet;

    public LeverageSheetCallback(FuturesChangeLeverageBottomSheet futuresChangeLeverageBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresChangeLeverageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 casts the argument to DataState for the submit result, and any other value casts it to
        // Float as the new leverage, so an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return FuturesChangeLeverageBottomSheet.handleSubmitState(this.sheet, (DataState) obj);
            default:
                return FuturesChangeLeverageBottomSheet.onLeverageChanged(this.sheet, (Float) obj);
        }
    }
}
