/*
 * Registers VerificationStartViewModel with Hilt through two modules that must use the same class
 * key. BindsModule, in the view-model component, puts the constructed instance into the ViewModel
 * map. KeyModule, in the activity-retained component, adds the class to the key set that marks it
 * as a Hilt view model.
 */
package com.lorrinia.dialog.verification_start.ui;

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
    topLevelClass = VerificationStartViewModel.class
)
public final class VerificationStartViewModel_HiltModules {
  /**
   * Private, so this holder is never instantiated; it only groups the two nested modules.
   */
  private VerificationStartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationStartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationStartViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationStartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the entry; what matters is that the key is present in the set.
      return true;
    }
  }
}
