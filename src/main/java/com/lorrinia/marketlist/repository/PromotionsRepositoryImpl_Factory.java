/*
 * Builds PromotionsRepositoryImpl instances for Dagger by resolving the PromotionApi provider on
 * each get() and passing the API to the repository constructor.
 */
package com.lorrinia.marketlist.repository;

import com.lorrinia.marketlist.remote.api.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsRepositoryImpl_Factory implements Factory<PromotionsRepositoryImpl> {
  private final Provider<PromotionApi> apiProvider;

  public PromotionsRepositoryImpl_Factory(Provider<PromotionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromotionsRepositoryImpl get() {
    // Nothing is cached, so two get() calls yield two repositories. Any sharing must come from a
    // scope applied around this factory.
    return newInstance(apiProvider.get());
  }

  public static PromotionsRepositoryImpl_Factory create(Provider<PromotionApi> apiProvider) {
    return new PromotionsRepositoryImpl_Factory(apiProvider);
  }

  public static PromotionsRepositoryImpl newInstance(PromotionApi api) {
    return new PromotionsRepositoryImpl(api);
  }
}
