/*
 * Routes six FuturesDoneOrderHistoryFragment callbacks through one Kotlin Function1: paged done
 * orders, a selected DoneOrderItem, load states, two Unit-carrying events and a DataState change.
 * Whatever the chosen callback returns is passed back.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem;
import com.lorrinia.history.utility.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes invoke() to the FuturesDoneOrderHistoryFragment callback picked by selector.
public final class FuturesDoneOrderDelegate implements Function1 {
	public final int selector;
	public final FuturesDoneOrderHistoryFragment fragment;

	public FuturesDoneOrderDelegate(FuturesDoneOrderHistoryFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (selector) {
			case 0: return FuturesDoneOrderHistoryFragment.onDoneOrdersPaged(fragment, (PagingData) p1);
			case 1: return FuturesDoneOrderHistoryFragment.onDoneOrderSelected(fragment, (DoneOrderItem) p1);
			case 2: return FuturesDoneOrderHistoryFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1);
			// Cases 3 and 4 both take Unit, so the argument carries no data and the selector alone
			// tells the two events apart.
			case 3: return FuturesDoneOrderHistoryFragment.onFirstUnitEvent(fragment, (Unit) p1);
			case 4: return FuturesDoneOrderHistoryFragment.onSecondUnitEvent(fragment, (Unit) p1);
			// Any selector above 4, or below 0, is treated as a DataState update.
			default: return FuturesDoneOrderHistoryFragment.onDataStateChanged(fragment, (DataState) p1);
		}
	}
}
