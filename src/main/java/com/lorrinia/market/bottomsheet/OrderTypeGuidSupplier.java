/*
 * Supplies values from OrderTypeGuidBottomSheet through a no-argument Kotlin function, with the
 * kind picking one of three static loaders. Nothing is kept here, so each invoke calls the loader
 * again.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class OrderTypeGuidSupplier implements Function0 {
    public final int kind;
    public final OrderTypeGuidBottomSheet sheet;

    public OrderTypeGuidSupplier(OrderTypeGuidBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderTypeGuidBottomSheet.loadMarketType(this.sheet);
            case 1:
                return OrderTypeGuidBottomSheet.loadOrderType(this.sheet);
            // Kinds other than 0 and 1 load the side type.
            default:
                return OrderTypeGuidBottomSheet.loadSideType(this.sheet);
        }
    }
}
