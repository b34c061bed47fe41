/*
 * Ties FuturesDisclaimerViewModel into Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map of ViewModelComponent. KeyModule adds its
 * class key to a key set in ActivityRetainedComponent. The two must use the same class key, or
 * lookup will not pair them.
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
    topLevelClass = FuturesDisclaimerViewModel.class
)
public final class FuturesDisclaimerViewModel_HiltModules {
  private FuturesDisclaimerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only declares the mapping. Dagger supplies the implementation, using the view model's own
     * construction path.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FuturesDisclaimerViewModel.class)
    public abstract ViewModel binds(FuturesDisclaimerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is never read for meaning. Only the presence of the key in the set counts.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FuturesDisclaimerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
