package com.lorrinia.market.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.adapters.OrderBookListAdapter
import com.lorrinia.market.databinding.TradeLayoutBinding
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SpotViewModel

class OrderBookAdapterClicks(
    context: Context,
    private val lastPrice: TextView,
    private val tradeBinding: TradeLayoutBinding,
    private val buyOrderBookListAdapter: OrderBookListAdapter,
    private val sellOrderBookListAdapter: OrderBookListAdapter,
    private val spotViewModel: SpotViewModel,
    private val orderBookListViewModel: OrderBookListViewModel,
    val selectOrderBook: (Boolean, Array<Drawable?>) -> Unit
) {
    /**
     * This has two backgrounds, the selected form first and the gray one second. The same array is
     * shared by every highlight and passed out through selectOrderBook.
     */
    private val blinkBgInputsList = arrayOf(
        ContextCompat.getDrawable(context, R.drawable.rectangle_bg_selected_form),
        ContextCompat.getDrawable(context, R.drawable.rectangle_bg_4dp_gray850)
    )

    /**
     * Configures the click listeners for the order book list and last price elements.
     *
     * This function sets up click listeners for both the buy and sell order book lists
     * and the last price element.  When a price in the order book list is clicked,
     * the price is set in the appropriate EditText field. When the last price is clicked,
     * it is set to price field.
     */
    fun configOrderBookClicks() {

        // Set click listeners on buy and sell order book list adapters
        orderBookListClickItem(buyOrderBookListAdapter)
        // Both adapters share one handler, so buy and sell rows fill the same fields the same way.
        orderBookListClickItem(sellOrderBookListAdapter)

        setLastPriceClick(lastPrice)
    }

    /**
     * Sets the price from the order book list into the appropriate EditText field.
     *
     * This function checks whether the target price or the stop activation price field
     * is focused and sets the provided price into that field. Otherwise the price is set
     * into the unit price field.  For the target and stop fields, a decimal part of "0"
     * is dropped first.
     *
     * @param price The price string from the order book list.
     */
    private fun setPriceFromOrderBook(price: String) {
        // The trimmed form only goes to the target and stop fields; the unit price branch below
        // receives the original string, so "45.0" stays "45.0" there.
        val priceToInt = price.toIntIfPossible()
        when {
            // Focus picks the destination. If neither the target nor the stop field holds focus,
            // the price falls through to the unit price field.
            tradeBinding.inEditTextTargetPrice.edNumber.isFocused -> {
                // In the OCO tab the target field feeds the OCO goal value, not the one-unit
                // price, so the same input maps to a different setter depending on the tab.
                if (spotViewModel.selectedTab.value == TabState.OCO) {
                    spotViewModel.setGoalValueOco(
                        value = priceToInt,
                        active = true
                    )
                } else {
                    spotViewModel.setPriceOfOneTargetCurrencyValue(
                        value = priceToInt,
                        active = true
                    )
                }
                // Each write is followed by a blink on the frame of the field that received the
                // value, using the two backgrounds held in blinkBgInputsList.
                ExtensionFunction.highlightColor(
                    tradeBinding.inEditTextTargetPrice.flBlink,
                    blinkBgInputsList
                )
            }
            tradeBinding.inEditTextStopActivationPrice.edNumber.isFocused -> {
                spotViewModel.setActiveStopLimitValue(
                    value = priceToInt,
                    active = true
                )
                ExtensionFunction.highlightColor(
                    tradeBinding.inEditTextStopActivationPrice.flBlink,
                    blinkBgInputsList
                )
            }
            else -> {
                spotViewModel.setPriceOfOneTargetCurrencyValue(
                    value = price,
                    active = true
                )
                ExtensionFunction.highlightColor(
                    tradeBinding.inEditTextUnitPrice.flBlink,
                    blinkBgInputsList
                )
            }
        }
    }

    /**
     * Converts a String to an String without decimal part if possible.
     *
     * For example:
     * "45.0" becomes "45"
     * "-12.0" becomes "-12"
     * "120.3" remains "120.3"
     *
     * @return The converted String, or the original String if its decimal part is not "0".
     */
    private fun String.toIntIfPossible(): String {
        val splitDot = this.split(".")
        // Only a single "0" after the first dot is dropped. "45.00" and "45.5" are returned
        // unchanged, and a string without a dot has size 1 and is kept.
        return if (splitDot.size > 1 && splitDot[1] == "0") {
            splitDot[0]
        } else {
            this
        }
    }

    /**
     * Sets an OnItemClickListener on an OrderBookListAdapter to handle item clicks.
     *
     * This function configures the provided OrderBookListAdapter to listen for click events
     * on its items. When a selected price is clicked, it calls `setPriceFromOrderBook` to
     * update the appropriate text field. When a selected amount is clicked, it updates the
     * target currency value in the ViewModel.
     *
     * @param orderBookListAdapter The OrderBookListAdapter to which the click listener will be set.
     */
    private fun orderBookListClickItem(orderBookListAdapter: OrderBookListAdapter) {

        orderBookListAdapter.setOnItemClickListener(
            object : OrderBookListAdapter.OnItemClickListener {
                override fun onSelectedAmountClick(amount: String, selected: Boolean) {
                    // An amount click notifies the host before the view model is updated. A price
                    // click does not call selectOrderBook.
                    selectOrderBook(true, blinkBgInputsList)
                    spotViewModel.setAmountTargetCurrencyValue(
                        value = amount,
                        isMarketTab = spotViewModel.selectedTab.value == TabState.MARKET,
                        useThisValue = true
                    )
                }

                // The selected flag is ignored. Every price click writes the price.
                override fun onSelectedPriceClick(price: String, selected: Boolean) {
                    setPriceFromOrderBook(price)
                }
            })
    }

    /**
     * Sets an OnClickListener to the TextView that displays the last trade price.
     *
     * @param view The TextView to which the click listener should be set.
     */
    private fun setLastPriceClick(view: TextView) {
        view.setOnClickListener {
            val lastTradePrice =
                orderBookListViewModel.priceOfLastTradeValue.value?.lastPrice.toString()
            setPriceFromOrderBook(lastTradePrice)
        }
    }
}
