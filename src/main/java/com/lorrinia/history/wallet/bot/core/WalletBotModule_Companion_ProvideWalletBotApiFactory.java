/*
 * Supplies a WalletBotApi to the dependency graph. get() takes a Retrofit from the injected
 * provider and passes it to WalletBotModule.Companion.provideWalletBotApi, and that method's
 * result must not be null.
 */
package com.lorrinia.history.wallet.bot.core;

import com.lorrinia.history.wallet.bot.data.WalletBotApi;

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
public final class WalletBotModule_Companion_ProvideWalletBotApiFactory implements Factory<WalletBotApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletBotModule_Companion_ProvideWalletBotApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletBotApi get() {
    // A Retrofit is requested from the provider on every call, so whether calls share one instance
    // depends on how that provider is scoped.
    return provideWalletBotApi(retrofitProvider.get());
  }

  public static WalletBotModule_Companion_ProvideWalletBotApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletBotModule_Companion_ProvideWalletBotApiFactory(retrofitProvider);
  }

  public static WalletBotApi provideWalletBotApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never injected.
    return Preconditions.checkNotNullFromProvides(WalletBotModule.Companion.provideWalletBotApi(retrofit));
  }
}
