/*
 * Forwards an activity result to one of two static handlers of a trade fragment. Case 0 casts the
 * result to an ActivityResult, and every other number casts it to a Map.
 */
package com.lorrinia.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class FragmentResultCallback implements ActivityResultCallback {
  /**
   * Fixed at construction, so a result of the other branch's type throws ClassCastException at the
   * cast.
   */
  public final int caseId;
  public final TradeFragment target;

  public FragmentResultCallback(TradeFragment tradeFragment, int i) {
    this.caseId = i;
    this.target = tradeFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    switch (this.caseId) {
      case 0:
        TradeFragment.tradeResultLauncher$lambda$19(this.target, (ActivityResult) obj);
        return;
      default:
        TradeFragment.permissionLauncher$lambda$21(this.target, (Map) obj);
        return;
    }
  }
}
