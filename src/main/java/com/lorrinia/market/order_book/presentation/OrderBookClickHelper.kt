/*
 * Fills the trade form's price fields when the user taps an order book price or the last price.
 * The helper registers itself on the fragment's lifecycle when constructed. In onCreate it
 * subscribes to the two click events of SpotViewModel, bound to that lifecycle owner. Each event
 * vibrates the phone and trims a trailing ".0" from the price. It then writes the price into the
 * focused price input, or into the unit price field when neither target nor stop field has focus.
 */
package com.lorrinia.market.order_book.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.extfunctions.ExtensionFunction.vibratePhone
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SpotViewModel
import java.math.BigDecimal

class OrderBookClickHelper(
    fragment: Fragment,
    private val tradeBinding: TradeLayoutBinding,
    private val spotViewModel: SpotViewModel,
) : DefaultLifecycleObserver {

    init {
        // A newly added observer is brought up to the lifecycle's current state, so onCreate still
        // runs if the fragment is already created.
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setupObservers(owner)
    }

    private fun setupObservers(owner: LifecycleOwner) {
        // Both events share one handler, so an order book tap and a last-price tap fill the form
        // the same way.
        spotViewModel.orderBookPriceClickEvent.observeEvent(owner) { setPriceFromOrderBook(it) }
        spotViewModel.lastPriceClickEvent.observeEvent(owner) { setPriceFromOrderBook(it) }
    }

    private fun setPriceFromOrderBook(price: BigDecimal) {
        val context = tradeBinding.root.context
        context.vibratePhone()
        val formattedPrice = toIntIfPossible(price.toPlainString())
        when {
            tradeBinding.inEditTextTargetPrice.input.isFocused -> {
                // In OCO mode the target price field feeds the OCO goal value instead of the
                // one-currency price.
                if (spotViewModel.selectedTab.value == TabState.OCO) {
                    spotViewModel.setGoalValueOco(formattedPrice)
                } else {
                    spotViewModel.setPriceOfOneTargetCurrencyValue(formattedPrice)
                }
                tradeBinding.inEditTextTargetPrice.requestFocusAndAnimateWithScale()
            }

            tradeBinding.inEditTextStopActivationPrice.input.isFocused -> {
                spotViewModel.setActiveStopLimitValue(formattedPrice)
                tradeBinding.inEditTextStopActivationPrice.requestFocusAndAnimateWithScale()
            }

            else -> {
                spotViewModel.setPriceOfOneTargetCurrencyValue(formattedPrice)
                tradeBinding.inEditTextUnitPrice.requestFocusAndAnimateWithScale()
            }
        }
    }
    private fun toIntIfPossible(doubleString: String): String {
        val parts = doubleString.split(".")
        // Only a fraction of exactly "0" is dropped: "42.0" becomes "42", while "42.50" and "42"
        // are returned unchanged.
        return if (parts.size > 1 && parts[1] == "0") {
            parts[0] // Return the integer part
        } else {
            doubleString // Return the original double string if there are decimals
        }
    }
}
