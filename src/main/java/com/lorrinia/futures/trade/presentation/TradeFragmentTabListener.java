/*
 * One object serves FuturesTradeFragment as both the tab-configuration strategy for a
 * TabLayoutMediator and the expansion listener for an ExpandableLayout. Both callbacks forward
 * their arguments unchanged to static methods on the fragment.
 */
package com.lorrinia.futures.trade.presentation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class TradeFragmentTabListener implements ExpandableLayout.OnExpansionUpdateListener, TabLayoutMediator.TabConfigurationStrategy {
    public final FuturesTradeFragment fragment;

    public TradeFragmentTabListener(FuturesTradeFragment futuresTradeFragment) {
        this.fragment = futuresTradeFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // TabLayoutMediator calls this for each tab it creates, passing the tab's position
        // starting at 0.
        FuturesTradeFragment.configureOrdersTab(this.fragment, tab, i);
    }

    @Override // net.cachapa.expandablelayout.ExpandableLayout.OnExpansionUpdateListener
    public void onExpansionUpdate(float f, int i) {
        FuturesTradeFragment.onChartExpansionUpdated(this.fragment, f, i);
    }
}
