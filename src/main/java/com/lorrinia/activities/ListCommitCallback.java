/*
 * Runs one of two static actions. Case 0 casts the stored target to a LottieAnimationView for the
 * splash callback, and any other number casts it to a TradeFragment.
 */
package com.lorrinia.activities;

import com.airbnb.lottie.LottieAnimationView;

public final class ListCommitCallback implements Runnable {
  public final int caseId;
  public final Object target;

  public ListCommitCallback(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.caseId) {
      case 0:
        SplashActivity$onCreate$1$1.invoke$lambda$1((LottieAnimationView) this.target);
        return;
      default:
        TradeFragment.invoke$lambda$6((TradeFragment) this.target);
        return;
    }
  }
}
