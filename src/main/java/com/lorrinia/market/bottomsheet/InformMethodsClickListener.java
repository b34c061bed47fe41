/*
 * Forwards clicks on the SMS, email and notification options to static handlers on
 * InformMethodsBottomSheet. It holds a checkbox and a PriceAlertViewModel instead of the sheet,
 * and each handler gets both with the clicked view, so no sheet reference is needed.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lorrinia.market.viewmodel.PriceAlertViewModel;

public  final class InformMethodsClickListener implements View.OnClickListener {
  public InformMethodsClickListener(AppCompatCheckBox box, PriceAlertViewModel model, int kind) {
    this.kind = kind;
    this.box = box;
    this.model = model;
  }

  public final int kind;
  public final AppCompatCheckBox box;
  public final PriceAlertViewModel model;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        InformMethodsBottomSheet.onSmsClick(box, model, view);
        break;
      case 1:
        InformMethodsBottomSheet.onEmailClick(box, model, view);
        break;
      // Any kind other than 0 or 1 is treated as the notification option.
      default:
        InformMethodsBottomSheet.onNotificationClick(box, model, view);
    }
  }
}
