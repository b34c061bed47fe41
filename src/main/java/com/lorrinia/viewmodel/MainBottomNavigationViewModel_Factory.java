/*
 * Builds MainBottomNavigationViewModel instances for dependency injection. Each get() pulls a
 * GeneralRepository and an Application from the stored providers and hands them to newInstance,
 * which calls the constructor.
 */
package com.lorrinia.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBottomNavigationViewModel_Factory implements Factory<MainBottomNavigationViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    /**
     * The parameters come repository first and application second, the reverse of the field
     * declarations. create and newInstance keep the same order, so callers must pass the
     * repository provider first.
     */
    public MainBottomNavigationViewModel_Factory(Provider<GeneralRepository> provider, Provider<Application> provider2) {
        this.generalRepositoryProvider = provider;
        this.applicationProvider = provider2;
    }

    @Override // javax.inject.Provider
    public MainBottomNavigationViewModel get() {
        // Both providers are asked on every call, so each view model gets whatever instances they
        // return at that moment.
        return newInstance(this.generalRepositoryProvider.get(), this.applicationProvider.get());
    }

    public static MainBottomNavigationViewModel_Factory create(Provider<GeneralRepository> provider, Provider<Application> provider2) {
        return new MainBottomNavigationViewModel_Factory(provider, provider2);
    }

    public static MainBottomNavigationViewModel newInstance(GeneralRepository generalRepository, Application application) {
        return new MainBottomNavigationViewModel(generalRepository, application);
    }
}
