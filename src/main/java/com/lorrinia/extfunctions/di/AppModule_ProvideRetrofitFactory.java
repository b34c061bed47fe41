/*
 * Supplies Retrofit to the graph from an OkHttpClient and a Gson. get() pulls both from their
 * providers and passes them to AppModule's provideRetrofit, while create and the static
 * provideRetrofit serve component code.
 */
package com.lorrinia.extfunctions.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Singleton-scoped, so the client and Gson are resolved only once when the component first asks
 * for Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Neither provider is touched until get(), so building this factory creates no client.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    // AppModule.INSTANCE is the Kotlin object's instance; a null result fails here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(client, gson));
  }
}
