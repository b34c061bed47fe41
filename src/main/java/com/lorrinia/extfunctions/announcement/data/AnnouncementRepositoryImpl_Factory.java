/*
 * Builds the announcement repository for the graph. get() takes an AnnouncementApi from its
 * provider and passes it to newInstance, which only calls the AnnouncementRepositoryImpl
 * constructor.
 */
package com.lorrinia.extfunctions.announcement.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() creates a new AnnouncementRepositoryImpl, with no scoping applied here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementRepositoryImpl_Factory implements Factory<AnnouncementRepositoryImpl> {
  /**
   * Asked for an api on every get(), so repositories share one only if the graph scopes
   * AnnouncementApi.
   */
  private final Provider<AnnouncementApi> apiProvider;

  public AnnouncementRepositoryImpl_Factory(Provider<AnnouncementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AnnouncementRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AnnouncementRepositoryImpl_Factory create(Provider<AnnouncementApi> apiProvider) {
    return new AnnouncementRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static so component code that already holds an api can construct the repository without a
   * factory instance.
   */
  public static AnnouncementRepositoryImpl newInstance(AnnouncementApi api) {
    return new AnnouncementRepositoryImpl(api);
  }
}
