/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects the dependencies of
 * WalletSpotFragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletSpotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletSpotFragment_GeneratedInjector {
  void injectWalletSpotFragment(WalletSpotFragment walletSpotFragment);
}
