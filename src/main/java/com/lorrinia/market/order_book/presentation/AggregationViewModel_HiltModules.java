/*
 * Registers AggregationViewModel with Hilt's view model lookup through two map entries, both keyed
 * by the view model class. KeyModule, installed in the activity-retained component, adds the class
 * to the key set. BindsModule, installed in the view model component, binds the class to ViewModel
 * so it can be looked up by that key.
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
    topLevelClass = AggregationViewModel.class
)
public final class AggregationViewModel_HiltModules {
  /**
   * Private and empty, so the class only serves to group the two nested modules.
   */
  private AggregationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AggregationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant true; the entry exists to record the class key.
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
    @LazyClassKey(AggregationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AggregationViewModel vm);
  }
}
