/*
 * Gives a trade fragment its ConnectivityInternet. injectMembers obtains the value from the
 * provider and stores it through the static setter, which other injection code can call directly.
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
public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  /**
   * Read on each injectMembers call; whether fragments share the instance depends on its binding.
   */
  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public TradeFragment_MembersInjector(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new TradeFragment_MembersInjector(connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.activities.TradeFragment.connectivityLiveData")
  public static void injectConnectivityLiveData(TradeFragment instance,
      ConnectivityInternet connectivityLiveData) {
    // Assigns the field directly, replacing any earlier value, so the field has to be non-private.
    instance.connectivityLiveData = connectivityLiveData;
  }
}
