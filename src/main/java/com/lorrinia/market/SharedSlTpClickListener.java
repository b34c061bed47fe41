/*
 * Forwards the clicked view and the captured sheet to one of three static sheet handlers, chosen
 * by the action fixed at construction.
 */
package com.lorrinia.market;

import android.view.View;

/**
 * Click listener for {@code SharedSlTpPositionBottomSheet}; {@code action} selects the
 * sheet method to invoke.
 */
public final class SharedSlTpClickListener implements View.OnClickListener {
    public final int action;
    public final SharedSlTpPositionBottomSheet sheet;

    public SharedSlTpClickListener(SharedSlTpPositionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: SharedSlTpPositionBottomSheet.onCloseClick(sheet, v); break;
            case 1: SharedSlTpPositionBottomSheet.onCancelClick(sheet, v); break;
            // Handles action 2 and any other value outside 0 and 1, so an unexpected code still
            // triggers this handler.
            default: SharedSlTpPositionBottomSheet.onShareQrClick(sheet, v); break;
        }
    }
}
