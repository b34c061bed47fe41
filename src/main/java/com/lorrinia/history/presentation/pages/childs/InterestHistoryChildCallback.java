package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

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
    // Kind 0 takes load states; any other kind takes paging data.
    int i = this.kind;
    if (i == 0) {
      return InterestHistoryChildFragment.onViewCreated$lambda$2(this.fragment, (CombinedLoadStates) obj);
    } else {
      return InterestHistoryChildFragment.onViewCreated$lambda$3(this.fragment, (PagingData) obj);
    }
  }
}
