/*
 * Declares the method through which Hilt injects a WalletPortfolioFragment. @InstallIn places it
 * on FragmentComponent, so that component fills the fragment's injected members.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletPortfolioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletPortfolioFragment_GeneratedInjector {
  void injectWalletPortfolioFragment(WalletPortfolioFragment walletPortfolioFragment);
}
