/*
 * Registers ItemNormalTransactionViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in ViewModelComponent, puts the injected view model into the HiltViewModelMap under
 * its class key. KeyModule, in ActivityRetainedComponent, adds that class to the key set so the
 * view model is treated as Hilt-provided. The outer class only groups the two and cannot be
 * instantiated.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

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
    topLevelClass = ItemNormalTransactionViewModel.class
)
public final class ItemNormalTransactionViewModel_HiltModules {
  private ItemNormalTransactionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItemNormalTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemNormalTransactionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemNormalTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the map key itself is what places the class in the key
      // set.
      return true;
    }
  }
}
