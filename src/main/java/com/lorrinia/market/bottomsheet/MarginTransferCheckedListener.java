/*
 * Reacts to checked-state changes of two toggles in MarginTransferBottomSheet: kind 0 goes to the
 * margin checkbox handler and any other kind to the spot wallet handler, each getting the button
 * and its new state.
 */
package com.lorrinia.market.bottomsheet;

import android.widget.CompoundButton;

public  final class MarginTransferCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public MarginTransferCheckedListener(MarginTransferBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }
  
  public final int kind;
  public final MarginTransferBottomSheet sheet;

  @Override
  public final void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
    switch (kind) {
      case 0:
        MarginTransferBottomSheet.onMarginCheckBoxChecked(sheet, button, checked);
        break;
      default:
        MarginTransferBottomSheet.onSpotWalletChecked(sheet, button, checked);
    }
  }
}
