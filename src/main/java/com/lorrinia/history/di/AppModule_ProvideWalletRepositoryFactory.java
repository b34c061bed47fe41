/*
 * Produces the WalletRepository that the wallet use-case factories depend on. It takes a WalletAPI
 * from its provider and passes it to AppModule's provider method. The static
 * provideWalletRepository lets code that already has an API skip the provider.
 */
package com.lorrinia.history.di;

import com.lorrinia.history.wallet.WalletAPI;
import com.lorrinia.history.wallet.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<WalletAPI> apiProvider;

  public AppModule_ProvideWalletRepositoryFactory(Provider<WalletAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRepository get() {
    return provideWalletRepository(apiProvider.get());
  }

  public static AppModule_ProvideWalletRepositoryFactory create(Provider<WalletAPI> apiProvider) {
    return new AppModule_ProvideWalletRepositoryFactory(apiProvider);
  }

  // checkNotNullFromProvides throws when the module returns null, so dependants never receive a
  // null repository from here.
  public static WalletRepository provideWalletRepository(WalletAPI api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWalletRepository(api));
  }
}
