/*
 * Implements many single-method listener interfaces from AndroidX, Sentry, AppMetrica and the app
 * in one class that holds a target object and an int kind. Each interface method casts target to
 * the type it needs and calls a static method of that type, passing its own arguments along. Three
 * methods branch on kind: onRefresh, run and the two-argument accept. The other five ignore kind
 * and always make the same call. The creator must therefore pair kind and target consistently,
 * because a target of the wrong type only fails, with ClassCastException, when the callback fires.
 */
package com.lorrinia.history.presentation.pages.childs;

import android.app.usage.UsageStatsManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesBonusHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesDoneOrderHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesPositionHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesTransfersHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildFragment;
import com.lorrinia.history.presentation.pages.childs.topup.RechargeHistoryFragment;
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletFragment;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioFragment;
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.C2;
import io.appmetrica.analytics.impl.N5;
import io.appmetrica.analytics.impl.e2;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import ir.dorravo.UserIdListener;

// Shared listener; kind selects which target method a callback forwards to.
public final class ChildFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener,
    FunctionWithThrowable, ActivationBarrierCallback, ScopeCallback, HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext, UserIdListener {
  /**
   * Picks the branch in the switching methods. Refresh uses 0 to 15 plus a default, scope
   * callbacks use 20 to 24 plus a default, and the hint fallback uses 25 plus a default. A value
   * from one range therefore lands in the default branch of the others.
   */
  public final int kind;
  /**
   * Receives each callback; its runtime type is checked only by the cast in whichever method
   * fires.
   */
  public final Object target;

  /**
   * Stores the pair without any check, so a mismatch between kind and target surfaces only at
   * callback time.
   */
  public ChildFragmentCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // io.sentry.Scope.IWithPropagationContext
  public void accept(PropagationContext propagationContext) {
    // Ignores kind; target must be an IScope.
    TracingUtils.b((IScope) this.target, propagationContext);
  }

  @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
  public Object apply(Object usageStatsManager) {
    // Ignores kind and returns whatever C2.c returns, with target cast to e2 and the
    // UsageStatsManager passed through.
    return C2.c((e2) this.target, (UsageStatsManager) usageStatsManager);
  }

  @Override // androidx.fragment.app.FragmentResultListener
  public void onFragmentResult(String requestKey, Bundle result) {
    // Ignores kind and forwards the request key and result bundle unchanged to the
    // PositionsMarginFragment target.
    PositionsMarginFragment.onFragmentResultReceived((PositionsMarginFragment) this.target, requestKey, result);
  }

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public void onRefresh() {
    // Kinds 0 to 15 each map to one fragment; for example, kind 4 refreshes a
    // TransferChildFragment target. Any other value, negative or above 15, falls to
    // NewMarketsFragment, so that screen has no number of its own.
    switch (this.kind) {
      case 0:
        ReferralChildFragment.onSwipeRefresh((ReferralChildFragment) this.target);
        return;
      case 1:
        RepayChildFragment.onSwipeRefresh((RepayChildFragment) this.target);
        return;
      case 2:
        StopOrderChildFragment.onSwipeRefresh((StopOrderChildFragment) this.target);
        return;
      case 3:
        SwapChildFragment.onSwipeRefresh((SwapChildFragment) this.target);
        return;
      case 4:
        TransferChildFragment.onSwipeRefresh((TransferChildFragment) this.target);
        return;
      case 5:
        ValuableMetalChildFragment.onSwipeRefresh((ValuableMetalChildFragment) this.target);
        return;
      case 6:
        WalletChildFragment.onSwipeRefresh((WalletChildFragment) this.target);
        return;
      case 7:
        CryptoPendingDepositFragment.onSwipeRefresh((CryptoPendingDepositFragment) this.target);
        return;
      case 8:
        FuturesBonusHistoryFragment.onSwipeRefresh((FuturesBonusHistoryFragment) this.target);
        return;
      case 9:
        FuturesDoneOrderHistoryFragment.onSwipeRefresh((FuturesDoneOrderHistoryFragment) this.target);
        return;
      case 10:
        FuturesPositionHistoryFragment.onSwipeRefresh((FuturesPositionHistoryFragment) this.target);
        return;
      case 11:
        FuturesTransfersHistoryFragment.onSwipeRefresh((FuturesTransfersHistoryFragment) this.target);
        return;
      case 12:
        NormalOrderChildFragment.onSwipeRefresh((NormalOrderChildFragment) this.target);
        return;
      case 13:
        RechargeHistoryFragment.onSwipeRefresh((RechargeHistoryFragment) this.target);
        return;
      case 14:
        OverviewWalletFragment.onSwipeRefresh((OverviewWalletFragment) this.target);
        return;
      case 15:
        WalletPortfolioFragment.onSwipeRefresh((WalletPortfolioFragment) this.target);
        return;
      default:
        NewMarketsFragment.onSwipeRefresh((NewMarketsFragment) this.target);
        return;
    }
  }

  /**
   * Casts target to the analytics-package UserIdListener rather than the interface this class
   * implements, and passes the id through unchanged.
   */
  @Override // ir.dorravo.UserIdListener
  public void onUserIdReceived(String userId) {
    ((ir.dorravo.analytics.UserIdListener) this.target).onUserIdReceived(userId);
  }

  @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
  public void onWaitFinished() {
    // Ignores kind; target must be an N5.
    N5.a((N5) this.target);
  }

  @Override // io.sentry.ScopeCallback
  public void run(IScope scope) {
    // Kinds 20 to 24 select the gesture, navigation and replay handlers. Kind 22 differs from 21
    // in that its target is an ITransaction, not a SentryNavigationListener. Any other kind takes
    // the default, which expects a PropagationContext target and passes the scope as the first
    // argument instead of the last.
    switch (this.kind) {
      case 20:
        SentryGestureListener.c((SentryGestureListener) this.target, scope);
        return;
      case 21:
        SentryNavigationListener.b((SentryNavigationListener) this.target, scope);
        return;
      case 22:
        SentryNavigationListener.d((ITransaction) this.target, scope);
        return;
      case 23:
        BufferCaptureStrategy.i((BufferCaptureStrategy) this.target, scope);
        return;
      case 24:
        SessionCaptureStrategy.j((SessionCaptureStrategy) this.target, scope);
        return;
      default:
        TracingUtils.c(scope, (PropagationContext) this.target);
        return;
    }
  }

  @Override // io.sentry.util.HintUtils.SentryHintFallback
  public void accept(Object hint, Class expectedClass) {
    // Only kind 25 expects an ILogger target, and every other kind expects a
    // SentryNullableConsumer. Both branches get the hint and expected class unchanged.
    switch (this.kind) {
      case 25:
        HintUtils.a((ILogger) this.target, hint, expectedClass);
        return;
      default:
        HintUtils.b((HintUtils.SentryNullableConsumer) this.target, hint, expectedClass);
        return;
    }
  }
}
