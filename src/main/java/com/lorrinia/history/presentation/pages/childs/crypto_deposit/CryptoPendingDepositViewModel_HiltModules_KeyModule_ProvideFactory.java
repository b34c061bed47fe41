/*
 * Dagger factory that supplies the Boolean from
 * CryptoPendingDepositViewModel_HiltModules.KeyModule under Hilt's view model key-set qualifier.
 * create always returns the one shared instance kept by the nested InstanceHolder.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CryptoPendingDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryptoPendingDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CryptoPendingDepositViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder means the shared factory is built only when create or getInstance first
   * touches it. JVM class initialisation makes that construction happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final CryptoPendingDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryptoPendingDepositViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CryptoPendingDepositViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
