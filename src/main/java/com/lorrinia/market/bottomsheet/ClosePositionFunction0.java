/*
 * Reads one value from ClosePositionBottomSheet per invoke: the pair symbol for kind 0, the price
 * value for kind 1, and the item for every other kind.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class ClosePositionFunction0 implements Function0 {

  public final int kind;

  public final ClosePositionBottomSheet sheet;

  public ClosePositionFunction0(ClosePositionBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ClosePositionBottomSheet.readPairSymbol(sheet);
      case 1:
        return ClosePositionBottomSheet.readPriceValue(sheet);
      default:
        return ClosePositionBottomSheet.readItem(sheet);
    }
  }
}
