/*
 * Dagger factory that supplies a CurrencyDao taken from a CurrencyDatabase. get reads the database
 * from its provider and passes it to provideCurrencyDao, which asks CurrencyModule.Companion for
 * the DAO. No scope is recorded, so the module method runs on each get.
 */
package com.lorrinia.extfunctions.currency.core;

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao;
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyModule_Companion_ProvideCurrencyDaoFactory implements Factory<CurrencyDao> {
  private final Provider<CurrencyDatabase> dbProvider;

  public CurrencyModule_Companion_ProvideCurrencyDaoFactory(Provider<CurrencyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrencyDao get() {
    // A database must be obtainable from dbProvider before a DAO can be produced; this is the only
    // dependency.
    return provideCurrencyDao(dbProvider.get());
  }

  public static CurrencyModule_Companion_ProvideCurrencyDaoFactory create(
      Provider<CurrencyDatabase> dbProvider) {
    return new CurrencyModule_Companion_ProvideCurrencyDaoFactory(dbProvider);
  }

  public static CurrencyDao provideCurrencyDao(CurrencyDatabase db) {
    // A null DAO from the module is turned into an exception here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(CurrencyModule.Companion.provideCurrencyDao(db));
  }
}
