/*
 * Registers WalletSpecialLeverageViewModel with Hilt's view model lookup. KeyModule puts the class
 * key into the key set of the activity-retained component. BindsModule binds the instance under
 * the same key in the view model component.
 */
package com.lorrinia.history.wallet;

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
    topLevelClass = WalletSpecialLeverageViewModel.class
)
public final class WalletSpecialLeverageViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being created elsewhere.
   */
  private WalletSpecialLeverageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletSpecialLeverageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is what the map stores; the class key carries the registration.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletSpecialLeverageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletSpecialLeverageViewModel vm);
  }
}
