package com.lorrinia.history.presentation.pages.details;

import android.view.View;

/**
 * Dispatches the fragment's three click handlers (transfer account, download, close) by classId; any
 * id other than 0 or 1 runs the last one.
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
                MarginOrderHistoryBottomSheetFragment.onTransferAccountClick(this.fragment, view);
                return;
            case 1:
                MarginOrderHistoryBottomSheetFragment.onDownloadClick(this.fragment, view);
                return;
            default:
                MarginOrderHistoryBottomSheetFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
