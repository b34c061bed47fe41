/*
 * Registers NormalOrderChildViewModel with Hilt's view model map in two parts. BindsModule,
 * installed in ViewModelComponent, binds the concrete view model into the ViewModel map under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set. Both use the same LazyClassKey, which links the two entries.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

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
    topLevelClass = NormalOrderChildViewModel.class
)
public final class NormalOrderChildViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the two
   * modules.
   */
  private NormalOrderChildViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NormalOrderChildViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NormalOrderChildViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NormalOrderChildViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data of its own; only its presence under the class key counts.
      return true;
    }
  }
}
