/*
 * Injects a MainActivity's OkHttp client. injectMembers takes a client from the provider and hands
 * it to the static setter, which writes the activity's okHttpClient field.
 */
package com.lorrinia.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Asked for a client on every injectMembers call. Whether activities share one client depends on
   * how the client is bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MainActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new MainActivity_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.activities.MainActivity.okHttpClient")
  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
