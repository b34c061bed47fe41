/*
 * Routes four single-argument callbacks of ItemTransactionBottomSheet through one Function1 class.
 * classId picks which observeViewModels handler receives the held sheet and the argument: two take
 * a Boolean, one a String and one a Unit. invoke returns that handler's result.
 */
package com.lorrinia.history.presentation.pages.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemTransactionBottomSheetCallback implements Function1 {
    public final int classId;
    public final ItemTransactionBottomSheet sheet;

    public ItemTransactionBottomSheetCallback(ItemTransactionBottomSheet itemTransactionBottomSheet, int i) {
        this.classId = i;
        this.sheet = itemTransactionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ItemTransactionBottomSheet.observeViewModels$lambda$2(this.sheet, (Boolean) obj);
            case 1:
                return ItemTransactionBottomSheet.observeViewModels$lambda$3(this.sheet, (Boolean) obj);
            case 2:
                return ItemTransactionBottomSheet.observeViewModels$lambda$4(this.sheet, (String) obj);
            // Any classId other than 0, 1 or 2 reaches this branch, and its argument must be a
            // Unit or the cast throws.
            default:
                return ItemTransactionBottomSheet.observeViewModels$lambda$5(this.sheet, (Unit) obj);
        }
    }
}
