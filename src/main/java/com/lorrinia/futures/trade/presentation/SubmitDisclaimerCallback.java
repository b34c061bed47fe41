/*
 * Adapts two state handlers of FuturesSubmitDisclaimerBottomSheet to Kotlin Function1. The integer
 * fixed at construction decides which handler receives each DataState, and its result is returned.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.extfunctions.DataState;

import kotlin.jvm.functions.Function1;

public final class SubmitDisclaimerCallback implements Function1 {
    public final int variant;
    public final FuturesSubmitDisclaimerBottomSheet sheet;

    public SubmitDisclaimerCallback(FuturesSubmitDisclaimerBottomSheet futuresSubmitDisclaimerBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresSubmitDisclaimerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 handles the disclaimer-content state and any other value handles the accept state, and
        // both arms cast the argument to DataState.
        switch (this.variant) {
            case 0:
                return FuturesSubmitDisclaimerBottomSheet.onDisclaimerContentState(this.sheet, (DataState) obj);
            default:
                return FuturesSubmitDisclaimerBottomSheet.onAcceptDisclaimerState(this.sheet, (DataState) obj);
        }
    }
}
