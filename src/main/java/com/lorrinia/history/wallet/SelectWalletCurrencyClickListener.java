/*
 * Binds one WalletCurrency to a click on the wallet-selection sheet and sends it to
 * SelectWalletBottomSheet's toman-trade or tether-trade handler.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.extfunctions.entities.WalletCurrency;

public final class SelectWalletCurrencyClickListener implements View.OnClickListener {
    public final SelectWalletBottomSheet sheet;
    public final WalletCurrency currency;

    public SelectWalletCurrencyClickListener(SelectWalletBottomSheet sheet, WalletCurrency currency, int action) {
        this.action = action;
        this.sheet = sheet;
        this.currency = currency;
    }
    /**
     * Action 0 trades against toman; any other number, such as 1, takes the tether branch.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectWalletBottomSheet.onTomanTradeClick(this.sheet, this.currency, view);
                break;
            default:
                SelectWalletBottomSheet.onTetherTradeClick(this.sheet, this.currency, view);
                break;
        }
    }
}
