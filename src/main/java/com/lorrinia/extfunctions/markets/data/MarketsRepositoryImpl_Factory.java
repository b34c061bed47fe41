/*
 * Builds MarketsRepositoryImpl for Dagger from two providers, one for the Retrofit-built
 * MarketsApi and one for the MarketsDao.
 */
package com.lorrinia.extfunctions.markets.data;

import com.lorrinia.extfunctions.markets.database.MarketsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketsRepositoryImpl_Factory implements Factory<MarketsRepositoryImpl> {
  private final Provider<MarketsApi> apiProvider;

  private final Provider<MarketsDao> daoProvider;

  public MarketsRepositoryImpl_Factory(Provider<MarketsApi> apiProvider,
      Provider<MarketsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MarketsRepositoryImpl get() {
    // Both providers are asked on every call, the API before the DAO, and each call returns a new
    // repository. newInstance accepts already-built dependencies so it can be used without
    // providers.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static MarketsRepositoryImpl_Factory create(Provider<MarketsApi> apiProvider,
      Provider<MarketsDao> daoProvider) {
    return new MarketsRepositoryImpl_Factory(apiProvider, daoProvider);
  }

  public static MarketsRepositoryImpl newInstance(MarketsApi api, MarketsDao dao) {
    return new MarketsRepositoryImpl(api, dao);
  }
}
