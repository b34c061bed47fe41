/*
 * Adapts OtherChildFragment's paging data, item clicks and load-state updates to Kotlin's
 * one-argument function type, with kind choosing the handler and Unit always returned.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.other_transaction.OtherTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtherChildCallback implements Function1 {
  public final int kind;
  public final OtherChildFragment fragment;

  public OtherChildCallback(OtherChildFragment otherChildFragment, int i) {
    this.kind = i;
    this.fragment = otherChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 is PagingData, 1 is an OtherTransaction click and anything else is
    // CombinedLoadStates. The order differs from DustChildCallback, so kinds are not
    // interchangeable between them.
    int i = this.kind;
    if (i == 0) {
      OtherChildFragment.onPagingDataChanged(this.fragment, (PagingData) obj);
    } else if (i == 1) {
      OtherChildFragment.onItemClick(this.fragment, (OtherTransaction) obj);
    } else {
      OtherChildFragment.onLoadStateChanged(this.fragment, (CombinedLoadStates) obj);
    }
    return Unit.INSTANCE;
  }
}
