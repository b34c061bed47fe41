/*
 * A click listener for the SL/TP sheet. Kinds 0 and 1 clear the stop-loss or take-profit input,
 * and any other kind calls onSubmitClicked for a position.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

import com.lorrinia.extfunctions.databinding.EditTextFuturesSlTpBinding;
import com.lorrinia.futures.databinding.FuturesSlTpPositionBottomSheetBinding;
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel;

public final class SltpClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The roles of first and second depend on kind. For 0 and 1, first is an
     * EditTextFuturesSlTpBinding and second the FuturesSlTpPositionBottomSheetBinding. Otherwise
     * first is the sheet and second the FuturesPositionItemModel.
     */
    public final Object first;
    public final Object second;

    public SltpClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing checks the stored types at construction, so a mismatch between kind and stored
        // objects only throws ClassCastException when the view is clicked.
        switch (this.kind) {
            case 0:
                FuturesSLTPPositionBottomSheet$4$7$1.clearSlInput((EditTextFuturesSlTpBinding) this.first, (FuturesSlTpPositionBottomSheetBinding) this.second, view);
                return;
            case 1:
                FuturesSLTPPositionBottomSheet$4$7$1.clearTpInput((EditTextFuturesSlTpBinding) this.first, (FuturesSlTpPositionBottomSheetBinding) this.second, view);
                return;
            default:
                FuturesSLTPPositionBottomSheet.onSubmitClicked((FuturesSLTPPositionBottomSheet) this.first, (FuturesPositionItemModel) this.second, view);
                return;
        }
    }
}
