/*
 * Registers MarketsDataViewModel with Hilt's view model lookup through two map contributions keyed
 * by the same class. One, installed in the view model component, binds the class to ViewModel so
 * it can be created. The other, installed in the activity-retained component, adds a true flag to
 * the key set so the class is known as an available key. Both nested modules must use the same
 * class key for the entries to match up.
 */
package com.lorrinia.extfunctions.markets.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MarketsDataViewModel.class
)
public final class MarketsDataViewModel_HiltModules {
  /**
   * Private and empty because the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private MarketsDataViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Exposes the concrete view model as a ViewModel map entry under its class key, so a lookup by
    // that class returns this view model.
    @Binds
    @IntoMap
    @LazyClassKey(MarketsDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketsDataViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value true carries no meaning of its own; only the presence of the class key in the
    // key-set map matters.
    @Provides
    @IntoMap
    @LazyClassKey(MarketsDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
