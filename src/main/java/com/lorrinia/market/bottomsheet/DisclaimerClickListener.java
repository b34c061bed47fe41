/*
 * Wires two buttons of DisclaimerBottomSheet: kind 0 submits, and every other kind goes to
 * onCloseClick, with the clicked view passed along.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class DisclaimerClickListener implements View.OnClickListener {
  public DisclaimerClickListener(DisclaimerBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }
  
  public final int kind;
  public final DisclaimerBottomSheet sheet;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        DisclaimerBottomSheet.onSubmitClick(sheet, view);
        break;
      default:
        DisclaimerBottomSheet.onCloseClick(sheet, view);
    }
  }
}
