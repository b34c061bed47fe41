/*
 * Wraps FuturesBonusHistoryFragment's load-state and bonus-history paging callbacks as a Kotlin
 * Function1 chosen by the selector. It returns Unit whichever callback ran.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes invoke() to the FuturesBonusHistoryFragment callback picked by selector.
public final class FuturesBonusHistoryDelegate implements Function1 {
	public final int selector;
	public final FuturesBonusHistoryFragment fragment;

	public FuturesBonusHistoryDelegate(FuturesBonusHistoryFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// Only 0 selects the load-state callback, and every other selector treats the argument as
		// PagingData.
		switch (selector) {
			case 0: FuturesBonusHistoryFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1); break;
			default: FuturesBonusHistoryFragment.onBonusHistoryPaged(fragment, (PagingData) p1);
		}
		return Unit.INSTANCE;
	}
}
