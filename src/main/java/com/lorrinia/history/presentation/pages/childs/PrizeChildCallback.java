/*
 * Adapts PrizeChildFragment's award paging, prize selection and load-state handlers to Kotlin's
 * one-argument function type, with kind choosing the handler and Unit always returned.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.awards_transaction.PrizeTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrizeChildCallback implements Function1 {
  public final int kind;
  public final PrizeChildFragment fragment;

  public PrizeChildCallback(PrizeChildFragment prizeChildFragment, int i) {
    this.kind = i;
    this.fragment = prizeChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 receives award PagingData and 1 a selected PrizeTransaction; any other value is cast
    // to CombinedLoadStates. The order matches OtherChildCallback but not DustChildCallback.
    int i = this.kind;
    if (i == 0) {
      PrizeChildFragment.onAwardsPaged(this.fragment, (PagingData) obj);
    } else {
      if (i == 1) {
        PrizeChildFragment.onPrizeSelected(this.fragment, (PrizeTransaction) obj);
      } else {
        PrizeChildFragment.onLoadStatesChanged(this.fragment, (CombinedLoadStates) obj);
      }
    }
    return Unit.INSTANCE;
  }
}
