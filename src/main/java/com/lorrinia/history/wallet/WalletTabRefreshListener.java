/*
 * Acts as both a TabLayoutMediator tab-title strategy and a SwipeRefreshLayout refresh listener,
 * and the meaning of the Object target depends on which role an instance plays.
 */
package com.lorrinia.history.wallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public final class WalletTabRefreshListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public WalletTabRefreshListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
    public final int action;

    /**
     * Ignores action and requires target to be the ArrayList of titles; an instance built around a
     * fragment throws ClassCastException here.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        WalletFragment.setTabTitle((ArrayList) this.target, tab, i);
    }

    /**
     * Code 1 refreshes the margin wallet and 2 the special-leverage wallet; any other code, 0
     * included, treats target as a WalletSpotFragment.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.action) {
            case 1:
                WalletMarginFragment.onRefreshWallet((WalletMarginFragment) this.target);
                return;
            case 2:
                WalletSpecialLeverageFragment.onSwipeRefreshed((WalletSpecialLeverageFragment) this.target);
                return;
            default:
                WalletSpotFragment.onSwipeRefresh((WalletSpotFragment) this.target);
                return;
        }
    }
}
