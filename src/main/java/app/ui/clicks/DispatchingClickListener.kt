/*
 * Routes a view click to one of many static handlers chosen by an integer code, so one listener
 * class can serve many different views. A listener is built with a kind, a target and an extra. On
 * a click, onClick casts target and extra to the types that kind expects and forwards them, with
 * the clicked view, to that handler. Nothing is checked when the listener is built, so a
 * mismatched pair shows up only as a ClassCastException when the view is clicked. The roles of
 * target and extra are not fixed: for some kinds target is the owning screen or adapter, and for
 * others it is the data while extra holds the owner.
 */
package app.ui.clicks

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import com.lorrinia.activities.ui.UpdateAppBottomSheet
import com.lorrinia.customview.CustomFullwidthMainNavigation
import com.lorrinia.databinding.ExitLayoutBinding
import com.lorrinia.designsystem.ItemHistoryModel
import com.lorrinia.designsystem.component.OurButtonBar
import com.lorrinia.designsystem.component.OurButtonBarWithWeight
import com.lorrinia.designsystem.databinding.ItemMultiSelectCurrencyBottomSheetBinding
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.announcement.ui.AnnouncementHelper
import com.lorrinia.extfunctions.announcement.ui.AnnouncementState
import com.lorrinia.extfunctions.databinding.AvailableBalanceBinding
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.deposit.WalletBottomSheetAdapter
import com.lorrinia.extfunctions.model.MarketsDrawerItemState
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.futures.order_book.presentation.FuturesOrderBookListAdapter
import com.lorrinia.futures.order_book.presentation.FuturesOrderBookListItemStateModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationCategoryModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationVideoModel
import com.lorrinia.futures.trade.presentation.FuturesEducationBottomSheet
import com.lorrinia.futures.trade.presentation.FuturesEducationCategoryAdapter
import com.lorrinia.futures.trade.presentation.FuturesEducationItemAdapter
import com.lorrinia.futures.trade.presentation.FuturesEducationListItem
import com.lorrinia.futures.trade.presentation.FuturesTradeBalanceUiState
import com.lorrinia.futures.trade.presentation.FuturesTradeFragment
import com.lorrinia.futures.trade.presentation.FuturesTradeLastTradeState
import com.lorrinia.history.SelectHistoryBottomSheet
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet
import com.lorrinia.history.wallet.bot.ui.WalletBotRecyclerViewAdapter
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.SpotFragment
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment
import com.lorrinia.market.bottomsheet.ActiveMarginBottomSheet
import com.lorrinia.market.bottomsheet.InformMethodsBottomSheet
import com.lorrinia.market.bottomsheet.ItemNormalTransactionBottomSheet
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet
import com.lorrinia.market.databinding.FragmentBottomBarBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel
import com.lorrinia.onLogoutClick
import kotlin.jvm.internal.Ref

/**
 * Forwards a click to the handler selected by [kind], passing [target] and [extra] along.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    /**
     * Shortcut for kind 7. The String goes into extra and the navigation view into target, which
     * is the reverse of this constructor's parameter order but matches what branch 7 casts them
     * to.
     */
    constructor(extra: String, target: CustomFullwidthMainNavigation) : this(7, target, extra)

    /**
     * Each branch does two casts and one call. Kinds 0 through 28 have their own branch, and every
     * other value, negative ones included, falls to the final else, so an unknown kind runs the
     * margin deposit handler instead of being ignored.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 and 1 have the same shape and differ only in the bar class; both expect a
            // String in extra.
            0 -> OurButtonBar.onTitleClicked(target as OurButtonBar, extra as String, view)
            1 -> OurButtonBarWithWeight.onTitleClicked(target as OurButtonBarWithWeight, extra as String, view)
            // Kind 2 expects extra to be a View.OnClickListener, which is passed on together with
            // the Snackbar in target.
            2 -> Snackbar.A(target as Snackbar, extra as View.OnClickListener, view)
            // Kinds 3 and 4 both carry a Balloon in extra. Kind 3 expects target to be an
            // OnBalloonOverlayClickListener and kind 4 an OnBalloonClickListener, so mixing up the
            // two codes fails at the first cast.
            3 -> Balloon.d(
                target as OnBalloonOverlayClickListener,
                extra as Balloon,
                view
            )

            4 -> Balloon.c(target as OnBalloonClickListener, extra as Balloon, view)
            // Kinds 5 and 6 take a no-argument callback in extra. The function type's Unit return
            // is erased at runtime, so the cast accepts any zero-argument function.
            5 -> onLogoutClick(target as ExitLayoutBinding, extra as () -> Unit, view)
            6 -> UpdateAppBottomSheet.onActionClick(target as UpdateAppBottomSheet, extra as () -> Unit, view)
            // This is the branch the secondary constructor builds.
            7 -> CustomFullwidthMainNavigation.onCopyUuidClick(
                extra as String,
                target as CustomFullwidthMainNavigation,
                view
            )

            // Kind 8 calls into the same navigation class as kind 7 but swaps the roles: target
            // holds the TraderInfoModel and the navigation view rides in extra.
            8 -> CustomFullwidthMainNavigation.onAuthenticationClick(
                target as TraderInfoModel,
                extra as CustomFullwidthMainNavigation,
                view
            )

            // Kind 9 pairs the helper in target with the announcement state to show in extra.
            9 -> AnnouncementHelper.openDetailSheet(
                target as AnnouncementHelper,
                extra as AnnouncementState,
                view
            )

            // Kind 10 carries the row's data in target and the row's binding in extra, the reverse
            // of most adapter kinds.
            10 -> WalletBottomSheetAdapter.MultiSelectCurrencyViewHolder.onCurrencyClick(
                target as MarketsDrawerItemState,
                extra as ItemMultiSelectCurrencyBottomSheetBinding,
                view
            )

            // Kinds 11, 13, 14 and 21 put the adapter in target. Kind 21 puts the view holder in
            // extra, and the others put the clicked item in extra.
            11 -> FuturesOrderBookListAdapter.onItemClicked(
                target as FuturesOrderBookListAdapter,
                extra as FuturesOrderBookListItemStateModel,
                view
            )

            // Kind 12 carries the video in target and the sheet in extra.
            12 -> FuturesEducationBottomSheet.openVideo(
                target as FuturesEducationVideoModel,
                extra as FuturesEducationBottomSheet,
                view
            )

            13 -> FuturesEducationCategoryAdapter.ViewHolder.dispatchItemClick(
                target as FuturesEducationCategoryAdapter,
                extra as FuturesEducationCategoryModel,
                view
            )

            14 -> FuturesEducationItemAdapter.ViewHolder.onItemClick(
                target as FuturesEducationItemAdapter,
                extra as FuturesEducationListItem,
                view
            )

            // Kinds 15 through 18 all carry FuturesTradeFragment in extra. They differ only in
            // what target holds: a Balloon, a balance state, a price state or a last-trade state.
            15 -> FuturesTradeFragment.onMarkPriceTitleClick(
                target as Balloon,
                extra as FuturesTradeFragment,
                view
            )

            16 -> FuturesTradeFragment.onBalanceClick(
                target as FuturesTradeBalanceUiState,
                extra as FuturesTradeFragment,
                view
            )

            17 -> FuturesTradeFragment.onHeadlinePriceClick(
                target as PriceStateModel,
                extra as FuturesTradeFragment,
                view
            )

            18 -> FuturesTradeFragment.onLastTradeClick(
                target as FuturesTradeLastTradeState,
                extra as FuturesTradeFragment,
                view
            )

            // Kind 19 pairs the history item in target with the sheet in extra.
            19 -> SelectHistoryBottomSheet.onHistoryItemClick(
                target as ItemHistoryModel,
                extra as SelectHistoryBottomSheet,
                view
            )

            // Kind 20 takes a Ref.BooleanRef, a mutable boolean box. The handler and whoever built
            // the listener therefore share one flag whose value lasts across clicks.
            20 -> OrderHistoryFilterBottomSheet.onOrderStateDropDownClicked(
                target as Ref.BooleanRef,
                extra as MaterialAutoCompleteTextView,
                view
            )

            21 -> WalletBotRecyclerViewAdapter.WalletBotViewHolder.onItemClick(
                target as WalletBotRecyclerViewAdapter,
                extra as WalletBotRecyclerViewAdapter.WalletBotViewHolder,
                view
            )

            // Kinds 22 through 24 mix bindings and fragments. Kind 22 has the fragment in target,
            // while 23 and 24 have the binding in target and the fragment in extra.
            22 -> MarginFragment.onAvailableBalanceClick(
                target as MarginFragment,
                extra as AvailableBalanceBinding,
                view
            )

            23 -> SpotFragment.fillUnitPriceFromHeadLine(
                target as TradeLayoutBinding,
                extra as SpotFragment,
                view
            )

            24 -> PositionsMarginFragment.onCheckBoxRowClick(
                target as FragmentBottomBarBinding,
                extra as PositionsMarginFragment,
                view
            )

            // Kinds 25 and 26 both reach ActiveMarginBottomSheet. Kind 25 passes a view model and
            // a String, and kind 26 passes a one-argument callback and the sheet itself.
            25 -> ActiveMarginBottomSheet.onSubmitClick(
                target as MarginViewModel,
                extra as String,
                view
            )

            26 -> ActiveMarginBottomSheet.onCallbackClick(
                target as (Any?) -> Unit,
                extra as ActiveMarginBottomSheet,
                view
            )

            // Kind 27 pairs a LinearLayout in target with the sheet in extra.
            27 -> InformMethodsBottomSheet.dismissIfWarningHidden(
                target as LinearLayout,
                extra as InformMethodsBottomSheet,
                view
            )

            // Kind 28 is the last numbered kind; anything after it lands in the deposit handler
            // below.
            28 -> ItemNormalTransactionBottomSheet.onCancelOrderClicked(
                target as ItemNormalTransactionBottomSheet,
                extra as Order,
                view
            )

            else -> MarginTransferBottomSheet.onDepositClicked(
                target as MarginTransferBottomSheet,
                extra as String,
                view
            )
        }
    }
}
