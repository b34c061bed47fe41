package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.awards_transaction.PrizeTransaction;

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
    // Kind 0 takes paging data, kind 1 a transaction, and anything else load states.
    int i = this.kind;
    if (i == 0) {
      return PrizeChildFragment.adapter_delegate$lambda$2(this.fragment, (PagingData) obj);
    } else {
      if (i == 1) {
        return PrizeChildFragment.onViewCreated$lambda$1(this.fragment, (PrizeTransaction) obj);
      }
      return PrizeChildFragment.bindData$lambda$3(this.fragment, (CombinedLoadStates) obj);
    }
  }
}
