/*
 * Supplies the String key registered for WalletMarginViewModel in the ViewModel key set. create
 * always returns the one shared instance from InstanceHolder. get and provide both return
 * KeyModule.provide's value after a null check.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class WalletMarginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletMarginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
    // because a provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(WalletMarginViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so INSTANCE is created only when getInstance is first called; the JVM
  // initializes the holder lazily and once.
  public static final class InstanceHolder {
    private static final WalletMarginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletMarginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WalletMarginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
