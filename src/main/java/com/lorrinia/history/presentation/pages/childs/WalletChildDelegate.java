/*
 * Gives WalletChildFragment one class for every place that needs a one-argument Kotlin callback.
 * The selector fixed in the constructor picks among transaction selection, load-state changes and
 * four separate PagingData handlers.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.deposit.WalletTransaction;

import kotlin.jvm.functions.Function1;

// Routes invoke() to the WalletChildFragment callback picked by selector.
public final class WalletChildDelegate implements Function1 {
	public final int selector;
	public final WalletChildFragment fragment;

	public WalletChildDelegate(WalletChildFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1) {
		// Selectors 1, 3, 4 and everything else all take PagingData, so mixing up those numbers
		// still casts cleanly but sends the page to the wrong handler. Negative values also land
		// in the fourth handler.
		switch (selector) {
			case 0: return WalletChildFragment.onWalletTransactionSelected(fragment, (WalletTransaction) p1);
			case 1: return WalletChildFragment.onFirstPagingDataLoaded(fragment, (PagingData) p1);
			case 2: return WalletChildFragment.onLoadStatesChanged(fragment, (CombinedLoadStates) p1);
			case 3: return WalletChildFragment.onSecondPagingDataLoaded(fragment, (PagingData) p1);
			case 4: return WalletChildFragment.onThirdPagingDataLoaded(fragment, (PagingData) p1);
			default: return WalletChildFragment.onFourthPagingDataLoaded(fragment, (PagingData) p1);
		}
	}
}
