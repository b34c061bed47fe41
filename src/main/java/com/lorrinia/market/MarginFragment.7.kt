package com.lorrinia.market

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.showOrderInfoTooltip
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.VideoTradeType
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.hasSeenOrderInfoTooltip
import com.lorrinia.extfunctions.setSeenOrderInfoTooltip
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.bottomsheet.VideoListBottomSheetFragment
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.databinding.LayoutOrderInfoTooltipBinding
import com.lorrinia.market.enums_class.TabState
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarginFragment : Hilt_MarginFragment<FragmentMarginBinding>() {

    private var isConnectNormal = false
    private var isSeekBarDragging = false
    private lateinit var orderInfoBalloon: Balloon

    companion object {
        private const val INITIAL_SYMBOL_KEY = "initial_symbol_key"
        private const val SIDE_TYPE_KEY = "side_type_key"

        /**
         * Creates a new instance of MarginFragment
         * @param initialSymbol The symbol to select when the fragment is created (required)
         * @param sideType The side type (BUY or SELL) to set as initial selection (optional, defaults to BUY)
         * @return A new instance of MarginFragment with the initial symbol and side type set in arguments
         */
        fun createInstance(
            initialSymbol: String,
            sideType: SideType = SideType.BUY
        ): MarginFragment {
            return MarginFragment().apply {
                // Both arguments are stored in the bundle so they are restored if the fragment is
                // recreated.
                arguments = bundleOf(
                    INITIAL_SYMBOL_KEY to initialSymbol,
                    SIDE_TYPE_KEY to sideType
                )
            }
        }
    }


    private fun setupOrderInfoTooltip() {
        // The tooltip is shown only until the user has seen it once. Every dismissal path below
        // marks it as seen.
        if (hasSeenOrderInfoTooltip) return
        val overlay = FrameLayout(requireContext())
        val itemBinding = LayoutOrderInfoTooltipBinding.inflate(
            LayoutInflater.from(requireContext()), overlay, false
        )
        orderInfoBalloon = showOrderInfoTooltip(requireContext(), itemBinding.root)
        itemBinding.tvDesc.text = getString(R.string.order_type_tooltip_margin_description)
        // Any dismissal, including an outside touch, restores the info icon's deselected tint.
        orderInfoBalloon.setOnBalloonDismissListener { resetOrderInfoColor() }
        itemBinding.gotItButton.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        itemBinding.ivClose.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        itemBinding.root.setOnClickListener {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
        // When the countdown ends, the tooltip closes and is marked seen, the same as a manual
        // dismissal.
        sharedViewModel.startOrderInfoCountDown {
            orderInfoBalloon.dismiss()
            setSeenOrderInfoTooltip()
        }
    }

    private fun resetOrderInfoColor() {
        binding.inTradeLayout.ivInfo.setColorFilter(
            ContextCompat.getColor(requireContext(), DesignSystemResources.color.deselected_tab),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setBadgeTab() {
        marginViewModel.marginPositionState.observe(viewLifecycleOwner) {
            // Tab index 2 is the positions tab and index 1 the active orders tab. A missing tab
            // makes the safe call skip the update.
            val positionsTab = binding.tabLayout.getTabAt(2)
            // When the current-market filter is on, only wallets whose pair symbol equals the
            // selected margin symbol are counted. A null position state leaves the list null, and
            // the tab then shows "(null)".
            val usableWallet =
                if (sharedViewModel.isCheckCurrentMarket.value == true)
                    it?.wallets
                        ?.filter { wallet -> wallet.pair.symbol == marginViewModel.marginSymbol.value }
                else it?.wallets
            // Keeps only wallets with a nonzero borrow on at least one side. A wallet whose two
            // borrow amounts both compare equal to zero is dropped, so "0.00" and "0" count alike
            // because compareTo ignores scale.
            val walletList = usableWallet?.filter { wallet ->
                !(BigDecimal(wallet.first_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0
                        && BigDecimal(wallet.second_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0)
            }
            positionsTab?.text = "${requireActivity().getString(DesignSystemResources.string.positions)} (${walletList?.size})"
            // Borrowable state is re-checked every time position data changes.
            checkBorrowable()
        }

        // Repeats the badge count from the position observer so that toggling the current-market
        // filter updates the tab without new position data. It reads the latest cached position
        // state instead.
        sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) {
            val positionsTab = binding.tabLayout.getTabAt(2)
            val usableWallet = if (it) marginViewModel.marginPositionState.value?.wallets?.filter { wallet ->
                wallet.pair.symbol == marginViewModel.marginSymbol.value
            }
            else marginViewModel.marginPositionState.value?.wallets
            val walletList = usableWallet?.filter { wallet ->
                !(BigDecimal(wallet.first_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0
                        && BigDecimal(wallet.second_currency_credit.borrow).compareTo(BigDecimal.ZERO) == 0)
            }
            positionsTab?.text = "${requireActivity().getString(DesignSystemResources.string.positions)} (${walletList?.size})"
        }

        ordersViewModel.localListOfActiveOrders.observe(viewLifecycleOwner) {
            val ordersTab = binding.tabLayout.getTabAt(1)
            ordersTab?.text =
                "${requireActivity().getString(R.string.active_orders)} (${it.size})"
        }
    }

    private fun setOnOrderInfoClickListener() {
        binding.inTradeLayout.ivInfo.setOnClickListener {
            openOrderTypeInfoBottomSheet()
        }
    }

    private fun setOnVideoClickListener() {
        binding.marketInfo.videoListButton.setOnClickListener {
            VideoListBottomSheetFragment.createInstance(VideoTradeType.MARGIN)
                .show(requireActivity().supportFragmentManager, "Videos")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAmountSeekBar() {
        // Tracks whether the seek bar is being dragged so swipe-to-refresh can be turned off
        // during a drag. Returning false lets the seek bar still handle the touch itself.
        binding.inTradeLayout.amountSeekBar.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isSeekBarDragging = true
                    updateSwipeRefreshEnabled()
                }
                // CANCEL has to end the drag as well as UP. Otherwise a gesture taken over by a
                // parent would leave swipe-to-refresh disabled.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isSeekBarDragging = false
                    updateSwipeRefreshEnabled()
                }
            }
            false
        }
        BubbleSeekBarHelper(
            container = binding.inTradeLayout.amountSeekBarContainer,
            bubbleSeekBar = binding.inTradeLayout.amountSeekBar,
            labels = resources.getStringArray(DesignSystemResources.array.total_price_percents).toList(),
            min = 0f,
            max = 100f
        ) { progressFloat, _, fromUser ->
            if (fromUser) {
                // Progress runs from 0 to 100 and is passed as a fraction, so 25 becomes 0.25. The
                // second argument is true on the sell tab, and isBuyTab must already hold a value
                // or the !! throws.
                spotViewModel.choosePercentForTotalPrice(
                    progressFloat / 100f,
                    !spotViewModel.isBuyTab.value!!,
                    spotViewModel.selectedTab.value == TabState.MARKET,
                    ExtensionFunction.tryParseDouble(balance.standardNumberFieldWithoutMinus())
                )
            }
        }
    }

    private fun setupChartBox() {
        binding.ivChartFullscreen.setOnClickListener {
            // Falls back to the initial symbol when no spot symbol has been set yet.
            sharedViewModel.setOpenFullScreenChartEvent(spotViewModel.spotSymbol.value ?: initialSymbol)
        }
        binding.chartExpandable.setOnExpansionUpdateListener { expansionFraction, state ->
            binding.ivChartArrow.rotation = 180f * expansionFraction
            // State 3 is the fully expanded state
            binding.ivChartFullscreen.visibility =
                if (state == 3) View.VISIBLE
                else View.INVISIBLE
        }
        binding.chartHeader.setOnClickListener {
            // The chart fragment is added only when opening from a collapsed state, before toggle
            // starts the expansion.
            if (!binding.chartExpandable.isExpanded) addChartFragment()
            binding.chartExpandable.toggle()
        }
        // Collapse the chart without animation when the parent fragment is hidden
        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            // The collapse runs without animation, so the chart is already closed when the parent
            // is shown again.
            binding.chartExpandable.collapse(false)
        }
    }

    private fun setupObservers() {
        bindSpotViewModelObservable()
        bindMarginViewModelObservable()
        bindOrderBookViewModelObservables()
        lifecycleScope.launch {
            // collectLatest cancels handling of an older event when a newer one arrives. Boolean
            // events switch the buy/sell tab, and market events change the symbol.
            sharedViewModel.isSpotSharedFlow.collectLatest {
                if (it is SpotEvent.BooleanEvent) {
                    spotViewModel.isBuyTab.value = it.isBuyTab
                } else if (it is SpotEvent.MarketEvent) updateMarket(it.symbol)
            }
        }
        sharedViewModel.changeMarginSymbol.observe(viewLifecycleOwner) { symbol ->
            updateMarket(symbol)
        }
        sharedViewModel.isConnectedInternet.observe(viewLifecycleOwner) {
            // A null connectivity value is ignored and leaves isConnectNormal unchanged, so it
            // never counts as a disconnect.
            if (it == null) return@observe
            // Refreshes only on a transition from disconnected to connected. Repeated true values,
            // or the first true while isConnectNormal is still false, trigger the refresh at most
            // once per reconnect.
            if (it && !isConnectNormal) refreshRequest()
            isConnectNormal = it
        }
        marginViewModel.marginSymbol.observe(viewLifecycleOwner) {
            // Forwards every margin symbol change to the shared view model so other screens follow
            // the current pair.
            sharedViewModel.setCurrentMarginPairSymbol(it)
        }
    }
}
