/*
 * Adapts dialog callbacks to a Kotlin one-argument function, choosing the dialog handler by
 * actionId. Id 0 receives a WalletPortfolioSellState; the other ids receive Unit.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletPortfolioSellDialogCallback implements Function1 {
    public final int actionId;

    public final WalletPortfolioSellDialog dialog;

    public WalletPortfolioSellDialogCallback(WalletPortfolioSellDialog walletPortfolioSellDialog, int i) {
        this.actionId = i;
        this.dialog = walletPortfolioSellDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type that branch expects, so passing the wrong type raises
        // ClassCastException.
        switch(this.actionId) {
            case 0:
                WalletPortfolioSellDialog.renderState(this.dialog, (WalletPortfolioSellState) obj);
                return Unit.INSTANCE;
            case 1:
                WalletPortfolioSellDialog.handleFirstEvent(this.dialog, (Unit) obj);
                return Unit.INSTANCE;
            // Any id other than 0 or 1, for example 2 or -1, lands here.
            default:
                WalletPortfolioSellDialog.handleSecondEvent(this.dialog, (Unit) obj);
                return Unit.INSTANCE;
        }
    }
}
