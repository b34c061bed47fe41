/*
 * Exposes four readers of RangeConfirmationBottomSheet as no-argument Kotlin functions: the
 * symbol, the range type, the position item and the spot view-model owner. The kind selects one
 * reader, and each invoke runs it again.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class RangeConfirmationSupplier implements Function0 {
    public final int kind;
    public final RangeConfirmationBottomSheet sheet;

    public RangeConfirmationSupplier(RangeConfirmationBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RangeConfirmationBottomSheet.readSymbol(this.sheet);
            case 1:
                return RangeConfirmationBottomSheet.readRangeType(this.sheet);
            case 2:
                return RangeConfirmationBottomSheet.readPositionItem(this.sheet);
            // Kind 3 and any unlisted kind return the spot view-model owner.
            default:
                return RangeConfirmationBottomSheet.getSpotViewModelOwner(this.sheet);
        }
    }
}
