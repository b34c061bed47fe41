/*
 * Routes the two buttons of RiskLevelInfoBottomSheet: kind 0 to the close handler and every other
 * kind to the confirm handler, with the clicked view passed through.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class RiskLevelInfoClickListener implements View.OnClickListener {
  public final int kind;
  public final RiskLevelInfoBottomSheet sheet;

  public RiskLevelInfoClickListener(RiskLevelInfoBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        RiskLevelInfoBottomSheet.onCloseClick(sheet, view);
        break;
      default:
        RiskLevelInfoBottomSheet.onConfirmClick(sheet, view);
    }
  }
}
