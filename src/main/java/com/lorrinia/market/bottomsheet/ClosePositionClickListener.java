/*
 * Handles three buttons of ClosePositionBottomSheet with one class; the kind picks cancel, dismiss
 * or confirm, and the clicked view is forwarded.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class ClosePositionClickListener implements View.OnClickListener {
  public ClosePositionClickListener(ClosePositionBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }
  
  public final int kind;
  public final ClosePositionBottomSheet sheet;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        ClosePositionBottomSheet.onCancelClicked(sheet, view);
        break;
      case 1:
        ClosePositionBottomSheet.onDismissClicked(sheet, view);
        break;
      // Every kind except 0 and 1 confirms the close, including 2 and any unexpected value.
      default:
        ClosePositionBottomSheet.onConfirmClosePosition(sheet, view);
    }
  }
}
