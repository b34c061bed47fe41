/*
 * Routes a view click to one of several adapter or indicator classes, each of which receives the
 * stored target, the stored position and the clicked view. One listener class serves all of them.
 * The caller chooses the destination with caseIndex at construction, and target must be an
 * instance of the class that index selects. All three fields are fixed once built, so each row or
 * dot needs its own listener carrying its own position.
 */
package com.lorrinia.extfunctions.futures.presentation;

import android.view.View;

import com.lorrinia.futures.position.presentation.adapter.FuturesTriggerSourceSpinnerAdapter;
import com.lorrinia.home.ui.HomeImageSliderAdapter;
import com.lorrinia.market.adapters.SubVideoAdapter;
import com.lorrinia.market.bottomsheet.CustomGrid;
import com.lorrinia.marketlist.new_code.market.ui.LeaderboardMarketAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Shared click listener that forwards a positioned click to the owner selected by {@code caseIndex}.
 */
public final class AdapterClickForwarder implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final int position;

    public AdapterClickForwarder(Object target, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 7 each pick one class, and any other value, including a negative one, falls
        // to the default WormDotsIndicator branch. A target whose type does not match the chosen
        // case throws ClassCastException at the cast.
        switch (caseIndex) {
            case 0:
                FuturesDoneOrdersHistoryAdapter.onHistoryItemClick((FuturesDoneOrdersHistoryAdapter) target, position, v);
                return;
            case 1:
                HomeImageSliderAdapter.onSlideClick((HomeImageSliderAdapter) target, position, v);
                return;
            case 2:
                CustomGrid.onCellClick((CustomGrid) target, position, v);
                return;
            case 3:
                LeaderboardMarketAdapter.onMarketItemClick((LeaderboardMarketAdapter) target, position, v);
                return;
            case 4:
                FuturesTriggerSourceSpinnerAdapter.onTriggerSourceClick((FuturesTriggerSourceSpinnerAdapter) target, position, v);
                return;
            case 5:
                SubVideoAdapter.onVideoClick((SubVideoAdapter) target, position, v);
                return;
            case 6:
                DotsIndicator.f((DotsIndicator) target, position, v);
                return;
            case 7:
                SpringDotsIndicator.f((SpringDotsIndicator) target, position, v);
                return;
            default:
                WormDotsIndicator.f((WormDotsIndicator) target, position, v);
                return;
        }
    }
}
