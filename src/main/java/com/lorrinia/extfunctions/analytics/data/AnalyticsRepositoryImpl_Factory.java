/*
 * Supplies AnalyticsRepositoryImpl by resolving an AnalyticsDao and an AnalyticsApi from their
 * providers and passing both to the constructor. get() resolves both on each call and returns a
 * new repository. create() wraps the two providers into a factory, and newInstance() builds
 * directly from objects already at hand.
 */
package com.lorrinia.extfunctions.analytics.data;

import com.lorrinia.extfunctions.analytics.database.AnalyticsDao;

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
public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsDao> daoProvider;

  private final Provider<AnalyticsApi> apiProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<AnalyticsDao> daoProvider,
      Provider<AnalyticsApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // The DAO is resolved before the API, matching the constructor's argument order.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(Provider<AnalyticsDao> daoProvider,
      Provider<AnalyticsApi> apiProvider) {
    return new AnalyticsRepositoryImpl_Factory(daoProvider, apiProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(AnalyticsDao dao, AnalyticsApi api) {
    return new AnalyticsRepositoryImpl(dao, api);
  }
}
