/*
 * Shows the bot section of the wallet: a total value, a profit-and-loss figure and a list of bots,
 * all in the currency unit chosen with the market buttons. Each user action becomes a
 * WalletBotUIEvent sent to WalletBotViewModel, which answers through its state LiveData. The
 * observer for that state switches a ViewFlipper page and fills the views. The chosen unit lives
 * in the activity-scoped WalletShareViewModel, so this page and others in the same activity share
 * it. The observer forwards every change of unit to this page's view model.
 */
package com.lorrinia.history.wallet.bot.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.history.databinding.FragmentWalletBotBinding
import com.lorrinia.history.wallet.WalletFragment
import com.lorrinia.extfunctions.WalletShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class WalletBotFragment :
    Hilt_WalletBotFragment<FragmentWalletBotBinding>(FragmentWalletBotBinding::inflate) {
    /**
     * Assigned in setupRecyclerView, which onViewCreated runs before setupObservers, so a Loaded
     * state never reaches submitList while the adapter is uninitialized.
     */
    private lateinit var recyclerViewAdapter: WalletBotRecyclerViewAdapter
    /**
     * Activity scope lets the selected market unit outlive this fragment's view and be shared with
     * other fragments of the same activity.
     */
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private val viewModel: WalletBotViewModel by viewModels()

    /**
     * These base-class hooks stay empty because all setup happens in onViewCreated.
     */
    override fun getInitialData() {}
    override fun configEvents() {}
    override fun bindObservables() {}

    /**
     * The order matters: setupObservers comes last, after the adapter and listeners it relies on
     * are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        // Reload when this page becomes visible inside the parent wallet pager
        (requireParentFragment() as WalletFragment).doOnShow {
            // The isResumed check means a pager show callback only reloads when the fragment is
            // resumed. The onResume path sends the same event on its own.
            if (isResumed) viewModel.onUIEvent(WalletBotUIEvent.UIResumed)
        }
    }

    override fun onRefresh() {
        // The base-class refresh hook reuses the retry event and does not send RefreshRequested.
        viewModel.onUIEvent(WalletBotUIEvent.RetryButtonClick)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(WalletBotUIEvent.UIResumed)
    }

    private fun setupListeners() {
        // Both the worth label and the eye icon flip value visibility, which comes back as
        // Loaded.showValues.
        binding.approximateAssetsWorthTextView.setOnClickListener {
            viewModel.onUIEvent(WalletBotUIEvent.ToggleShowValues)
        }
        binding.showValueImageView.setOnClickListener {
            viewModel.onUIEvent(WalletBotUIEvent.ToggleShowValues)
        }
        // Pull-to-refresh is only allowed while the app bar is fully expanded
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.srlRoot.isEnabled = verticalOffset == 0
        }
        binding.historyImageView.setOnClickListener {
            // The host activity has to implement ActionHandler, or this cast throws
            // ClassCastException.
            val handler = requireActivity() as ActionHandler
            handler.handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.OPEN_URL,
                    url = "https://exchange.example/panel/bot/bots?tab=history"
                )
            )
        }
        binding.retryButton.setOnClickListener {
            viewModel.onUIEvent(WalletBotUIEvent.RetryButtonClick)
        }
    }

    private fun setupSwipeRefresh() {
        binding.srlRoot.setOnRefreshListener {
            viewModel.onUIEvent(WalletBotUIEvent.RefreshRequested)
            // The spinner is cleared at once; loading is shown by the flipper page that the
            // Loading state selects.
            binding.srlRoot.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        // Tapping a row opens a URL built from that bot's id through the activity's ActionHandler.
        recyclerViewAdapter = WalletBotRecyclerViewAdapter(onClick = { item ->
            val handler = requireActivity() as ActionHandler
            handler.handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.OPEN_URL,
                    url = "https://exchange.example/panel/bot/bots?botId=${item.id}"
                )
            )
        })
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WalletBotState.Error -> {
                    // Flipper pages used here: 0 for the bot list, 1 for loading, 2 for the empty
                    // list and 3 for the error.
                    binding.viewFlipper.displayedChild = 3
                    binding.errorMessageTextView.text =
                        with(ErrorType) { state.exception.obtainErrorMessage(requireContext()) }
                }

                WalletBotState.Loading -> {
                    // Dashes replace the previous figures while a reload runs.
                    binding.primaryCurrencyValueTextView.text = "--"
                    binding.pnlValueTextView.text = "--"
                    binding.viewFlipper.displayedChild = 1
                }

                is WalletBotState.Loaded -> {
                    setUIData(state)
                    // Runs again on every Loaded state, not just once.
                    setupMarketButtons()
                    if (state.items.isEmpty()) {
                        binding.viewFlipper.displayedChild = 2
                    } else {
                        binding.viewFlipper.displayedChild = 0
                    }
                    // The list is submitted even when empty, so old rows do not remain behind the
                    // empty page.
                    recyclerViewAdapter.submitList(state.items)
                }
            }
        }

        // LiveData also delivers the current unit when observation starts, so the view model
        // receives a MarketBaseSelected event on each view creation.
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) { marketUnit ->
            binding.marketButtonsLayout.showButtons(
                titlesList = MarketBase.entries.map { it.persianName },
                activeTitle = marketUnit.persianName
            )
            viewModel.onUIEvent(WalletBotUIEvent.MarketBaseSelected(marketUnit))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUIData(state: WalletBotState.Loaded) {
        val info = state.info

        // The colour always follows the sign of totalPnlIrt, even in Tether mode. For example,
        // totalPnlIrt = -3 gives the error colour whatever totalPnlUsdt holds.
        val color = when {
            info.totalPnlIrt > 0 -> R.color.success
            info.totalPnlIrt < 0 -> R.color.error
            else -> R.color.gray_800
        }

        binding.pnlValueTextView.text = if (state.showValues) {
            when (state.marketBase) {
                MarketBase.Tether -> with(ExtensionFunction) {
                    // Going through toString builds the BigDecimal from the number's decimal text.
                    // Tether amounts get 2 decimals and Toman amounts get 0.
                    BigDecimal(info.totalPnlUsdt.toString()).setFormatFixPrecision(2)
                }
                MarketBase.Toman -> with(ExtensionFunction) {
                    BigDecimal(info.totalPnlIrt.toString()).setFormatFixPrecision(0)
                }
            }
        } else "***"
        binding.pnlValueTextView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                color
            )
        )

        // The result is the unit name in parentheses, for example "(" + the usdt string + ")".
        binding.pnlUnitTextView.text = "(" + when (state.marketBase) {
            MarketBase.Tether -> getString(com.lorrinia.history.R.string.usdt)
            MarketBase.Toman -> getString(com.lorrinia.history.R.string.toman)
        } + ")"

        binding.primaryCurrencyValueTextView.text = if (state.showValues) {
            when (state.marketBase) {
                MarketBase.Tether -> with(ExtensionFunction) {
                    BigDecimal(info.usdtValue.toString()).setFormatFixPrecision(2)
                }
                MarketBase.Toman -> with(ExtensionFunction) {
                    BigDecimal(info.irtValue.toString()).setFormatFixPrecision(0)
                }
            }
        } else "***"

        binding.primaryCurrencyNameTextView.text = when (state.marketBase) {
            MarketBase.Tether -> getString(com.lorrinia.history.R.string.usdt)
            MarketBase.Toman -> getString(com.lorrinia.history.R.string.toman)
        }

        binding.showValueImageView.setImageResource(
            if (state.showValues) R.drawable.visibility else com.lorrinia.history.R.drawable.visibility_off
        )
    }

    private fun setupMarketButtons() {
        binding.marketButtonsLayout.setOnPressButtonListener { buttonTitle ->
            walletShareViewModel.setWalletCreditUnit(
                MarketBase.entries.first { it.persianName == buttonTitle }
            )
        }
    }
}
