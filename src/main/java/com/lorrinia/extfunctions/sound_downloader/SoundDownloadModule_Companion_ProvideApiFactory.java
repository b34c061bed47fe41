/*
 * Supplies the SoundDownloadApi binding. get takes a Retrofit from the provider and passes it to
 * provideApi, which delegates to SoundDownloadModule.Companion.provideApi and checks the result.
 * create only wraps the provider, so no Retrofit is requested until get runs.
 */
package com.lorrinia.extfunctions.sound_downloader;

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
public final class SoundDownloadModule_Companion_ProvideApiFactory implements Factory<SoundDownloadApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SoundDownloadModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoundDownloadApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static SoundDownloadModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoundDownloadModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static SoundDownloadApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(SoundDownloadModule.Companion.provideApi(retrofit));
  }
}
