/*
 * Provides the pair symbol (kind 0) or the limit price (any other kind) from
 * ReverseConfirmationBottomSheet as a no-argument Kotlin function, reading the value again on each
 * invoke.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class ReverseConfirmationSupplier implements Function0 {
    public final int kind;
    public final ReverseConfirmationBottomSheet sheet;

    public ReverseConfirmationSupplier(ReverseConfirmationBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReverseConfirmationBottomSheet.pairSymbolOf(this.sheet);
            default:
                return ReverseConfirmationBottomSheet.limitPriceOf(this.sheet);
        }
    }
}
