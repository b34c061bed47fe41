/*
 * Click listener that ties one position item and an action code to a NewPositionsAdapter. onClick
 * hands the adapter, the item and the clicked view to the static handler picked by the code, so a
 * single class serves every button on a position row.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import android.view.View;

import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem;

public final class PositionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NewPositionsAdapter adapter;
    public final PositionModelItem item;

    public PositionClickListener(
        NewPositionsAdapter newPositionsAdapter,
        PositionModelItem positionModelItem,
        int i
    ) {
        this.action = i;
        this.adapter = newPositionsAdapter;
        this.item = positionModelItem;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 closes, 1 reverses, 2 opens take-profit/stop-loss and 3 shares. Every other code,
        // negatives included, opens the position details.
        switch (this.action) {
            case 0:
                NewPositionsAdapter.onClosePositionClick(this.adapter, this.item, view);
                return;
            case 1:
                NewPositionsAdapter.onReversePositionClick(this.adapter, this.item, view);
                return;
            case 2:
                NewPositionsAdapter.onTakeProfitStopLossClick(this.adapter, this.item, view);
                return;
            case 3:
                NewPositionsAdapter.onSharePositionClick(this.adapter, this.item, view);
                return;
            default:
                NewPositionsAdapter.onPositionDetailClick(this.adapter, this.item, view);
                return;
        }
    }
}
