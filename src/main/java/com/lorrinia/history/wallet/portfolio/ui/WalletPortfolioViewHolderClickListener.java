/*
 * Forwards clicks inside one WalletPortfolioRecyclerViewAdapter row to the adapter's static
 * handlers. It carries both the adapter and the specific WalletPortfolioViewHolder, so the handler
 * can tell which row was tapped. The handlerId stored at construction chooses between the item
 * handler and the action handler.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import android.view.View;

public final class WalletPortfolioViewHolderClickListener implements View.OnClickListener {
    public final int handlerId;
    public final WalletPortfolioRecyclerViewAdapter adapter;
    public final WalletPortfolioRecyclerViewAdapter.WalletPortfolioViewHolder holder;

    public WalletPortfolioViewHolderClickListener(WalletPortfolioRecyclerViewAdapter walletPortfolioRecyclerViewAdapter, WalletPortfolioRecyclerViewAdapter.WalletPortfolioViewHolder walletPortfolioViewHolder, int i) {
        this.handlerId = i;
        this.adapter = walletPortfolioRecyclerViewAdapter;
        this.holder = walletPortfolioViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onItemClick. Any other id goes to onActionClick, so an unexpected id still
        // reaches a handler instead of being ignored.
        switch (this.handlerId) {
            case 0:
                WalletPortfolioRecyclerViewAdapter.onItemClick(this.adapter, this.holder, view);
                return;
            default:
                WalletPortfolioRecyclerViewAdapter.onActionClick(this.adapter, this.holder, view);
                return;
        }
    }
}
