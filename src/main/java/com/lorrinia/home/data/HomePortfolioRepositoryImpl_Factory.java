/*
 * Supplies HomePortfolioRepositoryImpl instances to Dagger: get() takes a HomePortfolioApi from
 * the held provider and hands it to newInstance. The factory holds no instance, so every get()
 * constructs a new repository.
 */
package com.lorrinia.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePortfolioRepositoryImpl_Factory implements Factory<HomePortfolioRepositoryImpl> {
  private final Provider<HomePortfolioApi> apiProvider;

  public HomePortfolioRepositoryImpl_Factory(Provider<HomePortfolioApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomePortfolioRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HomePortfolioRepositoryImpl_Factory create(Provider<HomePortfolioApi> apiProvider) {
    return new HomePortfolioRepositoryImpl_Factory(apiProvider);
  }

  // Takes the HomePortfolioApi directly instead of through a provider and always returns a freshly
  // constructed repository.
  public static HomePortfolioRepositoryImpl newInstance(HomePortfolioApi api) {
    return new HomePortfolioRepositoryImpl(api);
  }
}
