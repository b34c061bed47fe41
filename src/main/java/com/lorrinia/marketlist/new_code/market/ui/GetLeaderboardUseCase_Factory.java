/*
 * Creates the leaderboard use case on demand: get() fetches a repository from the stored provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLeaderboardUseCase_Factory implements Factory<GetLeaderboardUseCase> {
  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public GetLeaderboardUseCase_Factory(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
  }

  @Override
  public GetLeaderboardUseCase get() {
    // A fresh use case is built on every call, and nothing is cached here.
    return newInstance(leaderboardRepositoryProvider.get());
  }

  public static GetLeaderboardUseCase_Factory create(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    return new GetLeaderboardUseCase_Factory(leaderboardRepositoryProvider);
  }

  /**
   * Lets generated components construct the use case without holding a factory.
   */
  public static GetLeaderboardUseCase newInstance(LeaderboardRepository leaderboardRepository) {
    return new GetLeaderboardUseCase(leaderboardRepository);
  }
}
