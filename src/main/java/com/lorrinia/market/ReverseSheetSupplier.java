package com.lorrinia.market;

import com.lorrinia.market.viewmodel.SharedViewModel;

import kotlin.jvm.functions.Function0;

/**
 * No-argument supplier over a captured target, either the shared view model or a
 * {@code ReversePositionBottomSheet}; {@code action} selects which.
 */
public final class ReverseSheetSupplier implements Function0 {
    public final int action;
    public final Object target;

    public ReverseSheetSupplier(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Action 0 expects a SharedViewModel target and any other value a
        // ReversePositionBottomSheet, so a mismatched pair throws ClassCastException.
        switch (action) {
            case 0: return TradeEditTextsKt$initialTradeEditTexts$6$6$1.provideSharedViewModel((SharedViewModel) target);
            default: return ReversePositionBottomSheet.parentViewModelOwner((ReversePositionBottomSheet) target);
        }
    }
}
