/*
 * Routes a click to one of four static handlers, chosen by the case number fixed at construction.
 * The two stored objects are cast to that handler's argument types and passed on together with the
 * clicked view, so one class can serve several unrelated buttons.
 */
package com.lorrinia.activities;

import android.app.Dialog;
import android.view.View;

import com.lorrinia.extfunctions.futures.bonus.BonusBottomSheetState;
import com.lorrinia.market.databinding.ActivityPriceAlertBinding;
import com.lorrinia.market_tmp.domain.entities.top_banner.TopBannerLinkModel;

public final class AuthenticatorDialogClickListener implements View.OnClickListener {
  /**
   * Cases 0, 1 and 2 pick their own handler. Any other value, negative included, reaches the price
   * alert handler.
   */
  public final int caseId;
  public final Object target;
  /**
   * Dialog, Activity and Fragment all implement this interface, so one field can hold each kind of
   * owner that the branches cast it to.
   */
  public final View.OnCreateContextMenuListener owner;

  public AuthenticatorDialogClickListener(Object obj, View.OnCreateContextMenuListener listener, int i) {
    this.caseId = i;
    this.target = obj;
    this.owner = listener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.caseId) {
      case 0:
        TradeFragment$setupObservables$6$1.onBonusFabClick$lambda$4((BonusBottomSheetState) this.target, (TradeFragment) this.owner, view);
        return;
      case 1:
        MainActivity.openAuthenticatorStoreAndDismiss((MainActivity) this.target, (Dialog) this.owner, view);
        return;
      case 2:
        MainBottomNavigationActivity.onBackPressed$lambda$4((TopBannerLinkModel) this.target, (MainBottomNavigationActivity) this.owner, view);
        return;
      default:
        PriceAlertActivity.setupCheckboxListener$lambda$7((ActivityPriceAlertBinding) this.target, (PriceAlertActivity) this.owner, view);
        return;
    }
  }
}
