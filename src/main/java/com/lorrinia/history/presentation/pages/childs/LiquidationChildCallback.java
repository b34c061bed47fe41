/*
 * Adapts LiquidationChildFragment's paging and load-state handlers to Kotlin's one-argument
 * function type and returns whatever the chosen handler returns.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

public final class LiquidationChildCallback implements Function1 {
  public final int kind;
  public final LiquidationChildFragment fragment;

  public LiquidationChildCallback(LiquidationChildFragment liquidationChildFragment, int i) {
    this.kind = i;
    this.fragment = liquidationChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 takes PagingData and any other kind takes CombinedLoadStates, the reverse of the
    // BorrowsChildCallback mapping.
    return (this.kind != 0 ? LiquidationChildFragment.onViewCreated$lambda$2(this.fragment, (CombinedLoadStates) obj) : LiquidationChildFragment.onViewCreated$lambda$1(this.fragment, (PagingData) obj));
  }
}
