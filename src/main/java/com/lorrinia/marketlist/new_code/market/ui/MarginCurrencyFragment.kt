/*
 * Shows a two-page pager switched by a button bar, with index 0 for USERS and index 1 for MARKETS.
 * configEvents builds the pager and bar with MARKETS selected. bindObservables then keeps the
 * bar's selection and the page in step with the activity-shared marketTabLiveData. Button labels
 * are the MarginShowType string resources, and a pressed label is turned back into a type by
 * comparing strings.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.lorrinia.designsystem.component.OurButtonBar
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.models.MarginShowType
import com.lorrinia.marketlist.databinding.FragmentMarginCurrencyBinding
import com.lorrinia.marketlist.new_code.markets.MarginMarketViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class MarginCurrencyFragment :
        Hilt_MarginCurrencyFragment<FragmentMarginCurrencyBinding>(
                FragmentMarginCurrencyBinding::inflate
        ) {
    /**
     * Scoped to the activity, so tab values posted from other screens of the same activity also
     * move this pager.
     */
    val marketsViewModel: MarketsViewModel by activityViewModels()

    override fun isViewPager1Fragment(): Boolean = true

    override fun displayName(): String = "/panel/markets?tab=isolatedMargin"

    private fun initViewpager() {
        with(binding) {
            viewPager.adapter =
                    MarginMarketViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // Keeps pages up to two positions from the current one alive, so switching between
            // indexes 0 and 1 doesn't recreate them.
            viewPager.offscreenPageLimit = 2
            // Swiping is off, so the page changes only through the button bar or the observed tab.
            viewPager.isUserInputEnabled = false
            // Starts on index 1 to match MARKETS, which configEvents preselects on the bar.
            viewPager.currentItem = 1
        }
    }

    @SuppressLint("ResourceType")
    override fun bindObservables() {
        marketsViewModel.marketTabLiveData.observe(viewLifecycleOwner) { marginShowType ->
            when (marginShowType) {
                MarginShowType.MARKETS -> {
                    binding.marginMarketSwitch.showButtons(
                            MarginShowType.values().reversed().map { getString(it.faName) },
                            getString(MarginShowType.MARKETS.faName)
                    )
                    binding.viewPager.currentItem = 1
                }
                MarginShowType.USERS -> {
                    binding.marginMarketSwitch.showButtons(
                            MarginShowType.values().reversed().map { getString(it.faName) },
                            getString(MarginShowType.USERS.faName)
                    )
                    binding.viewPager.currentItem = 0
                }
                else -> {}
            }
        }
    }

    override fun getInitialData() {
        // do nothing
    }

    @SuppressLint("ResourceType")
    override fun configEvents() {
        initViewpager()
        binding.marginMarketSwitch.showButtons(
                MarginShowType.values().reversed().map { getString(it.faName) },
                getString(MarginShowType.MARKETS.faName)
        )

        binding.marginMarketSwitch.setOnPressButtonListener { buttonText ->
            when (MarginShowType.values().firstOrNull { getString(it.faName) == buttonText }) {
                MarginShowType.MARKETS -> {
                    binding.viewPager.currentItem = 1
                }
                MarginShowType.USERS -> {
                    GTMEvents.setNewEvent("margin_leaderboard_users_filter_in_markets")
                    binding.viewPager.currentItem = 0
                }
                else -> {}
            }
        }
    }
}
