/*
 * Shares one click listener among four bottom sheets by holding the target as Object and casting
 * it per kind. Kind 0 expects an AppCompatCheckBox rather than a sheet, kinds 1 and 2 go to the
 * close handlers of InfoBottomSheet and ItemNormalTransactionBottomSheet, and any other kind goes
 * to PriceAlertTypeBottomSheet.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MultiBottomSheetClickListener implements View.OnClickListener {
  public MultiBottomSheetClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target; }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        ActiveMarginBottomSheet.onCheckBoxRowClick((AppCompatCheckBox) target, view);
        return;
      case 1:
        InfoBottomSheet.onCloseClick((InfoBottomSheet) target, view);
        return;
      case 2:
        ItemNormalTransactionBottomSheet.onCloseClicked((ItemNormalTransactionBottomSheet) target, view);
        return;
      default:
        PriceAlertTypeBottomSheet.onCloseClick((PriceAlertTypeBottomSheet) target, view);
    }
  }

  public final int kind;
  /**
   * A target that does not match its kind throws ClassCastException on the first click.
   */
  public final Object target;
}
