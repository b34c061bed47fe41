/*
 * Implements TabLayoutMediator's tab configuration strategy for two screens. The shared tabs list,
 * the tab and its position are passed to either CryptoDepositFragment or WalletPortfolioFragment,
 * depending on the selector.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioFragment;

import java.util.List;

// Shared tab configuration strategy; selector picks which fragment configures the tab.
public final class CryptoDepositTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
	public final int selector;
	public final List tabs;

	public CryptoDepositTabConfigurator(List tabs, int selector) {
		this.selector = selector;
		this.tabs = tabs;
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab p1, int p2) {
		// Selector 0 uses the deposit screen's configuration, and any other value uses the
		// portfolio screen's.
		switch (selector) {
			case 0: CryptoDepositFragment.configureTab(tabs, p1, p2); return;
			default: WalletPortfolioFragment.configureTab(tabs, p1, p2); return;
		}
	}
}
