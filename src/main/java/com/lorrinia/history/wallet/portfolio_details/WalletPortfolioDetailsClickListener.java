/*
 * Dispatches clicks on WalletPortfolioDetailsBottomSheet views to the sheet's static handlers,
 * passing the clicked view through. Each view gets its own listener object, and its handlerId
 * selects the target handler.
 */
package com.lorrinia.history.wallet.portfolio_details;

import android.view.View;

public final class WalletPortfolioDetailsClickListener implements View.OnClickListener {
    public final int handlerId;
    public final WalletPortfolioDetailsBottomSheet sheet;

    public WalletPortfolioDetailsClickListener(WalletPortfolioDetailsBottomSheet walletPortfolioDetailsBottomSheet, int i) {
        this.handlerId = i;
        this.sheet = walletPortfolioDetailsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 reach the close and risk layout handlers. Any other id, such as 2, reaches
        // the sell button handler.
        switch (this.handlerId) {
            case 0:
                WalletPortfolioDetailsBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                WalletPortfolioDetailsBottomSheet.onRiskLayoutClick(this.sheet, view);
                return;
            default:
                WalletPortfolioDetailsBottomSheet.onSellButtonClick(this.sheet, view);
                return;
        }
    }
}
