/*
 * Supplies the Boolean entry that registers MarketsViewModel in Hilt's view-model key set. The
 * value comes from MarketsViewModel_HiltModules.KeyModule.provide() after a null check.
 */
package com.lorrinia.marketlist.new_code.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no dependencies, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(MarketsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers building that instance until create() first touches it, and JVM class
   * initialization makes that first build thread-safe.
   */
  public static final class InstanceHolder {
    private static final MarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
