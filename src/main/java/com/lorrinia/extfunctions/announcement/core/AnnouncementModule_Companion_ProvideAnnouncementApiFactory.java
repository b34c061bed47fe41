/*
 * Supplies the announcement Retrofit service to the graph. get() takes a Retrofit from its
 * provider and hands it to the module companion's provideAnnouncementApi, while the static create
 * and provideAnnouncementApi let component code build the factory or call the provision without
 * one.
 */
package com.lorrinia.extfunctions.announcement.core;

import com.lorrinia.extfunctions.announcement.data.AnnouncementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an AnnouncementApi from the injected Retrofit on every get(); this factory itself holds no
 * cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementModule_Companion_ProvideAnnouncementApiFactory implements Factory<AnnouncementApi> {
  /**
   * Queried once per get(), so whether calls share a Retrofit depends on how the graph scopes it,
   * not on this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementModule_Companion_ProvideAnnouncementApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    return provideAnnouncementApi(retrofitProvider.get());
  }

  public static AnnouncementModule_Companion_ProvideAnnouncementApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementModule_Companion_ProvideAnnouncementApiFactory(retrofitProvider);
  }

  public static AnnouncementApi provideAnnouncementApi(Retrofit retrofit) {
    // A null from the companion method fails here with an exception instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(AnnouncementModule.Companion.provideAnnouncementApi(retrofit));
  }
}
