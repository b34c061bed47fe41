/*
 * Exposes four zero-argument lookups on FuturesChangeLeverageBottomSheet as Kotlin Function0
 * values. The integer set at construction chooses which one invoke runs, and its result is
 * returned unchanged.
 */
package com.lorrinia.futures.trade.presentation;

import kotlin.jvm.functions.Function0;

public final class LeverageSheetThunk implements Function0 {
    public final int variant;
    public final FuturesChangeLeverageBottomSheet sheet;

    public LeverageSheetThunk(FuturesChangeLeverageBottomSheet futuresChangeLeverageBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresChangeLeverageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 gives the current leverage, 1 the parent view-model owner, 2 the market symbol, and
        // anything else the max leverage.
        switch (this.variant) {
            case 0:
                return FuturesChangeLeverageBottomSheet.readCurrentLeverage(this.sheet);
            case 1:
                return FuturesChangeLeverageBottomSheet.requireParentViewModelOwner(this.sheet);
            case 2:
                return FuturesChangeLeverageBottomSheet.readMarketSymbol(this.sheet);
            default:
                return FuturesChangeLeverageBottomSheet.readMaxLeverage(this.sheet);
        }
    }
}
