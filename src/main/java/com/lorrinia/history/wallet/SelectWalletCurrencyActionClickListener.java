/*
 * Forwards a click to one of four static SelectWalletBottomSheet handlers, handing each the stored
 * Function1 callback, the WalletCurrency and the sheet; the callback is not invoked here, only
 * passed on for the handler to use.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.extfunctions.entities.WalletCurrency;

import kotlin.jvm.functions.Function1;

public final class SelectWalletCurrencyActionClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final WalletCurrency currency;
    public final SelectWalletBottomSheet sheet;

    public SelectWalletCurrencyActionClickListener(Function1 callback, WalletCurrency currency, SelectWalletBottomSheet sheet, int action) {
        this.action = action;
        this.callback = callback;
        this.currency = currency;
        this.sheet = sheet;
    }
    /**
     * 0 selects swap, 1 TDex and 2 send-to-cryptos; every other value, including negatives or 3
     * and above, falls to the internal-transfer handler, so an unexpected code still runs that
     * handler rather than failing.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectWalletBottomSheet.onSwapClick(this.callback, this.currency, this.sheet, view);
                break;
            case 1:
                SelectWalletBottomSheet.onTDexClick(this.callback, this.currency, this.sheet, view);
                break;
            case 2:
                SelectWalletBottomSheet.onSendToCryptosClick(this.callback, this.currency, this.sheet, view);
                break;
            default:
                SelectWalletBottomSheet.onInternalTransferClick(this.callback, this.currency, this.sheet, view);
                break;
        }
    }
}
