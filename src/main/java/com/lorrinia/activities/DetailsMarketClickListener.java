/*
 * Maps each clickable control on DetailsMarketActivity to its static handler, with an integer kind
 * stored per listener instance. The controls include the price-source switch, order panels, SL/TP
 * panel, full-screen chart and market selector. Every handler receives the activity first and then
 * the clicked view, so this one class serves all these controls.
 */
package com.lorrinia.activities;

import android.view.View;

// Routes click events to DetailsMarketActivity handlers selected by kind.
public final class DetailsMarketClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailsMarketActivity activity;

    public DetailsMarketClickListener(DetailsMarketActivity detailsMarketActivity, int i) {
        this.kind = i;
        this.activity = detailsMarketActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 9 are explicit; 10 and any other value fall through to onMarketSelectorClick.
        // The handlers are not numbered in order: kind 7 is the first action, 6 the second, 5 the
        // third and 9 the fourth. Order panel first is kind 4 and second is kind 3.
        switch (this.kind) {
            case 0:
                DetailsMarketActivity.onDualPriceSourceSwitchClick(this.activity, view);
                return;
            case 1:
                DetailsMarketActivity.onLoadingStateClick(this.activity, view);
                return;
            case 2:
                DetailsMarketActivity.onSLTPPanelClick(this.activity, view);
                return;
            case 3:
                DetailsMarketActivity.onOrderPanelSecondClick(this.activity, view);
                return;
            case 4:
                DetailsMarketActivity.onOrderPanelFirstClick(this.activity, view);
                return;
            case 5:
                DetailsMarketActivity.onThirdActionClick(this.activity, view);
                return;
            case 6:
                DetailsMarketActivity.onSecondActionClick(this.activity, view);
                return;
            case 7:
                DetailsMarketActivity.onFirstActionClick(this.activity, view);
                return;
            case 8:
                DetailsMarketActivity.onFullScreenChartClick(this.activity, view);
                return;
            case 9:
                DetailsMarketActivity.onFourthActionClick(this.activity, view);
                return;
            default:
                DetailsMarketActivity.onMarketSelectorClick(this.activity, view);
                return;
        }
    }
}
