/*
 * Supplies values for three view model delegates of ItemTransactionBottomSheet. invoke takes no
 * argument and returns what the ..._delegate$lambda method chosen by classId yields for the held
 * sheet.
 */
package com.lorrinia.history.presentation.pages.details;

import kotlin.jvm.functions.Function0;

public final class ItemTransactionSupplier implements Function0 {
    public final int classId;
    public final ItemTransactionBottomSheet sheet;

    public ItemTransactionSupplier(ItemTransactionBottomSheet itemTransactionBottomSheet, int i) {
        this.classId = i;
        this.sheet = itemTransactionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ItemTransactionBottomSheet.bankTransactionViewModel_delegate$lambda$12(this.sheet);
            case 1:
                return ItemTransactionBottomSheet.transactionTypeViewModel_delegate$lambda$10(this.sheet);
            // Any id besides 0 and 1 reaches the transactionModeViewModel delegate.
            default:
                return ItemTransactionBottomSheet.transactionModeViewModel_delegate$lambda$9(this.sheet);
        }
    }
}
