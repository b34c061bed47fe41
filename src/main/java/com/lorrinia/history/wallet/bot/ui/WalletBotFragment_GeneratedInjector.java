/*
 * Entry point in the fragment component that the Hilt base class uses to inject
 * WalletBotFragment's fields.
 */
package com.lorrinia.history.wallet.bot.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WalletBotFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WalletBotFragment_GeneratedInjector {
    // Called once, from the first onAttach, on the component cast from generatedComponent().
    void injectWalletBotFragment(WalletBotFragment walletBotFragment);
}
