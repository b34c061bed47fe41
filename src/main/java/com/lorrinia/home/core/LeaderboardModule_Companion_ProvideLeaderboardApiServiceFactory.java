/*
 * Provides the LeaderboardApiService by feeding the Retrofit from its provider into
 * LeaderboardModule's companion method and null-checking what comes back. Only the provider is
 * held, and get() fetches a Retrofit from it on each call. Any reuse of the service depends on how
 * that provider and the module behave.
 */
package com.lorrinia.home.core;

import com.lorrinia.marketlist.remote.api.LeaderboardApiService;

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
public final class LeaderboardModule_Companion_ProvideLeaderboardApiServiceFactory implements Factory<LeaderboardApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public LeaderboardModule_Companion_ProvideLeaderboardApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderboardApiService get() {
    // The provider lookup happens here at get() time, not at construction, so create() only stores
    // the provider and does not need the Retrofit binding resolved yet.
    return provideLeaderboardApiService(retrofitProvider.get());
  }

  public static LeaderboardModule_Companion_ProvideLeaderboardApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LeaderboardModule_Companion_ProvideLeaderboardApiServiceFactory(retrofitProvider);
  }

  public static LeaderboardApiService provideLeaderboardApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LeaderboardModule.Companion.provideLeaderboardApiService(retrofit));
  }
}
