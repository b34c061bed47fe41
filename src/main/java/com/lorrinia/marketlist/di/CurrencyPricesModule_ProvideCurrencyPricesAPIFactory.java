/*
 * Supplies a CurrencyPricesAPI to Dagger by pulling a Retrofit from the injected provider and
 * handing it to the provider method on the CurrencyPricesModule singleton. A null result is
 * rejected.
 */
package com.lorrinia.marketlist.di;

import com.lorrinia.marketlist.remote.api.CurrencyPricesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope is only recorded here. get() makes a new API object on every call, so reuse
 * depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrencyPricesModule_ProvideCurrencyPricesAPIFactory implements Factory<CurrencyPricesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public CurrencyPricesModule_ProvideCurrencyPricesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrencyPricesAPI get() {
    return provideCurrencyPricesAPI(retrofitProvider.get());
  }

  public static CurrencyPricesModule_ProvideCurrencyPricesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurrencyPricesModule_ProvideCurrencyPricesAPIFactory(retrofitProvider);
  }

  public static CurrencyPricesAPI provideCurrencyPricesAPI(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CurrencyPricesModule.INSTANCE.provideCurrencyPricesAPI(retrofit));
  }
}
