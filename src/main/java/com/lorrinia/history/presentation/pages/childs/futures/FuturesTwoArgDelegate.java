/*
 * Shares one Kotlin Function2 class among three screens in different packages: a done-order
 * history fragment, a market navigation drawer and a markets list fragment. The selector fixes
 * both the class the target must have and the types of the two arguments. The handler's return
 * value is passed back to the caller.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import com.lorrinia.extfunctions.entities.enums.MarketFilterType;
import com.lorrinia.extfunctions.main_class.MarketItemState;
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback; selector picks the handler and the type of target.
public final class FuturesTwoArgDelegate implements Function2 {
	public final int selector;
	public final Object target;

	public FuturesTwoArgDelegate(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (selector) {
			// Case 0 expects a Long then a String, and case 1 a String then a Boolean. Any other
			// selector expects a MarketItemState followed by a MarketFilterType.
			case 0: return FuturesDoneOrderHistoryFragment.onPairReceived((FuturesDoneOrderHistoryFragment) target, (Long) p1, (String) p2);
			case 1: return CustomNavigationSimple.onTextAndFlagReceived((CustomNavigationSimple) target, (String) p1, (Boolean) p2);
			default: return NewMarketsFragment.onMarketItemAction((NewMarketsFragment) target, (MarketItemState) p1, (MarketFilterType) p2);
		}
	}
}
