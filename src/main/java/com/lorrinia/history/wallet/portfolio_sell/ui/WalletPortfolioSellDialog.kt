/*
 * Shows a confirmation dialog for selling a wallet portfolio basket and forwards the user's
 * decision to WalletPortfolioSellViewModel. The view model's state LiveData drives setUIData,
 * which renders the formatted amounts, their currency unit and the submit/progress switch. The
 * submit button only calls the view model. The view model's success and error events come back
 * through the companion handlers, which show a toast; on success they also broadcast sticky
 * EventBus updates and close the dialog.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.home_portfolio.HomePortfoliosEventBusModel
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.DialogWalletPortfolioSellBinding
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioEventBusModel
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioInvestmentCurrency
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WalletPortfolioSellDialog :
    Hilt_WalletPortfolioSellDialog<DialogWalletPortfolioSellBinding>(
        DialogWalletPortfolioSellBinding::inflate) {

    /**
     * Resolved with viewModels, so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<WalletPortfolioSellViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the dialog's view is
        // destroyed.
        setupObservers()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun setUIData(state: WalletPortfolioSellState) {
        binding.titleTextView.text = "${getString(R.string.submit_sell)} ${state.name}"

        // Toman amounts get no decimals and Tether amounts get two. With HALF_UP at two places,
        // 10.005 becomes 10.01.
        val decimalLimit = when (state.investmentCurrency) {
            WalletPortfolioInvestmentCurrency.TOMAN -> 0
            WalletPortfolioInvestmentCurrency.TETHER -> 2
        }

        with(ExtensionFunction) {
            binding.currentValueTextView.text = state.currentValue.setFormatFixPrecision(
                precision = decimalLimit, roundingMode = RoundingMode.HALF_UP)
            // The commission percentage always uses two places, whatever the investment currency.
            binding.commissionPercentageTextView.text = state.commissionPercentage.setFormatFixPrecision(
                precision = 2, roundingMode = RoundingMode.HALF_UP)
            binding.commissionValueTextView.text = state.commissionValue.setFormatFixPrecision(
                precision = decimalLimit, roundingMode = RoundingMode.HALF_UP)
            binding.traderGetValueTextView.text = state.traderGetValue.setFormatFixPrecision(
                precision = decimalLimit, roundingMode = RoundingMode.HALF_UP)
        }
        // One unit label is applied to all three money fields; the percentage field gets none.
        val unit = when (state.investmentCurrency) {
            WalletPortfolioInvestmentCurrency.TOMAN -> getString(R.string.toman)
            WalletPortfolioInvestmentCurrency.TETHER -> getString(R.string.tether)
        }
        listOf(
            binding.currentValueUnitTextView,
            binding.commissionValueUnitTextView,
            binding.traderGetValueUnitTextView,
        ).forEach {
            it.text = unit
        }

        // Child 1 shows while isSelling is true and child 0 otherwise, so the layout's child order
        // must match these indexes.
        binding.submitButtonLayout.displayedChild = if (state.isSelling) 1 else 0
    }

    private fun setupListeners() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            GTMEvents.setNewEvent("Portfolio_Wallet_Sell_Cancel_Basket")
            dismiss()
        }
        // The dialog stays open here; it closes only when the view model emits its success event.
        binding.submitButton.setOnClickListener {
            GTMEvents.setNewEvent("Portfolio_Wallet_Sell_Confirm_Basket")
            viewModel.onSubmitButtonClick()
        }
    }

    private fun setupObservers() {
        // The `!!` throws if the LiveData ever emits null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            setUIData(state = state!!)
        }
        viewModel.successToast.observeEvent(viewLifecycleOwner) { handleFirstEvent(this, it) }
        viewModel.errorToast.observeEvent(viewLifecycleOwner) { handleSecondEvent(this, it) }
    }

    companion object {
        /**
         * Arguments are set before the dialog is shown. bundleOf throws IllegalArgumentException
         * if either model is not a type a Bundle can hold.
         */
        fun createInstance(
            portfolio: WalletPortfolioModel,
            sellData: WalletPortfolioSellDataModel
        ) = WalletPortfolioSellDialog().apply {
            arguments =
                bundleOf(
                    PORTFOLIO_KEY to portfolio,
                    SELL_DATA_KEY to sellData
                )
        }

        /**
         * These keys must match the ones used when the arguments are read back.
         */
        internal const val PORTFOLIO_KEY = "portfolio_key"
        internal const val SELL_DATA_KEY = "sell_data_key"

        // The state, success and error observer bodies of setupObservers, for WalletPortfolioSellDialogCallback.
        @JvmStatic fun renderState(dialog: WalletPortfolioSellDialog, state: WalletPortfolioSellState) =
            dialog.setUIData(state = state)

        /**
         * requireContext throws if the dialog is no longer attached. Sticky posts let subscribers
         * that register later still receive the update. dismiss runs last, after the toast and the
         * posts.
         */
        @JvmStatic fun handleFirstEvent(dialog: WalletPortfolioSellDialog, unit: Unit) {
            with(dialog) {
                showToast(requireContext(), getString(R.string.sell_successful))

                EventBus.getDefault().postSticky(WalletPortfolioEventBusModel.Update)
                EventBus.getDefault().postSticky(HomePortfoliosEventBusModel.BasketsUpdated)

                dismiss()
            }
        }

        /**
         * On error the dialog is not dismissed, so the user can submit again or cancel.
         */
        @JvmStatic fun handleSecondEvent(dialog: WalletPortfolioSellDialog, unit: Unit) {
            with(dialog) {
                showToast(
                    requireContext(),
                    getString(R.string.sell_error),
                    errorType = ErrorType.Other())
            }
        }
    }
}
