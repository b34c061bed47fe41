/*
 * Handles nine different button clicks on WalletMarginFragment through one listener class: the
 * action code chosen at construction decides which static fragment handler receives the fragment
 * and the clicked view.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class WalletMarginFragmentClickListener implements View.OnClickListener {
    public final WalletMarginFragment fragment;

    public WalletMarginFragmentClickListener(WalletMarginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 debt info, 1 position chart, 2 activate margin, 3 clear search, 4 wallet visibility, 5
     * disclaimer info, 6 expand positions, 7 expand balance, and 8 or any other code expands
     * details; a new button needs its own case, because any code without one is taken by the
     * default.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WalletMarginFragment.onDebtInfoClick(this.fragment, view);
                break;
            case 1:
                WalletMarginFragment.onPositionChartClick(this.fragment, view);
                break;
            case 2:
                WalletMarginFragment.onActivateMarginClick(this.fragment, view);
                break;
            case 3:
                WalletMarginFragment.onClearSearchClick(this.fragment, view);
                break;
            case 4:
                WalletMarginFragment.onWalletVisibilityClick(this.fragment, view);
                break;
            case 5:
                WalletMarginFragment.onDisclaimerInfoClick(this.fragment, view);
                break;
            case 6:
                WalletMarginFragment.onPositionExpandClick(this.fragment, view);
                break;
            case 7:
                WalletMarginFragment.onBalanceExpandClick(this.fragment, view);
                break;
            default:
                WalletMarginFragment.onDetailsExpandClick(this.fragment, view);
                break;
        }
    }
}
