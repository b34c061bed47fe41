/*
 * Registers OverviewWalletViewModel with Hilt through two nested Dagger modules that share the
 * same class key. BindsModule, installed in ViewModelComponent, maps the key to the view model
 * typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * key set with the value true.
 */
package com.lorrinia.history.wallet.overviewwallet;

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
    topLevelClass = OverviewWalletViewModel.class
)
public final class OverviewWalletViewModel_HiltModules {
  private OverviewWalletViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OverviewWalletViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverviewWalletViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverviewWalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters here, so the value is a constant true.
      return true;
    }
  }
}
