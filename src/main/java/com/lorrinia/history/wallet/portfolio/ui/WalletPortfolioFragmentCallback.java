package com.lorrinia.history.wallet.portfolio.ui;

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter for four fragment callbacks, chosen by handlerId.
 */
public final class WalletPortfolioFragmentCallback implements Function1 {
    public final int handlerId;
    public final WalletPortfolioFragment fragment;

    public WalletPortfolioFragmentCallback(WalletPortfolioFragment walletPortfolioFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type expected by the chosen handler; passing the wrong type
        // for an id throws ClassCastException. Any id above 2 is treated as the sell request.
        switch (this.handlerId) {
            case 0:
                return WalletPortfolioFragment.onStateChanged$lambda$5(this.fragment, (WalletPortfolioState) obj);
            case 1:
                return WalletPortfolioFragment.onTabPositionChanged$lambda$6(this.fragment, (Integer) obj);
            case 2:
                return WalletPortfolioFragment.onDetailsRequested$lambda$7(this.fragment, (WalletPortfolioModel) obj);
            default:
                return WalletPortfolioFragment.onSellRequested$lambda$8(this.fragment, (Pair) obj);
        }
    }
}
