/*
 * Declares the entry point that Hilt installs in FragmentComponent so that component can inject a
 * WalletFuturesFragment's fields through injectWalletFuturesFragment.
 */
package com.lorrinia.futures.wallet.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletFuturesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletFuturesFragment_GeneratedInjector {
  void injectWalletFuturesFragment(WalletFuturesFragment walletFuturesFragment);
}
