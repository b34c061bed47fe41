/*
 * Handles the close, play and done buttons of WhyProfitLossNegativeFragment; the kind fixed in the
 * constructor picks the handler, and any kind other than 0 and 1 goes to done. The fragment and
 * the clicked view are passed on.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public  final class WhyProfitLossClickListener implements View.OnClickListener {
  public WhyProfitLossClickListener(WhyProfitLossNegativeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
  
  public final int kind;
  public final WhyProfitLossNegativeFragment fragment;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        WhyProfitLossNegativeFragment.onCloseClick(fragment, view);
        break;
      case 1:
        WhyProfitLossNegativeFragment.onPlayClick(fragment, view);
        break;
      default:
        WhyProfitLossNegativeFragment.onDoneClick(fragment, view);
    }
  }
}
