/*
 * Supplies the AnalyticsDatabase binding from an application Context, handing construction to
 * AnalyticsModule.Companion.provideDatabase.
 */
package com.lorrinia.extfunctions.analytics;

import android.content.Context;

import com.lorrinia.extfunctions.analytics.database.AnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a Singleton scope and an ApplicationContext qualifier on the Context input.
 * Even so, get() below builds a new database on every call, so keeping a single instance depends
 * on how callers wrap this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_Companion_ProvideDatabaseFactory implements Factory<AnalyticsDatabase> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static AnalyticsDatabase provideDatabase(Context context) {
    // Rejects a null database with an exception.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideDatabase(context));
  }
}
