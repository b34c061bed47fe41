/*
 * Sets MarketActivity's connectivityLiveData field from a ConnectivityInternet provider. The
 * constructor or create stores the provider without calling it. injectMembers requests a value
 * from the provider on each call and hands it to the static setter, which can also be used alone
 * with an instance already in hand.
 */
package com.lorrinia.activities;

import com.lorrinia.market.ConnectivityInternet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public MarketActivity_MembersInjector(Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<MarketActivity> create(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new MarketActivity_MembersInjector(connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    // Because the provider is queried on every call, each injected activity receives whatever
    // instance the provider returns at that moment.
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.activities.MarketActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(MarketActivity instance,
      ConnectivityInternet connectivityLiveData) {
    // The field is assigned directly, so connectivityLiveData in MarketActivity must be
    // non-private and reachable from this package.
    instance.connectivityLiveData = connectivityLiveData;
  }
}
