/*
 * Supplies StoryDetailsUseCase objects to Dagger from a StoryRepository provider. The create
 * method stores the provider, and each get call asks it for a repository and passes that to
 * newInstance, which calls the constructor.
 */
package com.lorrinia.home.domain.use_cases;

import com.lorrinia.home.domain.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryDetailsUseCase_Factory implements Factory<StoryDetailsUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoryDetailsUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoryDetailsUseCase get() {
    // A new use case is built on every call; whether calls share one repository depends on how the
    // provider is scoped, not on this factory.
    return newInstance(storyRepositoryProvider.get());
  }

  public static StoryDetailsUseCase_Factory create(
      Provider<StoryRepository> storyRepositoryProvider) {
    return new StoryDetailsUseCase_Factory(storyRepositoryProvider);
  }

  public static StoryDetailsUseCase newInstance(StoryRepository storyRepository) {
    return new StoryDetailsUseCase(storyRepository);
  }
}
