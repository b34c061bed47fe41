/*
 * Routes clicks from WalletAdapter's two view holder types to static handlers, passing the adapter
 * and the row's WalletCurrency. Only action 0 targets the with-balance holder; codes from 1 on
 * belong to the without-balance holder's item, deposit, buy, trade and history buttons.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.extfunctions.entities.WalletCurrency;

public final class WalletAdapterClickListener implements View.OnClickListener {
    public final WalletAdapter adapter;
    public final WalletCurrency currency;

    public WalletAdapterClickListener(WalletAdapter adapter, WalletCurrency currency, int action) {
        this.action = action;
        this.adapter = adapter;
        this.currency = currency;
    }
    /**
     * 0 and 1 are item clicks for rows with and without balance, 2 deposit, 3 buy and 4 trade; any
     * other value, such as 5, opens history.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WalletAdapter.WithBalanceViewHolder.handleItemClick(this.adapter, this.currency, view);
                break;
            case 1:
                WalletAdapter.WithoutBalanceViewHolder.handleItemClick(this.adapter, this.currency, view);
                break;
            case 2:
                WalletAdapter.WithoutBalanceViewHolder.handleDepositClick(this.adapter, this.currency, view);
                break;
            case 3:
                WalletAdapter.WithoutBalanceViewHolder.handleBuyClick(this.adapter, this.currency, view);
                break;
            case 4:
                WalletAdapter.WithoutBalanceViewHolder.handleTradeClick(this.adapter, this.currency, view);
                break;
            default:
                WalletAdapter.WithoutBalanceViewHolder.handleHistoryClick(this.adapter, this.currency, view);
                break;
        }
    }
}
