/*
 * Shows a bottom sheet with one wallet portfolio's details: name, status, key values, risk,
 * currency split as a list and pie chart, dates and a sell button. It is built through
 * createInstance, which puts the portfolio in the fragment arguments. On view creation the two
 * lists are wired first, then observers and listeners. Each state emission from the view model is
 * pushed through setUIData. A sell tap goes to the view model, and its goToSell event opens the
 * sell dialog and closes this sheet.
 */
package com.lorrinia.history.wallet.portfolio_details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.GridSpacingItemDecoration
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.history.R
import com.lorrinia.history.databinding.BottomSheetWalletPortfolioDetailsBinding
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRiskType
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioKeyValuesRecyclerViewAdapter
import com.lorrinia.history.wallet.portfolio_sell.ui.WalletPortfolioSellDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.eazegraph.lib.models.PieModel

@AndroidEntryPoint
class WalletPortfolioDetailsBottomSheet : Hilt_WalletPortfolioDetailsBottomSheet<BottomSheetWalletPortfolioDetailsBinding>(BottomSheetWalletPortfolioDetailsBinding::inflate) {
    companion object {

        const val PORTFOLIO_KEY = "portfolio_key"

        /**
         * Fragment arguments are kept across recreation. bundleOf throws IllegalArgumentException
         * if the portfolio type cannot be stored in a Bundle.
         */
        fun createInstance(portfolio: WalletPortfolioModel): WalletPortfolioDetailsBottomSheet {
            return WalletPortfolioDetailsBottomSheet().apply {
                arguments = bundleOf(PORTFOLIO_KEY to portfolio)
            }
        }
    }

    private val viewModel: WalletPortfolioDetailsViewModel by viewModels()

    private val currenciesRecyclerViewAdapter: WalletPortfolioDetailsCurrenciesRecyclerViewAdapter = WalletPortfolioDetailsCurrenciesRecyclerViewAdapter()
    private val keyValuesRecyclerViewAdapter: WalletPortfolioKeyValuesRecyclerViewAdapter = WalletPortfolioKeyValuesRecyclerViewAdapter()

    /**
     * Redraws the whole sheet from one state. Active and sold sections, sell date and sell button
     * visibility all follow isActive.
     */
    private fun setUIData(state: WalletPortfolioDetailsState) {
        binding.nameTextView.text = state.name

        binding.activeLayout.visibility = if (state.isActive) View.VISIBLE else View.GONE
        binding.soldLayout.visibility = if (state.isActive.not()) View.VISIBLE else View.GONE

        keyValuesRecyclerViewAdapter.submitList(state.keyValues, state.investmentCurrency)

        // Only LOW and MEDIUM have a label, and any other risk value leaves the text empty.
        binding.riskTextView.text = when (state.risk) {
            WalletPortfolioRiskType.LOW -> getString(R.string.low)
            WalletPortfolioRiskType.MEDIUM -> getString(R.string.medium)
            else -> ""
        }
        currenciesRecyclerViewAdapter.submitList(state.currencies)
        binding.createDateTextView.text = state.createDate

        binding.sellDateTextView.text = state.sellDate
        binding.sellDateLayout.visibility = if (state.isActive.not()) View.VISIBLE else View.GONE

        binding.sellButtonLayout.visibility = if (state.isActive) View.VISIBLE else View.GONE

        // Slices are added only while the chart is empty, so later emissions do not stack
        // duplicate slices. The chart keeps the currency split from the first state that filled
        // it.
        if (binding.pieChart.getData().isEmpty()) {
            for (currency in state.currencies) {
                binding.pieChart.addPieSlice(
                    PieModel(currency.percentage, currency.color)
                )
            }
            binding.pieChart.startAnimation()
        }

        // sellButtonLayout shows child 1 while sell data loads and child 0 otherwise.
        binding.sellButtonLayout.displayedChild = if (state.isLoadingSellData) {
            1
        } else {
            0
        }
    }

    private fun setupCurrenciesList() {
        binding.currenciesList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.currenciesList.setHasFixedSize(true)
        binding.currenciesList.adapter = currenciesRecyclerViewAdapter
        // Removing the animator stops item change animations each time a new list is submitted.
        binding.currenciesList.itemAnimator = null
    }

    private fun setupKeyValuesList() {
        // Two columns, with auto-measure on so the list sizes itself to its rows inside the sheet.
        binding.keyValueList.layoutManager = object : GridLayoutManager(binding.root.context, 2) {
            override fun isAutoMeasureEnabled(): Boolean = true
        }
        binding.keyValueList.setHasFixedSize(true)
        binding.keyValueList.adapter = keyValuesRecyclerViewAdapter
        binding.keyValueList.itemAnimator = null
        binding.keyValueList.addItemDecoration(
            GridSpacingItemDecoration(2, ExtensionFunction.toPx(binding.root.context, 8).roundToInt(), false)
        )
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // A null state is skipped, leaving the last drawn state on screen.
            if (it == null) return@observe
            setUIData(it)
        }
        viewModel.goToSell.observeEvent(viewLifecycleOwner) {
            // The dialog uses the activity's fragment manager so it stays open after this sheet is
            // dismissed on the next line.
            WalletPortfolioSellDialog.createInstance(it.first, it.second).show(requireActivity().supportFragmentManager, "")
            dismiss()
        }
    }

    private fun setupListeners() {
        binding.riskLayout.setOnClickListener {
            requireActivity().walletPortfolioRiskDialog()
        }
        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        // The analytics event is sent before the view model handles the tap.
        binding.sellButton.setOnClickListener {
            GTMEvents.setNewEvent("Portfolio_Wallet_Sell_Basket")
            viewModel.onSellButtonClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lists get their adapters before observers start, so the first state lands in lists that
        // are already set up.
        setupCurrenciesList()
        setupKeyValuesList()

        setupObservers()
        setupListeners()
    }
}
