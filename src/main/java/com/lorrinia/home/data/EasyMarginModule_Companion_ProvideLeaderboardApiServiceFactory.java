package com.lorrinia.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite the Leaderboard name, this factory produces a HomeSpecialLeverageApiService; the name
 * follows the module method it calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EasyMarginModule_Companion_ProvideLeaderboardApiServiceFactory implements Factory<HomeSpecialLeverageApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public EasyMarginModule_Companion_ProvideLeaderboardApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeSpecialLeverageApiService get() {
    return provideLeaderboardApiService(retrofitProvider.get());
  }

  public static EasyMarginModule_Companion_ProvideLeaderboardApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EasyMarginModule_Companion_ProvideLeaderboardApiServiceFactory(retrofitProvider);
  }

  public static HomeSpecialLeverageApiService provideLeaderboardApiService(Retrofit retrofit) {
    // The module method result is checked for null before it is handed to consumers such as
    // HomeDataRepositoryImpl_Factory.
    return Preconditions.checkNotNullFromProvides(EasyMarginModule.Companion.provideLeaderboardApiService(retrofit));
  }
}
