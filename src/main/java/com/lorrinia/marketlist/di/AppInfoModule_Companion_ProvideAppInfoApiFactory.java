/*
 * Builds the app-info API for the dependency graph by asking the Retrofit provider for an instance
 * on every get() call and passing it to the module's companion method. create() wraps a provider,
 * while the static method lets callers build the API from a Retrofit they already hold.
 */
package com.lorrinia.marketlist.di;

import com.lorrinia.marketlist.remote.api.AppInfoApi;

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
public final class AppInfoModule_Companion_ProvideAppInfoApiFactory implements Factory<AppInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppInfoModule_Companion_ProvideAppInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppInfoApi get() {
    return provideAppInfoApi(retrofitProvider.get());
  }

  public static AppInfoModule_Companion_ProvideAppInfoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppInfoModule_Companion_ProvideAppInfoApiFactory(retrofitProvider);
  }

  public static AppInfoApi provideAppInfoApi(Retrofit retrofit) {
    // If the module method returns null, this throws rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(AppInfoModule.Companion.provideAppInfoApi(retrofit));
  }
}
