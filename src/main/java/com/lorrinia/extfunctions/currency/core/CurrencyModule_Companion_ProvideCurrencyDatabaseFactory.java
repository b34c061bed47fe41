/*
 * Dagger factory that supplies the CurrencyDatabase from a Context. The annotations record the
 * Singleton scope and the ApplicationContext qualifier, which means the context injected here is
 * the application one. get itself keeps no instance, and each call goes through
 * provideCurrencyDatabase to CurrencyModule.Companion.
 */
package com.lorrinia.extfunctions.currency.core;

import android.content.Context;

import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CurrencyModule_Companion_ProvideCurrencyDatabaseFactory implements Factory<CurrencyDatabase> {
  private final Provider<Context> contextProvider;

  public CurrencyModule_Companion_ProvideCurrencyDatabaseFactory(
      Provider<Context> contextProvider) {
    // The provider is stored unresolved, so the context is only fetched when get runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyDatabase get() {
    return provideCurrencyDatabase(contextProvider.get());
  }

  public static CurrencyModule_Companion_ProvideCurrencyDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CurrencyModule_Companion_ProvideCurrencyDatabaseFactory(contextProvider);
  }

  public static CurrencyDatabase provideCurrencyDatabase(Context context) {
    // Rejects a null database from the module with an exception at provision time.
    return Preconditions.checkNotNullFromProvides(CurrencyModule.Companion.provideCurrencyDatabase(context));
  }
}
