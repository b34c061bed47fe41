/*
 * One View.OnClickListener type serves click handling for many unrelated screens: deposit, futures
 * history, order, recharge and portfolio fragments, several dialogs, a market drawer binding, an
 * order-book helper and a liquidation row binding. The constructor stores an untyped target plus a
 * selector. onClick casts the target to the class that selector expects and then calls that
 * class's static handleClick with the clicked view. Pairing a target with the wrong selector is
 * caught only when a click happens, as a ClassCastException.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import android.view.View;

import com.lorrinia.history.databinding.ItemLiquidationHistoryBinding;
import com.lorrinia.history.presentation.adapter.LiquidationHistoryAdapter;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesBonusHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesDoneOrderHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesPositionHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.futures.FuturesTransfersHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildFragment;
import com.lorrinia.history.presentation.pages.childs.topup.RechargeHistoryFragment;
import com.lorrinia.history.presentation.pages.details.withdraw_settlement_time.WithdrawSettlementTimeDialog;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioListFragment;
import com.lorrinia.home.ui.verification_end.VerificationEndDialog;
import com.lorrinia.market.bottom_bar.fragments.position_list.ReverseBorrowableErrorDialog;
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple;
import com.lorrinia.market.databinding.DrawerSearchMarketsSimpleBinding;
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookHelper;

// Shared click listener; selector picks the handler and the type of target.
public final class CryptoDepositClickListener implements View.OnClickListener {
	public final int selector;
	/**
	 * This is held as Object because its real type varies by selector. Case 11 and the default
	 * expect view-binding objects rather than fragments, dialogs or helpers.
	 */
	public final Object target;

	public CryptoDepositClickListener(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void onClick(View p1) {
		switch (selector) {
			case 0: CryptoPendingDepositFragment.handleClick((CryptoPendingDepositFragment) target, p1); return;
			case 1: FuturesBonusHistoryFragment.handleClick((FuturesBonusHistoryFragment) target, p1); return;
			case 2: FuturesDoneOrderHistoryFragment.handleClick((FuturesDoneOrderHistoryFragment) target, p1); return;
			case 3: FuturesPositionHistoryFragment.handleClick((FuturesPositionHistoryFragment) target, p1); return;
			case 4: FuturesTransfersHistoryFragment.handleClick((FuturesTransfersHistoryFragment) target, p1); return;
			case 5: NormalOrderChildFragment.handleClick((NormalOrderChildFragment) target, p1); return;
			case 6: RechargeHistoryFragment.handleClick((RechargeHistoryFragment) target, p1); return;
			case 7: WithdrawSettlementTimeDialog.handleClick((WithdrawSettlementTimeDialog) target, p1); return;
			case 8: WalletPortfolioListFragment.handleClick((WalletPortfolioListFragment) target, p1); return;
			case 9: VerificationEndDialog.handleClick((VerificationEndDialog) target, p1); return;
			case 10: ReverseBorrowableErrorDialog.handleClick((ReverseBorrowableErrorDialog) target, p1); return;
			// This case hands a DrawerSearchMarketsSimpleBinding, not a CustomNavigationSimple, to
			// CustomNavigationSimple's handler.
			case 11: CustomNavigationSimple.handleClick((DrawerSearchMarketsSimpleBinding) target, p1); return;
			case 12: DetailsMarketOrderBookHelper.handleClick((DetailsMarketOrderBookHelper) target, p1); return;
			// Every selector above 12, and any negative one, reaches the liquidation row handler,
			// so the target must then be an ItemLiquidationHistoryBinding.
			default: LiquidationHistoryAdapter.handleClick((ItemLiquidationHistoryBinding) target, p1); return;
		}
	}
}
