/*
 * Supplies GetEasyMarginUseCase objects for Dagger. The factory stores a provider of
 * EasyMarginRepository. The get method asks that provider for a repository and hands it to
 * newInstance, which is the only place the use case constructor is called.
 */
package com.lorrinia.home.domain.use_cases;

import com.lorrinia.home.domain.EasyMarginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEasyMarginUseCase_Factory implements Factory<GetEasyMarginUseCase> {
  private final Provider<EasyMarginRepository> easyMarginRepositoryProvider;

  public GetEasyMarginUseCase_Factory(
      Provider<EasyMarginRepository> easyMarginRepositoryProvider) {
    this.easyMarginRepositoryProvider = easyMarginRepositoryProvider;
  }

  @Override
  public GetEasyMarginUseCase get() {
    // No result is cached, so each call wraps whatever repository the provider returns at that
    // moment in a new use case.
    return newInstance(easyMarginRepositoryProvider.get());
  }

  public static GetEasyMarginUseCase_Factory create(
      Provider<EasyMarginRepository> easyMarginRepositoryProvider) {
    return new GetEasyMarginUseCase_Factory(easyMarginRepositoryProvider);
  }

  public static GetEasyMarginUseCase newInstance(EasyMarginRepository easyMarginRepository) {
    return new GetEasyMarginUseCase(easyMarginRepository);
  }
}
