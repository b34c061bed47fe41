/*
 * Supplies the FuturesMarketsDatabase for Dagger from an application-qualified Context and records
 * the binding as singleton-scoped. get() fetches the Context and calls the companion
 * provideDatabase, and the static provideDatabase rejects a null result with an exception.
 */
package com.lorrinia.futures.markets.core;

import android.content.Context;

import com.lorrinia.futures.markets.data.FuturesMarketsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata lets the component keep one database per component instance. This
 * factory does no caching itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FuturesMarketsModule_Companion_ProvideDatabaseFactory implements Factory<FuturesMarketsDatabase> {
  private final Provider<Context> contextProvider;

  public FuturesMarketsModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FuturesMarketsDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static FuturesMarketsModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new FuturesMarketsModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static FuturesMarketsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(FuturesMarketsModule.Companion.provideDatabase(context));
  }
}
