/*
 * Registers MostChangesViewModel with Hilt through two nested Dagger modules that use the same
 * class key. BindsModule, installed in ViewModelComponent, puts the injected MostChangesViewModel
 * into the HiltViewModelMap map as a ViewModel, while KeyModule, installed in
 * ActivityRetainedComponent, adds a true entry to the KeySet map that lists which view model
 * classes Hilt can inject.
 */
package com.lorrinia.market.viewmodel;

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
    topLevelClass = MostChangesViewModel.class
)
public final class MostChangesViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two modules.
   */
  private MostChangesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MostChangesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MostChangesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MostChangesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
