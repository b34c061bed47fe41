/*
 * Lets one class serve as both zero-argument suppliers that WalletPortfolioListFragment hands out,
 * with handlerId choosing which static lambda runs.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import kotlin.jvm.functions.Function0;

public final class WalletPortfolioListFragmentThunk implements Function0 {
    public final int handlerId;
    public final WalletPortfolioListFragment fragment;

    public WalletPortfolioListFragmentThunk(WalletPortfolioListFragment walletPortfolioListFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs readIsActiveArgument$lambda$0. Any other id, not only 1, runs
        // getViewModelStoreOwner$lambda$6. The result is returned as is.
        switch (this.handlerId) {
            case 0:
                return WalletPortfolioListFragment.readIsActiveArgument$lambda$0(this.fragment);
            default:
                return WalletPortfolioListFragment.getViewModelStoreOwner$lambda$6(this.fragment);
        }
    }
}
