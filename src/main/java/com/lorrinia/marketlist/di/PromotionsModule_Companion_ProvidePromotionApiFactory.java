/*
 * Supplies a PromotionApi to Dagger. Each get() fetches a Retrofit from the injected provider and
 * passes it to the provider method on PromotionsModule's Companion object, which must not return
 * null.
 */
package com.lorrinia.marketlist.di;

import com.lorrinia.marketlist.remote.api.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata marks this binding as unscoped, so every request receives a separately
 * built API object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_Companion_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PromotionsModule_Companion_ProvidePromotionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionApi(retrofitProvider.get());
  }

  public static PromotionsModule_Companion_ProvidePromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionsModule_Companion_ProvidePromotionApiFactory(retrofitProvider);
  }

  public static PromotionApi providePromotionApi(Retrofit retrofit) {
    // A null from the Companion method raises a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.providePromotionApi(retrofit));
  }
}
