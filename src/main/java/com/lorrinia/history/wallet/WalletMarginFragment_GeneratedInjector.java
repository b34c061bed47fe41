/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects the dependencies of
 * WalletMarginFragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletMarginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletMarginFragment_GeneratedInjector {
  void injectWalletMarginFragment(WalletMarginFragment walletMarginFragment);
}
