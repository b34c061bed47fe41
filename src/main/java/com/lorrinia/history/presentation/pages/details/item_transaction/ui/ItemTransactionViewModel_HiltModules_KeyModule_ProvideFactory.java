/*
 * Wraps ItemTransactionViewModel_HiltModules.KeyModule.provide in a Factory of Boolean bound under
 * the HiltViewModelMap key-set qualifier. The factory carries no fields, so create always returns
 * the single instance held by InstanceHolder. get boxes the module's value, and the static provide
 * returns it unboxed.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ItemTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItemTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ItemTransactionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when this holder class is first initialised by a call to create.
   */
  public static final class InstanceHolder {
    private static final ItemTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ItemTransactionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
