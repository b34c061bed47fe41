/*
 * Sends clicks from SpecialLeverageCurrentPositionFragment's retry and clear-icon views to the
 * fragment's static handlers, chosen by the action code.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class SpecialLeverageCurrentPositionFragmentClickListener implements View.OnClickListener {
    public final SpecialLeverageCurrentPositionFragment fragment;

    public SpecialLeverageCurrentPositionFragmentClickListener(SpecialLeverageCurrentPositionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 retries; 1 or any other value runs the clean-icon handler.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SpecialLeverageCurrentPositionFragment.onRetryClick(this.fragment, view);
                break;
            default:
                SpecialLeverageCurrentPositionFragment.onCleanIconClick(this.fragment, view);
                break;
        }
    }
}
