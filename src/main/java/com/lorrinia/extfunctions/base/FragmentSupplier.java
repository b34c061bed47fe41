/*
 * Wraps a fixed set of no-argument calls behind Kotlin's Function0, so one class can stand in for
 * several lambdas. The id given to the constructor decides which static call invoke makes each
 * time it runs.
 */
package com.lorrinia.extfunctions.base;

import com.lorrinia.history.wallet.WalletMarginFragment;
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    // Picks which supplier this instance stands for.
    public final int id;

    public FragmentSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 each have their own call; any other id, including negative ones, falls to
        // the default branch.
        switch (this.id) {
            case 0:
                return BaseFragment.emptyVisibleAction();
            case 1:
                return BaseFragment.emptyInvisibleAction();
            case 2:
                return WalletMarginFragment.emptyUnit();
            default:
                return OverviewWalletFragment.createOverviewWalletAdapter();
        }
    }
}
