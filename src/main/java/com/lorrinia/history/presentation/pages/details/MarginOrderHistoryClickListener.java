package com.lorrinia.history.presentation.pages.details;

import android.view.View;

/**
 * Dispatches three configureUi click handlers of the fragment by classId; any id other than 0 or 1
 * runs the last one.
 */
public final class MarginOrderHistoryClickListener implements View.OnClickListener {
    public final int classId;
    public final MarginOrderHistoryBottomSheetFragment fragment;

    public MarginOrderHistoryClickListener(MarginOrderHistoryBottomSheetFragment marginOrderHistoryBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = marginOrderHistoryBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MarginOrderHistoryBottomSheetFragment.configureUi$lambda$10$lambda$4(this.fragment, view);
                return;
            case 1:
                MarginOrderHistoryBottomSheetFragment.configureUi$lambda$10$lambda$6(this.fragment, view);
                return;
            default:
                MarginOrderHistoryBottomSheetFragment.configureUi$lambda$10$lambda$8(this.fragment, view);
                return;
        }
    }
}
