/*
 * Routes clicks on the leaderboard info sheet to one of seven static handlers on the sheet. The
 * integer fixed at construction picks the handler, so one listener class serves several views.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import android.view.View;

public final class LeaderboardInfoClickListener implements View.OnClickListener {
    public final int switching_field;
    public final LeaderboardInfoBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 5 map, in order, to close, trade view, default view, toman trade, tether
        // trade and swap.
        switch (this.switching_field) {
            case 0:
                LeaderboardInfoBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                LeaderboardInfoBottomSheet.showTradeView(this.sheet, view);
                return;
            case 2:
                LeaderboardInfoBottomSheet.showDefaultView(this.sheet, view);
                return;
            case 3:
                LeaderboardInfoBottomSheet.onTomanTradeClick(this.sheet, view);
                return;
            case 4:
                LeaderboardInfoBottomSheet.onTetherTradeClick(this.sheet, view);
                return;
            case 5:
                LeaderboardInfoBottomSheet.onSwapClick(this.sheet, view);
                return;
            // Any other value, including 6 or a negative number, falls through to the TDex
            // handler.
            default:
                LeaderboardInfoBottomSheet.onTDexClick(this.sheet, view);
                return;
        }
    }

    public LeaderboardInfoClickListener(LeaderboardInfoBottomSheet leaderboardInfoBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = leaderboardInfoBottomSheet;
    }
}
