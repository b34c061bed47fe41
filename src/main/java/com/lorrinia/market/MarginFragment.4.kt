package com.lorrinia.market

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.adapters.ViewPagerAdapter
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersFragment
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment
import com.lorrinia.market.bottom_bar.fragments.recently_order.RecentlyOrdersFragment
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet
import com.lorrinia.market.bottomsheet.ShowMoreBottomSheetDialog
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarginFragment : BaseFragment<FragmentMarginBinding>() {
    private lateinit var tooltip: Balloon
    private val spotViewModel: SpotViewModel by activityViewModels()
    private val marginViewModel: MarginViewModel by activityViewModels()
    private val marketsViewModel: MarketsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var isAppbarAtTop: Boolean = false
    private var lastPriceVisible: String = ""
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var changeLeverageBottomSheet: ChangeLeverageBottomSheet

    companion object {
        private const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        private const val SIDE_TYPE_KEY = "side_type_key"

        fun createInstance(initialSymbol: String,sideType:SideType=SideType.BUY): MarginFragment {
            return MarginFragment().apply {
                arguments =
                    bundleOf(INITIAL_SYMBOL_KEY to initialSymbol, SIDE_TYPE_KEY to sideType)
            }
        }
    }

    override fun getFragmentLayout() = R.layout.fragment_margin
    override fun needToHideToolbar() = false

    override val viewModel: MarginViewModel by activityViewModels()
    override fun initListener() {
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                isAppbarAtTop = verticalOffset == 0
                // Pull-to-refresh is allowed only while the app bar is fully expanded; an offset
                // of exactly 0 means expanded, so any scroll of the header turns refresh off and
                // the list scroll is not taken as a refresh gesture.
                updateSwipeRefreshEnabled()
            }
        )
        binding.swiperefresh.setOnRefreshListener {
            // Before reloading, the unit price state is reset to the last visible price with an
            // empty second field and a false flag. The current value must already be set, because
            // the !! throws on refresh otherwise.
            spotViewModel.setPriceOfOneTargetCurrencyValue(
                spotViewModel.priceOfUnitCurrencyValue.value!!.copy(lastPriceVisible, "", false)
            )
            refreshRequest()
            marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
            // The spinner is cleared at once rather than when the reload ends, so it never waits
            // on the requests started above.
            binding.swiperefresh.isRefreshing = false
        }
        binding.lifecycleOwner = this
        configTradeLayout()
        configMarketInfo()
    }

    override fun onResume() {
        super.onResume()
        setBadgeTab()
    }

    override fun initObserver() {
        super.initObserver()
        unitCurrencyPriceObserverFunc()
        apiKeysLiveData.observe(viewLifecycleOwner, objectForLoginObserver)
        marginAccountLiveData()
        buyTabLiveData()
        blockLoading.observe(viewLifecycleOwner, blockLoadingObserver)
        availableBalanceLiveData()
        marketViewModelBroadcast(MarginFragmentBroadcast(this))
    }

    private fun checkBorrowable() {
        // The symbol is shown with "/" in place of "_", so "BTC_USDT" reads "BTC/USDT". The side
        // text follows the buy tab; a null tab value counts as short.
        val borrowMessage = requireContext().getString(
            DesignSystemResources.string.borrowable_message, marginViewModel.marginSymbol.value!!.replace(
                "_", "/"
            ),
            if (spotViewModel.isBuyTab.value == true) getString(DesignSystemResources.string.long_fa)
            else getString(DesignSystemResources.string.short_fa)
        )
        binding.inTradeLayout.inBorrowableMessageLayer.message.text = borrowMessage
        // The borrowable message and the calculation layer are exact opposites: one is shown only
        // while the selected side is unavailable, the other only while it is available.
        binding.inTradeLayout.inBorrowableMessageLayer.root.visibility =
            if (isSelectedSideAvailable())
                View.GONE
            else View.VISIBLE
        binding.inTradeLayout.inCalcMarketLayer.root.visibility =
            if (isSelectedSideAvailable())
                View.VISIBLE
            else View.GONE

        binding.inTradeLayout.inBorrowMarketLayer.root.visibility =
            if (!isSelectedSideAvailable() || spotViewModel.selectedTab.value != TabState.MARKET) View.GONE else View.VISIBLE
        if (isSelectedSideAvailable())
            enableForm()
        else
            disableForm()
        // This is a one-off refresh of the buttons for the current tab. The overload below does
        // the same work from an observer on every change of isBuyTab.
        switchBuySellButtons(
            binding.inTradeLayout,
            spotViewModel.isBuyTab.value!!,
            false,
            requireActivity(),
            spotViewModel,
            marginViewModel
        ) {
            WebEngageEvents.signUpButtonClickEvent()
            sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
        }
    }

    private fun switchBuySellButtons(trade: TradeLayoutBinding) {
        spotViewModel.isBuyTab.observe(viewLifecycleOwner) {
            switchBuySellButtons(
                trade,
                it,
                false,
                requireActivity(),
                spotViewModel,
                marginViewModel
            ) {
                WebEngageEvents.signUpButtonClickEvent()
                sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
            }
        }
    }

    // Fills the unit price with the best price of the opposite side.
    private fun onUnitPriceClick(trade: TradeLayoutBinding) {
        // On an unavailable side the field is left untouched. A buy fills in the sell headline and
        // a sell fills in the buy headline, and a missing value gives two dashes.
        if (!isSelectedSideAvailable()) return
        trade.inEditTextUnitPrice.input.setText(
            with(PriceStateModel) {
                if (spotViewModel.isBuyTab.value == true) spotViewModel.sellHeadLine.value.asStringOrTwoDashes()
                else spotViewModel.buyHeadLine.value.asStringOrTwoDashes()
            }
        )
    }

    // Uses the whole available balance for the order.
    private fun onMaxAmountClick() {
        if (!isSelectedSideAvailable()) return
        val isMarket = spotViewModel.selectedTab.value == TabState.MARKET
        // Both branches apply 100% of the parsed balance. They differ only in the second flag,
        // false for buy and true for sell, and the minus sign is removed from the balance text
        // before parsing.
        if (spotViewModel.isBuyTab.value!!) {
            spotViewModel.choosePercentForTotalPrice(
                1.0,
                false,
                isMarket,
                ExtensionFunction.tryParseDouble(standardNumberFieldWithoutMinus(getBalance()))
            )
            return
        }
        spotViewModel.choosePercentForTotalPrice(
            1.0,
            true,
            isMarket,
            ExtensionFunction.tryParseDouble(standardNumberFieldWithoutMinus(getBalance()))
        )
    }

    private fun showChangeLeverage(fragmentManager: FragmentManager) {
        if (isLogin()) {
            val leverage = spotViewModel.leverage.value
            if (leverage != null) {
                // The sheet and its success callback are built before the availability check, so
                // on an unavailable side it is created but never shown and no message appears. A
                // successful leverage change reloads the margin account for the returned pair.
                changeLeverageBottomSheet = ChangeLeverageBottomSheet.createInstance(
                    leverage,
                    if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL
                )
                changeLeverageBottomSheet.setOnSuccessChangeLeverage { pair ->
                    marginViewModel.getMarginAccount(pair)
                }
                if (!isSelectedSideAvailable()) return
                changeLeverageBottomSheet.show(fragmentManager, "changeLeverage")
                return
            }
            // A logged-in user with no leverage value sees only this error. Logged-out users are
            // sent to the login page instead.
            showToast(
                requireContext(),
                getString(R.string.leverage_is_null),
                errorType = ErrorType.Other()
            )
            return
        }
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    private fun setBadgeTab() {
        // context is null once the fragment is detached, and then the badge update is skipped.
        // This matters because setBadgeTab also runs from onResume.
        context?.let { context ->
            AccountFragment.setBadgeTab(
                context,
                if (marginViewModel.currentSymbol.value != null) marginViewModel.pairName.value.toString() else spotViewModel.symbolName.value.toString(),
                binding.tabLayout
            )
        }
    }

    private fun bottomBar() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.add(
            RecentlyOrdersFragment.createInstance(
                MarketType.ISOLATED_MARGIN
            ), requireActivity().getString(R.string.recently_orders)
        )
        viewPagerAdapter.add(
            ActiveOrdersFragment.createInstance(MarketType.ISOLATED_MARGIN),
            requireActivity().getString(R.string.active_orders)
        )
        viewPagerAdapter.add(
            PositionsMarginFragment(),
            requireActivity().getString(DesignSystemResources.string.positions)
        )
        setBadgeTab()
        binding.viewpager.apply {
            // A limit of 3 keeps all three tabs alive, so switching tabs never rebuilds the order
            // and position lists.
            offscreenPageLimit = 3
            adapter = viewPagerAdapter
            // The pager opens on index 2, which is positions, the third page added above.
            setCurrentItem(2, true)
        }
        binding.tabLayout.apply {
            // The tab layout is linked after the adapter is set so that the tab titles come from
            // the pages added above.
            setupWithViewPager(binding.viewpager)
        }
        with(ExtensionFunction) {
            binding.tabLayout.setFontForTabLayout()
        }
        binding.ivHistory.setOnClickListener { openHistory() }

    }

    private fun onMoreClick() {
        with(ExtensionFunction) {
            requireActivity().hideKeyboard()
        }
        ShowMoreBottomSheetDialog.createInstance(
            spotViewModel.spotSymbol.value!!,
            MarketType.ISOLATED_MARGIN
        ).show(parentFragmentManager, "")
    }

    private fun configMarketInfo() {
        binding.marketInfo.detailsMarket.setOnClickListener {
            sharedViewModel.setGoToDetailMarketEvent(
                marginViewModel.marginSymbol.value ?: "USDT_IRT",
                false
            )
        }
        binding.marketInfo.more.setOnClickListener { onMoreClick() }
        binding.marketInfo.marketInfoLayout.setOnClickListener {
            sharedViewModel.setOpenDrawerEvent("ISOLATED_MARGIN")
        }
    }

    private fun configTradeLayout() {
        binding.inTradeLayout.buyTab.setOnClickListener {
            spotViewModel.setBuyTab(true)
            checkBorrowable()
        }
        binding.inTradeLayout.sellTab.setOnClickListener {
            spotViewModel.setBuyTab(false)
            checkBorrowable()
        }
        binding.inTradeLayout.inAvailableBalance.increaseBalance.let {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), DesignSystemResources.drawable.transfer
                )
            )
            it.setOnClickListener {
                GTMEvents.setNewEvent(
                    "trade_to_transfer",
                    mutableListOf(
                        Pair(
                            "zeroCredit",
                            if (getBalance().toDoubleOrNull() == 0.0) "true" else "false"
                        )
                    )
                )
                if (isLogin()) {
                    MarginTransferBottomSheet().show(childFragmentManager, "")
                } else {
                    sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
                }
            }
        }
        // A single tooltip instance is made here and reused, so its isShowing state decides
        // whether a tap on the info icon shows it or dismisses it.
        tooltip = requireActivity().showTooltip(R.string.tooltip_info_balance_margin)
        binding.inTradeLayout.inAvailableBalance.ivInfo.setOnClickListener {
            if (!isSelectedSideAvailable()) return@setOnClickListener
            if (tooltip.isShowing) {
                tooltip.dismiss()
            } else {
                tooltip.showAlignBottom(binding.inTradeLayout.inAvailableBalance.ivInfo)
                // If the tooltip is not tapped again, it closes on its own after 3 seconds.
                tooltip.dismissWithDelay(3000L)
            }
        }
        binding.inTradeLayout.ivArrowSp.setOnClickListener { binding.inTradeLayout.sp.performClick() }
        // Focus is cleared 50 ms later, after the view is set up, so the unit price field does not
        // start focused.
        Handler().postDelayed({ binding.inTradeLayout.inEditTextUnitPrice.input.clearFocus() }, 50)
        // The icon and its surrounding row toggle the same selected state, so a tap on either one
        // flips auto credit.
        binding.inTradeLayout.ivAutoCredit.setOnClickListener {
            binding.inTradeLayout.ivAutoCredit.isSelected = !binding.inTradeLayout.ivAutoCredit.isSelected
        }
        binding.inTradeLayout.autoCreditLayout.setOnClickListener {
            binding.inTradeLayout.ivAutoCredit.isSelected = !binding.inTradeLayout.ivAutoCredit.isSelected
        }
    }

}
