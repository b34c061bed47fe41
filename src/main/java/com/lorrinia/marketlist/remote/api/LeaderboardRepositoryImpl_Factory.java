/*
 * Builds LeaderboardRepositoryImpl instances for Dagger. get() pulls a LeaderboardApiService from
 * the stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.lorrinia.marketlist.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardRepositoryImpl_Factory implements Factory<LeaderboardRepositoryImpl> {
  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<LeaderboardApiService> leaderboardApiServiceProvider;

  public LeaderboardRepositoryImpl_Factory(
      Provider<LeaderboardApiService> leaderboardApiServiceProvider) {
    this.leaderboardApiServiceProvider = leaderboardApiServiceProvider;
  }

  @Override
  public LeaderboardRepositoryImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a new repository.
    return newInstance(leaderboardApiServiceProvider.get());
  }

  public static LeaderboardRepositoryImpl_Factory create(
      Provider<LeaderboardApiService> leaderboardApiServiceProvider) {
    return new LeaderboardRepositoryImpl_Factory(leaderboardApiServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the repository without a provider.
   */
  public static LeaderboardRepositoryImpl newInstance(LeaderboardApiService leaderboardApiService) {
    return new LeaderboardRepositoryImpl(leaderboardApiService);
  }
}
