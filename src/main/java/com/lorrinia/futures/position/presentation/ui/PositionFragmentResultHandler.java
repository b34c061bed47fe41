/*
 * A one-argument callback for FuturesPositionFragment. It sends an Event, a Boolean or a
 * BottomSheetDialog to the matching handler according to kind and returns that handler's result.
 */
package com.lorrinia.futures.position.presentation.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorrinia.extfunctions.Event;

import kotlin.jvm.functions.Function1;

public final class PositionFragmentResultHandler implements Function1 {
    public final int kind;
    public final FuturesPositionFragment fragment;

    public PositionFragmentResultHandler(FuturesPositionFragment futuresPositionFragment, int i) {
        this.kind = i;
        this.fragment = futuresPositionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FuturesPositionFragment.onTradeMarketSymbolChanged(this.fragment, (Event) obj);
            case 1:
                // Unboxing throws NullPointerException on a null argument before the fragment is
                // reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return FuturesPositionFragment.onOnlyCurrentMarketChanged(this.fragment, booleanValue);
            default:
                // Any kind other than 0 or 1 lands here, so the argument must then be a
                // BottomSheetDialog.
                return FuturesPositionFragment$configEvents$4.refreshPositions(this.fragment, (BottomSheetDialog) obj);
        }
    }
}
