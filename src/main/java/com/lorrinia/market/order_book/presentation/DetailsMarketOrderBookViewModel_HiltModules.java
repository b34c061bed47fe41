/*
 * Registers DetailsMarketOrderBookViewModel with Hilt's view model lookup through two map entries
 * keyed by the view model class. KeyModule, in the activity-retained component, adds the class to
 * the key set. BindsModule, in the view model component, maps the same key to the injected
 * instance as a ViewModel, so both modules must use the same class key.
 */
package com.lorrinia.market.order_book.presentation;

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
    topLevelClass = DetailsMarketOrderBookViewModel.class
)
public final class DetailsMarketOrderBookViewModel_HiltModules {
  private DetailsMarketOrderBookViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailsMarketOrderBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the key set.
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
    @LazyClassKey(DetailsMarketOrderBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsMarketOrderBookViewModel vm);
  }
}
