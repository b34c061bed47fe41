/*
 * Exposes the constant from OverviewWalletViewModel_HiltModules.KeyModule as a Boolean factory,
 * qualified as a Hilt view-model key-set entry. With no fields, one shared instance from
 * InstanceHolder serves all callers.
 */
package com.lorrinia.history.wallet.overviewwallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverviewWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverviewWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    // The value comes from the key module rather than being repeated here, so both return the same
    // constant.
    return OverviewWalletViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder, triggered by the first create call, builds this once
     * even if first calls run concurrently.
     */
    private static final OverviewWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OverviewWalletViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
