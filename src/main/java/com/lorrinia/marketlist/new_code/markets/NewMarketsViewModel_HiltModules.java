/*
 * Holds two modules. One binds the markets view model into Hilt's view model map in the view model
 * component, and the other marks its class in a key set in the activity-retained component.
 */
package com.lorrinia.marketlist.new_code.markets;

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

/**
 * A class containing the Hilt {@link dagger.Module @Module}s that register
 * {@link NewMarketsViewModel}.
 */
@OriginatingElement(
    topLevelClass = NewMarketsViewModel.class
)
public final class NewMarketsViewModel_HiltModules {
  private NewMarketsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, which the lazy key form
     * records without loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewMarketsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewMarketsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewMarketsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence in the set matters.
      return true;
    }
  }
}
