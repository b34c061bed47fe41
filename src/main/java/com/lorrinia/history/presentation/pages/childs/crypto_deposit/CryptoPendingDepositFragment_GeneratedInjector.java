/*
 * Hilt entry point installed in FragmentComponent. The fragment component exposes
 * injectCryptoPendingDepositFragment through it, so a CryptoPendingDepositFragment instance can
 * receive its injected members.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoPendingDepositFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface CryptoPendingDepositFragment_GeneratedInjector {
  void injectCryptoPendingDepositFragment(
      CryptoPendingDepositFragment cryptoPendingDepositFragment);
}
