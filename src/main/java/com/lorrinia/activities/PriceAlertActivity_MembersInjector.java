/*
 * Supplies a price alert activity's one injected field, a ConnectivityInternet. injectMembers
 * pulls a value from the provider and assigns it through the static setter.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.ConnectivityInternet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PriceAlertActivity_MembersInjector implements MembersInjector<PriceAlertActivity> {
  /**
   * Called once per injectMembers, so each injection takes whatever instance the binding provides
   * at that moment.
   */
  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public PriceAlertActivity_MembersInjector(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<PriceAlertActivity> create(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new PriceAlertActivity_MembersInjector(connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(PriceAlertActivity instance) {
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.activities.PriceAlertActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(PriceAlertActivity instance,
      ConnectivityInternet connectivityLiveData) {
    // Plain field write; the field must not be private, and any earlier value is replaced.
    instance.connectivityLiveData = connectivityLiveData;
  }
}
