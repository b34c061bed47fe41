/*
 * Supplies HomeSpecialLeverageRepositoryImpl objects to Dagger from a provider of
 * HomeSpecialLeverageApiService. The injector calls create once to wrap the provider, then calls
 * get whenever it needs a repository; get pulls a service from the provider and passes it to
 * newInstance, which runs the constructor.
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
public final class HomeSpecialLeverageRepositoryImpl_Factory implements Factory<HomeSpecialLeverageRepositoryImpl> {
  private final Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider;

  public HomeSpecialLeverageRepositoryImpl_Factory(
      Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider) {
    this.homeSpecialLeverageApiServiceProvider = homeSpecialLeverageApiServiceProvider;
  }

  @Override
  public HomeSpecialLeverageRepositoryImpl get() {
    // The provider is asked again on every call and nothing is cached here, so whether
    // repositories share one service depends only on how that provider is scoped.
    return newInstance(homeSpecialLeverageApiServiceProvider.get());
  }

  public static HomeSpecialLeverageRepositoryImpl_Factory create(
      Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider) {
    return new HomeSpecialLeverageRepositoryImpl_Factory(homeSpecialLeverageApiServiceProvider);
  }

  /**
   * Builds a repository straight from a ready service, with no provider involved.
   */
  public static HomeSpecialLeverageRepositoryImpl newInstance(
      HomeSpecialLeverageApiService homeSpecialLeverageApiService) {
    return new HomeSpecialLeverageRepositoryImpl(homeSpecialLeverageApiService);
  }
}
