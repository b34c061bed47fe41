/*
 * Builds GetFuturesPositionsUseCase for injection from three repositories: positions, wallet and
 * markets. Each get pulls one instance from each provider, in that order, and passes them by
 * position to the use case constructor. The static newInstance takes repositories that are already
 * resolved, and create wires the factory with its three providers.
 */
package com.lorrinia.futures.position.domain.usecases;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.futures.position.domain.FuturesPositionRepository;
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFuturesPositionsUseCase_Factory implements Factory<GetFuturesPositionsUseCase> {
  // The three provider fields follow the constructor's parameter order. If the use case
  // constructor changes, these fields, create and newInstance all have to change with it.
  private final Provider<FuturesPositionRepository> futuresPositionRepositoryProvider;

  private final Provider<FuturesWalletRepository> futuresWalletRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  public GetFuturesPositionsUseCase_Factory(
      Provider<FuturesPositionRepository> futuresPositionRepositoryProvider,
      Provider<FuturesWalletRepository> futuresWalletRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    this.futuresPositionRepositoryProvider = futuresPositionRepositoryProvider;
    this.futuresWalletRepositoryProvider = futuresWalletRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
  }

  @Override
  public GetFuturesPositionsUseCase get() {
    // The providers are called left to right, so the position repository resolves before wallet
    // and markets. If any of them fails, construction stops before the use case exists.
    return newInstance(futuresPositionRepositoryProvider.get(), futuresWalletRepositoryProvider.get(), futuresMarketsRepositoryProvider.get());
  }

  public static GetFuturesPositionsUseCase_Factory create(
      Provider<FuturesPositionRepository> futuresPositionRepositoryProvider,
      Provider<FuturesWalletRepository> futuresWalletRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    return new GetFuturesPositionsUseCase_Factory(futuresPositionRepositoryProvider, futuresWalletRepositoryProvider, futuresMarketsRepositoryProvider);
  }

  // Arguments must arrive in the order positions, wallet, markets. Because the three types differ,
  // swapping two of them fails to compile instead of sending a repository to the wrong parameter.
  public static GetFuturesPositionsUseCase newInstance(
      FuturesPositionRepository futuresPositionRepository,
      FuturesWalletRepository futuresWalletRepository,
      FuturesMarketsRepository futuresMarketsRepository) {
    return new GetFuturesPositionsUseCase(futuresPositionRepository, futuresWalletRepository, futuresMarketsRepository);
  }
}
