/*
 * Supplies StoryUseCase objects to Dagger from a StoryRepository provider. The create method wraps
 * the provider, and each get call fetches a repository and hands it to newInstance to construct
 * the use case.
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
public final class StoryUseCase_Factory implements Factory<StoryUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoryUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoryUseCase get() {
    // No instance is kept between calls, so every injection gets its own use case, built around
    // whatever repository the provider returns.
    return newInstance(storyRepositoryProvider.get());
  }

  public static StoryUseCase_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new StoryUseCase_Factory(storyRepositoryProvider);
  }

  public static StoryUseCase newInstance(StoryRepository storyRepository) {
    return new StoryUseCase(storyRepository);
  }
}
