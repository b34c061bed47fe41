/*
 * Hilt entry point installed in the fragment component. Through it, the component injects the
 * dialog's dependencies when the dialog is attached.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletPortfolioSellDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletPortfolioSellDialog_GeneratedInjector {
  void injectWalletPortfolioSellDialog(WalletPortfolioSellDialog walletPortfolioSellDialog);
}
