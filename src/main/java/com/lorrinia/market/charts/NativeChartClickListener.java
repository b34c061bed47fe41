/*
 * Routes chart fragment clicks: kind 0 calls the volume toggle and any other kind calls the retry
 * handler. Both handlers receive the fragment and the clicked view.
 */
package com.lorrinia.market.charts;

import android.view.View;

public final class NativeChartClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeChartFragment fragment;

    public NativeChartClickListener(NativeChartFragment nativeChartFragment, int i) {
        this.kind = i;
        this.fragment = nativeChartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeChartFragment.onVolumeToggleClick(this.fragment, view);
                return;
            default:
                NativeChartFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}
