/*
 * Supplies the Boolean entry that adds ItemNormalTransactionViewModel to Hilt's view-model key
 * set. get() and the static provide() both return
 * ItemNormalTransactionViewModel_HiltModules.KeyModule.provide(), which is always true. The
 * factory has no state, so create() returns the single instance kept in InstanceHolder.
 */
package com.lorrinia.market.viewmodel;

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

  public static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first loaded by create().
     */
    private static final ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ItemNormalTransactionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
