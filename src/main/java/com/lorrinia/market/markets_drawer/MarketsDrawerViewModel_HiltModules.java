/*
 * Registers MarketsDrawerViewModel with Hilt's view-model lookup through two Dagger modules, both
 * keyed by the view-model class. BindsModule, installed in ViewModelComponent, maps that key to
 * the injected instance. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key with a constant true value to the HiltViewModelMap.KeySet map. The outer class has a private
 * constructor and only groups the two modules.
 */
package com.lorrinia.market.markets_drawer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MarketsDrawerViewModel.class
)
public final class MarketsDrawerViewModel_HiltModules {
  private MarketsDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketsDrawerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketsDrawerViewModel marketsDrawerViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketsDrawerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the presence of the class key in the map carries
      // information.
      return true;
    }
  }
}
