/*
 * Builds the OkHttpClient from AppModule, passing it the Application, a CommonHttpHandleError and
 * an Error550Interceptor. The three Providers are stored at construction and read only in get().
 * get() takes one value from each provider and hands them to the static provideOkHttpClient().
 * That method calls AppModule.INSTANCE and fails on a null result.
 */
package com.lorrinia.extfunctions.di;

import android.app.Application;

import com.lorrinia.extfunctions.CommonHttpHandleError;
import com.lorrinia.extfunctions.Error550Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * No value is fetched when the factory is constructed; each provider is asked only when get()
   * runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<CommonHttpHandleError> commonHttpHandleErrorProvider;

  private final Provider<Error550Interceptor> error550InterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<Application> appProvider,
      Provider<CommonHttpHandleError> commonHttpHandleErrorProvider,
      Provider<Error550Interceptor> error550InterceptorProvider) {
    this.appProvider = appProvider;
    this.commonHttpHandleErrorProvider = commonHttpHandleErrorProvider;
    this.error550InterceptorProvider = error550InterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so appProvider is queried first. If one provider
    // throws, the providers after it are not called.
    return provideOkHttpClient(appProvider.get(), commonHttpHandleErrorProvider.get(), error550InterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(Provider<Application> appProvider,
      Provider<CommonHttpHandleError> commonHttpHandleErrorProvider,
      Provider<Error550Interceptor> error550InterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(appProvider, commonHttpHandleErrorProvider, error550InterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Application app,
      CommonHttpHandleError commonHttpHandleError, Error550Interceptor error550Interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(app, commonHttpHandleError, error550Interceptor));
  }
}
