/*
 * Builds EasyMarginRepositoryImpl objects for Dagger. The factory stores a provider of
 * EasyMarginApiService. Each get call takes a service from that provider and passes it to the
 * static newInstance, which calls the repository constructor.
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
public final class EasyMarginRepositoryImpl_Factory implements Factory<EasyMarginRepositoryImpl> {
  private final Provider<EasyMarginApiService> easyMarginApiServiceProvider;

  public EasyMarginRepositoryImpl_Factory(
      Provider<EasyMarginApiService> easyMarginApiServiceProvider) {
    this.easyMarginApiServiceProvider = easyMarginApiServiceProvider;
  }

  @Override
  public EasyMarginRepositoryImpl get() {
    // This class keeps no instance, so every call builds a new repository and asks the provider
    // again for the service.
    return newInstance(easyMarginApiServiceProvider.get());
  }

  public static EasyMarginRepositoryImpl_Factory create(
      Provider<EasyMarginApiService> easyMarginApiServiceProvider) {
    return new EasyMarginRepositoryImpl_Factory(easyMarginApiServiceProvider);
  }

  public static EasyMarginRepositoryImpl newInstance(EasyMarginApiService easyMarginApiService) {
    return new EasyMarginRepositoryImpl(easyMarginApiService);
  }
}
