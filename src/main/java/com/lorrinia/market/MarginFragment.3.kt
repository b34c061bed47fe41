package com.lorrinia.market

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.PriceStateModel.Companion.asStringOrTwoDashes
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.databinding.CalcMarketLayerBinding
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.dialog.errorConfirmDialog
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarginFragment :
    Hilt_MarginFragment<FragmentMarginBinding>() {

    companion object {
        const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        const val SIDE_TYPE_KEY = "side_type_key"

        /**
         * Builds the fragment with its starting symbol and side in the arguments, so both come
         * back when the system recreates the fragment. The side defaults to buy.
         */
        fun createInstance(
            initialSymbol: String,
            sideType: SideType = SideType.BUY
        ): MarginFragment {
            val args = bundleOf(
                INITIAL_SYMBOL_KEY to initialSymbol,
                SIDE_TYPE_KEY to sideType
            )
            val fragment = MarginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var lastPriceVisible: String = ""

    // On the buy tab the headline shows the best sell price, and vice versa.
    private val headLineObserver: Observer<Boolean?> = Observer {
        if (it != null) {
            // Any change between buy and sell moves the order type back to limit. This runs before
            // the headline is filled, so the headline always shows the limit view.
            spotViewModel.setSelectedTab(TabState.LIMIT)
            if (it) {
                binding.inTradeLayout.inHeadLine.headLine.text =
                    requireActivity().getString(R.string.headline_sell)
                binding.inTradeLayout.inHeadLine.tvPrice.text =
                    spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
            } else {
                binding.inTradeLayout.inHeadLine.headLine.text =
                    requireActivity().getString(R.string.headline_buy)
                binding.inTradeLayout.inHeadLine.tvPrice.text =
                    spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
            }
            binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = balance
            switchBuySellButtons(
                binding.inTradeLayout,
                it,
                false,
                requireActivity(),
                spotViewModel,
                marginViewModel
            ) { openLoginPage(this) }
            binding.inTradeLayout.buyTab.setBackgroundResource(
                when (it) {
                    true -> {
                        DesignSystemR.drawable.bg_btn_buy_tab
                    }

                    false -> {
                        DesignSystemR.drawable.bg_btn_buy_tab_disabled
                    }
                }
            )
            binding.inTradeLayout.sellTab.setBackgroundResource(
                when (it) {
                    true -> {
                        DesignSystemR.drawable.bg_btn_sell_tab_disabled
                    }

                    false -> {
                        DesignSystemR.drawable.bg_btn_sell_tab
                    }
                }
            )
            // Buy shows the base currency title and sell shows the target currency symbol. If the
            // market is not loaded yet, the label is set to null.
            binding.inTradeLayout.inAvailableBalance.tvCurrencyBalance.text = when (it) {
                true -> spotViewModel.market.value?.baseCurrency?.baseCurrencyTitle()
                false -> spotViewModel.market.value?.targetCurrency?.symbol
            }
        }
    }

    private fun openLoginPage(binding: MarginFragment): Unit {
        WebEngageEvents.signUpButtonClickEvent()
        binding.sharedViewModel.openUrlEvent = "https://exchange.example/auth/login-req"
    }

    private fun PriceStateModel?.showSellHeadLinePrice(binding: MarginFragment): Unit {
        // A new sell price only reaches the headline while the buy tab and the limit type are both
        // active. Otherwise the headline is showing something else and keeps it.
        if (spotViewModel.isBuyTab.value == true && spotViewModel.selectedTab.value == TabState.LIMIT) {
            binding.binding.inTradeLayout.inHeadLine.tvPrice.text =
                this.asStringOrTwoDashes()
        }
    }

    private fun PriceStateModel?.showBuyHeadLinePrice(binding: MarginFragment): Unit {
        // This mirrors the sell case: a buy price is shown only on the sell tab while the limit
        // type is active.
        if (spotViewModel.isBuyTab.value == false && spotViewModel.selectedTab.value == TabState.LIMIT) {
            binding.binding.inTradeLayout.inHeadLine.tvPrice.text =
                this.asStringOrTwoDashes()
        }
    }

    private fun onTabStateChanged(binding: MarginFragment, state: TabState?): Unit {
        // The state must not be null. A null state throws here, before any input is cleared or any
        // view changes.
        setEditTextHint(binding.binding.inTradeLayout, state!!)
        // Inputs are cleared before the new layout is set, so values typed for one order type do
        // not carry over to another.
        binding.spotViewModel.clearAllInputs()
        when (state) {
            TabState.MARKET -> {
                binding.binding.inTradeLayout.orderSpinner.setSelection(1)
                binding.makeAllTextFieldGone()
                binding.binding.inTradeLayout.viewFlipper.visibility = View.VISIBLE
                if (binding.spotViewModel.isBuyTab.value == true) {
                    // Flipper children: 0 is used for limit, OCO and stop-limit, 1 for a market
                    // buy and 2 for a market sell.
                    binding.binding.inTradeLayout.viewFlipper.displayedChild = 1
                } else {
                    binding.binding.inTradeLayout.viewFlipper.displayedChild = 2
                }
                binding.binding.inTradeLayout.inMaxAmountOfBuy.currency.visibility = View.GONE
                binding.binding.inTradeLayout.inMaxAmountOfBuy.headLine.text = resources.getString(
                    R.string.max_amount,
                    resources.getString(
                        R.string.buy
                    ),
                    binding.spotViewModel.persianMarketCurrency.value?.split("-")?.get(0)
                        ?: ""
                )
                binding.binding.inTradeLayout.inMaxAmountOfSell.currency.visibility = View.GONE
                binding.binding.inTradeLayout.inMaxAmountOfSell.headLine.text =
                    resources.getString(
                        R.string.max_amount,
                        resources.getString(R.string.sell),
                        binding.spotViewModel.persianMarketCurrency.value?.split("-")?.get(0)
                            .orEmpty()
                    )
                val inBorrowMarketLayer = binding.binding.inTradeLayout.inBorrowMarketLayer
                inBorrowMarketLayer.root.visibility = View.VISIBLE
                // Each new fixed-price value goes into the borrow layer. The observer is bound to
                // the view lifecycle, so it stops when the view is destroyed.
                binding.spotViewModel.calcFixedPrice.observe(viewLifecycleOwner) {
                    setBorrowedCreditValue(inBorrowMarketLayer, it)
                }
            }

            TabState.LIMIT -> {
                val viewFlipper = binding.binding.inTradeLayout.viewFlipper
                viewFlipper.visibility = View.VISIBLE
                binding.binding.inTradeLayout.viewFlipper.displayedChild = 0
                binding.binding.inTradeLayout.orderSpinner.setSelection(0)
                binding.makeAllTextFieldGone()
                // The unit-price value must be non-null here. The copy starts from the last
                // visible price and passes an empty string and false as the next two arguments.
                // The same reset is done for OCO and stop-limit.
                binding.spotViewModel.priceOfOneTargetCurrencyValue =
                    binding.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        binding.lastPriceVisible,
                        "",
                        false
                    )
                binding.binding.inTradeLayout.inHeadLine.root.visibility = View.VISIBLE
                binding.binding.inTradeLayout.inHeadLine.currency.visibility = View.VISIBLE
                if (binding.spotViewModel.isBuyTab.value == true) {
                    binding.binding.inTradeLayout.inHeadLine.headLine.text =
                        getString(R.string.headline_sell)
                    binding.binding.inTradeLayout.inHeadLine.tvPrice.text =
                        binding.spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                } else {
                    binding.binding.inTradeLayout.inHeadLine.headLine.text =
                        getString(R.string.headline_buy)
                    binding.binding.inTradeLayout.inHeadLine.tvPrice.text =
                        binding.spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
                }
                binding.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
            }

            // OCO hides the flipper and headline and shows the target, stop-activation and unit
            // price fields.
            TabState.OCO -> {
                binding.spotViewModel.priceOfOneTargetCurrencyValue =
                    binding.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        binding.lastPriceVisible,
                        "",
                        false
                    )
                binding.makeAllTextFieldGone()
                binding.binding.inTradeLayout.viewFlipper.visibility = View.GONE
                binding.binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                binding.binding.inTradeLayout.inEditTextTargetPrice.visibility = View.VISIBLE
                binding.binding.inTradeLayout.inEditTextStopActivationPrice.visibility =
                    View.VISIBLE
                binding.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                binding.binding.inTradeLayout.viewFlipper.displayedChild = 0
            }

            // Stop-limit is like OCO but has no target price field. The spinner is set to index 2
            // to match.
            TabState.STOP_LIMIT -> {
                binding.spotViewModel.priceOfOneTargetCurrencyValue =
                    binding.spotViewModel.priceOfUnitCurrencyValue.value!!.copy(
                        binding.lastPriceVisible,
                        "",
                        false
                    )
                binding.binding.inTradeLayout.orderSpinner.setSelection(2)
                binding.makeAllTextFieldGone()
                binding.binding.inTradeLayout.viewFlipper.visibility = View.GONE
                binding.binding.inTradeLayout.inHeadLine.root.visibility = View.GONE
                binding.binding.inTradeLayout.inEditTextStopActivationPrice.visibility =
                    View.VISIBLE
                binding.binding.inTradeLayout.inEditTextUnitPrice.visibility = View.VISIBLE
                binding.binding.inTradeLayout.viewFlipper.displayedChild = 0
            }
        }
    }

    private fun setBorrowedCreditValue(
        binding: CalcMarketLayerBinding,
        borrowCreditCurrencyValue: String?
    ) {
        // A null value leaves the previous borrowed amount on screen instead of clearing it.
        if (borrowCreditCurrencyValue == null) {
            return
        }
        binding.borrowedCreditCurrencyValue.text = borrowCreditCurrencyValue
    }

    /**
     * A null amount shows "--". Otherwise the value is turned into a BigDecimal before formatting.
     */
    private fun showMaxAmountOfBuy(binding: MarginFragment, maxAmount: Double?): Unit {
        binding.binding.inTradeLayout.inMaxAmountOfBuy.tvPrice.text =
            maxAmount?.toBigDecimal()?.toFormatDecimal() ?: "--"
    }

    private fun showMaxAmountOfSell(binding: MarginFragment, maxAmount: Double?): Unit {
        binding.binding.inTradeLayout.inMaxAmountOfSell.tvPrice.text =
            maxAmount?.toBigDecimal()?.toFormatDecimal() ?: "--"
    }

    private fun showConfirmDialog(binding: MarginFragment, dialog: StateConfirmDialog): Unit {
        // The confirm dialog is not opened while the request is still loading, even if showing was
        // asked for.
        if (dialog.showDialog && dialog.stateDialog != StateDialog.LOADING) {
            ShowConfirmDialog.createInstance()
                .show(binding.childFragmentManager, "")
        }
    }

    private fun showErrorDialog(binding: MarginFragment): Unit {
        errorConfirmDialog(
            binding.requireActivity(),
            binding.spotViewModel
        )
    }

    private fun updateBuyTab(binding: SpotViewModel, isBuyTab: Boolean?): Unit {
        // A null tab value is ignored and the current tab is kept.
        if (isBuyTab == null) return
        binding.setBuyTab(isBuyTab)
    }

    private fun onLeverageCheckedChanged(
        binding: MarginFragment,
        compoundButton: CompoundButton,
        onCheckLever: Boolean
    ): Unit {
        // The balance text is refreshed on every leverage toggle. The leverage balance and
        // leverage row appear only while leverage is checked.
        binding.binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = binding.balance
        binding.binding.inTradeLayout.inAvailableBalance.leverageBalance.visibility =
            if (onCheckLever) View.VISIBLE else View.GONE
        binding.binding.inTradeLayout.llLeverage.visibility =
            if (onCheckLever) View.VISIBLE else View.GONE
        // The amount slider goes back to zero, so an amount chosen under the old leverage setting
        // is not kept.
        binding.binding.inTradeLayout.amountSeekBar.progress = 0f
    }
}
