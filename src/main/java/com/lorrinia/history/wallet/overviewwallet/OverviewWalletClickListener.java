/*
 * Adapts an Android click to a static OverviewWalletFragment handler picked by the selector fixed
 * at construction.
 */
package com.lorrinia.history.wallet.overviewwallet;

import android.view.View;

/** Routes a click to the fragment handler chosen by {@code selector}. */
public final class OverviewWalletClickListener implements View.OnClickListener {
    public final OverviewWalletFragment fragment;
    public OverviewWalletClickListener(OverviewWalletFragment fragment, int selector){
      super();
      this.fragment = fragment;
      this.selector = selector;
    }
    public final int selector;

  @Override
  public final void onClick(View view) {
    // Selector 0 goes to the chart handler and 1 to the visibility handler, and any other value,
    // such as 2 or -1, falls through to the deposit handler.
    switch (selector) {
      case 0 -> OverviewWalletFragment.onChartButtonClick(fragment, view);
      case 1 -> OverviewWalletFragment.onVisibilityButtonClick(fragment, view);
      default -> OverviewWalletFragment.onDepositButtonClick(fragment,view);
    }
   }
}
