/*
 * Registers ChangeLeverageViewModel with Hilt's view model lookup through two Dagger modules. One
 * binds the instance into the ViewModel map of ViewModelComponent. The other adds its class key to
 * a key set in ActivityRetainedComponent. Both entries use the same class key, so they must stay
 * in step.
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
    topLevelClass = ChangeLeverageViewModel.class
)
public final class ChangeLeverageViewModel_HiltModules {
  private ChangeLeverageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding, not a provider method, so no code runs here. Dagger maps the class key to the
     * view model it already knows how to construct.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChangeLeverageViewModel.class)
    public abstract ViewModel binds(ChangeLeverageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no meaning; only the class key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChangeLeverageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
