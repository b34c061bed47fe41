/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, qualified as a HiltViewModelMap
 * key-set entry. Because the factory holds no state, create hands back one shared instance kept in
 * InstanceHolder. Both get and the static provide return the module's value, and get boxes it.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ItemNormalTransactionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, following JVM class
   * initialisation rules.
   */
  public static final class InstanceHolder {
    private static final ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
