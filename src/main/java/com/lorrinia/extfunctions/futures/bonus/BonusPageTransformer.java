/*
 * Forwards ViewPager2 page transforms to a static routine on FuturesBonusesBottomSheet when mode
 * is 0, or on WalletFuturesFragment for any other mode, passing the stored pageIndex with the page
 * view and its position.
 */
package com.lorrinia.extfunctions.futures.bonus;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrinia.futures.wallet.presentation.WalletFuturesFragment;

// Shared page transformer; mode selects the bonuses sheet or the futures wallet pager.
public final class BonusPageTransformer implements ViewPager2.PageTransformer {
  /**
   * Arguments arrive as (pageIndex, mode), so swapping them would select the wrong target and
   * index.
   */
  public BonusPageTransformer(int i, int i2) {
    this.mode = i2;
    this.pageIndex = i;
  }

  public final int mode;

  /**
   * Passed unchanged on every transform call.
   */
  public final int pageIndex;

  @Override
  public final void transformPage(View view, float f) {
    switch (mode) {
      case 0: {
        FuturesBonusesBottomSheet.applyPageTransform(pageIndex, view, f);
        break;
      }
      default: {
        WalletFuturesFragment.applyPageTransform(pageIndex, view, f);
        break;
      }
    }
  }
}
