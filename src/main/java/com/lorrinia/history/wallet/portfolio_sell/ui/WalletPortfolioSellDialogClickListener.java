/*
 * Routes view clicks to one of three dialog handlers, selected by the actionId fixed at
 * construction. One class serves several buttons.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

import android.view.View;

public final class WalletPortfolioSellDialogClickListener implements View.OnClickListener {
    public final int actionId;

    public final WalletPortfolioSellDialog dialog;

    public WalletPortfolioSellDialogClickListener(WalletPortfolioSellDialog walletPortfolioSellDialog, int i) {
        this.actionId = i;
        this.dialog = walletPortfolioSellDialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged, so a handler can tell which view fired.
        switch(this.actionId) {
            case 0:
                WalletPortfolioSellDialog.handleFirstClick(this.dialog, view);
                break;
            case 1:
                WalletPortfolioSellDialog.handleSecondClick(this.dialog, view);
                break;
            // Covers every id except 0 and 1.
            default:
                WalletPortfolioSellDialog.handleThirdClick(this.dialog, view);
                break;
        }
    }
}
