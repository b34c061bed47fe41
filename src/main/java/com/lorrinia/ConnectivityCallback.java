/*
 * Maps an integer code to one of thirty static targets: invoke casts the untyped argument to the
 * type that target needs and returns the target's result as is. Apart from kind the callback holds
 * no state, so instances with the same code behave alike and can be shared. Callers must pair each
 * code with an argument of the matching type.
 */
package com.lorrinia;

import androidx.paging.PagingData;

import com.lorrinia.activities.DetailsMarketActivity;
import com.lorrinia.activities.MainBottomNavigationActivity;
import com.lorrinia.activities.PriceAlertActivity;
import com.lorrinia.extfunctions.ItemMore;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorViewModel;
import com.lorrinia.extfunctions.file_source_selector.FileSourceType;
import com.lorrinia.extfunctions.main_class.SellOrBuy;
import com.lorrinia.extfunctions.order_book.presentation.ArrangementOrderListBottomSheet;
import com.lorrinia.futures.trade.presentation.FuturesTradeState;
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel;
import com.lorrinia.history.HistoryViewModel;
import com.lorrinia.history.domain.borrows_history.Result;
import com.lorrinia.history.domain.liquidation.ResultsItem;
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult;
import com.lorrinia.history.presentation.pages.childs.BorrowsChildFragment;
import com.lorrinia.history.presentation.pages.childs.InterestHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.LiquidationChildFragment;
import com.lorrinia.history.presentation.pages.childs.RepayChildFragment;
import com.lorrinia.history.presentation.pages.childs.TransferChildFragment;
import com.lorrinia.history.wallet.SpecialLeverageCurrentPositionAdapter;
import com.lorrinia.history.wallet.WalletOverViewItemEnum;
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletFragment;
import com.lorrinia.home.ui.AppInfoRecyclerViewAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards its argument to the target
 * selected by {@code kind}.
 */
public final class ConnectivityCallback implements Function1<Object, Object> {

    /**
     * Fixed at construction, and the only input that picks the branch, so renumbering a code
     * changes every instance built with it.
     */
    public final int kind;

    public ConnectivityCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The raw casts are unchecked: list and paging element types pass through untested, and a
     * wrong argument type shows up only as a ClassCastException thrown from invoke.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object arg) {
        // Codes 0 to 28 have their own branch; 29 and every other value, negatives included, reach
        // the default.
        switch (kind) {
            case 0: return MyApplication.unwrapCause((Throwable) arg);
            // Codes 1 to 3 all take a List, so the same list can go to any of the three screens by
            // code alone.
            case 1: return DetailsMarketActivity.onConnectivityChanged((List) arg);
            case 2: return MainBottomNavigationActivity.onConnectivityChanged((List) arg);
            case 3: return PriceAlertActivity.setInternetConnectionState((List) arg);
            case 4: return FileSourceSelectorViewModel.emptySourcesFor((FileSourceType) arg);
            case 5: return ArrangementOrderListBottomSheet.ignoreSellOrBuy((SellOrBuy) arg);
            // Codes 6 to 19, fourteen in all, take the same FuturesTradeState, so one state value
            // can feed any of them.
            case 6: return FuturesTradeViewModel.selectMarket((FuturesTradeState) arg);
            case 7: return FuturesTradeViewModel.selectUnitPriceInput((FuturesTradeState) arg);
            case 8: return FuturesTradeViewModel.selectAmountInput((FuturesTradeState) arg);
            case 9: return FuturesTradeViewModel.selectTotalPriceInput((FuturesTradeState) arg);
            case 10: return FuturesTradeViewModel.selectTotalPricePercent((FuturesTradeState) arg);
            case 11: return FuturesTradeViewModel.selectOrderSide((FuturesTradeState) arg);
            case 12: return FuturesTradeViewModel.selectOrderType((FuturesTradeState) arg);
            case 13: return FuturesTradeViewModel.selectHeadline((FuturesTradeState) arg);
            case 14: return FuturesTradeViewModel.selectMarketConfig((FuturesTradeState) arg);
            case 15: return FuturesTradeViewModel.selectMarketIdentity((FuturesTradeState) arg);
            case 16: return FuturesTradeViewModel.selectMarketChangePercentage((FuturesTradeState) arg);
            case 17: return FuturesTradeViewModel.selectMarkPrice((FuturesTradeState) arg);
            case 18: return FuturesTradeViewModel.selectBalance((FuturesTradeState) arg);
            case 19: return FuturesTradeViewModel.selectLastTrade((FuturesTradeState) arg);
            case 20: return HistoryViewModel.transformDirectBankDepositData((PagingData) arg);
            // Codes 21, 22, 24 and 25 each cast to a class named Result from a different package.
            // These are distinct types, so one page's Result fails under another page's code.
            case 21: return BorrowsChildFragment.ignoreResult((Result) arg);
            case 22: return InterestHistoryChildFragment.ignoreResult((com.lorrinia.history.domain.intrest_history.Result) arg);
            case 23: return LiquidationChildFragment.onResultItemClicked((ResultsItem) arg);
            case 24: return RepayChildFragment.onResultUpdated((com.lorrinia.history.domain.repay_history.Result) arg);
            case 25: return TransferChildFragment.ignoreResult((com.lorrinia.history.domain.transfer_history.Result) arg);
            case 26: return SpecialLeverageCurrentPositionAdapter.ignorePositionDetailsClick((SpecialLeverageResult) arg);
            // Takes a plain String, unlike code 26, though both codes go to the same adapter.
            case 27: return SpecialLeverageCurrentPositionAdapter.ignoreIconAndCurrencyNameClick((String) arg);
            case 28: return OverviewWalletFragment.onWalletItemClick((WalletOverViewItemEnum) arg);
            // A mistyped code lands here and fails on the ItemMore cast rather than on the code
            // itself.
            default: return AppInfoRecyclerViewAdapter.defaultOnClick((ItemMore) arg);
        }
    }
}
