/*
 * Supplies the Boolean key-set entry for FuturesOrderConfirmationViewModel as an injection
 * factory. Both get and the static provide delegate to KeyModule.provide. create returns one
 * shared instance kept in InstanceHolder rather than building a new factory.
 */
package com.lorrinia.futures.order_cofirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuturesOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuturesOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuturesOrderConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create first touches it. JVM class
  // initialization then ensures it is constructed only once, even if create is called
  // concurrently.
  public static final class InstanceHolder {
    private static final FuturesOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
