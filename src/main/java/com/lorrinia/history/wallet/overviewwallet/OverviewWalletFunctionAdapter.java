/*
 * Lets one class serve as four different Kotlin one-argument callbacks into
 * OverviewWalletFragment. The constructor fixes a selector, and invoke casts its argument to the
 * type that selector's handler expects and returns the handler's result.
 */
package com.lorrinia.history.wallet.overviewwallet;

import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.history.utility.DataState;

import kotlin.jvm.functions.Function1;

/** Routes a one-argument callback to the fragment handler chosen by {@code selector}. */
public final class OverviewWalletFunctionAdapter implements Function1 {
    public final OverviewWalletFragment fragment;
    public OverviewWalletFunctionAdapter(OverviewWalletFragment fragment, int selector){
        super();
        this.selector = selector;
        this.fragment = fragment;
    }

    public final int selector;
    @Override
    public final Object invoke(Object p1) {
        // Selector 0 expects a String, 1 a MarketBase and 2 a DataState, and any other value goes
        // to the Boolean handler. A non-null argument of the wrong type for the selector throws
        // ClassCastException.
        switch (selector) {
            case 0 -> {
                return  OverviewWalletFragment.onMarketBaseNameSelected(fragment, (String) p1);
            }
            case 1 -> {
                return OverviewWalletFragment.onMarketBaseSwitched(fragment, (MarketBase) p1);
            }
            case 2 -> {
                return OverviewWalletFragment.onWalletDataChanged(fragment, (DataState) p1);
            }
            default -> {
                return OverviewWalletFragment.onAssetsVisibilityChanged(fragment, (Boolean) p1);
            }
        }
    }
}
