/*
 * Wraps two RangeConfirmationBottomSheet result handlers as one-argument Kotlin functions. Kind 0
 * expects a StateConfirmDialog and any other kind a MarginAccountState.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market_tmp.model.MarginAccountState;
import com.lorrinia.market_tmp.model.StateConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class RangeConfirmationResultHandler implements Function1 {
    public final int kind;
    public final RangeConfirmationBottomSheet sheet;

    public RangeConfirmationResultHandler(RangeConfirmationBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RangeConfirmationBottomSheet.handleSubmitOrderDialog(this.sheet, (StateConfirmDialog) obj);
            // The cast is only checked at runtime, so handing this branch anything but a
            // MarginAccountState throws ClassCastException at invoke.
            default:
                return RangeConfirmationBottomSheet.handleClosePositionState(this.sheet, (MarginAccountState) obj);
        }
    }
}
