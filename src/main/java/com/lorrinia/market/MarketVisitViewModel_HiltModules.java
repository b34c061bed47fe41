/*
 * Registers MarketVisitViewModel with Hilt's view-model maps. KeyModule, in the activity-retained
 * component, adds the class to the key set. BindsModule, in the view-model component, binds the
 * concrete class as a ViewModel in the map keyed by that same class.
 */
package com.lorrinia.market;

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
    topLevelClass = MarketVisitViewModel.class
)
public final class MarketVisitViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private MarketVisitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketVisitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no data; the class key on this map entry is what records the
      // view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketVisitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketVisitViewModel vm);
  }
}
