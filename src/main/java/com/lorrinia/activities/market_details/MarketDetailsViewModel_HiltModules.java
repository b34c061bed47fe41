/*
 * Registers MarketDetailsViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model instance inside the view model component. Both use the same
 * LazyClassKey, so the key set and the instance map stay aligned.
 */
package com.lorrinia.activities.market_details;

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

@OriginatingElement(topLevelClass = MarketDetailsViewModel.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketDetailsViewModel_HiltModules {
  // The private constructor stops the outer class from being instantiated; it only groups the two
  // modules.
  private MarketDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true. What carries meaning is the map entry stored under this class
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarketDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger fills the map entry with the MarketDetailsViewModel instance
     * it already knows how to build.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketDetailsViewModel viewModel);
  }
}
