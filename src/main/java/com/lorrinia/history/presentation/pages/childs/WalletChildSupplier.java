/*
 * Gives WalletChildFragment a Kotlin Function0 whose invoke returns one of three fragment-provided
 * values, chosen by the constructor's selector.
 */
package com.lorrinia.history.presentation.pages.childs;

import kotlin.jvm.functions.Function0;

// Routes invoke() to the WalletChildFragment provider picked by selector.
public final class WalletChildSupplier implements Function0 {
	public final int selector;
	public final WalletChildFragment fragment;

	public WalletChildSupplier(WalletChildFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// There is no argument, so nothing is cast here, and any selector other than 0 or 1 yields
		// the third value.
		switch (selector) {
			case 0: return WalletChildFragment.provideFirstValue(fragment);
			case 1: return WalletChildFragment.provideSecondValue(fragment);
			default: return WalletChildFragment.provideThirdValue(fragment);
		}
	}
}
