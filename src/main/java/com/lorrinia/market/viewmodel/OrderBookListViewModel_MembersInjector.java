/*
 * Sets the utilities field of an OrderBookListViewModel from a Utilities provider, which is read
 * once per injectMembers call. injectUtilities assigns the field directly and can be used alone on
 * an instance already in hand.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market.Utilities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderBookListViewModel_MembersInjector implements MembersInjector<OrderBookListViewModel> {
  private final Provider<Utilities> utilitiesProvider;

  public OrderBookListViewModel_MembersInjector(Provider<Utilities> utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  public static MembersInjector<OrderBookListViewModel> create(
      Provider<Utilities> utilitiesProvider) {
    return new OrderBookListViewModel_MembersInjector(utilitiesProvider);
  }

  @Override
  public void injectMembers(OrderBookListViewModel instance) {
    // Each injection makes a fresh get() call, so whether view models share a Utilities object
    // depends on the binding.
    injectUtilities(instance, utilitiesProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.market.viewmodel.OrderBookListViewModel.utilities")
  public static void injectUtilities(OrderBookListViewModel instance, Utilities utilities) {
    // Replaces any existing value, and the field must be visible from this package.
    instance.utilities = utilities;
  }
}
