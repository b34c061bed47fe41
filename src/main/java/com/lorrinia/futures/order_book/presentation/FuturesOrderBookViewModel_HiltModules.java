/*
 * Registers FuturesOrderBookViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, contributes true to a map keyed by the view model
 * class and qualified as a key set, which marks the class as available. BindsModule, installed in
 * the view model component, binds the concrete view model into a ViewModel map under the same
 * class key, so an instance can be produced on request.
 */
package com.lorrinia.futures.order_book.presentation;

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
    topLevelClass = FuturesOrderBookViewModel.class
)
public final class FuturesOrderBookViewModel_HiltModules {
  private FuturesOrderBookViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuturesOrderBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuturesOrderBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesOrderBookViewModel vm);
  }
}
