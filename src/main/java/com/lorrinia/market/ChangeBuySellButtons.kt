/*
 * Sets the trade layout's submit button label, click action and background tint from login state,
 * spot or margin mode, and the buy or sell side. The label comes from the isBuy parameter. The
 * click handler and the tint read spotViewModel.isBuyTab instead, and the handler reads it only
 * when the button is tapped. When logged in, a tap runs a main-dispatcher coroutine in
 * spotViewModel's scope. It computes the borrow amount and passes it to setOrderStrategy. When
 * logged out, the button shows login text in black and calls doLogin.
 */
package com.lorrinia.market

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("CyclomaticComplexMethod")
fun switchBuySellButtons(
    binding: TradeLayoutBinding,
    isBuy: Boolean,
    isSpot: Boolean,
    context: Context,
    spotViewModel: SpotViewModel,
    marginViewModel: MarginViewModel,
    doLogin: () -> Unit,
) {
    // isLogin() is called here and again for the tint, so each decision reads the login state
    // separately.
    if (isLogin()) {
        if (isSpot) {
            if (isBuy) {
                binding.tvSubmitOrder.text = context.resources.getString(R.string.buy)
            } else {
                binding.tvSubmitOrder.text = context.resources.getString(R.string.sell)
            }
        } else {
            if (isBuy) {
                binding.tvSubmitOrder.text =
                    context.resources.getString(DesignSystemResources.string.buy_margin)
            } else {
                binding.tvSubmitOrder.text =
                    context.resources.getString(DesignSystemResources.string.sell_margin)
            }
        }
        binding.tvSubmitOrder.setOnClickListener {
            spotViewModel.viewModelScope.launch(Dispatchers.Main) {
                // A tap does nothing until a tab is selected, which also guarantees the non-null
                // selectedTab that setOrderStrategy receives below.
                if (spotViewModel.selectedTab.value == null) {
                    return@launch
                }
                // This throws if isBuyTab has no value when the button is tapped.
                val borrow = Utilities.getBorrow(
                    spotViewModel.isBuyTab.value!!,
                    marginViewModel.userBalanceLiveData.value,
                    spotViewModel
                )
                // Spot mode skips this check. In margin mode, the buy tab needs a long position to
                // be available. A sell or null tab needs a short one. Otherwise the tap submits
                // nothing.
                if (isSpot.not() && if (spotViewModel.isBuyTab.value == true) {
                        !marginViewModel.isLongPositionAvailable()
                    } else {
                        !marginViewModel.isShortPositionAvailable()
                    }
                ) {
                    return@launch
                }
                // The side is BUY only when isBuyTab is true; false or null gives SELL.
                spotViewModel.setOrderStrategy(
                    spotViewModel.selectedTab.value!!,
                    if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL,
                    borrow
                )
            }
        }
    } else {
        binding.tvSubmitOrder.text =
            context.resources.getString(DesignSystemResources.string.login_register)
        // Only this branch sets the text color, and the logged-in branch keeps whatever color the
        // view already has.
        binding.tvSubmitOrder.setTextColor(
            ContextCompat.getColor(
                context,
                DesignSystemResources.color.black
            )
        )
        binding.tvSubmitOrder.setOnClickListener {
            doLogin()
        }
    }
    // For example, logged in on margin with the buy tab and no long position available gives
    // disable_color. Spot on the sell tab gives red_500. Logged out always gives primary_500.
    val color = if (isLogin()) {
        if (isSpot.not()) {
            if (spotViewModel.isBuyTab.value == true) {
                if (marginViewModel.isLongPositionAvailable()) {
                    DesignSystemResources.color.green_500
                } else {
                    DesignSystemResources.color.disable_color
                }
            } else {
                if (marginViewModel.isShortPositionAvailable()) {
                    DesignSystemResources.color.red_500
                } else {
                    DesignSystemResources.color.disable_color
                }
            }
        } else {
            if (spotViewModel.isBuyTab.value == true)
                DesignSystemResources.color.green_500
            else
                DesignSystemResources.color.red_500
        }
    } else {
        DesignSystemResources.color.primary_500
    }
    // with(ExtensionFunction) brings changeTintOfBackground into scope, which tints the
    // rectangle_bg_buy_button drawable on vsBuySellButton with the chosen color.
    with(ExtensionFunction) {
        binding.vsBuySellButton.changeTintOfBackground(
            context,
            color,
            DesignSystemResources.drawable.rectangle_bg_buy_button
        )
    }
}
