/*
 * Fills the two injected fields of a bottom navigation activity, an OkHttp client and a
 * ConnectivityInternet, each from its own provider. injectMembers fetches both values and assigns
 * them through static setters, which can also be called one at a time.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.ConnectivityInternet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
public final class MainBottomNavigationActivity_MembersInjector implements MembersInjector<MainBottomNavigationActivity> {
  /**
   * Queried once per injectMembers call; sharing of the client is decided by its binding, not
   * here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public MainBottomNavigationActivity_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<MainBottomNavigationActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new MainBottomNavigationActivity_MembersInjector(okHttpClientProvider, connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(MainBottomNavigationActivity instance) {
    // The client is set before connectivity. Neither setter reads the other field, so the order
    // does not change the result.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.activities.MainBottomNavigationActivity.okHttpClient")
  public static void injectOkHttpClient(MainBottomNavigationActivity instance,
      OkHttpClient okHttpClient) {
    // Direct assignment, so the activity field must be non-private and visible in this package.
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.lorrinia.activities.MainBottomNavigationActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(MainBottomNavigationActivity instance,
      ConnectivityInternet connectivityLiveData) {
    // Overwrites any value already in the field.
    instance.connectivityLiveData = connectivityLiveData;
  }
}
