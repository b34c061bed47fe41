/*
 * Carries clicks from ten views of WalletSpotFragment to the fragment's static handlers; one class
 * covers them all, and the action fixed at construction picks the handler that receives the
 * fragment and the view.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class WalletSpotFragmentClickListener implements View.OnClickListener {
    public final WalletSpotFragment fragment;

    public WalletSpotFragmentClickListener(WalletSpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 PnL layout, 1 dust link, 2 PnL, 3 expand, 4 dust collapse, 5 dust expand toggle, 6 assets
     * visibility, 7 deposit, 8 clear search, and 9 or any other code withdraw, so an unknown code
     * opens withdraw.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WalletSpotFragment.onPnlLayoutClicked(this.fragment, view);
                break;
            case 1:
                WalletSpotFragment.onDustLinkClicked(this.fragment, view);
                break;
            case 2:
                WalletSpotFragment.onPnlClicked(this.fragment, view);
                break;
            case 3:
                WalletSpotFragment.onExpandClicked(this.fragment, view);
                break;
            case 4:
                WalletSpotFragment.onDustCollapseClicked(this.fragment, view);
                break;
            case 5:
                WalletSpotFragment.onDustExpandToggled(this.fragment, view);
                break;
            case 6:
                WalletSpotFragment.onAssetsVisibilityClicked(this.fragment, view);
                break;
            case 7:
                WalletSpotFragment.onDepositClicked(this.fragment, view);
                break;
            case 8:
                WalletSpotFragment.clearSearch(this.fragment, view);
                break;
            default:
                WalletSpotFragment.onWithdrawClicked(this.fragment, view);
                break;
        }
    }
}
