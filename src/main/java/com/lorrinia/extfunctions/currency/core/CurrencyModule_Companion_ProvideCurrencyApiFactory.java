/*
 * Dagger factory that supplies a CurrencyApi built from Retrofit. get pulls Retrofit from the
 * injected provider and passes it to the static provideCurrencyApi, which delegates to
 * CurrencyModule.Companion. No scope is recorded, so each get call goes back to the module for a
 * fresh result.
 */
package com.lorrinia.extfunctions.currency.core;

import com.lorrinia.extfunctions.currency.data.CurrencyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyModule_Companion_ProvideCurrencyApiFactory implements Factory<CurrencyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CurrencyModule_Companion_ProvideCurrencyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrencyApi get() {
    // The provider is read on every call and never cached here.
    return provideCurrencyApi(retrofitProvider.get());
  }

  public static CurrencyModule_Companion_ProvideCurrencyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurrencyModule_Companion_ProvideCurrencyApiFactory(retrofitProvider);
  }

  public static CurrencyApi provideCurrencyApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a broken binding fails at
    // injection time and not later.
    return Preconditions.checkNotNullFromProvides(CurrencyModule.Companion.provideCurrencyApi(retrofit));
  }
}
