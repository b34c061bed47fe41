/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method requests
 * member injection into a CryptoDepositFragment instance from that fragment-scoped component.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoDepositFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface CryptoDepositFragment_GeneratedInjector {
  void injectCryptoDepositFragment(CryptoDepositFragment cryptoDepositFragment);
}
