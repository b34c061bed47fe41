/*
 * Creates WalletAPI instances from Retrofit via AppModule; the WalletRepository and
 * NewWalletRepository factories take their API from a provider of this type. Construction only
 * stores the Retrofit provider, and nothing is resolved until get().
 */
package com.lorrinia.history.di;

import com.lorrinia.history.wallet.WalletAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWalletAPIFactory implements Factory<WalletAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWalletAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Every call resolves Retrofit again and reruns the module method, so this method alone keeps no
  // shared instance.
  @Override
  public WalletAPI get() {
    return provideWalletAPI(retrofitProvider.get());
  }

  public static AppModule_ProvideWalletAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWalletAPIFactory(retrofitProvider);
  }

  public static WalletAPI provideWalletAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWalletAPI(retrofit));
  }
}
