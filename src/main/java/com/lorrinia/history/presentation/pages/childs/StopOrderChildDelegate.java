/*
 * Wraps StopOrderChildFragment's paging, selection and load-state callbacks as one Kotlin
 * Function1. The selector given to the constructor fixes which callback every invoke call reaches.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.order.stop.StopOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes invoke() to the StopOrderChildFragment callback picked by selector.
public final class StopOrderChildDelegate implements Function1 {
	public final int selector;
	public final StopOrderChildFragment fragment;

	public StopOrderChildDelegate(StopOrderChildFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// Any selector besides 0 and 1 goes to the load-state branch, so passing that branch
		// anything but CombinedLoadStates fails with ClassCastException.
		switch (selector) {
			case 0: StopOrderChildFragment.onStopOrdersPaged(fragment, (PagingData) p1); break;
			case 1: StopOrderChildFragment.onStopOrderSelected(fragment, (StopOrder) p1); break;
			default: StopOrderChildFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1);
		}
		// Whatever the callbacks do, the caller always gets Unit back.
		return Unit.INSTANCE;
	}
}
