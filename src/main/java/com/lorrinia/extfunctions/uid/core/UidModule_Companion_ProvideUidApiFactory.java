/*
 * Supplies UidApi from a Retrofit instance. get pulls Retrofit from its provider and passes it to
 * provideUidApi, which calls UidModule.Companion.provideUidApi and rejects a null result through
 * Dagger's Preconditions check. The static provideUidApi can also be called directly with a
 * Retrofit already in hand.
 */
package com.lorrinia.extfunctions.uid.core;

import com.lorrinia.extfunctions.uid.data.UidApi;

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
public final class UidModule_Companion_ProvideUidApiFactory implements Factory<UidApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UidModule_Companion_ProvideUidApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UidApi get() {
    return provideUidApi(retrofitProvider.get());
  }

  public static UidModule_Companion_ProvideUidApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UidModule_Companion_ProvideUidApiFactory(retrofitProvider);
  }

  public static UidApi provideUidApi(Retrofit retrofit) {
    // A null return from the module throws a NullPointerException here rather than reaching
    // anything that depends on UidApi.
    return Preconditions.checkNotNullFromProvides(UidModule.Companion.provideUidApi(retrofit));
  }
}
