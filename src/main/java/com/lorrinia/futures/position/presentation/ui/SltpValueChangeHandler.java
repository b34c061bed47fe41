/*
 * A three-argument callback that passes a Float, an Integer and a Boolean, plus the sheet and
 * position captured at construction, to slPercentChanged for kind 0 or tpPercentChanged for any
 * other kind.
 */
package com.lorrinia.futures.position.presentation.ui;

import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel;

import kotlin.jvm.functions.Function3;

public final class SltpValueChangeHandler implements Function3 {
    public final int kind;
    public final FuturesSLTPPositionBottomSheet bottomSheet;
    public final FuturesPositionItemModel position;

    public SltpValueChangeHandler(FuturesSLTPPositionBottomSheet futuresSLTPPositionBottomSheet, FuturesPositionItemModel futuresPositionItemModel, int i) {
        this.kind = i;
        this.bottomSheet = futuresSLTPPositionBottomSheet;
        this.position = futuresPositionItemModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // All three arguments are unboxed before the switch, so a null or wrongly typed argument
        // throws for every kind. The order must be Float, Integer, Boolean: invoke(25.0f, 2, true)
        // reaches the handler as 25.0, 2, true.
        float floatValue = ((Float) obj).floatValue();
        int intValue = ((Integer) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        switch (i) {
            case 0:
                return FuturesSLTPPositionBottomSheet.slPercentChanged(this.bottomSheet, this.position, floatValue, intValue, booleanValue);
            default:
                return FuturesSLTPPositionBottomSheet.tpPercentChanged(this.bottomSheet, this.position, floatValue, intValue, booleanValue);
        }
    }
}
