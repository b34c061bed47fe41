/*
 * Exposes WalletMarginFragment handlers as Function1 callbacks for state, selection and click
 * events, casting the incoming object per action and returning the handler's result. Three codes
 * call into nested helper classes of the fragment, passing the fragment as their first argument.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.history.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class WalletMarginFragmentCallback implements Function1 {
    public final WalletMarginFragment fragment;

    public WalletMarginFragmentCallback(WalletMarginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 takes a Boolean that is unboxed, so null throws NullPointerException; 1, 5 and any other
     * code take a String; 2 a DataState; 3 a MarketBase; 4 a Boolean passed still boxed.
     */
    public final int action;

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return WalletMarginFragment$openDisclaimerBottomSheet$1$1.onMarginActivationConfirmed(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return WalletMarginFragment.onMarketTitleSelected(this.fragment, (String) obj);
            case 2:
                return WalletMarginFragment.onMarginWalletStateChanged(this.fragment, (DataState) obj);
            case 3:
                return WalletMarginFragment.onMarketBaseChanged(this.fragment, (MarketBase) obj);
            case 4:
                return WalletMarginFragment.onAssetsVisibilityChanged(this.fragment, (Boolean) obj);
            case 5:
                return WalletMarginFragment$setWalletWithoutBalanceAdapter$4$1.openTransferForPair(this.fragment, (String) obj);
            default:
                return WalletMarginFragment$setWalletWithoutBalanceAdapter$4$1.handleTradeSymbolClick(this.fragment, (String) obj);
        }
    }
}
