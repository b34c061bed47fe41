/*
 * Supplies a FuturesCoreApi to Dagger. It takes a Retrofit from the injected provider, passes it
 * to the companion's provideFutureApi and null-checks the result. The instance get and the static
 * provideFutureApi share one path, so callers holding only a Retrofit can use the static helper
 * directly.
 */
package com.lorrinia.extfunctions.futures.core;

import com.lorrinia.extfunctions.futures.data.FuturesCoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FuturesCoreModule_Companion_ProvideFutureApiFactory implements Factory<FuturesCoreApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FuturesCoreModule_Companion_ProvideFutureApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesCoreApi get() {
    return provideFutureApi(retrofitProvider.get());
  }

  public static FuturesCoreModule_Companion_ProvideFutureApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesCoreModule_Companion_ProvideFutureApiFactory(retrofitProvider);
  }

  public static FuturesCoreApi provideFutureApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(FuturesCoreModule.Companion.provideFutureApi(retrofit));
  }
}
