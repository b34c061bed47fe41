/*
 * Builds AppInfoRepositoryImpl objects: get() fetches an AppInfoApi from the stored provider and
 * hands it to newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package com.lorrinia.marketlist.repository;

import com.lorrinia.marketlist.remote.api.AppInfoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInfoRepositoryImpl_Factory implements Factory<AppInfoRepositoryImpl> {
  private final Provider<AppInfoApi> apiProvider;

  public AppInfoRepositoryImpl_Factory(Provider<AppInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppInfoRepositoryImpl get() {
    // The provider is asked on every call and a new repository is returned each time.
    return newInstance(apiProvider.get());
  }

  public static AppInfoRepositoryImpl_Factory create(Provider<AppInfoApi> apiProvider) {
    return new AppInfoRepositoryImpl_Factory(apiProvider);
  }

  public static AppInfoRepositoryImpl newInstance(AppInfoApi api) {
    return new AppInfoRepositoryImpl(api);
  }
}
