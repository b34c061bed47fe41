/*
 * A one-argument callback whose kind decides both the type of the stored target and the handler.
 * There are two DataState handlers (for the order-details and close-positions sheets), an
 * ErrorType handler on the SL/TP sheet, and a Boolean setter on the share sheet.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.content.Context;

import com.lorrinia.extfunctions.DataState;
import com.lorrinia.extfunctions.error.ErrorType;

import kotlin.jvm.functions.Function1;

public final class SheetResultHandler implements Function1 {
    public final int kind;
    /**
     * For kind 2 this must be a Context, not a sheet, because showSltpError takes the context
     * directly. Any other mismatch between kind and target type throws ClassCastException on
     * invoke.
     */
    public final Object target;

    public SheetResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FuturesActiveOrderDetailsBottomSheet.onCancelOrderStateChanged((FuturesActiveOrderDetailsBottomSheet) this.target, (DataState) obj);
            case 1:
                return FuturesClosePositionsBottomSheetFragment.onClosePositionStateChanged((FuturesClosePositionsBottomSheetFragment) this.target, (DataState) obj);
            case 2:
                return FuturesSLTPPositionBottomSheet.showSltpError((Context) this.target, (ErrorType) obj);
            default:
                return FuturesSharePositionBottomSheet.setPagerIndicatorVisible((FuturesSharePositionBottomSheet) this.target, (Boolean) obj);
        }
    }
}
