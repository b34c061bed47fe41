/*
 * Routes a view click to one of eleven handlers chosen by an integer case number, so that one
 * listener class can serve wallet, order, position, home and error-snackbar screens. Each instance
 * holds three untyped arguments and the case number. onClick casts the three arguments to the
 * types that the chosen handler needs and passes the clicked view along. The caller must pair each
 * case number with arguments of matching types. The casts are only checked when the click happens,
 * so a mismatch throws then and not when the listener is built.
 */
package com.lorrinia.extfunctions

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.lorrinia.extfunctions.databinding.ItemOrderConfirmDialogBinding
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.deposit.onWithdrawTomanClick
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersHistoryAdapter
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet
import com.lorrinia.futures.databinding.FragmentFuturesTradeBinding
import com.lorrinia.futures.databinding.ItemFuturesPositionBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.presentation.adapter.FuturesPositionsAdapter
import com.lorrinia.futures.trade.presentation.FuturesTradeFragment
import com.lorrinia.home.ui.HomeFragment
import com.lorrinia.market.SLTPPositionBottomSheet
import com.lorrinia.market.bottom_bar.fragments.position_list.NewPositionsAdapter
import com.lorrinia.market.databinding.ItemMarginNewPositionBinding
import com.lorrinia.market.dialog.ConfirmDialogAdapter
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/** Click listener that forwards the click to one of several handlers, selected by [caseId]. */
class DispatchingClickListener(
    val secondArg: Any?,
    val firstArg: Any?,
    val caseId: Int,
    val thirdArg: Any?
) : View.OnClickListener {

    /**
     * Builds the withdraw case (2). The argument order differs from the primary constructor: the
     * transaction type becomes secondArg and the activity becomes firstArg, which matches how case
     * 2 casts them.
     */
    constructor(
        activity: FragmentActivity,
        transactionType: WalletTransactionType,
        bottomSheetDialog: BottomSheetDialog
    ) : this(transactionType, activity, 2, bottomSheetDialog)

    /**
     * The view may be null. It is forwarded unchanged to every handler, and this method never
     * reads it itself.
     */
    override fun onClick(view: View?) {
        // Any caseId outside 0 to 9, including negative numbers, falls to the else branch and is
        // handled as a futures position item click.
        when (caseId) {
            0 -> {
                onRefreshActionClick(
                    receiver = secondArg as CriticalError,
                    activity = firstArg as FragmentActivity,
                    snackBar = thirdArg as Snackbar,
                    it = view
                )
            }
            // At runtime the cast only checks that firstArg is a function object taking no
            // arguments, so its declared return type is never verified.
            1 -> {
                onActionClick(
                    receiver = secondArg as ErrorType,
                    action = firstArg as () -> Unit,
                    snackBar = thirdArg as Snackbar,
                    it = view
                )
            }
            2 -> {
                onWithdrawTomanClick(
                    activity = firstArg as FragmentActivity,
                    receiver = secondArg as WalletTransactionType,
                    bottomSheetDialog = thirdArg as BottomSheetDialog,
                    view = view
                )
            }
            3 -> {
                FuturesDoneOrdersHistoryAdapter.onCancelClick(
                    receiver = secondArg as DoneOrderItem,
                    adapter = firstArg as FuturesDoneOrdersHistoryAdapter,
                    context = thirdArg as Context,
                    view = view
                )
            }
            // Generic erasure means the cast of secondArg checks only that it is a one-argument
            // function, not that the function takes a BigDecimal. A function expecting another
            // type fails only when the handler calls it.
            4 -> {
                AggregationBottomSheet.onAggregationItemClick(
                    receiver = secondArg as (BigDecimal) -> Unit,
                    aggBter = firstArg as BigDecimal,
                    aggregationBottomSheet = thirdArg as AggregationBottomSheet,
                    view = view
                )
            }
            5 -> {
                FuturesTradeFragment.onTradePowerInfoClick(
                    receiver = secondArg as FuturesTradeFragment,
                    currencyName = firstArg as String,
                    binding = thirdArg as FragmentFuturesTradeBinding,
                    view = view
                )
            }
            6 -> {
                HomeFragment.onMoreItemClick(
                    receiver = secondArg as ItemMore,
                    fragment = firstArg as HomeFragment,
                    bottomSheetDialog = thirdArg as BottomSheetDialog,
                    view = view
                )
            }
            // Ref.ObjectRef is the holder Kotlin uses for a captured local var. The handler
            // therefore sees the variable's value at click time, not its value when the listener
            // was created, and the star projection leaves the held type unchecked.
            7 -> {
                SLTPPositionBottomSheet.submitSlTp(
                    model = secondArg as MarginViewModel,
                    tempPositionItem = firstArg as Ref.ObjectRef<*>,
                    context = thirdArg as Context,
                    view = view
                )
            }
            8 -> {
                NewPositionsAdapter.onAskOrBidTooltipClick(
                    receiver = secondArg as NewPositionsAdapter,
                    itemData = firstArg as PositionModelItem,
                    binding = thirdArg as ItemMarginNewPositionBinding,
                    it = view
                )
            }
            9 -> {
                ConfirmDialogAdapter.onConfirmItemClick(
                    receiver = secondArg as ConfirmDialogAdapter,
                    item = firstArg as BodyConfirmTradeModel,
                    binding = thirdArg as ItemOrderConfirmDialogBinding,
                    it = view
                )
            }
            else -> {
                FuturesPositionsAdapter.onPositionItemClick(
                    receiver = secondArg as FuturesPositionsAdapter,
                    item = firstArg as FuturesPositionItemModel,
                    binding = thirdArg as ItemFuturesPositionBinding,
                    it = view
                )
            }
        }
    }
}
