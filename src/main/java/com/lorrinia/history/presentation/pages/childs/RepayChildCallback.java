/*
 * Adapts RepayChildFragment's paging and load-state handlers to Kotlin's one-argument function
 * type and returns the chosen handler's result.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

public final class RepayChildCallback implements Function1 {
  public final int kind;
  public final RepayChildFragment fragment;

  public RepayChildCallback(RepayChildFragment repayChildFragment, int i) {
    this.kind = i;
    this.fragment = repayChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 takes PagingData; any other kind is cast to CombinedLoadStates.
    return (this.kind != 0 ? RepayChildFragment.onViewCreated$lambda$2(this.fragment, (CombinedLoadStates) obj) : RepayChildFragment.onViewCreated$lambda$1(this.fragment, (PagingData) obj));
  }
}
