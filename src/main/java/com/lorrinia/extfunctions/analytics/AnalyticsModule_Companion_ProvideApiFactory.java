/*
 * Supplies the AnalyticsApi binding by pulling a Retrofit instance from its provider and handing
 * it to AnalyticsModule.Companion.provideApi. get() resolves the Retrofit on each call. The static
 * provideApi lets a caller that already holds a Retrofit skip the provider.
 */
package com.lorrinia.extfunctions.analytics;

import com.lorrinia.extfunctions.analytics.data.AnalyticsApi;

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
public final class AnalyticsModule_Companion_ProvideApiFactory implements Factory<AnalyticsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static AnalyticsApi provideApi(Retrofit retrofit) {
    // A null from the module method is rejected here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideApi(retrofit));
  }
}
