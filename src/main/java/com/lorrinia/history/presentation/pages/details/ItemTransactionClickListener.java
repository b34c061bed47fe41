/*
 * Acts as the click listener for three handlers of ItemTransactionBottomSheet. It picks one by the
 * classId fixed at construction and passes it the sheet and the clicked view.
 */
package com.lorrinia.history.presentation.pages.details;

import android.view.View;

public final class ItemTransactionClickListener implements View.OnClickListener {
    public final int classId;
    public final ItemTransactionBottomSheet sheet;

    public ItemTransactionClickListener(ItemTransactionBottomSheet itemTransactionBottomSheet, int i) {
        this.classId = i;
        this.sheet = itemTransactionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ItemTransactionBottomSheet.initViews$lambda$0(this.sheet, view);
                return;
            case 1:
                ItemTransactionBottomSheet.setupVm$lambda$1(this.sheet, view);
                return;
            // Every id other than 0 and 1 runs setupVm$lambda$0, while id 1 maps to
            // setupVm$lambda$1.
            default:
                ItemTransactionBottomSheet.setupVm$lambda$0(this.sheet, view);
                return;
        }
    }
}
