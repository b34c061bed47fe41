/*
 * Registers WalletFuturesViewModel with Hilt in two halves. BindsModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds that same class key with the value true
 * to the key set. Both use LazyClassKey on the same class so the two maps stay in step.
 */
package com.lorrinia.futures.wallet.presentation;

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
    topLevelClass = WalletFuturesViewModel.class
)
public final class WalletFuturesViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private WalletFuturesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WalletFuturesViewModel.class)
    public abstract ViewModel binds(WalletFuturesViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WalletFuturesViewModel.class)
    public static boolean provide() {
      // The value is always true; the entry matters only because the key is present.
      return true;
    }
  }
}
