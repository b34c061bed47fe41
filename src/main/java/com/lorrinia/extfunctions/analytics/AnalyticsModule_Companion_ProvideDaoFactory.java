/*
 * Supplies the AnalyticsDao binding: get() asks the database provider for an AnalyticsDatabase and
 * passes it to AnalyticsModule.Companion.provideDao, so the DAO always comes from whatever
 * database that provider yields. No instance is cached here, and each get() call repeats the
 * lookup.
 */
package com.lorrinia.extfunctions.analytics;

import com.lorrinia.extfunctions.analytics.database.AnalyticsDao;
import com.lorrinia.extfunctions.analytics.database.AnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_Companion_ProvideDaoFactory implements Factory<AnalyticsDao> {
  private final Provider<AnalyticsDatabase> dbProvider;

  public AnalyticsModule_Companion_ProvideDaoFactory(Provider<AnalyticsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AnalyticsDao get() {
    return provideDao(dbProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideDaoFactory create(
      Provider<AnalyticsDatabase> dbProvider) {
    return new AnalyticsModule_Companion_ProvideDaoFactory(dbProvider);
  }

  public static AnalyticsDao provideDao(AnalyticsDatabase db) {
    // A null DAO from the module is refused with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideDao(db));
  }
}
