/*
 * Dispatches three WalletSpecialLeverageFragment button clicks to static handlers chosen by the
 * action code, forwarding the fragment and the clicked view.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class WalletSpecialLeverageFragmentClickListener implements View.OnClickListener {
    public final WalletSpecialLeverageFragment fragment;

    public WalletSpecialLeverageFragmentClickListener(WalletSpecialLeverageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 shows credit and 1 opens the special-leverage currency; every other value opens history.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WalletSpecialLeverageFragment.onShowCreditClicked(this.fragment, view);
                break;
            case 1:
                WalletSpecialLeverageFragment.onSpecialLeverageCurrencyClicked(this.fragment, view);
                break;
            default:
                WalletSpecialLeverageFragment.onHistoryButtonClicked(this.fragment, view);
                break;
        }
    }
}
