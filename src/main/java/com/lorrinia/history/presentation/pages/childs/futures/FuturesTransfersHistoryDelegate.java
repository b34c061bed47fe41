/*
 * Exposes FuturesTransfersHistoryFragment's paging, load-state and two Unit-event callbacks as one
 * Kotlin Function1. The selector picks the callback, and invoke returns Unit afterwards.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes invoke() to the FuturesTransfersHistoryFragment callback picked by selector.
public final class FuturesTransfersHistoryDelegate implements Function1 {
	public final int selector;
	public final FuturesTransfersHistoryFragment fragment;

	public FuturesTransfersHistoryDelegate(FuturesTransfersHistoryFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (selector) {
			// Selector 0 needs PagingData and selector 1 needs CombinedLoadStates, so swapping
			// those two numbers fails at the cast.
			case 0: FuturesTransfersHistoryFragment.onTransfersPaged(fragment, (PagingData) p1); break;
			case 1: FuturesTransfersHistoryFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1); break;
			case 2: FuturesTransfersHistoryFragment.onFirstUnitEvent(fragment, (Unit) p1); break;
			// Selector 3 and all other unlisted values end here, where the argument is cast to
			// Unit although it carries no data.
			default: FuturesTransfersHistoryFragment.onSecondUnitEvent(fragment, (Unit) p1);
		}
		return Unit.INSTANCE;
	}
}
