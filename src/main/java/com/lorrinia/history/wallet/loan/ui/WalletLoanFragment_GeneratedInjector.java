/*
 * Entry point in the fragment component that the Hilt base class uses to inject
 * WalletLoanFragment's fields.
 */
package com.lorrinia.history.wallet.loan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WalletLoanFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WalletLoanFragment_GeneratedInjector {
    // Called once, from the first onAttach, on the component cast from generatedComponent().
    void injectWalletLoanFragment(WalletLoanFragment walletLoanFragment);
}
