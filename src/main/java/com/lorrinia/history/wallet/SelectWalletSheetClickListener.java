/*
 * One listener class serves seven buttons of SelectWalletBottomSheet: each instance holds the
 * sheet and a fixed action code, and onClick forwards the sheet and the clicked view to the
 * matching static handler.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class SelectWalletSheetClickListener implements View.OnClickListener {
    public final SelectWalletBottomSheet sheet;

    public SelectWalletSheetClickListener(SelectWalletBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }
    /**
     * Codes 0 to 5 map to close, trade, deposit, withdraw, withdraw-back and trade-back; 6 or any
     * other value reaches the delist-info handler.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectWalletBottomSheet.onCloseClick(this.sheet, view);
                break;
            case 1:
                SelectWalletBottomSheet.onTradeClick(this.sheet, view);
                break;
            case 2:
                SelectWalletBottomSheet.onDepositClick(this.sheet, view);
                break;
            case 3:
                SelectWalletBottomSheet.onWithdrawClick(this.sheet, view);
                break;
            case 4:
                SelectWalletBottomSheet.onWithdrawBackClick(this.sheet, view);
                break;
            case 5:
                SelectWalletBottomSheet.onTradeBackClick(this.sheet, view);
                break;
            default:
                SelectWalletBottomSheet.onDelistInfoClick(this.sheet, view);
                break;
        }
    }
}
