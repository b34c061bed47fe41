/*
 * Registers MarginTransferViewModel with Hilt's view-model lookup through two nested Dagger
 * modules. KeyModule, installed in ActivityRetainedComponent, puts the class key into the
 * HiltViewModelMap.KeySet map with the value true. BindsModule, installed in ViewModelComponent,
 * maps the same class key to the view model itself, typed as ViewModel. The private constructors
 * keep the outer class and both modules from being instantiated.
 */
package com.lorrinia.market.viewmodel;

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
    topLevelClass = MarginTransferViewModel.class
)
public final class MarginTransferViewModel_HiltModules {
  private MarginTransferViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The class key is what records that MarginTransferViewModel exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MarginTransferViewModel.class)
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
     * Abstract binding: no body is needed, because the MarginTransferViewModel argument is itself
     * returned as ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarginTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarginTransferViewModel vm);
  }
}
