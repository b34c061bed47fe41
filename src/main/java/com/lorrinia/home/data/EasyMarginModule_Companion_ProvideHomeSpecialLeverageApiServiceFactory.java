/*
 * Dagger factory that turns a Retrofit provider into a HomeSpecialLeverageApiService. get() asks
 * the provider for a Retrofit on every call and passes it to the static provide method, which
 * delegates to the module's companion. Nothing is cached here, so any scoping comes from the
 * component that holds this factory. create() is the static entry point that components call
 * instead of the constructor.
 */
package com.lorrinia.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a HomeSpecialLeverageApiService; the name follows the module method it calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EasyMarginModule_Companion_ProvideHomeSpecialLeverageApiServiceFactory implements Factory<HomeSpecialLeverageApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public EasyMarginModule_Companion_ProvideHomeSpecialLeverageApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeSpecialLeverageApiService get() {
    // Whether each call gets the same Retrofit depends on the binding behind retrofitProvider, not
    // on this class.
    return provideHomeSpecialLeverageApiService(retrofitProvider.get());
  }

  public static EasyMarginModule_Companion_ProvideHomeSpecialLeverageApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EasyMarginModule_Companion_ProvideHomeSpecialLeverageApiServiceFactory(retrofitProvider);
  }

  public static HomeSpecialLeverageApiService provideHomeSpecialLeverageApiService(Retrofit retrofit) {
    // The module method result is checked for null before it is handed to consumers such as
    // HomeDataRepositoryImpl_Factory.
    return Preconditions.checkNotNullFromProvides(EasyMarginModule.Companion.provideHomeSpecialLeverageApiService(retrofit));
  }
}
