/*
 * Registers MarketsViewModel with Hilt through two modules keyed by the same class. BindsModule,
 * in the view-model component, maps the class to the instance, and KeyModule, in the
 * activity-retained component, lists the class in the key set of Hilt view models.
 */
package com.lorrinia.extfunctions;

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
    topLevelClass = MarketsViewModel.class
)
public final class MarketsViewModel_HiltModules {
  /**
   * Private, so this grouping class for the two modules is never created.
   */
  private MarketsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // true is only a marker; the entry's presence in the key set is what counts.
      return true;
    }
  }
}
