/*
 * Registers SelectCurrencyViewModel with Hilt's view model support through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * tells Hilt this view model exists. BindsModule, installed in the view model component, maps the
 * same class key to the instance Dagger builds. Both use a lazy class key, so the maps are keyed
 * by class name.
 */
package com.lorrinia.extfunctions.deposit;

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
    topLevelClass = SelectCurrencyViewModel.class
)
public final class SelectCurrencyViewModel_HiltModules {
  private SelectCurrencyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SelectCurrencyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCurrencyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCurrencyViewModel vm);
  }
}
