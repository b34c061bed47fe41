/*
 * Routes a view click to one of two static handlers on FuturesPositionsHistoryDetailsBottomSheet,
 * chosen by the index fixed at construction: 0 goes to the onViewCreated lambda handler, and any
 * other value goes to onActionButtonClick. One class serves both click targets, so each view needs
 * its own instance built with the right index.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import android.view.View;

public final class FuturesPositionsHistoryDetailsClickListener implements View.OnClickListener {
    // Selects which click handler of the sheet this listener forwards to
    public final int index;
    public final FuturesPositionsHistoryDetailsBottomSheet sheet;

    public FuturesPositionsHistoryDetailsClickListener(FuturesPositionsHistoryDetailsBottomSheet futuresPositionsHistoryDetailsBottomSheet, int index) {
        this.index = index;
        this.sheet = futuresPositionsHistoryDetailsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FuturesPositionsHistoryDetailsBottomSheet.onViewCreated$lambda$0(this.sheet, view);
                return;
            default:
                FuturesPositionsHistoryDetailsBottomSheet.onActionButtonClick(this.sheet, view);
                return;
        }
    }
}
