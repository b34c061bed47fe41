package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.other_transaction.OtherTransaction;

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
    // Kind 0 takes paging data, kind 1 a transaction, and anything else load states.
    int i = this.kind;
    if (i == 0) {
      return OtherChildFragment.onPagingDataChanged$lambda$1(this.fragment, (PagingData) obj);
    } else {
      if (i == 1) {
        return OtherChildFragment.onPagingDataChanged$lambda$2(this.fragment, (OtherTransaction) obj);
      }
      return OtherChildFragment.onLoadStateChanged$lambda$3(this.fragment, (CombinedLoadStates) obj);
    }
  }
}
