/*
 * Registers FuturesSharePositionViewModel for Hilt lookup through two nested modules. KeyModule
 * adds its class key to the key set in the activity-retained component, and BindsModule binds the
 * injected instance under the same class key in the view model component. Both keys must name the
 * same class for the lookup to match.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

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
    topLevelClass = FuturesSharePositionViewModel.class
)
public final class FuturesSharePositionViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of modules from being instantiated.
   */
  private FuturesSharePositionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuturesSharePositionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuturesSharePositionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesSharePositionViewModel vm);
  }
}
