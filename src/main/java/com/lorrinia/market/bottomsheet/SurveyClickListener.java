/*
 * Handles three buttons of SurveyBottomSheetFragment: kind 0 starts the survey, kind 1 goes to the
 * close-button handler, and every other kind goes to the close-dialog handler.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class SurveyClickListener implements View.OnClickListener {

    public final int kind;

    public final SurveyBottomSheetFragment fragment;

    public SurveyClickListener(SurveyBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                SurveyBottomSheetFragment.onStartSurveyClick(fragment, view);
                return;
            case 1:
                SurveyBottomSheetFragment.onCloseButtonClick(fragment, view);
                return;
            // There are two separate close handlers, and only kinds other than 0 and 1 reach
            // onCloseDialogClick.
            default:
                SurveyBottomSheetFragment.onCloseDialogClick(fragment, view);
                return;
        }
    }
}
