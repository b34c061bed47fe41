/*
 * Dispatches clicks to one of seven fragment handlers based on the index fixed at construction,
 * passing along the fragment and the clicked view.
 */
package com.lorrinia.futures.wallet.presentation;

import android.view.View;

/**
 * Shared click listener for the fragment's views; the index selects which handler runs.
 */
public final class WalletFuturesClickListener implements View.OnClickListener {
   public final int index;
   public final WalletFuturesFragment fragment;

   public WalletFuturesClickListener(WalletFuturesFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 through 5 map one-to-one to the first six handlers, and any other value, such as
      // 6 or a negative number, falls through to onSeventhActionClick. Adding a handler therefore
      // means adding a case before default. Each branch returns at once, so exactly one handler
      // runs per click.
      switch (index) {
         case 0:
            WalletFuturesFragment.onBonusTradeClick(fragment, view);
            return;
         case 1:
            WalletFuturesFragment.onSecondActionClick(fragment, view);
            return;
         case 2:
            WalletFuturesFragment.onThirdActionClick(fragment, view);
            return;
         case 3:
            WalletFuturesFragment.onFourthActionClick(fragment, view);
            return;
         case 4:
            WalletFuturesFragment.onFifthActionClick(fragment, view);
            return;
         case 5:
            WalletFuturesFragment.onSixthActionClick(fragment, view);
            return;
         default:
            WalletFuturesFragment.onSeventhActionClick(fragment, view);
            return;
      }
   }
}
