/*
 * Connects the trade form's text inputs to SpotViewModel in both directions. Typed text is
 * normalised by getValidatedNumber at a precision scale, stored through a view model setter and
 * written back formatted. LiveData observers push each field's state into its input through
 * setNewState. A guard flag in doAfterTradeTextChanged stops the formatted write-back from
 * re-entering the edit callback. Errors from inputErrorSharedFlow go either to a sticky EventBus
 * GeneralError or to the input layout whose id matches. Calling initialTradeEditTexts again adds a
 * second set of text listeners and observers.
 */
package com.lorrinia.market

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GeneralError
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.databinding.EditTextTradeBinding
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Error styling takes priority over focus styling. The box turns red and shows the message only
 * when the state allows errors, its message is non-empty and isLogin() is true; otherwise the
 * background follows focus and the error text is hidden.
 */
fun EditTextTradeBinding.changeState(isFocus: Boolean, state: StateModelOfTradesField) {

    // A null canShowError or errorMessage falls back to false, so any missing piece leads to the
    // focus styling below.
    if ((state?.canShowError ?: false) && (state?.errorMessage?.isNotEmpty()
            ?: false) && isLogin()
    ) {

        clBox.setBackgroundResource(DesignSystemResources.drawable.rectangle_bg_error_form)

        tvError.visibility = View.VISIBLE
        tvError.text = state?.errorMessage
        // Returning here keeps the focus background from replacing the error background and leaves
        // tvError visible.
        return
    }

    if (!isFocus) {
        clBox.setBackgroundResource(DesignSystemResources.drawable.rectangle_bg_4dp_gray400_8)
    } else {
        clBox.setBackgroundResource(DesignSystemResources.drawable.rectangle_bg_selected_form)
    }

    tvError.visibility = View.GONE
}

/**
 * Hands the callback the current Editable plus setFormattedText, which the callback uses to write
 * its validated value back into this same field.
 */
private fun EditText.doAfterTradeTextChanged(callback: (Editable?, (String) -> Unit) -> Unit) {
    // Set while the formatted value is written back, so that write does not trigger the callback again
    var formattingText = false
    // Writes only when the formatted value differs from the field's text, so an unchanged value
    // keeps the cursor where it is. Otherwise the cursor is moved to the end of the new text.
    val setFormattedText: (String) -> Unit = { value ->
        val formattedString = value.doubleToStringNoDecimal()
        val stringInField = text.toString()
        if (stringInField != formattedString) {
            formattingText = true
            try {
                setText(formattedString)
                setSelection(text.length)
            } finally {
                formattingText = false
            }
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (formattingText)
                return
            callback(editable, setFormattedText)
        }
    })
}

fun initialTradeEditTexts(
    binding: TradeLayoutBinding,
    spotViewModel: SpotViewModel,
    sharedViewModel: SharedViewModel,
    viewLifecycleOwner: LifecycleOwner
) {

    with(spotViewModel) {

        // Every input handler follows one pattern. It sets canShowError so errors may appear once
        // the user has edited, and clears the view model value with "" on empty text. It ignores
        // text equal to the stored price as formatted by doubleToStringNoDecimal. Otherwise it
        // validates the text, stores the value and formats the field.
        binding.inEditTextTargetPrice.input.doAfterTradeTextChanged { editable, setFormattedText ->
            goalValueOco.value?.canShowError = true
            if (editable.toString().isNotEmpty()) {
                // Non-empty target price edits are stored only on the OCO tab, while clearing the
                // field calls setGoalValueOco("") on any tab.
                if (editable.toString() != goalValueOco.value?.price?.doubleToStringNoDecimal() && selectedTab.value == TabState.OCO) {
                    // The !! throws if the base currency scale has no value yet when the user
                    // types.
                    val s = with(ExtensionFunction) { editable.toString().getValidatedNumber(scaleOfPrecisionBaseCurrency.value!!.toInt()) }
                    setGoalValueOco(s)
                    setFormattedText(s)
                }
            } else {
                setGoalValueOco("")
            }
        }

        binding.inEditTextAmount.input.doAfterTradeTextChanged { editable, setFormattedText ->
            amountCurrencyValue.value?.canShowError = true
            if (editable.toString().isNotEmpty()) {
                if (editable.toString() != amountCurrencyValue.value?.price?.doubleToStringNoDecimal()) {
                    val s = with(ExtensionFunction) { editable.toString().getValidatedNumber(scaleOfPrecisionTargetCurrency.value!!.toInt()) }
                    // The second argument is true only on the MARKET tab and is passed to the
                    // setter unchanged; the total price handler does the same through
                    // isImmediately.
                    setAmountTargetCurrencyValue(s, selectedTab.value == TabState.MARKET)
                    setFormattedText(s)
                }
            } else {
                setAmountTargetCurrencyValue("", selectedTab.value == TabState.MARKET)
            }
        }

        binding.inEditTextStopActivationPrice.input.doAfterTradeTextChanged { editable, setFormattedText ->
            activeStopOrderValue.value?.canShowError = true
            if (editable.toString().isNotEmpty()) {
                if (editable.toString() != activeStopOrderValue.value?.price?.doubleToStringNoDecimal()) {
                    val s = with(ExtensionFunction) { editable.toString().getValidatedNumber(scaleOfPrecisionBaseCurrency.value!!.toInt()) }
                    setActiveStopLimitValue(s)
                    setFormattedText(s)
                }
            } else {
                setActiveStopLimitValue("")
            }
        }

        binding.inEditTextUnitPrice.input.doAfterTradeTextChanged { editable, setFormattedText ->
            priceOfUnitCurrencyValue.value?.canShowError = true
            if (editable.toString().isNotEmpty()) {
                if (editable.toString() != priceOfUnitCurrencyValue.value?.price?.doubleToStringNoDecimal()) {
                    val s = with(ExtensionFunction) { editable.toString().getValidatedNumber(scaleOfPrecisionBaseCurrency.value!!.toInt()) }
                    setPriceOfOneTargetCurrencyValue(s)
                    setFormattedText(s)
                }
            } else {
                setPriceOfOneTargetCurrencyValue("")
            }
        }

        binding.inEditTextTotalPrice.input.doAfterTradeTextChanged { editable, setFormattedText ->
            priceOfTotalCurrencyValue.value?.canShowError = true
            if (editable.toString().isNotEmpty()) {
                if (editable.toString() != priceOfTotalCurrencyValue.value?.price?.doubleToStringNoDecimal()) {
                    // The total price takes its precision from getPrecisionTotalPrice instead of a
                    // scale LiveData.
                    val s = with(ExtensionFunction) { editable.toString().getValidatedNumber(getPrecisionTotalPrice()) }
                    setPriceOfTotalTargetCurrencyValue(
                        s,
                        isImmediately = selectedTab.value == TabState.MARKET
                    )
                    setFormattedText(s)
                }
            } else {
                setPriceOfTotalTargetCurrencyValue(
                    "",
                    isImmediately = selectedTab.value == TabState.MARKET
                )
            }
        }

        // Null states are skipped. If setNewState rewrites the text, the equality check in the
        // matching handler keeps that echo from being stored again.
        amountCurrencyValue.observe(viewLifecycleOwner) { field ->
            if (field == null)
                return@observe

            binding.inEditTextAmount.setNewState(field)
        }

        activeStopOrderValue.observe(viewLifecycleOwner) { field ->
            if (field == null)
                return@observe

            binding.inEditTextStopActivationPrice.setNewState(field)
        }

        priceOfUnitCurrencyValue.observe(viewLifecycleOwner) { field ->
            if (field == null)
                return@observe
            // A unit price containing "-" is never shown. An empty price is also skipped while the
            // input has no child views.
            if (field?.price?.contains("-") == true) {
                return@observe
            } else if (field?.price?.isEmpty() == true) {
                if (binding.inEditTextUnitPrice?.childCount == 0) {
                    return@observe
                }
            }

            binding?.inEditTextUnitPrice?.setNewState(field)
        }

        goalValueOco.observe(viewLifecycleOwner) { field ->
            if (field == null)
                return@observe

            binding.inEditTextTargetPrice.setNewState(field)
        }

        priceOfTotalCurrencyValue.observe(viewLifecycleOwner) { field ->
            if (field == null)
                return@observe

            binding.inEditTextTotalPrice.setNewState(field)
        }
    }

    // The collection is bound to the view lifecycle scope, and collectLatest drops unfinished
    // handling of a list when a newer list arrives.
    viewLifecycleOwner.lifecycleScope.launch {
        spotViewModel.inputErrorSharedFlow.collectLatest {
            // Only the first HeadLine error is posted. Posting it as sticky lets a subscriber that
            // registers later still receive it, and its action asks sharedViewModel to refresh the
            // order book.
            it.firstOrNull { it is OrderInputError.HeadLine }?.run {
                EventBus.getDefault().postSticky(
                    GeneralError(
                        message,
                        { sharedViewModel.setRefreshOrderBook() }
                    )
                )
            }
            // A child whose id matches an error's id gets the first matching message. Children
            // that are not an OrderTextInputLayout are skipped.
            binding.tradeInputs.children.forEach { view ->
                it.firstOrNull { it?.id == view.id }?.run {
                    (view as? OrderTextInputLayout)?.error = message
                }
            }
        }
    }

}

/**
 * The amount, target, total and activation hints are fixed. The unit price input shows the unit
 * price hint on LIMIT and MARKET and the stop price hint on STOP_LIMIT and OCO.
 */
fun setEditTextHint(binding: TradeLayoutBinding, selectedTab: TabState) {
    binding.inEditTextAmount.setHint(R.string.amount)

    binding.inEditTextUnitPrice.setHint(
        when (selectedTab) {
            TabState.LIMIT -> DesignSystemResources.string.unit_price
            TabState.MARKET -> DesignSystemResources.string.unit_price
            TabState.STOP_LIMIT -> R.string.order_stop_price
            TabState.OCO -> R.string.order_stop_price
        }
    )

    binding.inEditTextTargetPrice.setHint(DesignSystemResources.string.target_price)
    binding.inEditTextTotalPrice.setHint(DesignSystemResources.string.total_price)
    binding.inEditTextStopActivationPrice.setHint(R.string.activation_stop_price)
}
