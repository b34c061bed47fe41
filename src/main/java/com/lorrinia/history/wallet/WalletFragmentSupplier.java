/*
 * Supplies values on demand as Function0 for three fragment types, casting the stored Fragment
 * according to the action and returning whatever the chosen static method produces.
 */
package com.lorrinia.history.wallet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class WalletFragmentSupplier implements Function0 {
    public final Fragment fragment;

    public WalletFragmentSupplier(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 reads the wallet currency from SelectWalletBottomSheet's arguments, 1 reads the
     * close-position sheet's argument, and other codes run WalletMarginFragment's resume step.
     */
    public final int action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return SelectWalletBottomSheet.getWalletCurrencyFromArgs((SelectWalletBottomSheet) this.fragment);
            case 1:
                return SpecialLeverageClosePositionConfirmationBottomSheetFragment.readSpecialLeverageArgument((SpecialLeverageClosePositionConfirmationBottomSheetFragment) this.fragment);
            default:
                return WalletMarginFragment.onViewCreatedResume((WalletMarginFragment) this.fragment);
        }
    }
}
