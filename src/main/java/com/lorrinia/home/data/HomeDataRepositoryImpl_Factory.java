/*
 * Creates HomeDataRepositoryImpl objects for Dagger, with the HomeSpecialLeverageApiService as
 * their one dependency. create() wraps the provider, get() resolves the service from it and
 * forwards to newInstance, which calls the constructor. Because the factory stores no result, two
 * get() calls give two separate repositories.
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
public final class HomeDataRepositoryImpl_Factory implements Factory<HomeDataRepositoryImpl> {
  private final Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider;

  public HomeDataRepositoryImpl_Factory(
      Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider) {
    this.homeSpecialLeverageApiServiceProvider = homeSpecialLeverageApiServiceProvider;
  }

  @Override
  public HomeDataRepositoryImpl get() {
    // The service is resolved lazily here, once per get(), rather than when the factory is built.
    return newInstance(homeSpecialLeverageApiServiceProvider.get());
  }

  public static HomeDataRepositoryImpl_Factory create(
      Provider<HomeSpecialLeverageApiService> homeSpecialLeverageApiServiceProvider) {
    return new HomeDataRepositoryImpl_Factory(homeSpecialLeverageApiServiceProvider);
  }

  public static HomeDataRepositoryImpl newInstance(
      HomeSpecialLeverageApiService homeSpecialLeverageApiService) {
    return new HomeDataRepositoryImpl(homeSpecialLeverageApiService);
  }
}
