/*
 * Builds a non-cancelable, full-width dialog that asks the user to confirm the order described by
 * the view model's confirm-dialog state, then submits it. The side, order type and item list are
 * read once when the dialog opens. An observer on the same LiveData keeps following the state: it
 * swaps the submit button into its loading view, locks close and cancel while loading, and
 * dismisses once showDialog turns false. Close and cancel write showDialog = false back before
 * dismissing, and submit calls the view model method that matches the order type.
 */
package com.lorrinia.market.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Window
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.standardNumberField
import com.lorrinia.market.databinding.ConfirmOrderDialogBinding
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.SideType
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Call only while showConfirmDialogValue and its listBody are non-null, and only on an Activity
 * that is also a LifecycleOwner; otherwise the !! reads or the cast below throw.
 */
@SuppressLint("SetTextI18n")
fun Activity.showConfirmDialog(
    spotViewModel: SpotViewModel,
    isMargin: Boolean
) {
    val binding = ConfirmOrderDialogBinding.inflate(
        layoutInflater
    )
    val dialog = Dialog(this, com.lorrinia.market.R.style.FullWideDialog)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the dialog, so it only closes through close,
        // cancel or the observer, and each of those paths keeps showDialog in the view model in
        // step with what is on screen.
        setCancelable(false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }
    val showConfirmDialogValue = spotViewModel.showConfirmDialogValue.value!!
    val sideId = showConfirmDialogValue.sideId
    val orderTypeId = spotViewModel.showConfirmDialogValue.value!!.orderTypeId
    // The label prefix depends on the order type, and a null type leaves the prefix null.
    val orderType = when (orderTypeId) {
        OrderType.LIMIT -> "با تعیین قیمت"
        OrderType.MARKET -> "سفارش آنی"
        OrderType.STOP_LIMIT -> "حد ضرر"
        OrderType.STOP_MARKET -> ""
        OrderType.OCO -> "OCO"
        null -> null
    }
    // Any side other than BUY, including a null side, gets the sell label here and the red color
    // below.
    val typeString =
        if (spotViewModel.showConfirmDialogValue.value?.sideId == SideType.BUY) "خرید" else "فروش"
    val typeColorInt = this.run{
        if (spotViewModel.showConfirmDialogValue.value?.sideId == SideType.BUY) green.toArgb() else red.toArgb()
    }
    val list = spotViewModel.showConfirmDialogValue.value?.listBody!!
    val confirmDialogAdapter = ConfirmDialogAdapter(this)
    confirmDialogAdapter.confirmDialogList = list
    // The observer is tied to the Activity's lifecycle rather than the dialog's, so it runs on
    // every later state change.
    spotViewModel.showConfirmDialogValue.observe(this as LifecycleOwner) {
        if (it == null) return@observe
        // Child 1 of the switcher is the loading view while the state is LOADING, and child 0 is
        // the normal button otherwise.
        binding.inSubmit.vsSubmitButtonRoot.displayedChild =
            if (spotViewModel.showConfirmDialogValue.value!!.stateDialog == StateDialog.LOADING) 1 else 0
        // A hide request that arrives during LOADING is held back; the dialog closes on the next
        // update whose state is no longer LOADING.
        if (!it.showDialog && it.stateDialog != StateDialog.LOADING) dialog.dismiss()
        binding.tvCancel.isEnabled = it.stateDialog != StateDialog.LOADING
        binding.ivClose.isEnabled = it.stateDialog != StateDialog.LOADING

    }
    with(ExtensionFunction) {
        binding.recyclerView.initRecyclerView(this@showConfirmDialog, confirmDialogAdapter)
    }
    binding.tvOrderType.text = "$orderType $typeString"
    binding.tvOrderType.setTextColor(typeColorInt)
    with(ExtensionFunction) {
        binding.inSubmit.tvSubmitOrder.changeTintOfBackground(
            this@showConfirmDialog,
            if (sideId == SideType.BUY) R.color.green_500 else R.color.red_500,
            R.drawable.rectangle_bg_buy_button
        )
    }
    binding.tvSymbolCurrency.text = spotViewModel.spotSymbol.value?.replace("_", "/")
    // The info block is shown only for market orders.
    binding.llInfo.isVisible = orderTypeId == OrderType.MARKET
    // Limit orders priced 4% or more away from the headline price show a warning
    binding.llWarning.isVisible = if (orderTypeId == OrderType.LIMIT) {
        // With no UNIT_PRICE item the let yields null, and the == true check below turns that into
        // no warning.
        list.find {
            it.typeItemDialog == TypeItemDialog.UNIT_PRICE
        }?.let { unDomainModel ->
            when (sideId) {
                SideType.SELL -> {
                    // BigDecimal throws NumberFormatException if the field's text is not a plain
                    // number.
                    val sellPrice = BigDecimal(unDomainModel.value.standardNumberField())
                    val sellHeadLine =
                        spotViewModel.sellHeadLine.value?.standardNumberField()
                            ?.let { BigDecimal(it) }
                    // A sell warns when its price is at most 96% of the sell headline. For
                    // example, a headline of 100 puts the limit at 96, so a price of 97 shows
                    // nothing.
                    if (sellHeadLine == null || sellPrice > sellHeadLine.multiply(
                            BigDecimal(0.96)
                        )
                    ) {
                        false
                    } else {
                        // The ratio is rounded to two decimals before scaling, so the shown
                        // percentage is whole. For example, a headline of 100 and a price of 90
                        // give 0.90, then 90, then 100 minus 90, which is 10.
                        binding.tvWarning.text = "سفارش شما " + (100 - sellPrice
                            .divide(
                                sellHeadLine,
                                2,
                                RoundingMode.HALF_UP
                            )
                            .multiply(
                                BigDecimal(100)
                            )
                            .toInt()) + " درصد کمتر از سرخط خرید است"
                        true
                    }
                }

                SideType.BUY -> {
                    val buyPrice = BigDecimal(unDomainModel.value.standardNumberField())
                    val buyHeadLine =
                        spotViewModel.buyHeadLine.value?.standardNumberField()?.let { BigDecimal(it) }
                    // A buy warns when its price is at least 104% of the buy headline. The text
                    // shows the rounded ratio times 100 minus 100, so a headline of 100 and a
                    // price of 110 shows 10.
                    if (buyHeadLine == null || buyPrice < buyHeadLine.multiply(BigDecimal(1.04))) {
                        false
                    } else {
                        binding.tvWarning.text = "سفارش شما " + (buyPrice.divide(
                            buyHeadLine,
                            2, RoundingMode.HALF_UP
                        ).multiply(BigDecimal(100)).toInt() - 100) + " درصد بیشتر از سرخط خرید است"
                        true
                    }
                }

                else -> false
            }
        } == true
    } else {
        false
    }
    // The custom checkbox is always hidden in this dialog.
    binding.inCustomCheckBox.root.isVisible = false
    // Clearing showDialog before dismissing lets anything else watching the state see that the
    // dialog is closed.
    binding.ivClose.setOnClickListener {
        val oldValue = spotViewModel.showConfirmDialogValue.value!!
        spotViewModel.setShowConfirmDialogValue(
            oldValue.copy(showDialog = false)
        )
        dialog.dismiss()
    }
    binding.tvCancel.setOnClickListener {
        val oldValue = spotViewModel.showConfirmDialogValue.value!!
        spotViewModel.setShowConfirmDialogValue(
            oldValue.copy(showDialog = false)
        )
        dialog.dismiss()
    }
    binding.inSubmit.tvSubmitOrder.setOnClickListener {
        // Taps during LOADING are ignored, so one confirmation cannot start a second submit while
        // the first is pending.
        if (spotViewModel.showConfirmDialogValue.value!!.stateDialog == StateDialog.LOADING) return@setOnClickListener
            // Each submit needs a non-null side, and a missing borrowAmount is sent as 0.0.
            // STOP_MARKET and a null order type submit nothing. The dialog is not dismissed here;
            // that is left to the observer when the state changes.
            when (orderTypeId) {
                OrderType.LIMIT -> {
                    spotViewModel.submitLimitOrder(sideId!!, isMargin, spotViewModel.showConfirmDialogValue.value?.borrowAmount ?: 0.0)
                }

                OrderType.MARKET -> {
                    spotViewModel.submitMarketOrder(sideId!!, isMargin,spotViewModel.showConfirmDialogValue.value?.borrowAmount ?: 0.0)
                }

                OrderType.STOP_LIMIT -> {
                    spotViewModel.submitStopLimitOrder(sideId!!, isMargin, spotViewModel.showConfirmDialogValue.value?.borrowAmount ?: 0.0)
                }

                OrderType.OCO -> {
                    spotViewModel.submitNewOcoOrder(sideId!!, isMargin, spotViewModel.showConfirmDialogValue.value?.borrowAmount ?: 0.0)
                }

                else -> {}
            }
        }
    dialog.show()
}
