/*
 * Adapts two BorrowsChildFragment paging callbacks to Kotlin's one-argument function type, with
 * kind picking which one runs and Unit always returned.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorrowsChildCallback implements Function1 {
  public final int kind;
  public final BorrowsChildFragment fragment;

  public BorrowsChildCallback(BorrowsChildFragment borrowsChildFragment, int i) {
    this.kind = i;
    this.fragment = borrowsChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Any nonzero kind casts the argument to PagingData and zero casts it to CombinedLoadStates,
    // so an argument of the other type throws ClassCastException.
    if (this.kind != 0) {
      BorrowsChildFragment.onPagingDataChanged(this.fragment, (PagingData) obj);
    } else {
      BorrowsChildFragment.onLoadStateChanged(this.fragment, (CombinedLoadStates) obj);
    }
    return Unit.INSTANCE;
  }
}
