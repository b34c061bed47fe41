/*
 * A no-argument callback that calls the fragment's login or sign-up handler, chosen by kind, and
 * returns what that handler returns.
 */
package com.lorrinia.futures.position.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class ActiveOrdersSupplier implements Function0 {
    public final int kind;
    public final FuturesActiveOrdersFragment fragment;

    public ActiveOrdersSupplier(FuturesActiveOrdersFragment futuresActiveOrdersFragment, int i) {
        this.kind = i;
        this.fragment = futuresActiveOrdersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects onLoginClick. A value of 1, or any other value, goes to onSignUpClick.
        switch (this.kind) {
            case 0:
                return FuturesActiveOrdersFragment.onLoginClick(this.fragment);
            default:
                return FuturesActiveOrdersFragment.onSignUpClick(this.fragment);
        }
    }
}
