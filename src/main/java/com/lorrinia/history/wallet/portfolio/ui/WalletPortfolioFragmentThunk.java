/*
 * Wraps two no-argument static methods of WalletPortfolioFragment as a Kotlin Function0, selected
 * by handlerId. It passes back whatever the chosen method returns rather than Unit.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import kotlin.jvm.functions.Function0;

public final class WalletPortfolioFragmentThunk implements Function0 {
    public final int handlerId;
    public final WalletPortfolioFragment fragment;

    public WalletPortfolioFragmentThunk(WalletPortfolioFragment walletPortfolioFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other value, not just 1, runs the
        // onFragmentResumed$lambda$3 branch.
        switch (this.handlerId) {
            case 0:
                return WalletPortfolioFragment.getParentViewModelStoreOwner$lambda$0(this.fragment);
            default:
                return WalletPortfolioFragment.onFragmentResumed$lambda$3(this.fragment);
        }
    }
}
