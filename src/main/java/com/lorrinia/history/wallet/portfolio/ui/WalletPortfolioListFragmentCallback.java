/*
 * Bundles three WalletPortfolioListFragment lambdas into one Kotlin Function1. handlerId picks the
 * target, and invoke returns that target's own result unchanged.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import kotlin.jvm.functions.Function1;

public final class WalletPortfolioListFragmentCallback implements Function1 {
    public final int handlerId;
    public final WalletPortfolioListFragment fragment;

    public WalletPortfolioListFragmentCallback(WalletPortfolioListFragment walletPortfolioListFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to WalletPortfolioState. Id 1 and every other id cast it to
        // WalletPortfolioItemUIState, for the details and sell lambdas respectively.
        switch (this.handlerId) {
            case 0:
                return WalletPortfolioListFragment.handlePortfolioState$lambda$1(this.fragment, (WalletPortfolioState) obj);
            case 1:
                return WalletPortfolioListFragment.onDetailsClick$lambda$2(this.fragment, (WalletPortfolioItemUIState) obj);
            default:
                return WalletPortfolioListFragment.onSellClick$lambda$3(this.fragment, (WalletPortfolioItemUIState) obj);
        }
    }
}
