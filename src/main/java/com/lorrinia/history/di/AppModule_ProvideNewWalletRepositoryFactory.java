/*
 * Supplies NewWalletRepository instances from a WalletAPI. get() takes the API from the stored
 * provider at call time, not at construction, and passes it through the static
 * provideNewWalletRepository to AppModule.
 */
package com.lorrinia.history.di;

import com.lorrinia.history.wallet.NewWalletRepository;
import com.lorrinia.history.wallet.WalletAPI;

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
public final class AppModule_ProvideNewWalletRepositoryFactory implements Factory<NewWalletRepository> {
  // Kept unresolved, so the WalletAPI is looked up only when get() runs.
  private final Provider<WalletAPI> apiProvider;

  public AppModule_ProvideNewWalletRepositoryFactory(Provider<WalletAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewWalletRepository get() {
    return provideNewWalletRepository(apiProvider.get());
  }

  public static AppModule_ProvideNewWalletRepositoryFactory create(
      Provider<WalletAPI> apiProvider) {
    return new AppModule_ProvideNewWalletRepositoryFactory(apiProvider);
  }

  // Throws instead of returning null if the module method yields null.
  public static NewWalletRepository provideNewWalletRepository(WalletAPI api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNewWalletRepository(api));
  }
}
