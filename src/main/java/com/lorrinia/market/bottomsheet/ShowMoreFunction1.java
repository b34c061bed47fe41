/*
 * Forwards values to ShowMoreBottomSheetDialog: a ShowMoreButtonsEnum selection for kind 0, a
 * Boolean favourite state for kind 1, and a StateModelOfTradeFeed for any other kind. The value is
 * cast before the call, and the handler's result is returned.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market_tmp.model.StateModelOfTradeFeed;

import kotlin.jvm.functions.Function1;

public final class ShowMoreFunction1 implements Function1 {

    public final int kind;

    public final ShowMoreBottomSheetDialog dialog;

    public ShowMoreFunction1(ShowMoreBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ShowMoreBottomSheetDialog.onItemSelected(dialog, (ShowMoreButtonsEnum) value);
            case 1:
                return ShowMoreBottomSheetDialog.onFavStateChanged(dialog, (Boolean) value);
            default:
                return ShowMoreBottomSheetDialog.onTradeFeedChanged(dialog, (StateModelOfTradeFeed) value);
        }
    }
}
