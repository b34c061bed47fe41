/*
 * Wraps WalletSpecialLeverageFragment's resume and pause hooks for the current-position view as
 * no-argument Function0 callbacks that return each hook's result.
 */
package com.lorrinia.history.wallet;

import kotlin.jvm.functions.Function0;

public final class WalletSpecialLeverageFragmentSupplier implements Function0 {
    public final WalletSpecialLeverageFragment fragment;

    public WalletSpecialLeverageFragmentSupplier(WalletSpecialLeverageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 runs the resume hook; any other value runs the pause hook.
     */
    public final int action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return WalletSpecialLeverageFragment.onResumeCurrentPosition(this.fragment);
            default:
                return WalletSpecialLeverageFragment.onPauseCurrentPosition(this.fragment);
        }
    }
}
