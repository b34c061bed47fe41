/*
 * Defers two DepositChildFragment lookups behind Kotlin's no-argument function type, so they are
 * computed only when invoke is called.
 */
package com.lorrinia.history.presentation.pages.childs;

import kotlin.jvm.functions.Function0;

public final class DepositChildSupplier implements Function0 {
  public final int kind;
  public final DepositChildFragment fragment;

  public DepositChildSupplier(DepositChildFragment depositChildFragment, int i) {
    this.kind = i;
    this.fragment = depositChildFragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Kind 0 resolves the transaction mode and any other kind resolves the transaction type, each
    // from the fragment at call time.
    return (this.kind != 0 ? DepositChildFragment.onViewCreated$resolveTransactionType(this.fragment) : DepositChildFragment.onViewCreated$resolveTransactionMode(this.fragment));
  }
}
