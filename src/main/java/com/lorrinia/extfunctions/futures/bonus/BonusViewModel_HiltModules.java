/*
 * Registers BonusViewModel with Hilt's view model support through two nested modules: KeyModule
 * adds the class key to a key set in the activity-retained component, and BindsModule maps the
 * same class key to the injected instance in the view model component.
 */
package com.lorrinia.extfunctions.futures.bonus;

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
    topLevelClass = BonusViewModel.class
)
public final class BonusViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it only contains the nested modules.
   */
  private BonusViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BonusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set entry's presence is what registers the class; the returned value is always
      // true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructed BonusViewModel as a ViewModel under its class key, so Hilt can look
     * it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BonusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusViewModel vm);
  }
}
