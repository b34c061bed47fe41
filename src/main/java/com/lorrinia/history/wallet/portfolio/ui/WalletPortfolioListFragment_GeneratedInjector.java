/*
 * Declares the method Hilt uses to inject a WalletPortfolioListFragment. Installing it in
 * FragmentComponent lets that component populate the fragment's injected members.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletPortfolioListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletPortfolioListFragment_GeneratedInjector {
  void injectWalletPortfolioListFragment(WalletPortfolioListFragment walletPortfolioListFragment);
}
