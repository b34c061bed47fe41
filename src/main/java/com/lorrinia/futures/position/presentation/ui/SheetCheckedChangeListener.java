/*
 * Forwards a compound button's checked-state change to one of two static handlers on
 * FuturesSharePositionBottomSheet, picking the handler by an integer mode fixed at construction,
 * so one listener class serves two toggles.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.widget.CompoundButton;

public final class SheetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final FuturesSharePositionBottomSheet sheet;

    public SheetCheckedChangeListener(FuturesSharePositionBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mode 0 reaches the pnl handler; every other value, including negatives, goes to the
        // price handler.
        switch (mode) {
            case 0:
                FuturesSharePositionBottomSheet.onPnlCheckedChanged(this.sheet, buttonView, isChecked);
                break;
            default:
                FuturesSharePositionBottomSheet.onPriceCheckedChanged(this.sheet, buttonView, isChecked);
                break;
        }
    }
}
