/*
 * Routes DustChildFragment's item clicks, load-state updates and paging data through Kotlin's
 * one-argument function type, with kind choosing the handler and Unit always returned.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.dust.DustTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DustChildCallback implements Function1 {
  public final int kind;
  public final DustChildFragment fragment;

  public DustChildCallback(DustChildFragment dustChildFragment, int i) {
    this.kind = i;
    this.fragment = dustChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 expects a DustTransaction and 1 expects CombinedLoadStates; any other value is cast
    // to PagingData, so the argument's runtime type must match the kind.
    int i = this.kind;
    if (i == 0) {
      DustChildFragment.onItemClick(this.fragment, (DustTransaction) obj);
    } else if (i == 1) {
      DustChildFragment.onLoadStateChanged(this.fragment, (CombinedLoadStates) obj);
    } else {
      DustChildFragment.onPagingDataChanged(this.fragment, (PagingData) obj);
    }
    return Unit.INSTANCE;
  }
}
