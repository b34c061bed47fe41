/*
 * Adapts FuturesWalletModule's provideWalletRepository to Dagger's Factory. The component builds
 * one factory with an API provider through create, and each get() pulls an API and passes it to
 * the module method.
 */
package com.lorrinia.futures.wallet.core;

import com.lorrinia.futures.wallet.data.FuturesWalletApi;
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the FuturesWalletRepository interface from the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesWalletModule_ProvideWalletRepositoryFactory implements Factory<FuturesWalletRepository> {
  /**
   * Held as a provider rather than an instance, so no API is obtained until a repository is
   * requested.
   */
  private final Provider<FuturesWalletApi> apiProvider;

  public FuturesWalletModule_ProvideWalletRepositoryFactory(
      Provider<FuturesWalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FuturesWalletRepository get() {
    // The API dependency is resolved on each get(), so repositories are not shared by this factory
    // alone.
    return provideWalletRepository(apiProvider.get());
  }

  public static FuturesWalletModule_ProvideWalletRepositoryFactory create(
      Provider<FuturesWalletApi> apiProvider) {
    return new FuturesWalletModule_ProvideWalletRepositoryFactory(apiProvider);
  }

  /**
   * Static so the component can call it directly when it already holds an API, without a factory
   * instance.
   */
  public static FuturesWalletRepository provideWalletRepository(FuturesWalletApi api) {
    // A null repository from the module fails here rather than later inside the view model.
    return Preconditions.checkNotNullFromProvides(FuturesWalletModule.INSTANCE.provideWalletRepository(api));
  }
}
