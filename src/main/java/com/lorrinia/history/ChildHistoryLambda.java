/*
 * Produces a value on demand for ChildHistoryFragment: invoke() picks one of eleven static factory
 * methods on the fragment by the id fixed at construction and returns whatever that method builds.
 * Because the id never changes, each instance calls the same factory on every invoke, and it keeps
 * a reference to the fragment for as long as the instance itself is kept.
 */
package com.lorrinia.history;

import kotlin.jvm.functions.Function0;

public final class ChildHistoryLambda implements Function0 {
    public final int id;
    public final ChildHistoryFragment fragment;

    public ChildHistoryLambda(ChildHistoryFragment childHistoryFragment, int i) {
        this.id = i;
        this.fragment = childHistoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ChildHistoryFragment.createDataItemHistoryArgument(this.fragment);
            case 1:
                return ChildHistoryFragment.createSelectedFromInternalFinancialWalletWithdraw(this.fragment);
            case 2:
                return ChildHistoryFragment.createFromExternalFinancialWithdraw(this.fragment);
            case 3:
                return ChildHistoryFragment.createFromBankCardFinancialWithdraw(this.fragment);
            case 4:
                return ChildHistoryFragment.createOrderViewTabFirst(this.fragment);
            case 5:
                return ChildHistoryFragment.createOrderViewTabSecond(this.fragment);
            case 6:
                return ChildHistoryFragment.createOrderViewTabThird(this.fragment);
            case 7:
                return ChildHistoryFragment.createFilterArgument(this.fragment);
            case 8:
                return ChildHistoryFragment.createFromSpotFinancialDeposit(this.fragment);
            case 9:
                return ChildHistoryFragment.createFromCryptoFinancialDeposit(this.fragment);
            // Id 10 and every id outside 0 to 9, negatives included, reach the bank-card deposit
            // factory, so a new case needs an id that is not already routed here.
            default:
                return ChildHistoryFragment.createFromBankCardFinancialDeposit(this.fragment);
        }
    }
}
