/*
 * Puts sixteen static callbacks from many screens behind a single Function1, so one class can
 * serve as the observer or callback for each of them. The tag passed at construction selects the
 * callback. invoke casts the stored target to that callback's owner type and the argument to the
 * value type it expects, then returns what the callback returns. Nothing checks the pairing at
 * construction, so a target or argument that does not match the tag fails with ClassCastException
 * only when invoke runs.
 */
package com.lorrinia.bottomsheet;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.paging.CombinedLoadStates;

import com.lorrinia.customview.CustomFullwidthMainNavigation;
import com.lorrinia.customview.ProfileDrawerAuthState;
import com.lorrinia.designsystem.component.compose.DEFAULT_MINIMUM_TEXT_LINEKt;
import com.lorrinia.dialog.base_steps_completed.BaseStepsCompletedDialog;
import com.lorrinia.extfunctions.DataState;
import com.lorrinia.extfunctions.announcement.ui.AnnouncementHelper;
import com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorBottomSheet;
import com.lorrinia.extfunctions.normal_order.NormalOrderModel;
import com.lorrinia.futures.trade.presentation.FuturesEducationBottomSheet;
import com.lorrinia.futures.trade.presentation.FuturesEducationItemsBottomSheet;
import com.lorrinia.futures.trade.presentation.FuturesMotionsBottomSheet;
import com.lorrinia.history.ChildHistoryFragment;
import com.lorrinia.history.presentation.pages.childs.PnlHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.ValuableMetalChildFragment;
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositFragment;
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositState;
import com.lorrinia.history.wallet.FilterModel;
import com.lorrinia.market.bottom_bar.fragments.order_list.OrderListFragment;
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple;
import com.lorrinia.market.dialog.ShowConfirmDialog;
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel;
import com.lorrinia.market_tmp.model.StateConfirmDialog;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SheetDispatchFunction implements Function1 {
    public final int switching_field;
    /**
     * Held as Object because its type depends on the tag. It can be a sheet, a fragment, a dialog,
     * a helper, a navigation view or, for tag 2, a Compose MutableState.
     */
    public final Object target;

    /**
     * The tag is not validated here; values outside 0 to 14 fall to the last branch.
     */
    public SheetDispatchFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 6, 8 and 14 take the extfunctions DataState, while case 11 takes
        // com.lorrinia.history.utility.DataState. Two types share that simple name, so a value of
        // one passed under the other's tag fails its cast.
        switch (this.switching_field) {
            case 0:
                return MarketTypeBottomSheet.updateDescription((MarketTypeBottomSheet) this.target, (Integer) obj);
            case 1:
                return CustomFullwidthMainNavigation.onAuthStateChanged((CustomFullwidthMainNavigation) this.target, (ProfileDrawerAuthState) obj);
            case 2:
                // Here the target is a MutableState rather than a screen; the state and each
                // TextLayoutResult are both handed to onTextLayout.
                return DEFAULT_MINIMUM_TEXT_LINEKt.onTextLayout((MutableState) this.target, (TextLayoutResult) obj);
            case 3:
                return BaseStepsCompletedDialog.onTraderInfoChanged((BaseStepsCompletedDialog) this.target, (TraderInfoModel) obj);
            case 4:
                return AnnouncementHelper.onPathChanged((AnnouncementHelper) this.target, (String) obj);
            case 5:
                return FileSourceSelectorBottomSheet.onAvailableSourcesChanged((FileSourceSelectorBottomSheet) this.target, (Map) obj);
            case 6:
                return FuturesEducationBottomSheet.onEducationStateChanged((FuturesEducationBottomSheet) this.target, (DataState) obj);
            case 7:
                return FuturesEducationItemsBottomSheet.onItemsChanged((FuturesEducationItemsBottomSheet) this.target, (List) obj);
            case 8:
                return FuturesMotionsBottomSheet.onEducationStateChanged((FuturesMotionsBottomSheet) this.target, (DataState) obj);
            case 9:
                return ChildHistoryFragment.updateFilterCount((ChildHistoryFragment) this.target, (FilterModel) obj);
            case 10:
                // The argument is Paging's CombinedLoadStates, which carries the load status of a
                // paged list.
                return PnlHistoryChildFragment.handleLoadStates((PnlHistoryChildFragment) this.target, (CombinedLoadStates) obj);
            case 11:
                return ValuableMetalChildFragment.onStateChanged((ValuableMetalChildFragment) this.target, (com.lorrinia.history.utility.DataState) obj);
            case 12:
                return CryptoPendingDepositFragment.onStateChanged((CryptoPendingDepositFragment) this.target, (CryptoPendingDepositState) obj);
            case 13:
                return OrderListFragment.handleUserOrder((OrderListFragment) this.target, (NormalOrderModel) obj);
            case 14:
                return CustomNavigationSimple.onMarketStateChanged((CustomNavigationSimple) this.target, (DataState) obj);
            // Any tag other than 0 to 14 lands here and expects a ShowConfirmDialog target with a
            // StateConfirmDialog argument.
            default:
                return ShowConfirmDialog.onSubmitOrderStateChanged((ShowConfirmDialog) this.target, (StateConfirmDialog) obj);
        }
    }
}
