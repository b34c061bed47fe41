/*
 * Turns a Retrofit instance into a MarketAPI through AppModule. It does this lazily via get(),
 * which asks the Retrofit provider on every call, or directly through the static provideMarketAPI.
 * The HistoryRepository factory takes its API from a provider of this type.
 */
package com.lorrinia.history.di;

import com.lorrinia.history.data.api.MarketAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMarketAPIFactory implements Factory<MarketAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMarketAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketAPI get() {
    return provideMarketAPI(retrofitProvider.get());
  }

  public static AppModule_ProvideMarketAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMarketAPIFactory(retrofitProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws rather than passing null on
  // to dependants.
  public static MarketAPI provideMarketAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMarketAPI(retrofit));
  }
}
