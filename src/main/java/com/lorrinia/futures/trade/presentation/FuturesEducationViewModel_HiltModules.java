/*
 * Registers FuturesEducationViewModel with Hilt's view model lookup using two Dagger modules.
 * BindsModule adds the instance to the ViewModel map in ViewModelComponent under its class key.
 * KeyModule adds the same class key to a key set in ActivityRetainedComponent. The two keys must
 * match for the view model to be found.
 */
package com.lorrinia.futures.trade.presentation;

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
    topLevelClass = FuturesEducationViewModel.class
)
public final class FuturesEducationViewModel_HiltModules {
  private FuturesEducationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger fills in the binding from the view model's own construction.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FuturesEducationViewModel.class)
    public abstract ViewModel binds(FuturesEducationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is a placeholder value; membership of the class key in the set is what is
     * used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FuturesEducationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
