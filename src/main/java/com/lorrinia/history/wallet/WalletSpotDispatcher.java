/*
 * Adapts one Kotlin single-argument function to one of twelve static WalletSpotFragment callbacks,
 * chosen by an index fixed at construction, so the same class can be passed wherever a Function1
 * is expected. invoke casts its untyped argument to the type that callback takes (DataState,
 * WalletCurrency, String, MarketBase, Boolean or Unit) and returns the callback's result
 * unchanged.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.extfunctions.entities.WalletCurrency;
import com.lorrinia.history.utility.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletSpotDispatcher implements Function1 {
    // Selects which fragment handler this callback forwards to
    public final int caseId;
    /**
     * Passed as the first argument to every callback, whichever index is chosen.
     */
    public final WalletSpotFragment fragment;

    public WalletSpotDispatcher(WalletSpotFragment walletSpotFragment, int i) {
        this.caseId = i;
        this.fragment = walletSpotFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 calls WalletSpotFragment$configEvents$13, not the fragment class itself. There
        // is no range check, so 11, 12 or -1 all reach onGoldSwapClicked. A wrong argument type,
        // such as a String with index 1, throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return WalletSpotFragment$configEvents$13.onPnlStateChanged(this.fragment, (DataState) obj);
            case 1:
                return WalletSpotFragment.onCurrencyPromoClicked(this.fragment, (WalletCurrency) obj);
            case 2:
                return WalletSpotFragment.onMarketTitleSelected(this.fragment, (String) obj);
            case 3:
                return WalletSpotFragment.onDepositCurrencyClicked(this.fragment, (WalletCurrency) obj);
            case 4:
                return WalletSpotFragment.onBaseInfoChanged(this.fragment, (DataState) obj);
            case 5:
                return WalletSpotFragment.onWalletListState(this.fragment, (DataState) obj);
            case 6:
                return WalletSpotFragment.onMarketBaseChanged2(this.fragment, (MarketBase) obj);
            case 7:
                return WalletSpotFragment.onAssetsVisibilityChanged(this.fragment, (Boolean) obj);
            case 8:
                return WalletSpotFragment.onScrollToTop(this.fragment, (Unit) obj);
            case 9:
                return WalletSpotFragment.onCurrencyMarketClicked(this.fragment, (WalletCurrency) obj);
            case 10:
                return WalletSpotFragment.onGoldClicked(this.fragment, (WalletCurrency) obj);
            default:
                return WalletSpotFragment.onGoldSwapClicked(this.fragment, (WalletCurrency) obj);
        }
    }
}
