/*
 * Lets one View.OnClickListener class serve many screens: each instance pairs an integer kind with
 * a target object, and onClick uses the kind to pick one static handler and casts the target to
 * the type that handler expects. Kinds 0 through 28 each map to their own handler, and any other
 * value, including 29 or a negative number, falls to the wallet history handler. Nothing checks
 * the pairing at construction, so a kind whose target has the wrong type fails only when the view
 * is clicked.
 */
package app.dispatch;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.lorrinia.activities.ui.MarketDisableReasonDialog;
import com.lorrinia.activities.ui.UpdateAppBottomSheet;
import com.lorrinia.bottomsheet.SelectMarketTypeBottomSheet;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.IconButton;
import com.lorrinia.designsystem.component.SearchBarView;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorBottomSheet;
import com.lorrinia.extfunctions.futures.bonus.BonusItemAdapter;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderHistoryDetailsBottomSheet;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersTradeAdapter;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet;
import com.lorrinia.history.HistoryFragment;
import com.lorrinia.history.SelectDateAndTypeOfMarginOrderHistoryFragment;
import com.lorrinia.history.SelectHistoryBottomSheet;
import com.lorrinia.history.presentation.pages.childs.BorrowsChildFragment;
import com.lorrinia.history.presentation.pages.childs.DepositChildFragment;
import com.lorrinia.history.presentation.pages.childs.DustChildFragment;
import com.lorrinia.history.presentation.pages.childs.InterestHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.LiquidationChildFragment;
import com.lorrinia.history.presentation.pages.childs.OtherChildFragment;
import com.lorrinia.history.presentation.pages.childs.PnlHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.PrizeChildFragment;
import com.lorrinia.history.presentation.pages.childs.ReferralChildFragment;
import com.lorrinia.history.presentation.pages.childs.RepayChildFragment;
import com.lorrinia.history.presentation.pages.childs.StopOrderChildFragment;
import com.lorrinia.history.presentation.pages.childs.SwapChildFragment;
import com.lorrinia.history.presentation.pages.childs.TransferChildFragment;
import com.lorrinia.history.presentation.pages.childs.ValuableMetalChildFragment;
import com.lorrinia.history.presentation.pages.childs.WalletChildFragment;

import kotlin.jvm.functions.Function0;

// Shared click listener: forwards the click to the handler selected by kind, passing the target.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it is fixed at construction, so one router always
     * calls the same handler.
     */
    public final int kind;
    /**
     * Object handed to the chosen handler and cast at click time; for most kinds it is the screen
     * or adapter that owns the handler, but kind 10 expects a Function0 and kind 13 an
     * AppCompatAutoCompleteTextView.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order; passing them
     * swapped does not compile, because an object target cannot become an int.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each click of the view this router is attached to, and hands that view on unchanged
     * to the selected handler.
     */
    @Override
    public final void onClick(View v) {
        // Each case returns right after its handler, so exactly one handler runs per click; for
        // example, kind 16 casts the target to DepositChildFragment and calls its retry handler.
        switch (kind) {
            case 0:
                CustomCheckBox.onTitleClick((CustomCheckBox) target, v);
                return;
            case 1:
                IconButton.onButtonClicked((IconButton) target, v);
                return;
            case 2:
                SearchBarView.onClearClicked((SearchBarView) target, v);
                return;
            case 3:
                MaterialDatePicker.b((MaterialDatePicker) target, v);
                return;
            case 4:
                MarketDisableReasonDialog.onDismissClicked((MarketDisableReasonDialog) target, v);
                return;
            case 5:
                UpdateAppBottomSheet.onViewClicked((UpdateAppBottomSheet) target, v);
                return;
            case 6:
                SelectMarketTypeBottomSheet.onCloseClicked((SelectMarketTypeBottomSheet) target, v);
                return;
            case 7:
                FileSourceSelectorBottomSheet.onTakePictureClicked((FileSourceSelectorBottomSheet) target, v);
                return;
            case 8:
                BonusItemAdapter.dispatchItemClick((BonusItemAdapter) target, v);
                return;
            case 9:
                FuturesDoneOrderHistoryDetailsBottomSheet.dismissSheet((FuturesDoneOrderHistoryDetailsBottomSheet) target, v);
                return;
            case 10:
                // Here the view comes first and the target, cast to Function0, second, unlike
                // every other branch.
                FuturesDoneOrdersTradeAdapter.ShowMoreViewHolder.invokeOnClick(v, (Function0) target);
                return;
            case 11:
                AggregationBottomSheet.onCloseClick((AggregationBottomSheet) target, v);
                return;
            case 12:
                HistoryFragment.onSelectHistoryClicked((HistoryFragment) target, v);
                return;
            case 13:
                // The target is the dropdown field itself, not the margin-order fragment, so a
                // router of this kind must be built with that text view.
                SelectDateAndTypeOfMarginOrderHistoryFragment.onDropDownClick((AppCompatAutoCompleteTextView) target, v);
                return;
            case 14:
                SelectHistoryBottomSheet.onViewClicked((SelectHistoryBottomSheet) target, v);
                return;
            case 15:
                BorrowsChildFragment.onRetryClick((BorrowsChildFragment) target, v);
                return;
            case 16:
                DepositChildFragment.onRetryClicked((DepositChildFragment) target, v);
                return;
            case 17:
                DustChildFragment.onRetryClicked((DustChildFragment) target, v);
                return;
            case 18:
                InterestHistoryChildFragment.onRetryClicked((InterestHistoryChildFragment) target, v);
                return;
            case 19:
                LiquidationChildFragment.onRetryClick((LiquidationChildFragment) target, v);
                return;
            case 20:
                OtherChildFragment.onRetryClicked((OtherChildFragment) target, v);
                return;
            case 21:
                PnlHistoryChildFragment.onRetryClick((PnlHistoryChildFragment) target, v);
                return;
            case 22:
                PrizeChildFragment.onRetryClicked((PrizeChildFragment) target, v);
                return;
            case 23:
                ReferralChildFragment.onRetryClick((ReferralChildFragment) target, v);
                return;
            case 24:
                RepayChildFragment.onRetryClick((RepayChildFragment) target, v);
                return;
            case 25:
                StopOrderChildFragment.onRetryClicked((StopOrderChildFragment) target, v);
                return;
            case 26:
                SwapChildFragment.onRetryClick((SwapChildFragment) target, v);
                return;
            case 27:
                TransferChildFragment.onRetryClick((TransferChildFragment) target, v);
                return;
            case 28:
                ValuableMetalChildFragment.onRetryClicked((ValuableMetalChildFragment) target, v);
                return;
            // Catches kind 29 and every value outside 0 to 28, so an unexpected kind reaches the
            // wallet handler and then fails with ClassCastException unless the target is a
            // WalletChildFragment.
            default:
                WalletChildFragment.onViewClicked((WalletChildFragment) target, v);
                return;
        }
    }
}
