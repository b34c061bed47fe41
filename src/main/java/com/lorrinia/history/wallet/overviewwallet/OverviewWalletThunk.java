/*
 * Wraps two no-argument OverviewWalletFragment callbacks behind Kotlin's Function0, chosen by a
 * selector fixed at construction.
 */
package com.lorrinia.history.wallet.overviewwallet;

import kotlin.jvm.functions.Function0;

/** Routes a no-argument callback to the fragment handler chosen by {@code selector}. */
public final class OverviewWalletThunk implements Function0 {
     public final OverviewWalletFragment fragment;

     public OverviewWalletThunk(OverviewWalletFragment fragment, int selector){
       super(); this.selector = selector; this.fragment = fragment;
     }

    public final int selector;

  @Override
  public final Object invoke() {
    // Selector 0 runs onParentShownResume. Any other value, not just 1, returns the result of
    // requireParentViewModelOwner.
    return switch (selector) {
      case 0 -> OverviewWalletFragment.onParentShownResume(fragment);
      default -> OverviewWalletFragment.requireParentViewModelOwner(fragment);
    };
  }
}
