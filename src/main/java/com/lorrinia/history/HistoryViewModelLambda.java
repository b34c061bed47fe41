/*
 * Defers one of twenty HistoryViewModel history requests until invoke() is called, with the
 * request fixed by the id given at construction. Each instance is a reusable no-argument action:
 * every invoke calls the same request method again and returns its result unchanged. The view
 * model stays referenced for as long as the instance is kept, so an instance stored by a
 * longer-lived object also keeps the view model alive.
 */
package com.lorrinia.history;

import kotlin.jvm.functions.Function0;

public final class HistoryViewModelLambda implements Function0 {
    /**
     * Meaningful ids run from 0 to 19, with liquidation reached by the default branch. Nothing
     * checks the range, so an id of 20 or a negative id also issues the liquidation request
     * instead of failing.
     */
    public final int id;
    public final HistoryViewModel viewModel;

    public HistoryViewModelLambda(HistoryViewModel historyViewModel, int i) {
        this.id = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return HistoryViewModel.requestBankDepositHistory(this.viewModel);
            case 1:
                return HistoryViewModel.requestRepayHistory(this.viewModel);
            case 2:
                return HistoryViewModel.requestBankAbove25MillionDepositHistory(this.viewModel);
            case 3:
                return HistoryViewModel.requestCardToCardDepositHistory(this.viewModel);
            case 4:
                return HistoryViewModel.requestDirectBankDepositHistory(this.viewModel);
            case 5:
                return HistoryViewModel.requestCryptoDepositHistory(this.viewModel);
            case 6:
                return HistoryViewModel.requestInternalTransactionDepositHistory(this.viewModel);
            case 7:
                return HistoryViewModel.requestCryptoWithdrawHistory(this.viewModel);
            case 8:
                return HistoryViewModel.requestInternalTransactionWithdrawHistory(this.viewModel);
            case 9:
                return HistoryViewModel.requestBankWithdrawHistory(this.viewModel);
            case 10:
                return HistoryViewModel.requestStopOrdersHistory(this.viewModel);
            case 11:
                return HistoryViewModel.requestFuturesDoneOrdersHistory(this.viewModel);
            case 12:
                return HistoryViewModel.requestDustsHistory(this.viewModel);
            case 13:
                return HistoryViewModel.requestAwardsHistory(this.viewModel);
            case 14:
                return HistoryViewModel.requestFriendsReceiveHistory(this.viewModel);
            case 15:
                return HistoryViewModel.requestOtherTransactionHistory(this.viewModel);
            case 16:
                return HistoryViewModel.requestTransferHistory(this.viewModel);
            case 17:
                return HistoryViewModel.requestBorrowsHistory(this.viewModel);
            case 18:
                return HistoryViewModel.requestInterestHistory(this.viewModel);
            // Reached by id 19 and by any id not matched above.
            default:
                return HistoryViewModel.requestLiquidationHistory(this.viewModel);
        }
    }
}
