/*
 * Yields a HomePortfolioApi for Dagger: get() pulls a Retrofit from the stored provider and passes
 * it to HomePortfolioModule's companion provider method. Nothing is cached here, so every get()
 * repeats both the provider lookup and the module call.
 */
package com.lorrinia.home.core;

import com.lorrinia.home.data.HomePortfolioApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePortfolioModule_Companion_ProvideHomePortfolioApiFactory implements Factory<HomePortfolioApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomePortfolioModule_Companion_ProvideHomePortfolioApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePortfolioApi get() {
    return provideHomePortfolioApi(retrofitProvider.get());
  }

  public static HomePortfolioModule_Companion_ProvideHomePortfolioApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomePortfolioModule_Companion_ProvideHomePortfolioApiFactory(retrofitProvider);
  }

  // This static entry can be called without a factory instance. The module's return value goes
  // through checkNotNullFromProvides, so a null becomes a NullPointerException at provision time.
  public static HomePortfolioApi provideHomePortfolioApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomePortfolioModule.Companion.provideHomePortfolioApi(retrofit));
  }
}
