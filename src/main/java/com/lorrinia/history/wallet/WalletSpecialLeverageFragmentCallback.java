/*
 * Turns WalletSpecialLeverageFragment handlers into Function1 callbacks, casting the argument to
 * each handler's type and passing the handler's return value back to the caller.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.history.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class WalletSpecialLeverageFragmentCallback implements Function1 {
    public final WalletSpecialLeverageFragment fragment;

    public WalletSpecialLeverageFragmentCallback(WalletSpecialLeverageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 takes a DataState, 1 a Boolean, 2 a String for the tether/toman selection, and any other
     * code a MarketBase for the credit unit.
     */
    public final int action;

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return WalletSpecialLeverageFragment.onSpecialLeverageStateChanged(this.fragment, (DataState) obj);
            case 1:
                return WalletSpecialLeverageFragment.onAssetsVisibilityChanged(this.fragment, (Boolean) obj);
            case 2:
                return WalletSpecialLeverageFragment.onTetherTomanItemSelected(this.fragment, (String) obj);
            default:
                return WalletSpecialLeverageFragment.onCreditUnitChanged(this.fragment, (MarketBase) obj);
        }
    }
}
