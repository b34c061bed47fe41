/*
 * Exposes the FuturesOrderBookApi binding declared by provideOrderBookApi on
 * FuturesOrderBookModule's companion as a Dagger factory. The factory holds a Retrofit provider.
 * Get resolves Retrofit, passes it to the module method and returns the resulting API object after
 * a null check.
 */
package com.lorrinia.futures.order_book.core;

import com.lorrinia.futures.order_book.data.FuturesOrderBookApi;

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
public final class FuturesOrderBookModule_Companion_ProvideOrderBookApiFactory implements Factory<FuturesOrderBookApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FuturesOrderBookModule_Companion_ProvideOrderBookApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesOrderBookApi get() {
    return provideOrderBookApi(retrofitProvider.get());
  }

  public static FuturesOrderBookModule_Companion_ProvideOrderBookApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesOrderBookModule_Companion_ProvideOrderBookApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null API never reaches an injection site.
   */
  public static FuturesOrderBookApi provideOrderBookApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FuturesOrderBookModule.Companion.provideOrderBookApi(retrofit));
  }
}
