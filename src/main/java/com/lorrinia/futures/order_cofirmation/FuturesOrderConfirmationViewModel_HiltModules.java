/*
 * Registers FuturesOrderConfirmationViewModel with Hilt's view model lookup in two parts.
 * BindsModule adds the view model to a class-keyed ViewModel map in the view model component.
 * KeyModule adds a true entry under the same class key to the key set in the activity-retained
 * component.
 */
package com.lorrinia.futures.order_cofirmation;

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
    topLevelClass = FuturesOrderConfirmationViewModel.class
)
public final class FuturesOrderConfirmationViewModel_HiltModules {
  /**
   * The private constructor stops anyone from instantiating this holder of nested modules.
   */
  private FuturesOrderConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuturesOrderConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuturesOrderConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no information of its own; what marks the view model as one Hilt can
     * build is the entry's presence under the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FuturesOrderConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
