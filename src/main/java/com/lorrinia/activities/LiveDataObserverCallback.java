/*
 * Acts as a single-argument function for a trade fragment, dispatching to one of nineteen static
 * handlers by the case number given at construction. The incoming value is cast to the type the
 * chosen handler takes (Unit, String, Event, MarketType, List, Dialog, MarketStatus, Integer or
 * Pair), and the handler's result is returned.
 */
package com.lorrinia.activities;

import android.app.Dialog;

import com.lorrinia.designsystem.MarketType;
import com.lorrinia.extfunctions.Event;
import com.lorrinia.market.model.MarketStatus;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserverCallback implements Function1 {
  /**
   * Cases 0 to 17 select their own handler. Case 18 or any other unlisted number, negative
   * included, reaches the market details handler, which takes a Pair.
   */
  public final int caseId;
  public final TradeFragment target;

  public LiveDataObserverCallback(TradeFragment tradeFragment, int i) {
    this.caseId = i;
    this.target = tradeFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // For example, case 14 casts to Integer, so a String passed there throws ClassCastException
    // before any handler runs.
    switch (this.caseId) {
      case 0:
        return TradeFragment.switchToSecondTab$lambda$41(this.target, (Unit) obj);
      case 1:
        return TradeFragment.onOpenUrlEventSet$lambda$29(this.target, (String) obj);
      case 2:
        return TradeFragment.onStoragePermissionEvent$lambda$28(this.target, (Event) obj);
      case 3:
        return TradeFragment.openFuturesDetails$lambda$48(this.target, (String) obj);
      case 4:
        return TradeFragment.onOpenUrlRequested$lambda$47(this.target, (String) obj);
      case 5:
        return TradeFragment.openPriceAlert$lambda$31(this.target, (Unit) obj);
      case 6:
        return TradeFragment.onMarketTypeChanged$lambda$9(this.target, (MarketType) obj);
      case 7:
        return TradeFragment.onMostChangesUpdated$lambda$14(this.target, (List) obj);
      case 8:
        // The only branch whose argument is a Dialog rather than data, so the caller must pass the
        // dialog instance itself.
        return TradeFragment.onStoragePermissionDialogConfirmed$lambda$49(this.target, (Dialog) obj);
      case 9:
        return TradeFragment.onDisclaimerRequested$lambda$12(this.target, (Unit) obj);
      case 10:
        return TradeFragment.onConnectivityChanged$lambda$17(this.target, (List) obj);
      case 11:
        return TradeFragment.openMarginTransfer$lambda$39(this.target, (String) obj);
      case 12:
        return TradeFragment.onMarketStatusChanged$lambda$10(this.target, (MarketStatus) obj);
      case 13:
        return TradeFragment.openHistoryForType$lambda$38(this.target, (MarketType) obj);
      case 14:
        return TradeFragment.onProfitableCurrencyClick$lambda$27(this.target, (Integer) obj);
      case 15:
        return TradeFragment.openBrowserFromEvent$lambda$42(this.target, (String) obj);
      case 16:
        return TradeFragment.refreshChildFragments$lambda$45(this.target, (Unit) obj);
      case 17:
        return TradeFragment.openFullScreenChart$lambda$32(this.target, (String) obj);
      default:
        return TradeFragment.openMarketDetails$lambda$33(this.target, (Pair) obj);
    }
  }
}
