/*
 * Constructs FuturesWalletRepositoryImpl from a single FuturesWalletApi: get resolves apiProvider
 * and delegates to newInstance, and create wraps a provider in a new factory.
 */
package com.lorrinia.futures.wallet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesWalletRepositoryImpl_Factory implements Factory<FuturesWalletRepositoryImpl> {
  /**
   * Resolved inside get rather than in the constructor, so the API is not requested until a
   * repository is first asked for.
   */
  private final Provider<FuturesWalletApi> apiProvider;

  public FuturesWalletRepositoryImpl_Factory(Provider<FuturesWalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FuturesWalletRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FuturesWalletRepositoryImpl_Factory create(
      Provider<FuturesWalletApi> apiProvider) {
    return new FuturesWalletRepositoryImpl_Factory(apiProvider);
  }

  public static FuturesWalletRepositoryImpl newInstance(FuturesWalletApi api) {
    return new FuturesWalletRepositoryImpl(api);
  }
}
