/*
 * Forwards clicks from several WalletPortfolioFragment views through one View.OnClickListener
 * class. The handlerId given at construction decides which fragment handler receives the clicked
 * view. Each branch returns right after its call, so exactly one handler runs per click.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import android.view.View;

public final class WalletPortfolioFragmentClickListener implements View.OnClickListener {
    public final int handlerId;
    public final WalletPortfolioFragment fragment;

    public WalletPortfolioFragmentClickListener(WalletPortfolioFragment walletPortfolioFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 map, in that order, to the assets title, learn more, info toggle and show
        // values handlers.
        switch (this.handlerId) {
            case 0:
                WalletPortfolioFragment.onAssetsTitleClick(this.fragment, view);
                return;
            case 1:
                WalletPortfolioFragment.onLearnMoreClick(this.fragment, view);
                return;
            case 2:
                WalletPortfolioFragment.onInfoToggleClick(this.fragment, view);
                return;
            case 3:
                WalletPortfolioFragment.onShowValuesClick(this.fragment, view);
                return;
            // Every other id, for example 4 or -1, reaches the expand button handler, so no click
            // is silently dropped.
            default:
                WalletPortfolioFragment.onExpandButtonClick(this.fragment, view);
                return;
        }
    }
}
