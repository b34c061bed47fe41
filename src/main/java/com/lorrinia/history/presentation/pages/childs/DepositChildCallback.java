/*
 * Adapts thirteen DepositChildFragment handlers to Kotlin's one-argument function type, covering
 * error toasts, loading states, settlement lookups, item details, load state, adapter refresh and
 * several paging lists, with kind naming the handler. Unlike most sibling callbacks, it returns
 * the handler's own result instead of always returning Unit.
 */
package com.lorrinia.history.presentation.pages.childs;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.extfunctions.error.ErrorType;
import com.lorrinia.history.domain.deposit.BankTransaction;
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepositChildCallback implements Function1 {
  public final int kind;
  public final DepositChildFragment fragment;

  public DepositChildCallback(DepositChildFragment depositChildFragment, int i) {
    this.kind = i;
    this.fragment = depositChildFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // The argument type follows the kind. Kinds 1 and 5 unbox a Long, 2 and 3 take a
    // BankTransaction, 6 takes Unit, and 7 to 11 take PagingData for the direct, gateway,
    // card-to-card, bank-withdraw and by-id lists. Any value above 11 or below 0 opens the
    // settlement-time dialog with a WithdrawSettlementDetailsResponseModel.
    switch (this.kind) {
      case 0:
        return DepositChildFragment.showErrorToast$lambda$39(this.fragment, (ErrorType) obj);
      case 1:
        // Unboxing the Long means a null argument throws NullPointerException before the handler
        // runs.
        return DepositChildFragment.setLoadingState$lambda$22(this.fragment, ((Long) obj).longValue());
      case 2:
        return DepositChildFragment.inquireSettlementTime$lambda$38(this.fragment, (BankTransaction) obj);
      case 3:
        return DepositChildFragment.onItemDetailRequested$lambda$4(this.fragment, (BankTransaction) obj);
      case 4:
        return DepositChildFragment.onLoadStateChanged$lambda$2(this.fragment, (CombinedLoadStates) obj);
      case 5:
        return DepositChildFragment.cancelLoadingState$lambda$23(this.fragment, ((Long) obj).longValue());
      case 6:
        return DepositChildFragment.refreshAdapter$lambda$1(this.fragment, (Unit) obj);
      case 7:
        return DepositChildFragment.submitDirectDepositPagingData$lambda$3(this.fragment, (PagingData) obj);
      case 8:
        return DepositChildFragment.submitGatewayDepositPagingData$lambda$9(this.fragment, (PagingData) obj);
      case 9:
        return DepositChildFragment.submitCardToCardDepositPagingData$lambda$21(this.fragment, (PagingData) obj);
      case 10:
        return DepositChildFragment.submitBankWithdrawPagingData$lambda$6(this.fragment, (PagingData) obj);
      case 11:
        return DepositChildFragment.submitByIdDepositPagingData$lambda$15(this.fragment, (PagingData) obj);
      default:
        return DepositChildFragment.showSettlementTimeDialog$lambda$37(this.fragment, (WithdrawSettlementDetailsResponseModel) obj);
    }
  }
}
