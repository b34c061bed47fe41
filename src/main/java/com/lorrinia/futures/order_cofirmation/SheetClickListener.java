/*
 * Lets one listener class serve several views of the confirmation sheet, choosing the sheet's
 * handler by id: 0 for confirm, 1 for cancel, 2 for close.
 */
package com.lorrinia.futures.order_cofirmation;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
   public final int id;
   public final FuturesOrderConfirmationBottomSheet sheet;

   public SheetClickListener(FuturesOrderConfirmationBottomSheet sheet, int id) {
      this.id = id;
      this.sheet = sheet;
   }

   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         FuturesOrderConfirmationBottomSheet.onConfirmClicked(this.sheet, view);
         break;
      case 1:
         FuturesOrderConfirmationBottomSheet.onCancelClicked(this.sheet, view);
         break;
      case 2:
      // Every id outside 0 and 1 falls through to the close handler.
      default:
         FuturesOrderConfirmationBottomSheet.onCloseClicked(this.sheet, view);
      }

   }
}
