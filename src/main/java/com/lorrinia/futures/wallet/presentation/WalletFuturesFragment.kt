/*
 * Renders the futures wallet screen: a balance with its profit-and-loss percent, and a pager of
 * bonus cards. Wallet data arrives as DataState values from a LiveData on WalletFuturesViewModel
 * and is drawn by onWalletStateChanged. Bonus lists come from a flow on BonusViewModel and rebuild
 * the pager through setupViewPager. A visibility flag in WalletShareViewModel masks the figures.
 * Lifecycle callbacks forward resume and pause to the wallet view model and start or stop the
 * bonus countdown. The companion object exposes the private handlers as static functions that take
 * the fragment explicitly.
 */
package com.lorrinia.futures.wallet.presentation

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.futures.bonus.BonusItemAdapter
import com.lorrinia.extfunctions.futures.bonus.BonusItemState
import com.lorrinia.extfunctions.futures.bonus.BonusViewModel
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.futures.databinding.FragmentWalletFuturesBinding
import com.lorrinia.futures.wallet.domain.model.FuturesWalletModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WalletFuturesFragment :
    Hilt_WalletFuturesFragment<FragmentWalletFuturesBinding>(FragmentWalletFuturesBinding::inflate) {

    /**
     * All three view models come from activityViewModels, so each instance is shared with any
     * other fragment in the same activity that asks for the same type.
     */
    private val walletFuturesViewModel: WalletFuturesViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private val bonusViewModel: BonusViewModel by activityViewModels()

    /**
     * Built lazily once per fragment instance, so it outlives view recreation; that is why its
     * countdown is stopped in both onPause and onDestroyView.
     */
    private val adapter: BonusItemAdapter by lazy {
        BonusItemAdapter(
            false,
            isInWallet = true,
            onItemClick = { onBonusTradeClick() }
        )
    }

    /**
     * Nothing is fetched here; data reaches the screen only through the observers and the
     * collector.
     */
    override fun getInitialData() {}

    override fun configEvents() {
        binding.srlRoot.setOnRefreshListener { onRefreshRequested() }
        binding.tradeButton.setOnClickListener { onTradeClick(it) }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach with the view; null wallet
     * states are dropped before rendering.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        walletFuturesViewModel.futuresWalletState.observe(viewLifecycleOwner) { it?.let(::onWalletStateChanged) }
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) { onShowValueChanged(it) }

        binding.btShownWallet.setOnClickListener { onAssetsVisibilityClick(it) }
        // The credit, notice, understand and info views all toggle the same expandableLayout, so
        // any one of them collapses what another expanded.
        binding.tvPrimaryCredit.setOnClickListener { onBalanceToggleClick(it) }
        binding.clNoticeMsg.setOnClickListener { onNoticeToggleClick(it) }
        binding.tvUnderstand.setOnClickListener { onNoticeToggleClick(it) }
        binding.infoImageView.setOnClickListener { onInfoToggleClick(it) }
        binding.transferButton.setOnClickListener { onSpecialMarginTransferClick(it) }
        binding.ivHistory.setOnClickListener {
            onHistoryClick(it)
        }
    }

    /**
     * Runs on every emission of walletBonuses, so adapter, list, scroll position, transformer and
     * indicator are set again for each new list.
     */
    private fun setupViewPager(items: List<BonusItemState>) {
        binding.viewPagerBonuses.adapter = this.adapter
        this.adapter.submitList(items)

        binding.viewPagerBonuses.clipToPadding = false
        binding.viewPagerBonuses.clipChildren = false
        // Keeping up to three pages laid out on each side lets neighbouring cards show in the
        // unclipped padding.
        binding.viewPagerBonuses.offscreenPageLimit = 3

        // Opens on the newest card: with three items, lastIndex is 2 and the pager starts on the
        // third page.
        with(ExtensionFunction) { binding.viewPagerBonuses.scrollToPage(items.lastIndex) }

        (binding.viewPagerBonuses.getChildAt(0) as RecyclerView).apply {
            clipToPadding = false
        }

        // Shift each page sideways in proportion to its scroll position
        val pageOffset = 12.dp
        binding.viewPagerBonuses.setPageTransformer { page, position ->
            page.translationX = pageOffset * position
        }
        // The indicator needs at least two cards to be meaningful; an empty list hides the pager
        // entirely.
        binding.sliderIndicator.isVisible = items.size > 1
        binding.viewPagerBonuses.isVisible = items.isNotEmpty()
        binding.sliderIndicator.attachTo(binding.viewPagerBonuses)

        // Pull-to-refresh is only allowed while the pager is idle
        binding.viewPagerBonuses.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val isIdle = state == ViewPager2.SCROLL_STATE_IDLE
                binding.srlRoot.isEnabled = isIdle
            }
        })
    }

    /**
     * Converts using the system display density and truncates toward zero: 12 at density 2.625
     * gives 31.5, stored as 31.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    override fun appRouteName(): List<String> = arrayListOf("/app/wallet/futures")

    override fun displayName(): String = "/panel/wallet/V2/special-margin"

    /**
     * Only asks for a refresh; the spinner is cleared later, when a Success or Error state
     * arrives.
     */
    override fun onRefresh() {
        walletFuturesViewModel.onFuturesWalletRefresh()
    }

    /**
     * Clears the spinner at once instead of waiting for the next state, so a slow or silent
     * refresh never leaves it spinning.
     */
    private fun WalletFuturesFragment.onRefreshRequested() {
        walletFuturesViewModel.onFuturesWalletRefresh()
        binding.srlRoot.isRefreshing = false
    }

    /**
     * The host activity must implement ActionHandler, or this cast throws ClassCastException; the
     * same holds for every other navigation handler here.
     */
    private fun onTradeClick(view: View) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.TRADE,
                typeMarket = MarketType.FUTURES.useName
            )
        )
    }

    /**
     * Only flips the shared flag; the icon and masking change later through the visibility
     * observer.
     */
    private fun onAssetsVisibilityClick(view: View) {
        walletShareViewModel.changeAssetsVisibilityOnWallet()
    }

    private fun onBalanceToggleClick(view: View) {
        binding.expandableLayout.toggle()
    }

    private fun onNoticeToggleClick(view: View) {
        binding.expandableLayout.toggle()
    }

    private fun onInfoToggleClick(view: View) {
        binding.expandableLayout.toggle()
    }

    /**
     * Hands the transfer page to the activity as an OPEN_URL action rather than navigating inside
     * the fragment.
     */
    private fun onSpecialMarginTransferClick(view: View) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.OPEN_URL,
                url = "https://exchange.example/panel/wallet/margin/transfer?tab=market&to=specialMargin"
            )
        )
    }

    /**
     * Loading shows "--". Success casts its data to FuturesWalletModel and throws if the data is
     * any other type. Error only stops the spinner and keeps the last values on screen.
     */
    private fun onWalletStateChanged(state: DataState<*>) {
        when(state) {
            DataState.Loading -> binding.tvPrimaryCredit.text = "--"
            is DataState.Success<*> -> {
                binding.srlRoot.isRefreshing = false

                val wallet = state.data as FuturesWalletModel
                binding.tvPrimaryCurrencyName.text = MarketBase.Tether.primaryName
                binding.pnlUnitTextView.text = MarketBase.Tether.primaryName
                binding.tvPrimaryCredit.text =
                    if (walletShareViewModel.getAssetsVisibilityLiveData().value == false) "***" else wallet.usdtValue?.let { value -> with(ExtensionFunction) { value.formatWithComma() } }
                // A missing or unparsable usdtPnl becomes null before toPercentUI. The colour is
                // applied even while the text is masked.
                val pnlModel = wallet.usdtPnl?.toBigDecimalOrNull().toPercentUI()
                binding.tvPrimaryChangeCreditPercent.apply {
                    text = if (walletShareViewModel.getAssetsVisibilityLiveData().value == false) "***" else pnlModel.value
                    setTextColor(with(ExtensionFunction) { requireContext().getMyColor(pnlModel.textColor) })
                }
            }

            is DataState.Error -> {
                binding.srlRoot.isRefreshing = false
            }
        }
    }

    private fun onShowValueChanged(isAssetsVisible: Boolean) {
        // Tells the wallet view model about the change so the balance can be redrawn with or
        // without the mask, then swaps the eye icon.
        walletFuturesViewModel.onStateChange()
        binding.ivShowValue.setImageResource(if (isAssetsVisible) DesignSystemResources.drawable.visibility else DesignSystemResources.drawable.visibility_off)
    }

    private fun onHistoryClick(view: View) {
        showHistory()
        // Posted sticky, so a subscriber registered after showHistory opens still receives the
        // FUTURES_POSITION filter.
        EventBus.getDefault().postSticky(
            HistoryEventBus(
                "FUTURES_POSITION",
                MarketType.FUTURES.useName)
        )
    }

    private fun onBonusTradeClick() {
        // Records the card as the click source before taking the same trade-tab route as the trade
        // button.
        GTMEvents.setNewEvent(
            "special_margin_bonus_trade",
            arrayListOf("where" to "card")
        )
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.TRADE,
                typeMarket = MarketType.FUTURES.useName
            )
        )
    }

    override fun bindObservables() {
        // Collects on the view's lifecycleScope, so collection stops at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            bonusViewModel.walletBonuses.collect { setupViewPager(it) }
        }
    }

    /**
     * Paired with onPause, so the countdown and the wallet updates tied to onFuturesWalletResume
     * run only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        walletFuturesViewModel.onFuturesWalletResume()
        adapter.startCountdown()
    }

    override fun onPause() {
        super.onPause()
        walletFuturesViewModel.onFuturesWalletPause()
        adapter.stopCountdown()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so its countdown is stopped here as well as on pause.
        super.onDestroyView()
        adapter.stopCountdown()
    }

    // The bodies of onViewCreated's observer lambdas, for WalletFuturesCallback.
    companion object {
        /**
         * Repeats the observer's null check, so a null state is ignored here too.
         */
        @JvmStatic fun onBalanceUpdated(fragment: WalletFuturesFragment, state: DataState<*>?) {
            state?.let(fragment::onWalletStateChanged)
        }

        @JvmStatic fun onWalletShowValueChanges(fragment: WalletFuturesFragment, isAssetsVisible: Boolean) =
            fragment.onShowValueChanged(isAssetsVisible)

        // The bonus card's trade click, then the click lambdas onViewCreated sets, in that order, for
        // WalletFuturesClickListener; the notice and understand views share onNoticeToggleClick.
        @JvmStatic fun onBonusTradeClick(fragment: WalletFuturesFragment, view: View) = fragment.onBonusTradeClick()

        @JvmStatic fun onSecondActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onAssetsVisibilityClick(view)

        @JvmStatic fun onThirdActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onBalanceToggleClick(view)

        @JvmStatic fun onFourthActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onNoticeToggleClick(view)

        @JvmStatic fun onFifthActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onInfoToggleClick(view)

        @JvmStatic fun onSixthActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onSpecialMarginTransferClick(view)

        @JvmStatic fun onSeventhActionClick(fragment: WalletFuturesFragment, view: View) =
            fragment.onHistoryClick(view)
    }
}
