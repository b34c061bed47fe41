/*
 * Supplies the key-set entry of SelectCurrencyViewModel as a Dagger factory. get and provide both
 * return what KeyModule.provide returns, which is always true. create hands back one shared
 * instance kept in a nested holder class. The JVM initializes that class only on first use of
 * getInstance, so the factory is created lazily and only once.
 */
package com.lorrinia.extfunctions.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SelectCurrencyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectCurrencyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
