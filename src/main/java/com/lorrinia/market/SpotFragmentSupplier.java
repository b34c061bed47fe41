/*
 * Serves eight no-argument callbacks for SpotFragment through one class. invoke passes the
 * captured fragment to the static method chosen by action and returns that method's result.
 */
package com.lorrinia.market;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback shared by SpotFragment; {@code action} selects the fragment
 * method whose result is returned.
 */
public final class SpotFragmentSupplier implements Function0 {
    public final int action;
    public final SpotFragment fragment;

    public SpotFragmentSupplier(SpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: return SpotFragment.readInitialSymbol(fragment);
            case 1: return SpotFragment.refreshBalanceOnShow(fragment);
            case 2: return SpotFragment.onSignUpClicked(fragment);
            case 3: return SpotFragment.collapseChart(fragment);
            case 4: return SpotFragment.dismissTooltipOnHide(fragment);
            case 5: return SpotFragment.onLoginLinkClicked(fragment);
            case 6: return SpotFragment.resetOrderInfoColorCallback(fragment);
            // Action 7 and any out-of-range code both end up here.
            default: return SpotFragment.dismissOrderInfoTooltip(fragment);
        }
    }
}
