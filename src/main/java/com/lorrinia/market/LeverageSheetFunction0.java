/*
 * Exposes two values of the leverage bottom sheet as no-argument Kotlin suppliers, the leverage
 * and the side type. The id fixed at construction chooses which one each invoke returns.
 */
package com.lorrinia.market;

import kotlin.jvm.functions.Function0;

public final class LeverageSheetFunction0 implements Function0 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final ChangeLeverageBottomSheet sheet;

    public LeverageSheetFunction0(ChangeLeverageBottomSheet changeLeverageBottomSheet, int i) {
        this.id = i;
        this.sheet = changeLeverageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the sheet's provider again rather than caching a value.
        switch (this.id) {
            case 0:
                return ChangeLeverageBottomSheet.provideLeverage(this.sheet);
            default:
                return ChangeLeverageBottomSheet.provideSideType(this.sheet);
        }
    }
}
