/*
 * Hosts the wallet screen, where a ViewPager2 of wallet tabs is bound to a TabLayout and a history
 * button shows on every page except position 0. Tab position flows both ways: page changes are
 * reported to WalletViewModel, and its currentViewPagerTabPosition LiveData moves the pager back
 * when the two differ. A sticky WalletType event from EventBus can also jump to a tab and is then
 * removed. Refreshes are passed to each child fragment, and show and hide record WALLET in the
 * activity-scoped MarketsViewModel.
 */
package com.lorrinia.history.wallet

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.base.WalletBaseFragment
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.FragmentWalletBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<FragmentWalletBinding>(
    FragmentWalletBinding::inflate,
    FragmentWalletBinding::bind,
    ResourceIds.layout.fragment_wallet
) {

    private val viewModel: WalletViewModel by viewModels()
    /**
     * These two are scoped to the activity, so their state is shared with other screens; viewModel
     * belongs to this fragment alone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val marketViewModel: MarketsViewModel by activityViewModels()

    override fun onViewIsReady() {
        setupViewPager()
        setupObservers()
        setupListeners()
        setOnHistoryClickListener()
        setupAnnouncement(binding.announcementLayout)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the first page hides the history icon, so opening on the last index shows
                // it.
                val isHistoryVisible = position != 0
                binding.ivHistory.visibility = if (isHistoryVisible) View.VISIBLE else View.GONE
                viewModel.onViewPagerTabSelected(position)
            }
        })
    }

    private fun setupViewPager() {
        val titles = arrayListOf<String>()
        WalletTab.allReversed.forEach {
            titles.add(getString(it.titleResId))
        }
        binding.viewPager.adapter =
            WalletViewPagerAdapter(childFragmentManager, lifecycle)
        // The limit equals the tab count, so every page stays created, and onRefresh can reach all
        // of them through childFragmentManager.
        binding.viewPager.offscreenPageLimit = titles.size
        // Titles follow WalletTab.allReversed, so with four tabs this opens index 3, the last
        // entry of that list.
        binding.viewPager.setCurrentItem(titles.size - 1, false)
        with(ExtensionFunction) {
            binding.viewPager.reduceDragSensitivity()
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun setupListeners() {
    }

    private fun setupObservers() {
        viewModel.currentViewPagerTabPosition.observe(viewLifecycleOwner) {
            // A value equal to the current page is ignored, so an echo of the pager's own
            // selection does not reset it; a null value or a position with no tab throws.
            if (binding.viewPager.currentItem != it) {
                binding.tabLayout.getTabAt(it!!)!!.select()
                binding.viewPager.setCurrentItem(it, false)
            }
        }
    }

    private fun setOnHistoryClickListener() {
        binding.ivHistory.setOnClickListener {
            showHistory()
            // The event is sticky, so a subscriber that registers after showHistory still receives
            // the deposit and spot values.
            EventBus.getDefault().postSticky(HistoryEventBus("DEPOSIT".lowercase(), MarketType.SPOT.useName))
        }
    }

    override fun onRefresh() {
       // Every child must be a WalletBaseFragment, or the cast throws.
       childFragmentManager.fragments.forEach {
           (it as WalletBaseFragment<*>).onRefresh()
       }
    }

    override fun getCurrentChildFragment(): Fragment? {
        // ViewPager2 tags its page fragments as "f" + position
        return childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: WalletType) {
        // The same reversed list is used for the titles, so the index equals the pager position;
        // an unknown key gives -1 and leaves the tab unchanged.
        WalletTab.allReversed.indexOfFirst { it.key == event.walletType }.let {
            if (it != -1) {
                // Posting runs the selection after the pager has handled its pending work.
                binding.viewPager.post {
                    selectTab(it)
                }
            }
        }
        // Removing the event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        binding.tabLayout.getTabAt(position)?.select()
    }

    override fun onShow() {
        super.onShow()
        sharedViewModel.setCurrentSurveyTabPosition(4)
        marketViewModel.lastMarketsPageVisit = IdItem.WALLET
    }

    override fun onHide() {
        super.onHide()
        // Hiding stores WALLET as the state before navigation, while onShow stores it as the last
        // page visited.
        marketViewModel.preNavigationState = IdItem.WALLET
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reset the dust flag each time the host activity is (re)created
        requireActivity().lifecycleScope.launch {
            requireActivity().lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                setDustShown(false)
            }
        }
    }
}
