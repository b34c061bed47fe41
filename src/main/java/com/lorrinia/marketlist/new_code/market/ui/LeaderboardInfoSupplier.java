/*
 * When invoked, supplies one of three values from the leaderboard info sheet, picking the getter
 * by the integer set in the constructor; each call runs the getter again.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import kotlin.jvm.functions.Function0;

public final class LeaderboardInfoSupplier implements Function0 {
    public final int switching_field;
    public final LeaderboardInfoBottomSheet sheet;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return LeaderboardInfoBottomSheet.getHighModel2(this.sheet);
            case 1:
                return LeaderboardInfoBottomSheet.getFrom2(this.sheet);
            // Every value other than 0 or 1 returns the show type.
            default:
                return LeaderboardInfoBottomSheet.getShowType2(this.sheet);
        }
    }

    public LeaderboardInfoSupplier(LeaderboardInfoBottomSheet leaderboardInfoBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = leaderboardInfoBottomSheet;
    }
}
