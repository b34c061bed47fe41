/*
 * Routes clicks on price-alert views to one of seven PriceAlertActivity handlers chosen by kind,
 * passing the activity and the clicked view.
 */
package com.lorrinia.activities;

import android.view.View;

public final class PriceAlertClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceAlertActivity activity;

    public PriceAlertClickListener(PriceAlertActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 5 have their own case. Kind 6 and any other value, negatives included, call
        // toggleDescription, so a wrong kind runs that handler instead of failing.
        switch (kind) {
            case 0:
                PriceAlertActivity.onSubmitClick(activity, view);
                break;
            case 1:
                PriceAlertActivity.closeActivity(activity, view);
                break;
            case 2:
                PriceAlertActivity.finishWithPanelResult(activity, view);
                break;
            case 3:
                PriceAlertActivity.openMarketDrawer(activity, view);
                break;
            case 4:
                PriceAlertActivity.showInformMethodsSheet(activity, view);
                break;
            case 5:
                PriceAlertActivity.showPriceAlertTypeSheet(activity, view);
                break;
            default:
                PriceAlertActivity.toggleDescription(activity, view);
                break;
        }
    }
}
