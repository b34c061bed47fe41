/*
 * Exposes SwapChildFragment's history-state and transaction-selection callbacks as a Kotlin
 * Function1. Selector 0 feeds DataState values, and any other selector feeds SwapTransaction
 * items.
 */
package com.lorrinia.history.presentation.pages.childs;

import com.lorrinia.history.domain.swap.SwapTransaction;
import com.lorrinia.history.utility.DataState;

import kotlin.jvm.functions.Function1;

// Routes invoke() to the SwapChildFragment callback picked by selector.
public final class SwapChildDelegate implements Function1 {
	public final int selector;
	public final SwapChildFragment fragment;

	public SwapChildDelegate(SwapChildFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (selector) {
			// Unlike the stop-order delegate, this passes back whatever the fragment callback
			// returns instead of forcing Unit.
			case 0: return SwapChildFragment.onSwapHistoryState(fragment, (DataState) p1);
			default: return SwapChildFragment.onSwapTransactionSelected(fragment, (SwapTransaction) p1);
		}
	}
}
