package com.lorrinia.extfunctions.deposit;

import android.view.View;

import com.lorrinia.extfunctions.model.MarketsDrawerItemState;

/**
 * One listener class for both adapter holders; 0 routes to the history holder, and any other value
 * to the wallet holder, with the same listener and item state.
 */
public final class WalletHolderClickListener implements View.OnClickListener {
    // Selects whether the history or the wallet view holder handles the click.
    public final int actionId;
    public final WalletBottomSheetAdapterClickListener listener;
    public final MarketsDrawerItemState state;

    public WalletHolderClickListener(WalletBottomSheetAdapterClickListener walletBottomSheetAdapterClickListener, MarketsDrawerItemState marketsDrawerItemState, int i) {
        this.actionId = i;
        this.listener = walletBottomSheetAdapterClickListener;
        this.state = marketsDrawerItemState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                WalletBottomSheetAdapter.HistoryViewHolder.onItemClicked(this.listener, this.state, view);
                return;
            default:
                WalletBottomSheetAdapter.WalletViewHolder.onItemClicked(this.listener, this.state, view);
                return;
        }
    }
}
