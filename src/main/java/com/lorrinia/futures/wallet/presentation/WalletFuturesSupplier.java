/*
 * Lets a single Function0 type stand in for two fragment suppliers picked by index: 0 returns the
 * result of createBonusAdapter, and any other index returns the result of createSecondLazyValue.
 */
package com.lorrinia.futures.wallet.presentation;

import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 for the fragment's lambdas; the index selects which one runs.
 */
public final class WalletFuturesSupplier implements Function0 {
   public final int index;
   public final WalletFuturesFragment fragment;

   public WalletFuturesSupplier(WalletFuturesFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each invoke call runs the chosen method again, because this class caches nothing.
      switch (index) {
         case 0:
            return WalletFuturesFragment.createBonusAdapter(fragment);
         default:
            return WalletFuturesFragment.createSecondLazyValue(fragment);
      }
   }
}
