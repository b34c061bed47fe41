/*
 * Registers FuturesTradeSharedViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, in the view-model component, places the instance into the ViewModel map. KeyModule,
 * in the activity-retained component, puts the class into the key set that marks it as a Hilt view
 * model.
 */
package com.lorrinia.extfunctions;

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
    topLevelClass = FuturesTradeSharedViewModel.class
)
public final class FuturesTradeSharedViewModel_HiltModules {
  /**
   * Private constructor; this outer class only groups the two modules and is never created.
   */
  private FuturesTradeSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuturesTradeSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesTradeSharedViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuturesTradeSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // true is a marker; the key's presence in the set is what matters.
      return true;
    }
  }
}
