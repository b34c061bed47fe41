package com.lorrinia.extfunctions.deposit;

import android.view.View;

import com.lorrinia.extfunctions.model.MarketsDrawerItemState;

/**
 * One listener class for both adapter rows; 0 is the history (market) row's click, and any other value
 * the wallet row's; each passes the item state to the listener, as WalletBottomSheetAdapter's rows do.
 */
public final class WalletHolderClickListener implements View.OnClickListener {
    // Selects whether the click is the history or the wallet row's.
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
                if (this.listener != null) this.listener.onClickListener(this.state);
                return;
            default:
                if (this.listener != null) this.listener.onClickListener(this.state);
                return;
        }
    }
}
