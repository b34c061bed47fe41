/*
 * Supplies GetHomeSpecialLeverageUseCase to the dependency graph. On each get call it pulls a
 * HomeDataRepository and a CurrencyRepository from its two providers and passes them to
 * newInstance, which calls the constructor. The factory holds no use case of its own, so every get
 * builds a new one. create builds the factory from the providers, and newInstance also serves
 * callers that already hold both repositories.
 */
package com.lorrinia.home.domain.use_cases;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.home.domain.HomeDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeSpecialLeverageUseCase_Factory implements Factory<GetHomeSpecialLeverageUseCase> {
  private final Provider<HomeDataRepository> homeDataRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public GetHomeSpecialLeverageUseCase_Factory(
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public GetHomeSpecialLeverageUseCase get() {
    // Providers are asked in constructor order, home data repository first and currency second;
    // whether each returns a shared or a fresh object depends on how that binding is set up.
    return newInstance(homeDataRepositoryProvider.get(), currencyRepositoryProvider.get());
  }

  public static GetHomeSpecialLeverageUseCase_Factory create(
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new GetHomeSpecialLeverageUseCase_Factory(homeDataRepositoryProvider, currencyRepositoryProvider);
  }

  public static GetHomeSpecialLeverageUseCase newInstance(HomeDataRepository homeDataRepository,
      CurrencyRepository currencyRepository) {
    return new GetHomeSpecialLeverageUseCase(homeDataRepository, currencyRepository);
  }
}
