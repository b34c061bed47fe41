package com.lorrinia.extfunctions.futures.bonus;

import android.view.View;

// Routes a click to one of the bottom sheet's handlers, chosen by mode.
public final class BonusSheetClickListener implements View.OnClickListener {
  public BonusSheetClickListener(FuturesBonusesBottomSheet receiver, int i) {
    this.mode = i;
    this.sheet = receiver;
  }

  public final int mode;

  public final FuturesBonusesBottomSheet sheet;

  @Override
  public final void onClick(View view) {
    // Mode 0 closes the sheet; any other value triggers the trade handler.
    switch (mode) {
      case 0: {
        FuturesBonusesBottomSheet.onCloseClick(sheet, view);
        break;
      }
      default: {
        FuturesBonusesBottomSheet.onTradeClick(sheet, view);
        break;
      }
    }
  }
}
