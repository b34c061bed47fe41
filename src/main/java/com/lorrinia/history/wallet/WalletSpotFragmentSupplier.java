/*
 * Provides two WalletSpotFragment values as Function0: action 0 returns the parent
 * ViewModelStoreOwner, and any other code returns the result of the fragment-shown handler.
 */
package com.lorrinia.history.wallet;

import kotlin.jvm.functions.Function0;

public final class WalletSpotFragmentSupplier implements Function0 {
    public final WalletSpotFragment fragment;

    public WalletSpotFragmentSupplier(WalletSpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    public final int action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return WalletSpotFragment.getParentViewModelStoreOwner(this.fragment);
            default:
                return WalletSpotFragment.onFragmentShown(this.fragment);
        }
    }
}
