/*
 * Sends clicks from ItemNormalTransactionBottomSheet views to one of two static handlers,
 * depending on the index given at construction: index 0 calls the onViewCreated lambda handler,
 * and any other index calls onActionButtonClick. Each listener passes along the sheet it was built
 * with and the clicked view.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import android.view.View;

public final class ItemNormalTransactionClickListener implements View.OnClickListener {
    // Selects which click handler of the sheet this listener forwards to
    public final int index;
    public final ItemNormalTransactionBottomSheet sheet;

    public ItemNormalTransactionClickListener(ItemNormalTransactionBottomSheet itemNormalTransactionBottomSheet, int index) {
        this.index = index;
        this.sheet = itemNormalTransactionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ItemNormalTransactionBottomSheet.onViewCreated$lambda$22(this.sheet, view);
                return;
            default:
                ItemNormalTransactionBottomSheet.onActionButtonClick(this.sheet, view);
                return;
        }
    }
}
