/*
 * Produces the FuturesMarketsDao for Dagger. Each get() asks the database provider for a
 * FuturesMarketsDatabase and passes it to the companion provideDao, and the result is null-checked
 * before it is returned. The DAO's lifetime therefore follows whichever database the provider
 * hands back.
 */
package com.lorrinia.futures.markets.core;

import com.lorrinia.futures.markets.data.FuturesMarketsDao;
import com.lorrinia.futures.markets.data.FuturesMarketsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesMarketsModule_Companion_ProvideDaoFactory implements Factory<FuturesMarketsDao> {
  private final Provider<FuturesMarketsDatabase> dbProvider;

  public FuturesMarketsModule_Companion_ProvideDaoFactory(
      Provider<FuturesMarketsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FuturesMarketsDao get() {
    // dbProvider.get() runs before provideDao, so any exception thrown while building the database
    // surfaces from this call.
    return provideDao(dbProvider.get());
  }

  public static FuturesMarketsModule_Companion_ProvideDaoFactory create(
      Provider<FuturesMarketsDatabase> dbProvider) {
    return new FuturesMarketsModule_Companion_ProvideDaoFactory(dbProvider);
  }

  public static FuturesMarketsDao provideDao(FuturesMarketsDatabase db) {
    return Preconditions.checkNotNullFromProvides(FuturesMarketsModule.Companion.provideDao(db));
  }
}
