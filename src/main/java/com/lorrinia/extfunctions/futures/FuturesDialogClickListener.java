/*
 * Turns a View click into a call to one of two static handlers on FuturesIsNotImplementedDialog,
 * passing the dialog and the clicked view; the mode fixed at construction picks which handler.
 */
package com.lorrinia.extfunctions.futures;

import android.view.View;

// Routes a click to one of the dialog's handlers, chosen by mode.
public final class FuturesDialogClickListener implements View.OnClickListener {
  public FuturesDialogClickListener(FuturesIsNotImplementedDialog receiver, int i) {
    this.mode = i;
    this.dialog = receiver;
  }

  public final int mode;

  public final FuturesIsNotImplementedDialog dialog;

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        FuturesIsNotImplementedDialog.onCloseClick(dialog, view);
        break;
      }
      // Any mode other than 0 reaches onButtonClick, so an unexpected value still calls a handler.
      default: {
        FuturesIsNotImplementedDialog.onButtonClick(dialog, view);
        break;
      }
    }
  }
}
