/*
 * Routes one Function1 type to two fragment handlers chosen by index, casting the argument to
 * match: index 0 expects a DataState, and any other index expects a Boolean.
 */
package com.lorrinia.futures.wallet.presentation;

import com.lorrinia.extfunctions.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared Function1 for the fragment's observers; the index selects which one runs.
 */
public final class WalletFuturesCallback implements Function1 {
   public final int index;
   public final WalletFuturesFragment fragment;

   public WalletFuturesCallback(WalletFuturesFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // A value of the wrong type fails at the cast with ClassCastException; for example, index 1
      // given a DataState throws. Both branches return Unit.INSTANCE, the result a Unit-returning
      // Kotlin function must produce.
      switch (index) {
         case 0:
            WalletFuturesFragment.onBalanceUpdated(fragment, (DataState) value);
            return Unit.INSTANCE;
         default:
            WalletFuturesFragment.onWalletShowValueChanges(fragment, (Boolean) value);
            return Unit.INSTANCE;
      }
   }
}
