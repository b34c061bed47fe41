/*
 * Supplies a HomeBotApi to Dagger by taking a Retrofit from the injected provider and handing it
 * to the companion provideHomeBotApi method of HomeBotModule. The factory keeps no instance, so
 * each get() asks the provider for a Retrofit and calls the module method again.
 */
package com.lorrinia.home.core;

import com.lorrinia.home.data.HomeBotApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeBotModule_Companion_ProvideHomeBotApiFactory implements Factory<HomeBotApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeBotModule_Companion_ProvideHomeBotApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeBotApi get() {
    return provideHomeBotApi(retrofitProvider.get());
  }

  public static HomeBotModule_Companion_ProvideHomeBotApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeBotModule_Companion_ProvideHomeBotApiFactory(retrofitProvider);
  }

  // A null result from the module is rejected by Dagger's checkNotNullFromProvides, which throws
  // NullPointerException so a null never reaches an injection site.
  public static HomeBotApi provideHomeBotApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeBotModule.Companion.provideHomeBotApi(retrofit));
  }
}
