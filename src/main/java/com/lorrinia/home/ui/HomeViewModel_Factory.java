/*
 * Builds HomeViewModel for the dependency graph from seven providers: a leaderboard use case, the
 * app info repository, the special leverage use case, the UID repository, the get and set remote
 * storage use cases and the home data repository. The factory stores only the providers. get asks
 * each one for a value at call time and passes the results to newInstance, which calls the view
 * model constructor. create and the public constructor build the same factory, and newInstance
 * also serves callers that already hold the dependencies.
 */
package com.lorrinia.home.ui;

import com.lorrinia.extfunctions.uid.domain.UidRepository;
import com.lorrinia.home.domain.HomeDataRepository;
import com.lorrinia.home.domain.use_cases.GetHomeSpecialLeverageUseCase;
import com.lorrinia.home.domain.use_cases.GetRemoteStorageUseCase;
import com.lorrinia.home.domain.use_cases.SetRemoteStorageUseCase;
import com.lorrinia.marketlist.new_code.market.ui.GetLeaderboardUseCase;
import com.lorrinia.marketlist.repository.AppInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are resolved only when a view
   * model is actually built.
   */
  private final Provider<GetLeaderboardUseCase> leaderboardUseCaseProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<GetHomeSpecialLeverageUseCase> getHomeSpecialLeverageUseCaseProvider;

  private final Provider<UidRepository> uidRepositoryProvider;

  private final Provider<GetRemoteStorageUseCase> getRemoteStorageUseCaseProvider;

  private final Provider<SetRemoteStorageUseCase> setRemoteStorageUseCaseProvider;

  private final Provider<HomeDataRepository> homeDataRepositoryProvider;

  public HomeViewModel_Factory(Provider<GetLeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<GetHomeSpecialLeverageUseCase> getHomeSpecialLeverageUseCaseProvider,
      Provider<UidRepository> uidRepositoryProvider,
      Provider<GetRemoteStorageUseCase> getRemoteStorageUseCaseProvider,
      Provider<SetRemoteStorageUseCase> setRemoteStorageUseCaseProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider) {
    this.leaderboardUseCaseProvider = leaderboardUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.getHomeSpecialLeverageUseCaseProvider = getHomeSpecialLeverageUseCaseProvider;
    this.uidRepositoryProvider = uidRepositoryProvider;
    this.getRemoteStorageUseCaseProvider = getRemoteStorageUseCaseProvider;
    this.setRemoteStorageUseCaseProvider = setRemoteStorageUseCaseProvider;
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are called left to right in constructor order; every call builds a new
    // HomeViewModel, and this factory does no caching of its own.
    return newInstance(leaderboardUseCaseProvider.get(), appInfoRepositoryProvider.get(), getHomeSpecialLeverageUseCaseProvider.get(), uidRepositoryProvider.get(), getRemoteStorageUseCaseProvider.get(), setRemoteStorageUseCaseProvider.get(), homeDataRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetLeaderboardUseCase> leaderboardUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<GetHomeSpecialLeverageUseCase> getHomeSpecialLeverageUseCaseProvider,
      Provider<UidRepository> uidRepositoryProvider,
      Provider<GetRemoteStorageUseCase> getRemoteStorageUseCaseProvider,
      Provider<SetRemoteStorageUseCase> setRemoteStorageUseCaseProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider) {
    // Static entry point for the graph; it only wraps the constructor with the same seven
    // providers in the same order.
    return new HomeViewModel_Factory(leaderboardUseCaseProvider, appInfoRepositoryProvider, getHomeSpecialLeverageUseCaseProvider, uidRepositoryProvider, getRemoteStorageUseCaseProvider, setRemoteStorageUseCaseProvider, homeDataRepositoryProvider);
  }

  /**
   * Argument order must match HomeViewModel's constructor exactly. GetHomeSpecialLeverageUseCase
   * is itself built from a HomeDataRepository, and another one is passed here separately, so the
   * view model and the use case share a repository only if that binding hands out one instance.
   */
  public static HomeViewModel newInstance(GetLeaderboardUseCase leaderboardUseCase,
      AppInfoRepository appInfoRepository,
      GetHomeSpecialLeverageUseCase getHomeSpecialLeverageUseCase, UidRepository uidRepository,
      GetRemoteStorageUseCase getRemoteStorageUseCase,
      SetRemoteStorageUseCase setRemoteStorageUseCase, HomeDataRepository homeDataRepository) {
    return new HomeViewModel(leaderboardUseCase, appInfoRepository, getHomeSpecialLeverageUseCase, uidRepository, getRemoteStorageUseCase, setRemoteStorageUseCase, homeDataRepository);
  }
}
