/*
 * Registers FuturesDoneOrderViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the ViewModel binding in the view-model component. Both use the same LazyClassKey, so the key
 * entry and the binding must name the same class.
 */
package com.lorrinia.extfunctions.futures.presentation;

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
    topLevelClass = FuturesDoneOrderViewModel.class
)
public final class FuturesDoneOrderViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, so only its nested modules
   * are used.
   */
  private FuturesDoneOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuturesDoneOrderViewModel.class)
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
    @LazyClassKey(FuturesDoneOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesDoneOrderViewModel vm);
  }
}
