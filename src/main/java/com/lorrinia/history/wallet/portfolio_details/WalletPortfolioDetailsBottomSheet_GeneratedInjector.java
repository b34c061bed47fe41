/*
 * Declares the injection method Hilt calls for a WalletPortfolioDetailsBottomSheet. Because it is
 * installed in FragmentComponent, that component fills the sheet's injected members.
 */
package com.lorrinia.history.wallet.portfolio_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletPortfolioDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletPortfolioDetailsBottomSheet_GeneratedInjector {
  void injectWalletPortfolioDetailsBottomSheet(
      WalletPortfolioDetailsBottomSheet walletPortfolioDetailsBottomSheet);
}
