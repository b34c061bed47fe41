/*
 * Sends clicks on DetailsMarketPriceSourceBottomSheet to its close, confirm or dismiss handler,
 * chosen by the kind set once in the constructor; the sheet and clicked view go to each.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class DetailsPriceSourceClickListener implements View.OnClickListener {
  public DetailsPriceSourceClickListener(DetailsMarketPriceSourceBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  public final int kind;
  public final DetailsMarketPriceSourceBottomSheet sheet;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        DetailsMarketPriceSourceBottomSheet.onCloseClicked(sheet, view);
        break;
      case 1:
        DetailsMarketPriceSourceBottomSheet.onConfirmClicked(sheet, view);
        break;
      // Kinds other than 0 and 1 dismiss.
      default:
        DetailsMarketPriceSourceBottomSheet.onDismissClicked(sheet, view);
    }
  }
}
