/*
 * Hooks FuturesTradeViewModel into Hilt's view model lookup through two Dagger modules.
 * BindsModule places the instance in the ViewModel map of ViewModelComponent. KeyModule adds the
 * class key to a key set in ActivityRetainedComponent. Both use the same class key, so they must
 * be kept in step.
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
    topLevelClass = FuturesTradeViewModel.class
)
public final class FuturesTradeViewModel_HiltModules {
  private FuturesTradeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; Dagger backs it with the view model's own construction path.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FuturesTradeViewModel.class)
    public abstract ViewModel binds(FuturesTradeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no information; the presence of the class key is what gets used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FuturesTradeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
