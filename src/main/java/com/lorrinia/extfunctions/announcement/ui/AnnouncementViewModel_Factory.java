/*
 * Builds AnnouncementViewModel for the graph. get() resolves the domain-layer
 * AnnouncementRepository and passes it to newInstance, which calls the view model constructor.
 */
package com.lorrinia.extfunctions.announcement.ui;

import com.lorrinia.announcement.domain.AnnouncementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() creates a new AnnouncementViewModel from the current repository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  /**
   * Typed by the domain interface, so the implementation that arrives is whatever the graph binds
   * to AnnouncementRepository.
   */
  private final Provider<AnnouncementRepository> repositoryProvider;

  public AnnouncementViewModel_Factory(Provider<AnnouncementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnnouncementViewModel_Factory create(Provider<AnnouncementRepository> repositoryProvider) {
    return new AnnouncementViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry for component code that already holds a repository; it adds nothing beyond the
   * constructor call.
   */
  public static AnnouncementViewModel newInstance(AnnouncementRepository repository) {
    return new AnnouncementViewModel(repository);
  }
}
