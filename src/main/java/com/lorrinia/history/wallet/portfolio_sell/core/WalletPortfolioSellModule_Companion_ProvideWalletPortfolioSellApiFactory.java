/*
 * Supplies the Retrofit-backed sell API to Dagger: each get() pulls a Retrofit instance from the
 * injected provider and hands it to the companion's provider method. The static
 * provideWalletPortfolioSellApi lets generated component code build the API without first creating
 * a factory.
 */
package com.lorrinia.history.wallet.portfolio_sell.core;

import com.lorrinia.history.wallet.portfolio_sell.data.WalletPortfolioSellApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPortfolioSellModule_Companion_ProvideWalletPortfolioSellApiFactory implements Factory<WalletPortfolioSellApi> {
  /**
   * Read on every get(); this factory never stores the Retrofit it receives.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WalletPortfolioSellModule_Companion_ProvideWalletPortfolioSellApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletPortfolioSellApi get() {
    return provideWalletPortfolioSellApi(retrofitProvider.get());
  }

  public static WalletPortfolioSellModule_Companion_ProvideWalletPortfolioSellApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletPortfolioSellModule_Companion_ProvideWalletPortfolioSellApiFactory(retrofitProvider);
  }

  public static WalletPortfolioSellApi provideWalletPortfolioSellApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null, so consumers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(WalletPortfolioSellModule.Companion.provideWalletPortfolioSellApi(retrofit));
  }
}
