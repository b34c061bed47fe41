/*
 * Lets Hilt's view model factory build HomePortfoliosViewModel by entering one lazy class key into
 * two maps. The key-set entry in the activity-retained component tells the factory that the class
 * is handled. The view model component's map turns that same key into the injected instance. If
 * the key changes in one module but not the other, the two lookups no longer meet.
 */
package com.lorrinia.home.ui.portfolios;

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

/**
 * Registers HomePortfoliosViewModel with the Hilt view model machinery through two map bindings
 * under the same class key.
 */
@OriginatingElement(topLevelClass = HomePortfoliosViewModel.class)
public final class HomePortfoliosViewModel_HiltModules {
    /**
     * The activity-retained component is the parent of each view model component, so this key set
     * is visible while view models are created.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The true value only marks the class as a known key; the activity-retained component uses
        // the key set, not the value.
        @LazyClassKey(HomePortfoliosViewModel.class)
        @IntoMap
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private HomePortfoliosViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Puts the view model into the map of ViewModel instances under the same lazy class key as
        // the key set entry, so both must stay in step.
        @Binds
        @IntoMap
        @LazyClassKey(HomePortfoliosViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomePortfoliosViewModel homePortfoliosViewModel);
    }
}
