/*
 * Sets the connectivityLiveData field of a DetailsMarketActivity from a provider. create wraps the
 * provider, and injectMembers asks it for a value on each call and hands that value to the static
 * setter.
 */
package com.lorrinia.activities;

import com.lorrinia.extfunctions.ConnectivityInternet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailsMarketActivity_MembersInjector implements MembersInjector<DetailsMarketActivity> {
  // Queried once per injectMembers call; whether each call yields a new ConnectivityInternet
  // depends on how the provider is bound.
  private final Provider<ConnectivityInternet> connectivityLiveDataProvider;

  public DetailsMarketActivity_MembersInjector(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    this.connectivityLiveDataProvider = connectivityLiveDataProvider;
  }

  public static MembersInjector<DetailsMarketActivity> create(
      Provider<ConnectivityInternet> connectivityLiveDataProvider) {
    return new DetailsMarketActivity_MembersInjector(connectivityLiveDataProvider);
  }

  @Override
  public void injectMembers(DetailsMarketActivity instance) {
    injectConnectivityLiveData(instance, connectivityLiveDataProvider.get());
  }

  // Writes the field directly rather than through a setter, so the field must stay non-private and
  // keep the name given in the signature annotation.
  @InjectedFieldSignature("com.lorrinia.activities.DetailsMarketActivity.connectivityLiveData")
  public static void injectConnectivityLiveData(DetailsMarketActivity instance,
      ConnectivityInternet connectivityLiveData) {
    instance.connectivityLiveData = connectivityLiveData;
  }
}
