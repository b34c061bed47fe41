/*
 * Handles the tappable controls of MarginTransferBottomSheet with one class; kinds 0 to 6 map in
 * order to switch-transfer, margin balance, select-all credit, margin credit, spot balance,
 * from-wallet and to-wallet handlers, each receiving the sheet and the clicked view.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class MarginTransferClickListener implements View.OnClickListener {
  public MarginTransferClickListener(MarginTransferBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  public final int kind;
  public final MarginTransferBottomSheet sheet;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        MarginTransferBottomSheet.onSwitchTransferClicked(sheet, view);
        break;
      case 1:
        MarginTransferBottomSheet.onMarginBalanceClicked(sheet, view);
        break;
      case 2:
        MarginTransferBottomSheet.onSelectAllCreditClicked(sheet, view);
        break;
      case 3:
        MarginTransferBottomSheet.onMarginCreditClicked(sheet, view);
        break;
      case 4:
        MarginTransferBottomSheet.onSpotBalanceClicked(sheet, view);
        break;
      case 5:
        MarginTransferBottomSheet.onFromWalletClicked(sheet, view);
        break;
      case 6:
        MarginTransferBottomSheet.onToWalletClicked(sheet, view);
        break;
      // Kind 7 and every unmatched value, negatives included, go to the close handler.
      default:
        MarginTransferBottomSheet.onCloseClicked(sheet, view);
    }
  }
}
