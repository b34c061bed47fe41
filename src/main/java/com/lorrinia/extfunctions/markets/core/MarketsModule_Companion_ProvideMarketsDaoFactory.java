/*
 * Supplies MarketsDao for Dagger. get() takes a MarketsDatabase from its provider and passes it to
 * MarketsModule.Companion.provideMarketsDao, so the database binding must resolve before any DAO
 * is built. create wraps a provider, while the static method takes a database directly.
 */
package com.lorrinia.extfunctions.markets.core;

import com.lorrinia.extfunctions.markets.database.MarketsDao;
import com.lorrinia.extfunctions.markets.database.MarketsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketsModule_Companion_ProvideMarketsDaoFactory implements Factory<MarketsDao> {
  private final Provider<MarketsDatabase> dbProvider;

  public MarketsModule_Companion_ProvideMarketsDaoFactory(Provider<MarketsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MarketsDao get() {
    return provideMarketsDao(dbProvider.get());
  }

  public static MarketsModule_Companion_ProvideMarketsDaoFactory create(
      Provider<MarketsDatabase> dbProvider) {
    return new MarketsModule_Companion_ProvideMarketsDaoFactory(dbProvider);
  }

  public static MarketsDao provideMarketsDao(MarketsDatabase db) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // callers as a null DAO.
    return Preconditions.checkNotNullFromProvides(MarketsModule.Companion.provideMarketsDao(db));
  }
}
