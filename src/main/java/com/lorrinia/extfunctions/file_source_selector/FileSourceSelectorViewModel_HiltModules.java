/*
 * Registers FileSourceSelectorViewModel with Hilt's view model maps. KeyModule, installed in
 * ActivityRetainedComponent, puts the class key into the KeySet map. BindsModule, installed in
 * ViewModelComponent, binds the instance as a ViewModel under the same class key. The key set and
 * the binding map must therefore name the same class.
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
    topLevelClass = FileSourceSelectorViewModel.class
)
public final class FileSourceSelectorViewModel_HiltModules {
  /**
   * The private constructor stops instantiation from outside, since the outer class only groups
   * the two modules.
   */
  private FileSourceSelectorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileSourceSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FileSourceSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileSourceSelectorViewModel vm);
  }
}
