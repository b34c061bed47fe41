/*
 * Wraps two fragment callbacks as Function1: one syncs WalletFragment's tab to a position, the
 * other handles a margin switch selection in WalletMarginContainerFragment.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.extfunctions.base.BaseFragment;

import kotlin.jvm.functions.Function1;

public final class WalletFragmentCallback implements Function1 {
    public final BaseFragment fragment;

    public WalletFragmentCallback(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 expects a WalletFragment and an Integer; any other code expects a
     * WalletMarginContainerFragment and a String.
     */
    public final int action;

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return WalletFragment.syncTabWithPosition((WalletFragment) this.fragment, (Integer) obj);
            default:
                return WalletMarginContainerFragment.onMarginSwitchItemSelected((WalletMarginContainerFragment) this.fragment, (String) obj);
        }
    }
}
