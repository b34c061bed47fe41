/*
 * Registers WalletEasyMarginViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the view model into a map keyed by its class, so
 * a request by that key yields this instance as a ViewModel. KeyModule, in the activity-retained
 * component, adds the same class key with a true value to the key set, marking the view model as
 * available.
 */
package com.lorrinia.history.wallet;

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
    topLevelClass = WalletEasyMarginViewModel.class
)
public final class WalletEasyMarginViewModel_HiltModules {
  private WalletEasyMarginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletEasyMarginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletEasyMarginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletEasyMarginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
