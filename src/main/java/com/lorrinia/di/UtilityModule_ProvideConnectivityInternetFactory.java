/*
 * Supplies ConnectivityInternet for injection by reading a Context from its provider and passing
 * it to UtilityModule.INSTANCE.provideConnectivityInternet. The metadata marks the binding as
 * singleton-scoped and the context as the application context; the factory calls the module on
 * every get, so caching is left to the scope holder.
 */
package com.lorrinia.di;

import android.content.Context;

import com.lorrinia.extfunctions.ConnectivityInternet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilityModule_ProvideConnectivityInternetFactory implements Factory<ConnectivityInternet> {
  private final Provider<Context> contextProvider;

  public UtilityModule_ProvideConnectivityInternetFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInternet get() {
    // The context is fetched from its provider on each call, not at construction.
    return provideConnectivityInternet(contextProvider.get());
  }

  public static UtilityModule_ProvideConnectivityInternetFactory create(
      Provider<Context> contextProvider) {
    return new UtilityModule_ProvideConnectivityInternetFactory(contextProvider);
  }

  public static ConnectivityInternet provideConnectivityInternet(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideConnectivityInternet(context));
  }
}
