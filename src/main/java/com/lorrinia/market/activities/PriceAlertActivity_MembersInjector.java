/*
 * Field injector for PriceAlertActivity. It keeps a Provider of ConnectivityInternet, and each
 * injectMembers call takes one instance from the provider and assigns it to the activity's
 * connectivityLiveData field.
 */
package com.lorrinia.market.activities;

import com.lorrinia.extfunctions.ConnectivityInternet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertActivity_MembersInjector implements MembersInjector<PriceAlertActivity> {
  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public PriceAlertActivity_MembersInjector(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<PriceAlertActivity> create(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new PriceAlertActivity_MembersInjector(connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(PriceAlertActivity instance) {
    // Each injectMembers call makes a fresh get() call on the provider. Whether that returns a
    // shared or a new instance depends on how the binding behind the provider is scoped.
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The direct assignment requires
   * connectivityLiveData to be accessible from this package.
   */
  @InjectedFieldSignature("com.lorrinia.market.activities.PriceAlertActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(PriceAlertActivity instance,
      ConnectivityInternet connectivityLiveData) {
    instance.connectivityLiveData = connectivityLiveData;
  }
}
