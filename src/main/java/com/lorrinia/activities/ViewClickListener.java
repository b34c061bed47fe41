/*
 * Handles a click in a trade fragment by passing the fragment and the clicked view to one of two
 * static handlers: case 0 the first, any other number the second.
 */
package com.lorrinia.activities;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
  public final int caseId;
  public final TradeFragment target;

  public ViewClickListener(TradeFragment tradeFragment, int i) {
    this.caseId = i;
    this.target = tradeFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.caseId) {
      case 0:
        TradeFragment.onViewCreated$lambda$4$lambda$1(this.target, view);
        return;
      default:
        TradeFragment.onViewCreated$lambda$4$lambda$2(this.target, view);
        return;
    }
  }
}
