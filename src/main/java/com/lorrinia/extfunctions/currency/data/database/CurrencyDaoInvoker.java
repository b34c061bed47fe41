/*
 * Wraps one of two relation-fetch calls on CurrencyDao_Impl as a Kotlin Function1 that takes an
 * ArrayMap, so the DAO can hand either fetch over as a plain one-argument function.
 */
package com.lorrinia.extfunctions.currency.data.database;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

public final class CurrencyDaoInvoker implements Function1 {
  // Picks which relation fetch invoke() runs.
  public final int selector;
  public final CurrencyDao_Impl dao;

  public CurrencyDaoInvoker(final CurrencyDao_Impl dao, final int selector) {
    this.selector = selector;
    this.dao = dao;
  }

  @Override
  public final Object invoke(final Object p0) {
    // Selector 0 runs the favorite-currency fetch, and every other value, negatives included, runs
    // the market-details fetch; a non-ArrayMap argument fails the cast with ClassCastException.
    switch (selector) {
      case 0: return CurrencyDao_Impl.invokeFavoriteCurrencyRelationFetch(dao, (ArrayMap) p0);
      default: return CurrencyDao_Impl.invokeMarketDetailsRelationFetch(dao, (ArrayMap) p0);
    }
  }
}
