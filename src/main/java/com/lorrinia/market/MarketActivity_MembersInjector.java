/*
 * Fills MarketActivity's showMessage and connectivityLiveData fields. injectMembers takes one
 * value from each provider per call, showMessage first, and writes both through static helpers
 * that assign the fields directly. The helpers can also be called alone with values already in
 * hand.
 */
package com.lorrinia.market;

import com.lorrinia.utils.ConnectivityInternet;
import com.lorrinia.utils.ShowMessage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<ShowMessage> showMessageProvider;

  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public MarketActivity_MembersInjector(Provider<ShowMessage> showMessageProvider,
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.showMessageProvider = showMessageProvider;
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<MarketActivity> create(Provider<ShowMessage> showMessageProvider,
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new MarketActivity_MembersInjector(showMessageProvider, connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    // Each injection calls get() again, so whether two activities share a ShowMessage or a
    // ConnectivityInternet depends on how those providers are bound.
    injectShowMessage(instance, showMessageProvider.get());
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.market.MarketActivity.showMessage")
  public static void injectShowMessage(MarketActivity instance, ShowMessage showMessage) {
    // Plain field assignment: the field must be reachable from this package, and it is overwritten
    // if injection runs again.
    instance.showMessage = showMessage;
  }

  @InjectedFieldSignature("com.lorrinia.market.MarketActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(MarketActivity instance,
      ConnectivityInternet connectivityLiveData) {
    instance.connectivityLiveData = connectivityLiveData;
  }
}
