/*
 * Bundles TransferChildFragment's paged-data and load-state callbacks behind one Kotlin Function1,
 * choosing between them by the selector stored at construction.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

// Routes invoke() to the TransferChildFragment callback picked by selector.
public final class TransferChildDelegate implements Function1 {
	public final int selector;
	public final TransferChildFragment fragment;

	public TransferChildDelegate(TransferChildFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// Selector 0 expects PagingData and every other value expects CombinedLoadStates; the
		// callback's own result goes back to the caller.
		switch (selector) {
			case 0: return TransferChildFragment.onTransfersPaged(fragment, (PagingData) p1);
			default: return TransferChildFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1);
		}
	}
}
