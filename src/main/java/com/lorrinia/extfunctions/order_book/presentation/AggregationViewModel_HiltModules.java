/*
 * Registers AggregationViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the injected view model into the view model map under
 * its class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to
 * the key set. The outer class only groups the two modules and cannot be instantiated.
 */
package com.lorrinia.extfunctions.order_book.presentation;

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
    topLevelClass = AggregationViewModel.class
)
public final class AggregationViewModel_HiltModules {
  private AggregationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AggregationViewModel.class)
    public abstract ViewModel binds(AggregationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AggregationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
