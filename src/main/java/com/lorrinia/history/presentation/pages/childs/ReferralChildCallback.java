/*
 * Adapts ReferralChildFragment's paging and load-state handlers to Kotlin's one-argument function
 * type and returns the chosen handler's result.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

public final class ReferralChildCallback implements Function1 {
  public final int kind;
  public final ReferralChildFragment fragment;

  public ReferralChildCallback(ReferralChildFragment referralChildFragment, int i) {
    this.kind = i;
    this.fragment = referralChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 takes PagingData; any other kind is cast to CombinedLoadStates.
    return (this.kind != 0 ? ReferralChildFragment.onViewCreated$lambda$3(this.fragment, (CombinedLoadStates) obj) : ReferralChildFragment.onViewCreated$lambda$1(this.fragment, (PagingData) obj));
  }
}
