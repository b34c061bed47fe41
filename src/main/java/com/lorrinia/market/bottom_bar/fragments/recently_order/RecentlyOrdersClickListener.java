/*
 * Sends clicks from the recent-orders screen to one of four static handlers on
 * RecentlyOrdersFragment, chosen by the kind fixed in the constructor, so one class serves the
 * login, register, checkbox-row and history views.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order;

import android.view.View;

public final class RecentlyOrdersClickListener implements View.OnClickListener {
  
  public final int kind;
  public final RecentlyOrdersFragment fragment;
  
  public RecentlyOrdersClickListener(RecentlyOrdersFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        RecentlyOrdersFragment.openLoginPage(fragment, view);
        break;
      case 1:
        RecentlyOrdersFragment.openRegisterPage(fragment, view);
        break;
      case 2:
        RecentlyOrdersFragment.onCheckBoxLayoutClick(fragment, view);
        break;
      // Any kind other than 0, 1 or 2, such as 3 or -1, opens the order history.
      default:
        RecentlyOrdersFragment.openOrderHistory(fragment, view);
    }
  }
}
