/*
 * Adapts five FuturesPositionHistoryFragment callbacks to a single Kotlin Function1 keyed by the
 * selector: history results, load states, two Unit events and paged positions. The callback's
 * result is dropped and Unit returned.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes invoke() to the FuturesPositionHistoryFragment callback picked by selector.
public final class FuturesPositionHistoryDelegate implements Function1 {
	public final int selector;
	public final FuturesPositionHistoryFragment fragment;

	public FuturesPositionHistoryDelegate(FuturesPositionHistoryFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (selector) {
			case 0: FuturesPositionHistoryFragment.onFuturesHistoryResult(fragment, (FuturesHistoryResult) p1); break;
			case 1: FuturesPositionHistoryFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1); break;
			// Unit arguments carry no data, so selectors 2 and 3 differ only in which fragment
			// method they trigger.
			case 2: FuturesPositionHistoryFragment.onFirstUnitEvent(fragment, (Unit) p1); break;
			case 3: FuturesPositionHistoryFragment.onSecondUnitEvent(fragment, (Unit) p1); break;
			// Selector 4 and every other unlisted value go to the paging callback.
			default: FuturesPositionHistoryFragment.onPositionHistoryPaged(fragment, (PagingData) p1);
		}
		return Unit.INSTANCE;
	}
}
