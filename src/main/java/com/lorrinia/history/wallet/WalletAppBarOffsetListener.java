/*
 * Feeds AppBarLayout offset changes to whichever of the margin, special-leverage or spot wallet
 * fragments created the listener, passing the layout and its vertical offset unchanged.
 */
package com.lorrinia.history.wallet;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.extfunctions.base.BaseFragment;

public final class WalletAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BaseFragment fragment;

    public WalletAppBarOffsetListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * The code must match the fragment's class: 0 for WalletMarginFragment, 1 for
     * WalletSpecialLeverageFragment, anything else for WalletSpotFragment; a mismatch throws
     * ClassCastException on the first offset change.
     */
    public final int action;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.action) {
            case 0:
                WalletMarginFragment.onAppBarOffsetChanged((WalletMarginFragment) this.fragment, appBarLayout, i);
                break;
            case 1:
                WalletSpecialLeverageFragment.onAppBarOffsetChanged((WalletSpecialLeverageFragment) this.fragment, appBarLayout, i);
                break;
            default:
                WalletSpotFragment.onAppBarOffsetChanged((WalletSpotFragment) this.fragment, appBarLayout, i);
                break;
        }
    }
}
