/*
 * Registers TradeOrderBookViewModel with Hilt's view model lookup through two map entries keyed by
 * its class. KeyModule, installed in the activity-retained component, puts the class in the key
 * set. BindsModule, in the view model component, maps the same key to the injected instance as a
 * ViewModel, so the two keys must stay identical.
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
    topLevelClass = TradeOrderBookViewModel.class
)
public final class TradeOrderBookViewModel_HiltModules {
  private TradeOrderBookViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TradeOrderBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a marker; only the key's presence in the key set counts.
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
    @LazyClassKey(TradeOrderBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TradeOrderBookViewModel vm);
  }
}
