/*
 * Builds WalletBotRepositoryImpl instances for the dependency graph, taking the WalletBotApi each
 * one needs from an injected provider.
 */
package com.lorrinia.history.wallet.bot.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletBotRepositoryImpl_Factory implements Factory<WalletBotRepositoryImpl> {
  private final Provider<WalletBotApi> apiProvider;

  public WalletBotRepositoryImpl_Factory(Provider<WalletBotApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletBotRepositoryImpl get() {
    // Each call constructs a new repository, and the API is fetched from the provider at that
    // moment, not when the factory is created.
    return newInstance(apiProvider.get());
  }

  public static WalletBotRepositoryImpl_Factory create(Provider<WalletBotApi> apiProvider) {
    return new WalletBotRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static entry point for callers that already hold an API and need no provider.
   */
  public static WalletBotRepositoryImpl newInstance(WalletBotApi api) {
    return new WalletBotRepositoryImpl(api);
  }
}
