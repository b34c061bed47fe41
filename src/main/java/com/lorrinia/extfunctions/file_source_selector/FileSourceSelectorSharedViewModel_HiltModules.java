/*
 * Registers FileSourceSelectorSharedViewModel with Hilt's view model maps in two parts. KeyModule,
 * installed in ActivityRetainedComponent, adds the class to the KeySet map. BindsModule, installed
 * in ViewModelComponent, maps the same class key to the instance as a ViewModel. Both modules must
 * name the same class for the key and the binding to match.
 */
package com.lorrinia.extfunctions.file_source_selector;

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
    topLevelClass = FileSourceSelectorSharedViewModel.class
)
public final class FileSourceSelectorSharedViewModel_HiltModules {
  private FileSourceSelectorSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileSourceSelectorSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key is what identifies the view model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileSourceSelectorSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileSourceSelectorSharedViewModel vm);
  }
}
