/*
 * Shows the wallet portfolio header (asset totals, profit-and-loss amount and percentage, a
 * show/hide-values toggle) above a two-tab ViewPager. User actions and lifecycle moments go to a
 * view model shared with the parent fragment, and the fragment redraws from its LiveData state and
 * one-shot navigation events. Those events open the details bottom sheet or the sell dialog. An
 * EventBus subscription, active only between onStart and onStop, lets other screens request a
 * refresh. The companion object holds the observer bodies as static functions taking the fragment
 * explicitly.
 */
package com.lorrinia.history.wallet.portfolio.ui

import com.lorrinia.extfunctions.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.FragmentWalletPortfolioBinding
import com.lorrinia.history.wallet.WalletFragment
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio_details.WalletPortfolioDetailsBottomSheet
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.ui.WalletPortfolioSellDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import kotlin.math.absoluteValue

/**
 * The top-level UI for the Wallet Portfolio feature.
 * This fragment acts as the main container, handling the header, ViewPager, and navigating to sub-dialogs.
 * UI events are sent to the `WalletPortfolioViewModel` for processing.
 */
@AndroidEntryPoint
class WalletPortfolioFragment :
    Hilt_WalletPortfolioFragment<FragmentWalletPortfolioBinding>(FragmentWalletPortfolioBinding::inflate) {
    // The view model is shared with the parent fragment
    private val viewModel by viewModels<WalletPortfolioViewModel>({ requireParentFragment() })
    /**
     * Has no overrides of its own; setupViewPager registers it and onDestroyView unregisters the
     * same instance.
     */
    val viewPagerCallBack: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    override fun getInitialData() {
    }

    override fun configEvents() {
    }

    override fun bindObservables() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the callback registered in setupViewPager. The anonymous callback added in
        // setupListeners is not removed here.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerCallBack)
    }

    override fun onRefresh() {
        // Base fragment refresh hook; it sends RetryButtonClick, while a swipe sends
        // RefreshRequested.
        viewModel.onUIEvent(WalletPortfolioUIEvent.RetryButtonClick)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(WalletPortfolioUIEvent.UIResumed)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart lets a sticky Update posted while the fragment was stopped be
        // delivered now, through onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupViewPager()
        setupListeners()
        setupSwipeRefresh()
        (requireParentFragment() as WalletFragment).doOnShow {
            if (isResumed) {
                viewModel.onUIEvent(WalletPortfolioUIEvent.UIResumed)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUIData(state: WalletPortfolioState.Loaded) {
        with(binding) {
            // Example: pnlAmount -1500 and pnlPercentage -3.456 give sign "-" and the error color;
            // the percentage is formatted from 3.456 with precision 2 and gets "-" and "%" added.
            // Zero gives no sign and a transparent color.
            val creditSign = if (state.info.pnl.pnlAmount > 0) {
                "+"
            } else if (state.info.pnl.pnlAmount < 0) {
                "-"
            } else {
                ""
            }

            val creditColor = if (state.info.pnl.pnlAmount > 0) {
                DesignSystemResources.color.success
            } else if (state.info.pnl.pnlAmount < 0) {
                DesignSystemResources.color.error
            } else {
                DesignSystemResources.color.transparent
            }
            pnlChangeTextView.text =
                if (state.showValues) BigDecimal(state.info.pnl.pnlAmount.toString()).setFormatFixPrecision(
                    0
                ) else "***"
            pnlChangePercentageTextView.text =
                if (state.showValues) creditSign + BigDecimal(state.info.pnl.pnlPercentage.absoluteValue.toString()).setFormatFixPrecision(
                    2
                ) + "%" else "***"

            // The color is set whether or not the values are masked.
            pnlChangePercentageTextView.setTextColor(
                ContextCompat.getColor(
                    root.context, creditColor
                )
            )
            primaryCurrencyValueTextView.text =
                if (state.showValues) BigDecimal(state.info.totalIrtAssets.toString()).setFormatFixPrecision(
                    0
                ) else "***"
            secondaryCurrencyValueTextView.text =
                if (state.showValues) BigDecimal(state.info.totalUsdtAssets.toString()).setFormatFixPrecision(
                    2
                ) else "***"
            showValueImageView.setImageResource(
                if (state.showValues) {
                    DesignSystemResources.drawable.visibility
                } else {
                    DesignSystemResources.drawable.visibility_off
                }
            )
        }
    }

    private fun setupListeners() {
        with(binding) {
            assetsWorthPrimaryLayout.setOnClickListener {
                expandableLayout.toggle()
            }
            infoLayout.setOnClickListener {
                expandableLayout.toggle()
            }
            iGotItTextView.setOnClickListener {
                expandableLayout.toggle()
            }
            assetsWorthTitleLayout.setOnClickListener {
                // Only sends the toggle; whether values are masked comes back as state.showValues.
                viewModel.onUIEvent(WalletPortfolioUIEvent.ToggleShowValues)
            }
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Fires for user swipes and for programmatic setCurrentItem calls alike.
                    viewModel.onUIEvent(
                        WalletPortfolioUIEvent.ViewPagerTabSelected(
                            position
                        )
                    )
                }
            })
            // Swipe-to-refresh is only allowed while the app bar is fully expanded
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.srlRoot.isEnabled = verticalOffset == 0
            })
            createButtonLayout.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    callback = CallbackToMainModel(
                        Constants.OPEN_URL,
                        url = "https://exchange.example/landing/portfolio-basket"
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(this, it) }
        viewModel.currentViewPagerTabPosition.observe(viewLifecycleOwner) { position ->
            if (binding.viewPager.currentItem != position) {
                binding.tabLayout.getTabAt(position!!)!!.select()
                // Passing false jumps without the swipe animation.
                binding.viewPager.setCurrentItem(position, false)
            }
        }
        observeEvent(viewModel.goToDetails, viewLifecycleOwner) { details ->
            WalletPortfolioDetailsBottomSheet.createInstance(details)
                .show(childFragmentManager, "")
        }
        observeEvent(viewModel.goToSell, viewLifecycleOwner) { sellData ->
            WalletPortfolioSellDialog.createInstance(
                portfolio = sellData.first,
                sellData = sellData.second
            ).show(childFragmentManager, "")
        }
    }

    private fun setupSwipeRefresh() {
        binding.srlRoot.setOnRefreshListener {
            viewModel.onUIEvent(WalletPortfolioUIEvent.RefreshRequested)
            // The spinner is hidden at once; progress is not shown by this swipe layout.
            binding.srlRoot.isRefreshing = false
        }
    }

    private fun setupViewPager() {
        // Titles are matched to pages by index: 0 is sold, 1 is active.
        val tabTitles = listOf(
            getString(ResourceIds.string.sold_portfolios),
            getString(ResourceIds.string.active_portfolios),
        )
        binding.viewPager.adapter = WalletPortfolioViewPagerAdapter(
            childFragmentManager, lifecycle
        )
        with(binding.viewPager) {
            // With a limit equal to the page count (2), both pages stay created while off screen.
            offscreenPageLimit = tabTitles.size
            // Must come after the adapter is set, since registration binds to this ViewPager
            // instance.
            registerOnPageChangeCallback(viewPagerCallBack)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletPortfolioEventBusModel) {
        when (event) {
            WalletPortfolioEventBusModel.Update -> {
                viewModel.onUIEvent(WalletPortfolioUIEvent.RefreshRequested)
                // Removing the sticky event stops it from being redelivered at the next onStart
                // and triggering another refresh.
                EventBus.getDefault().removeStickyEvent(WalletPortfolioEventBusModel.Update)
            }
        }
    }

    // The bodies of setupObservers' observer lambdas, for WalletPortfolioFragmentCallback.
    companion object {
        @JvmStatic fun onStateChanged(fragment: WalletPortfolioFragment, state: WalletPortfolioState) {
            with(fragment) {
                when (state) {
                    // Loading puts "--" into the three value fields only. The percentage text, its
                    // color and the visibility icon keep their previous values.
                    WalletPortfolioState.Loading -> {
                        with(binding) {
                            primaryCurrencyValueTextView.text = "--"
                            secondaryCurrencyValueTextView.text = "--"
                            pnlChangeTextView.text = "--"
                        }
                    }

                    is WalletPortfolioState.Loaded -> {
                        setUIData(state)
                    }

                    is WalletPortfolioState.Error -> {}
                }
            }
        }

        @JvmStatic fun onTabPositionChanged(fragment: WalletPortfolioFragment, position: Int?) {
            // Same guard and non-null index requirement as the observer in setupObservers.
            if (fragment.binding.viewPager.currentItem != position) {
                fragment.binding.tabLayout.getTabAt(position!!)!!.select()
                fragment.binding.viewPager.setCurrentItem(position, false)
            }
        }

        @JvmStatic fun onDetailsRequested(fragment: WalletPortfolioFragment, details: WalletPortfolioModel) =
            WalletPortfolioDetailsBottomSheet.createInstance(details).show(fragment.childFragmentManager, "")

        @JvmStatic fun onSellRequested(
            fragment: WalletPortfolioFragment,
            sellData: Pair<WalletPortfolioModel, WalletPortfolioSellDataModel>
        ) = WalletPortfolioSellDialog.createInstance(
            portfolio = sellData.first,
            sellData = sellData.second
        ).show(fragment.childFragmentManager, "")
    }
}
