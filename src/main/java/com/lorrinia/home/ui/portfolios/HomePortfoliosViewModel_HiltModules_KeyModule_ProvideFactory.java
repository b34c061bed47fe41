/*
 * Supplies the Boolean entry registered for HomePortfoliosViewModel in the ViewModel key set.
 * create always returns the one shared instance from InstanceHolder. provide null-checks
 * KeyModule.provide's result and unboxes it to boolean, and get boxes that value back to Boolean.
 */
package com.lorrinia.home.ui.portfolios;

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
    "cast",
})
public final class HomePortfoliosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePortfoliosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // A null from KeyModule.provide causes NullPointerException here, in the check, before
    // unboxing to the primitive return type.
    return Preconditions.checkNotNullFromProvides(HomePortfoliosViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so INSTANCE is created lazily and only once, on the first getInstance
  // call.
  public static final class InstanceHolder {
    private static final HomePortfoliosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePortfoliosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static HomePortfoliosViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
