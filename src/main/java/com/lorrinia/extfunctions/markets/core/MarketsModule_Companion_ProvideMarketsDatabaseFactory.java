/*
 * Supplies MarketsDatabase for Dagger by passing a Context from its provider to
 * MarketsModule.Companion.provideMarketsDatabase and rejecting a null result.
 */
package com.lorrinia.extfunctions.markets.core;

import android.content.Context;

import com.lorrinia.extfunctions.markets.database.MarketsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record that the binding is singleton-scoped and that the Context carries the
 * Hilt ApplicationContext qualifier. The factory itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MarketsModule_Companion_ProvideMarketsDatabaseFactory implements Factory<MarketsDatabase> {
  private final Provider<Context> contextProvider;

  public MarketsModule_Companion_ProvideMarketsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketsDatabase get() {
    // The module method runs anew on each get(), so a single shared database relies on the
    // singleton scope being applied wherever this factory is used.
    return provideMarketsDatabase(contextProvider.get());
  }

  public static MarketsModule_Companion_ProvideMarketsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MarketsModule_Companion_ProvideMarketsDatabaseFactory(contextProvider);
  }

  public static MarketsDatabase provideMarketsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(MarketsModule.Companion.provideMarketsDatabase(context));
  }
}
