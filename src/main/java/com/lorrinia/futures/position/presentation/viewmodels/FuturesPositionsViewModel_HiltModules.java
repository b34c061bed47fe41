/*
 * Registers FuturesPositionsViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule adds the class key to the key set in the activity-retained component, and BindsModule
 * maps the same class key to the injected instance in the view model component, so a lookup by
 * class finds the binding.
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
    topLevelClass = FuturesPositionsViewModel.class
)
public final class FuturesPositionsViewModel_HiltModules {
  /**
   * Private so the holder of the modules cannot be instantiated.
   */
  private FuturesPositionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuturesPositionsViewModel.class)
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
    @LazyClassKey(FuturesPositionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesPositionsViewModel vm);
  }
}
