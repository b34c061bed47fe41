/*
 * One object implements both listener interfaces, so a single instance capturing the fragment can
 * be registered with the expandable chart layout and the swipe-refresh layout alike.
 */
package com.lorrinia.market;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Forwards chart-panel expansion updates and swipe-to-refresh events to SpotFragment.
 */
public final class SpotFragmentListener implements ExpandableLayout.OnExpansionUpdateListener, SwipeRefreshLayout.OnRefreshListener {
    public final SpotFragment fragment;

    public SpotFragmentListener(SpotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // The fraction and state are passed through from the layout unchanged.
        SpotFragment.onChartSlide(fragment, expansionFraction, state);
    }

    @Override
    public void onRefresh() {
        SpotFragment.onSwipeRefresh(fragment);
    }
}
