/*
 * Dagger factory for CurrencyRepositoryImpl, which needs both a CurrencyApi and a CurrencyDao. get
 * resolves both providers, API first, and passes them to newInstance. The Singleton scope is only
 * recorded in the annotation; this class creates a new repository on each get.
 */
package com.lorrinia.extfunctions.currency.data;

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrencyRepositoryImpl_Factory implements Factory<CurrencyRepositoryImpl> {
  private final Provider<CurrencyApi> apiProvider;

  private final Provider<CurrencyDao> daoProvider;

  public CurrencyRepositoryImpl_Factory(Provider<CurrencyApi> apiProvider,
      Provider<CurrencyDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CurrencyRepositoryImpl get() {
    // Argument order matches the repository constructor: the API comes first, then the DAO.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static CurrencyRepositoryImpl_Factory create(Provider<CurrencyApi> apiProvider,
      Provider<CurrencyDao> daoProvider) {
    return new CurrencyRepositoryImpl_Factory(apiProvider, daoProvider);
  }

  public static CurrencyRepositoryImpl newInstance(CurrencyApi api, CurrencyDao dao) {
    // Lets callers that already hold both dependencies build a repository without going through
    // providers.
    return new CurrencyRepositoryImpl(api, dao);
  }
}
