package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks; kind picks which fragment handler runs.
 */
public final class BorrowsChildCallback implements Function1 {
  public final int kind;
  public final BorrowsChildFragment fragment;

  public BorrowsChildCallback(BorrowsChildFragment borrowsChildFragment, int i) {
    this.kind = i;
    this.fragment = borrowsChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 handles load states; any other value handles paging data, so the argument type must
    // match kind.
    return (this.kind != 0 ? BorrowsChildFragment.onPagingDataChanged$lambda$1(this.fragment, (PagingData) obj) : BorrowsChildFragment.onLoadStateChanged$lambda$2(this.fragment, (CombinedLoadStates) obj));
  }
}
