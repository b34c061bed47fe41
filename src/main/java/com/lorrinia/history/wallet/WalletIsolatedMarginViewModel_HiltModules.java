/*
 * Registers WalletIsolatedMarginViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class key to the key set in the activity-retained component. BindsModule maps the same
 * key to the view model instance in the view model component.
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
    topLevelClass = WalletIsolatedMarginViewModel.class
)
public final class WalletIsolatedMarginViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor stops other classes
   * from creating it.
   */
  private WalletIsolatedMarginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletIsolatedMarginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value; the class key is what records the view model in the
      // key set.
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
    @LazyClassKey(WalletIsolatedMarginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletIsolatedMarginViewModel vm);
  }
}
