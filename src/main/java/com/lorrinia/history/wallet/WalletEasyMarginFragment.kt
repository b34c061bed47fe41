/*
 * Drives the easy-margin wallet screen: the total in the chosen unit, a show/hide toggle and a
 * two-page pager of positions. The unit and visibility choice live in an activity-scoped view
 * model shared with other wallet screens, while wallet data and pager position come from a second
 * activity-scoped view model. Event handlers send user actions into the view models, and observers
 * redraw the views from their LiveData.
 */
package com.lorrinia.history.wallet

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.history.databinding.FragmentWalletEasyMarginBinding
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.R

/**
 * Easy-margin wallet: the total in the chosen unit and a pager of current positions and position
 * history ([WalletEasyMarginOrderViewPagerAdapter]).
 */
class WalletEasyMarginFragment :
    BaseFragment<FragmentWalletEasyMarginBinding>(FragmentWalletEasyMarginBinding::inflate) {
    /**
     * Scoped to the activity, so other fragments of that activity see the same instance and it
     * outlives this fragment's view.
     */
    private val walletViewModel: WalletEasyMarginViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    /**
     * Local copy of the unit, Tether until the unit LiveData first emits; the wallet observer
     * reads it to pick the currency label and decimals.
     */
    private var selectedMarketBase = MarketBase.Tether

    /** Pager pages in order: history is page 0, where an empty position list sends the user. */
    enum class WalletEasyMarginOrder(@param:StringRes val faName: Int) {
        POSITION_HISTORY(DesignSystemR.string.history),
        CURRENT_POSITION(R.string.current_position)
    }

    override fun getInitialData() {}

    override fun configEvents() {
        binding.viewPager.adapter = WalletEasyMarginOrderViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Titles are looked up by page index in the enum, so its order must match the adapter's
        // page order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(WalletEasyMarginOrder.entries[position].faName)
        }.attach()
        // Starts on current positions without animation; the pager-position observer can move it
        // afterwards.
        binding.viewPager.setCurrentItem(WalletEasyMarginOrder.CURRENT_POSITION.ordinal, false)
        binding.tetherTomanSwitch.showButtons(MarketBase.entries.map { it.persianName }, selectedMarketBase.persianName)
        // Maps the pressed label back by persianName; first throws NoSuchElementException if no
        // entry matches, and a duplicate name resolves to the earliest entry.
        binding.tetherTomanSwitch.setOnPressButtonListener { button ->
            walletShareViewModel.setWalletCreditUnit(MarketBase.entries.first { it.persianName == button })
        }
        binding.btShownWallet.setOnClickListener { walletShareViewModel.changeAssetsVisibilityOnWallet() }
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so it doesn't
        // compete with scrolling the collapsed bar.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once rather than tied to the requests; both current
            // positions and history are then reloaded.
            binding.swipeRefresh.isRefreshing = false
            walletViewModel.onEasyMarginCurrentPositionRefresh()
            walletViewModel.refreshEasyMarginHistory()
        }
    }

    override fun bindObservables() {
        walletViewModel.getEasyMarginWalletLiveData().observe(viewLifecycleOwner) {
            // Loading blanks the total to "--", and Error leaves whatever was last shown.
            when (it) {
                is DataState.Loading -> binding.tvPrimaryCredit.text = "--"
                is DataState.Error -> Unit
                is DataState.Success -> {
                    binding.tvPrimaryCurrencyName.text = selectedMarketBase.primaryName
                    binding.tvPrimaryCredit.text = when {
                        // A null visibility counts as hidden. Otherwise Tether shows usdtValue
                        // with 2 decimals and any other unit shows irtValue with 0; a null or
                        // unparsable value reaches formatWithComma as null.
                        walletShareViewModel.getAssetsVisibilityLiveData().value != true -> "***"
                        selectedMarketBase == MarketBase.Tether ->
                            with(ExtensionFunction) { it.data.usdtValue?.toBigDecimalOrNull().formatWithComma(2) }
                        else -> with(ExtensionFunction) { it.data.irtValue?.toBigDecimalOrNull().formatWithComma(0) }
                    }
                }
            }
        }
        walletViewModel.getEasyMarginViewPagerPosition().observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it
        }
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) {
            walletViewModel.onEasyMarginIsShownChanged()
            binding.ivShowValue.setImageResource(
                if (it == true) DesignSystemR.drawable.visibility else DesignSystemR.drawable.visibility_off
            )
        }
        // The local unit is set before the view model is told, so a wallet emission that follows
        // formats with the new unit.
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) { marketBase ->
            selectedMarketBase = marketBase
            binding.tetherTomanSwitch.showButtons(MarketBase.entries.map { it.persianName }, marketBase.persianName)
            walletViewModel.onEasyMarginMarketBaseChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the pause call, so the view model's current-position work follows the
        // fragment being resumed.
        walletViewModel.onEasyMarginCurrentPositionResume()
    }

    override fun onPause() {
        super.onPause()
        walletViewModel.onEasyMarginCurrentPositionPause()
    }
}
