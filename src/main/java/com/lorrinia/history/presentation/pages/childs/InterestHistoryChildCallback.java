/*
 * Adapts InterestHistoryChildFragment's load-state and paging-data handlers to Kotlin's
 * one-argument function type, returning Unit whichever handler runs.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterestHistoryChildCallback implements Function1 {
  public final int kind;
  public final InterestHistoryChildFragment fragment;

  public InterestHistoryChildCallback(InterestHistoryChildFragment interestHistoryChildFragment, int i) {
    this.kind = i;
    this.fragment = interestHistoryChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Only kind 0 means load state; any other kind is treated as paging data, and a wrong argument
    // type throws ClassCastException at the cast.
    int i = this.kind;
    if (i == 0) {
      InterestHistoryChildFragment.onLoadStateChanged(this.fragment, (CombinedLoadStates) obj);
    } else {
      InterestHistoryChildFragment.onPagingDataChanged(this.fragment, (PagingData) obj);
    }
    return Unit.INSTANCE;
  }
}
