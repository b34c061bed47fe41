package com.lorrinia.market;

import android.view.View;

import com.lorrinia.extfunctions.databinding.EditTextTradeBinding;

/**
 * Click listener for the TP/SL input fields of {@code SLTPPositionBottomSheet};
 * {@code action} selects which field is handled.
 */
public final class SltpPositionClickListener implements View.OnClickListener {
    public final int action;
    public final EditTextTradeBinding binding;
    public final SLTPPositionBottomSheet sheet;

    /**
     * The binding and the sheet are both handed to the clear method, so they must belong to the
     * same sheet.
     */
    public SltpPositionClickListener(EditTextTradeBinding binding, SLTPPositionBottomSheet sheet, int action) {
        this.action = action;
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 clears the take-profit input; every other value clears the stop-loss input.
        switch (action) {
            case 0: SLTPPositionBottomSheet.clearTpInput(binding, sheet, v); break;
            default: SLTPPositionBottomSheet.clearSlInput(binding, sheet, v); break;
        }
    }
}
