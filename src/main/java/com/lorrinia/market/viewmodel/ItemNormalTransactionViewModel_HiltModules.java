/*
 * Registers ItemNormalTransactionViewModel with Hilt's view-model lookup through two nested Dagger
 * modules. KeyModule, installed in ActivityRetainedComponent, adds the class as a key in the
 * HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, maps the same class
 * key to the view model instance. The private constructors keep the outer class and both modules
 * from being instantiated.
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
    topLevelClass = ItemNormalTransactionViewModel.class
)
public final class ItemNormalTransactionViewModel_HiltModules {
  private ItemNormalTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The entry's class key is what records this view model in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ItemNormalTransactionViewModel.class)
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
     * Binds the concrete view model as a ViewModel under its class key, so Hilt can build it
     * through the component's map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ItemNormalTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemNormalTransactionViewModel vm);
  }
}
