/*
 * Turns a stored target and an integer selector into a deferred zero-argument call. invoke
 * switches on type, casts the target to the class the chosen static method expects, and returns
 * whatever that method returns. Selectors 0 to 11 each map to one method, and any other value,
 * negative or above 11, falls to the onboarding call, which casts the target to Activity. The
 * target's runtime class must match the selector, or the cast throws ClassCastException when
 * invoke runs rather than at construction.
 */
package app.callbacks2;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.lorrinia.base.BaseActivity;
import com.lorrinia.designsystem.component.compose.MultiStyleTextKt;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersTradeAdapter;
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationBottomSheet;
import com.lorrinia.futures.trade.presentation.FuturesEducationBottomSheet;
import com.lorrinia.history.HistoryFragment;
import com.lorrinia.history.data.HistoryRepositoryImp;
import com.lorrinia.history.domain.usecases.GetSpecialLeverageHistoryUseCase;
import com.lorrinia.history.presentation.pages.details.withdraw_settlement_time.WithdrawSettlementTimeDialog;
import com.lorrinia.market.dialog.FuturesPromotionDialogFragment;
import com.lorrinia.market.dialog.SuccessClosePositionDialogFragment;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment;
import com.lorrinia.onboarding.OnBoardingKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the result of a static method chosen by {@code type},
 * called with {@code target}.
 */
public final class ResultSupplier implements Function0 {

    /**
     * Read on every invoke; since it is final, one instance always calls the same method.
     */
    public final int type;
    /**
     * Sole argument of the chosen call; a null target passes every cast, so it reaches the method
     * unchanged.
     */
    public final Object target;

    public ResultSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: return BaseActivity.provideRouteNames((BaseActivity) target);
            // Case 1 stores another Function0 as the target, so this supplier wraps that function
            // rather than a screen or data object.
            case 1: return MultiStyleTextKt.invokeCallback((Function0) target);
            case 2: return FuturesDoneOrdersTradeAdapter.onShowMoreClicked(
                    (FuturesDoneOrdersTradeAdapter) target);
            case 3: return FuturesOrderConfirmationBottomSheet.createLazyValue(
                    (FuturesOrderConfirmationBottomSheet) target);
            // Case 4 expects a FragmentManager, not an instance of the sheet class whose method it
            // calls.
            case 4: return FuturesEducationBottomSheet.showEducationBottomSheet(
                    (FragmentManager) target);
            case 5: return HistoryFragment.getSelectedItemSheet((HistoryFragment) target);
            case 6: return HistoryRepositoryImp.createPnlPagingSource(
                    (HistoryRepositoryImp) target);
            case 7: return GetSpecialLeverageHistoryUseCase.createPagingSource(
                    (GetSpecialLeverageHistoryUseCase) target);
            case 8: return WithdrawSettlementTimeDialog.getArgsFor(
                    (WithdrawSettlementTimeDialog) target);
            case 9: return FuturesPromotionDialogFragment.getSpotViewModelOwner(
                    (FuturesPromotionDialogFragment) target);
            case 10: return SuccessClosePositionDialogFragment.resolveMarketSymbol(
                    (SuccessClosePositionDialogFragment) target);
            case 11: return NewMarketsFragment.readIsDarkArgument(
                    (NewMarketsFragment) target);
            default: return OnBoardingKt.finishToMain((Activity) target);
        }
    }
}
