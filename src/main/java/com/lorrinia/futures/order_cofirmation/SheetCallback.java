/*
 * Adapts one Kotlin single-argument callback to three bottom-sheet handlers, chosen by id. Id 0
 * casts the value to Boolean for the loading state, id 1 casts it to ErrorType for errors, and id
 * 2 casts it to Unit for the success event.
 */
package com.lorrinia.futures.order_cofirmation;

import com.lorrinia.extfunctions.error.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetCallback implements Function1 {
   public final int id;
   public final FuturesOrderConfirmationBottomSheet sheet;

   public SheetCallback(FuturesOrderConfirmationBottomSheet sheet, int id) {
      this.id = id;
      this.sheet = sheet;
   }

   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         return FuturesOrderConfirmationBottomSheet.onLoadingChanged(this.sheet, (Boolean)value);
      case 1:
         ErrorType errorType = (ErrorType)value;
         return FuturesOrderConfirmationBottomSheet.onErrorReceived(this.sheet, errorType);
      case 2:
      // Any id other than 0 or 1 lands here, so a non-null value that is not a Unit throws
      // ClassCastException.
      default:
         Unit unit = (Unit)value;
         return FuturesOrderConfirmationBottomSheet.onSuccessEvent(this.sheet, unit);
      }
   }
}
