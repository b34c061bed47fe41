/*
 * Click listener for the tooltips on a margin position row. It keeps the row's PositionsHolder,
 * its view binding and an action code. onClick passes all three, plus the clicked view, to the
 * holder's static tooltip handler.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import android.view.View;

import com.lorrinia.market.databinding.ItemMarginNewPositionBinding;

public final class TooltipClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ItemMarginNewPositionBinding binding;
    public final NewPositionsAdapter.PositionsHolder holder;

    public TooltipClickListener(
        NewPositionsAdapter.PositionsHolder positionsHolder,
        ItemMarginNewPositionBinding itemMarginNewPositionBinding,
        int i
    ) {
        this.action = i;
        this.holder = positionsHolder;
        this.binding = itemMarginNewPositionBinding;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 shows the entry price tooltip and 1 the mark price tooltip. Every other code,
        // negatives included, goes to onPnlTooltipClick.
        switch (this.action) {
            case 0:
                NewPositionsAdapter.PositionsHolder.onEntryPriceTooltipClick(this.holder, this.binding, view);
                return;
            case 1:
                NewPositionsAdapter.PositionsHolder.onMarkPriceTooltipClick(this.holder, this.binding, view);
                return;
            default:
                NewPositionsAdapter.PositionsHolder.onPnlTooltipClick(this.holder, this.binding, view);
                return;
        }
    }
}
