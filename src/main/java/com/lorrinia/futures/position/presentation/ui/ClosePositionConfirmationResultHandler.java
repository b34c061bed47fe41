/*
 * A one-argument callback that passes submission updates to the confirmation sheet: a Boolean
 * submitting flag, an ErrorType on failure, or Unit on success, chosen by kind. The handler's
 * return value is returned as is.
 */
package com.lorrinia.futures.position.presentation.ui;

import com.lorrinia.extfunctions.error.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClosePositionConfirmationResultHandler implements Function1 {
    public final int kind;
    public final FuturesClosePositionConfirmationBottomSheet bottomSheet;

    public ClosePositionConfirmationResultHandler(FuturesClosePositionConfirmationBottomSheet futuresClosePositionConfirmationBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = futuresClosePositionConfirmationBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its handler needs, so a value of another type
        // for that kind throws ClassCastException. The default branch covers every kind above 1.
        switch (this.kind) {
            case 0:
                return FuturesClosePositionConfirmationBottomSheet.handleSubmitting(this.bottomSheet, (Boolean) obj);
            case 1:
                return FuturesClosePositionConfirmationBottomSheet.onSubmissionError(this.bottomSheet, (ErrorType) obj);
            default:
                return FuturesClosePositionConfirmationBottomSheet.onSubmissionSucceeded(this.bottomSheet, (Unit) obj);
        }
    }
}
