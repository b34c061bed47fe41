/*
 * Click listener for info icons that keeps only a NewPositionsAdapter and an action code. onClick
 * passes the clicked view to the adapter-level handler for that code.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import android.view.View;

public final class RiskLevelClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NewPositionsAdapter adapter;

    public RiskLevelClickListener(NewPositionsAdapter newPositionsAdapter, int i) {
        this.action = i;
        this.adapter = newPositionsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 is risk level, 1 margin and 2 leverage. Any other code goes to the liquidation
        // handler on PositionsHolder, which still receives the adapter, not a holder.
        switch (this.action) {
            case 0:
                NewPositionsAdapter.onRiskLevelInfoClick(this.adapter, view);
                return;
            case 1:
                NewPositionsAdapter.onMarginInfoClick(this.adapter, view);
                return;
            case 2:
                NewPositionsAdapter.onLeverageInfoClick(this.adapter, view);
                return;
            default:
                NewPositionsAdapter.PositionsHolder.onLiquidationInfoClick(this.adapter, view);
                return;
        }
    }
}
