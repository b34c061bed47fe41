/*
 * Kotlin no-argument function that calls one of four static members of FuturesBonusesBottomSheet
 * with the stored sheet and returns that member's result as an Object.
 */
package com.lorrinia.extfunctions.futures.bonus;

import kotlin.jvm.functions.Function0;

// Invokes one of the bottom sheet's callbacks, chosen by index.
public final class BonusSheetLambda implements Function0 {
  public BonusSheetLambda(FuturesBonusesBottomSheet receiver, int i) {
    this.index = i;
    this.sheet = receiver;
  }

  public final int index;

  public final FuturesBonusesBottomSheet sheet;

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return FuturesBonusesBottomSheet.readIsDark(sheet);
      case 1:
        return FuturesBonusesBottomSheet.readState(sheet);
      case 2:
        return FuturesBonusesBottomSheet.createAdapter(sheet);
      // Index 3 and any value outside 0 to 2 reach onAdapterTradeClick, so an out-of-range index
      // does not throw here.
      default:
        return FuturesBonusesBottomSheet.onAdapterTradeClick(sheet);
    }
  }
}
