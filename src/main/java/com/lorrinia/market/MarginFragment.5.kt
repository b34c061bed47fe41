package com.lorrinia.market

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.setDoneAction
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.adapters.CustomSpinnerAdapter
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.dialog.showAutoCreditDialog
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class MarginFragment : Hilt_MarginFragment<FragmentMarginBinding>() {

    // ViewModels, created lazily on first access.
    private val chartViewModel: ChartViewModel by viewModels()
    val drawerViewModel: DrawerMarketViewModel by viewModels()
    private val favCurrencyViewModel: FavCurrencyViewModel by viewModels()

    // Symbol the fragment was opened with, resolved lazily.
    private val initialSymbol: String by lazy {
        // Throws if the fragment was created without this argument, so every caller must supply
        // the margin symbol.
        requireArguments().getString(BundleKey.MARGIN_SYMBOL)!!
    }

    companion object {

        /**
         * Opens the order type spinner, but only when the selected side is available.
         */
        private fun onOrderSpinnerClick(
            fragment: MarginFragment,
            tradeLayoutBinding: TradeLayoutBinding
        ) {
            // Leaves the spinner closed when the selected side is unavailable, so no order type
            // can be picked for it.
            if (!fragment.isSelectedSideAvailable()) return
            tradeLayoutBinding.orderSpinner.performClick()
        }

        private fun showOrderSpinner(tradeLayoutBinding: TradeLayoutBinding) {
            tradeLayoutBinding.orderSpinner.visibility = View.VISIBLE
        }

        private fun onAutoCreditClick(fragment: MarginFragment, view: View) {
            // Show the auto-credit dialog.
            val activity = fragment.requireActivity()
            showAutoCreditDialog(activity)
        }

        /**
         * Toggles the auto-borrow switch and refreshes the shown balance.
         */
        private fun onAutoBorrowToggle(
            tradeLayoutBinding: TradeLayoutBinding,
            fragment: MarginFragment
        ) {
            val swAutoBorrow = tradeLayoutBinding.swAutoBorrow
            // The switch is flipped before the balance is read again, so getBalance sees the new
            // state.
            swAutoBorrow.isChecked = !swAutoBorrow.isChecked
            // Needs the fragment's binding, so this must only run while the view exists.
            fragment.binding.inTradeLayout.inAvailableBalance.tvBalanceValue.text = fragment.getBalance()
        }
    }


    private fun disableForm() {
        binding.inTradeLayout.apply {

            // Handle Spinners
            orderSpinner.isEnabled = false
            (orderSpinner.adapter as? CustomSpinnerAdapter)?.disable()

            // Handle Balance Info Icon
            inAvailableBalance.ivInfo.isClickable = false


            // Handle Amount Seek Bar
            amountSeekBar.isEnabled = false

            // Handle Input Fields
            inEditTextTargetPrice.disable()
            inEditTextStopActivationPrice.disable()
            inEditTextUnitPrice.disable()
            inEditTextTotalPrice.disable()
            inEditTextAmount.disable()

            // One gray is used for every disabled element so the form reads as inactive as a
            // whole.
            val themeColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_700)

            // Handle Seek Bar Colors
            amountSeekBar.setSecondTrackColor(themeColor)
            amountSeekBar.setThumbColor(themeColor)

            // Handle Text View Colors
            tvLeverage.setTextColor(themeColor)
            ivArrowLever.imageTintList = ColorStateList.valueOf(themeColor)
            ivArrowSp.imageTintList = ColorStateList.valueOf(themeColor)
            inAvailableBalance.ivInfo.imageTintList = ColorStateList.valueOf(themeColor)
            inHeadLine.tvPrice.setTextColor(themeColor)
            inAvailableBalance.leverageBalance.setTextColor(themeColor)
            tvSubmitOrder.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_600))

        }
    }

    private fun enableForm() {

        binding.inTradeLayout.apply {

            // Handle Spinners
            orderSpinner.isEnabled = true
            (orderSpinner.adapter as? CustomSpinnerAdapter)?.enable()

            // Handle Balance Info Icon
            inAvailableBalance.ivInfo.isClickable = true

            // Handle Amount Seek Bar
            amountSeekBar.isEnabled = true

            // Handle Input Fields
            inEditTextTargetPrice.enable()
            inEditTextStopActivationPrice.enable()
            inEditTextUnitPrice.enable()
            inEditTextTotalPrice.enable()
            inEditTextAmount.enable()

            val white = ContextCompat.getColor(requireContext(), DesignSystemResources.color.white)
            val themeColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.colorPrimary)

            // Handle Seek Bar Colors
            amountSeekBar.setSecondTrackColor(themeColor)
            amountSeekBar.setThumbColor(themeColor)

            // Handle Text View Colors
            tvLeverage.setTextColor(white)
            ivArrowLever.imageTintList = ColorStateList.valueOf(white)
            ivArrowSp.imageTintList = ColorStateList.valueOf(white)
            inAvailableBalance.ivInfo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), DesignSystemResources.color.deselected_tab))
            inHeadLine.tvPrice.setTextColor(white)
            inAvailableBalance.leverageBalance.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.primary_500))
            tvSubmitOrder.setTextColor(white)

            // Both registrations attach to the amount field and hide the keyboard using the unit
            // price field's window token.
            setDoneAction(inEditTextAmount.input) {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inEditTextUnitPrice.input.windowToken, 0)
            }

            setDoneAction(inEditTextAmount.input) {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inEditTextUnitPrice.input.windowToken, 0)
            }
        }
    }

    private var creditValue: Double? = null
    private fun getBalance(): String {
        val getMarginBalance = getMarginBalance()
        // A missing borrowable amount counts as 0, so the total is null only when the margin
        // balance itself is null.
        val getBorrow = getBorrow() ?: 0.0

        val balanceUserLastBuy =
            if (getMarginBalance == null) null else getMarginBalance + getBorrow
        // Registers new observers on every call; getBalance runs on each auto-borrow toggle, so
        // repeated calls add observers that all update the same views.
        getBorrowTrade()

        // Add DataValue in viewModel.
        spotViewModel.returnError.balanceMarginState.value = balanceUserLastBuy
        spotViewModel.noError = spotViewModel.returnError.checkTotalPriceError()
        // Throws if the balance LiveData has no value yet, so getBalance must only run after the
        // user balance has loaded.
        spotViewModel.userBalance = marginViewModel.userBalanceLiveData.value!!
        return if (spotViewModel.isBuyTab.value == true) ExtensionFunction.setFormatWithPrecision(
            marginViewModel.userBalanceLiveData.value?.let { BigDecimal(it.baseCurrencyBalance.toString()) },
            marginViewModel.userBalanceLiveData.value?.quotePrecision ?: 2
        )
        else ExtensionFunction.setFormatWithPrecision(
            marginViewModel.userBalanceLiveData.value?.let { BigDecimal(it.targetCurrencyBalance.toString()) },
            marginViewModel.userBalanceLiveData.value?.basePrecision ?: 2
        )

    }
    private fun getBorrow(): Double? {
        val getBorrow =
            if (spotViewModel.isBuyTab.value!!) marginViewModel.marginAccountState.value!!.data?.second_currency_borrowable_amount
            else marginViewModel.marginAccountState.value!!.data?.first_currency_borrowable_amount

        return if (getBorrow != null)
            ExtensionFunction.tryParseDouble(
                BigDecimal(getBorrow.toString()).setScale(8, RoundingMode.UP).toPlainString()
            )
        else null
    }

    @SuppressLint("SetTextI18n")
    private fun getBorrowTrade() {
        binding.inTradeLayout.inCalcMarketLayer.getCredit.setText(requireActivity().getString(R.string.borrowed_credit))
        spotViewModel.amountCurrencyValue.observe(viewLifecycleOwner) { switch ->
        // Only on the sell tab.
        if (spotViewModel.isBuyTab.value == false) {
            // A missing balance counts as non-negative; a negative balance is replaced by 0.
            val isEnoughBalance = (marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance ?: 0.0) >= 0.0

            // Use the balance if it is non-negative, otherwise 0.
            val balance = if (isEnoughBalance) {
                marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance
            } else {
                0.0
            }

            // Normalize the entered price.
            val cleanedInput = standardNumberFieldWithoutMinus(doubleToStringNoDecimal(switch.price))
            // Parse the cleaned input as a double, treating an empty input as 0.0.
            val totalPrice = ExtensionFunction.tryParseDouble(if (cleanedInput.isEmpty()) "0.0" else cleanedInput)

            // Calculate credit value by subtracting balance from total price.
            creditValue = totalPrice - balance!!

            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setText(
                    ExtensionFunction.formatWithComma(
                        Utilities.getBorrow(
                            spotViewModel.isBuyTab.value!!,
                            marginViewModel.userBalanceLiveData.value,
                            spotViewModel
                        ).toString()
                    )
                )
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setTextColor(
                    ExtensionFunction.getMyColor(
                        requireContext(),
                        DesignSystemResources.color.gray_50
                    )
                )
            // On the sell tab the borrowed credit is shown in the first part of the split symbol.
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditCurrencyValue.setText((spotViewModel.getSplitSymbol(
                spotViewModel.spotSymbol.value
            ).first))
            }
        }

        spotViewModel.priceOfTotalCurrencyValue.observe(viewLifecycleOwner) {
        // Reacts only on the buy tab; the sell tab is handled by the amount observer above.
        if (spotViewModel.isBuyTab.value == true) {
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setText(
                    ExtensionFunction.formatWithComma(
                        Utilities.getBorrow(
                            spotViewModel.isBuyTab.value!!,
                            marginViewModel.userBalanceLiveData.value,
                            spotViewModel
                        ).toString()
                    )
                )
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditValue.setTextColor(
                    ExtensionFunction.getMyColor(
                        requireContext(),
                        DesignSystemResources.color.gray_50
                    )
                )
            // On the buy tab the borrowed credit is shown in the second part of the split symbol,
            // converted for toman display.
            binding.inTradeLayout.inCalcMarketLayer.borrowedCreditCurrencyValue.setText(
                (spotViewModel.getSplitSymbol(spotViewModel.spotSymbol.value).second)
                    .convertToJustPersianToman()
            )
        }
    }
    }

    /**
     * Passes the initial symbol to the margin and spot ViewModels.
     */
    private fun getInitialDatas() {
        // Both ViewModels get the same symbol so margin and spot data describe the same market.
        marginViewModel.setMarginSymbol(initialSymbol)
        spotViewModel.setSpotSymbol(initialSymbol)
    }

    /**
     * Gets the user's available margin balance.
     * Returns baseCurrencyBalance if the Buy tab is selected, otherwise targetCurrencyBalance.
     * A negative balance is returned as 0.0.
     *
     * @return The available balance as a Double, or null if the balance data is unavailable.
     */
    private fun getMarginBalance(): Double? {
        return if (spotViewModel.isBuyTab.value!!)
            // A missing balance passes the check and yields null, while a negative one yields 0.0,
            // so callers see null only when no balance data exists.
            if (marginViewModel.userBalanceLiveData.value?.baseCurrencyBalance ?: 0.0 >= 0.0) marginViewModel.userBalanceLiveData.value?.baseCurrencyBalance
            else 0.0
        else if (marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance ?: 0.0 >= 0.0) marginViewModel.userBalanceLiveData.value?.targetCurrencyBalance
        else 0.0
    }
}
