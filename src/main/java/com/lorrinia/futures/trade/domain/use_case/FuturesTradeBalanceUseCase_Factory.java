/*
 * Supplies FuturesTradeBalanceUseCase objects built around a FuturesWalletRepository taken from a
 * Provider. get() fetches the repository and constructs the use case through newInstance.
 */
package com.lorrinia.futures.trade.domain.use_case;

import com.lorrinia.futures.wallet.domain.FuturesWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding carries the javax.inject Singleton scope as metadata, yet get() itself builds a new
 * use case on every call, so holding a single instance is not done by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeBalanceUseCase_Factory implements Factory<FuturesTradeBalanceUseCase> {
  private final Provider<FuturesWalletRepository> repositoryProvider;

  public FuturesTradeBalanceUseCase_Factory(
      Provider<FuturesWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesTradeBalanceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesTradeBalanceUseCase_Factory create(
      Provider<FuturesWalletRepository> repositoryProvider) {
    return new FuturesTradeBalanceUseCase_Factory(repositoryProvider);
  }

  public static FuturesTradeBalanceUseCase newInstance(FuturesWalletRepository repository) {
    return new FuturesTradeBalanceUseCase(repository);
  }
}
