/*
 * Yields Utilities from UtilityModule.INSTANCE.provideUtilitiesViewModel() and throws if that
 * returns null. With no state to hold, create() returns one shared InstanceHolder instance, and
 * get() consults the module on every call.
 */
package com.lorrinia.di;

import com.lorrinia.market.Utilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UtilityModule_ProvideUtilitiesViewModelFactory implements Factory<Utilities> {
  @Override
  public Utilities get() {
    return provideUtilitiesViewModel();
  }

  public static UtilityModule_ProvideUtilitiesViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Utilities provideUtilitiesViewModel() {
    // Whether callers share one Utilities object is up to the module method, because this factory
    // stores none.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideUtilitiesViewModel());
  }

  public static final class InstanceHolder {
    private static final UtilityModule_ProvideUtilitiesViewModelFactory INSTANCE = new UtilityModule_ProvideUtilitiesViewModelFactory();

    private InstanceHolder() {}
  }
}
