/*
 * Supplies the Gson that AppModule builds as a Dagger Factory. Both get() and the static
 * provideGson() call AppModule.INSTANCE.provideGson(), and they throw if it returns null.
 */
package com.lorrinia.extfunctions.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() keeps no result of its own, so every call on this factory asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, so every create() call returns that
   * same stateless factory.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

    private InstanceHolder() {
    }

    public static AppModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
