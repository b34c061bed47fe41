/*
 * Routes four WalletPortfolioFragment handlers through one Kotlin Function1, with the handlerId
 * fixed at construction choosing which one runs. invoke casts its argument to the type that
 * handler takes and always returns Unit.INSTANCE, so the object fits any one-argument callback
 * slot that expects Unit.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletPortfolioFragmentCallback implements Function1 {
    public final int handlerId;
    public final WalletPortfolioFragment fragment;

    public WalletPortfolioFragmentCallback(WalletPortfolioFragment walletPortfolioFragment, int i) {
        this.handlerId = i;
        this.fragment = walletPortfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 go to the state, tab position and details handlers. A non-null argument
        // of the wrong type for the chosen id makes the cast throw ClassCastException.
        switch (this.handlerId) {
            case 0:
                WalletPortfolioFragment.onStateChanged(this.fragment, (WalletPortfolioState) obj);
                return Unit.INSTANCE;
            case 1:
                WalletPortfolioFragment.onTabPositionChanged(this.fragment, (Integer) obj);
                return Unit.INSTANCE;
            case 2:
                WalletPortfolioFragment.onDetailsRequested(this.fragment, (WalletPortfolioModel) obj);
                return Unit.INSTANCE;
            // Any id outside 0 to 2, negative ones included, falls through to the sell handler
            // with a Pair.
            default:
                WalletPortfolioFragment.onSellRequested(this.fragment, (Pair) obj);
                return Unit.INSTANCE;
        }
    }
}
