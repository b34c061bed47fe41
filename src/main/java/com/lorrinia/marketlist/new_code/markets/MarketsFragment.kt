/*
 * Runs the markets screen: a search field, pull-to-refresh, a collapsing app bar and a tabbed
 * ViewPager with one page per market type, all tied to the activity-scoped MarketsViewModel.
 * Search text and refresh requests go to the view model as UI events. Tab changes flow both ways:
 * a page chosen by the user is reported with onViewPagerTabSelected, and currentViewPagerTab moves
 * the pager when the view model changes it. Pull-to-refresh is allowed only while the app bar is
 * fully expanded and the pager is not mid-scroll. onViewIsReady must build the pager before the
 * listeners, because the scroll listener uses viewPagerAdapter.
 */
package com.lorrinia.marketlist.new_code.markets

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.announcement.domain.AnnouncementScreen
import com.lorrinia.extfunctions.models.MarketType
import com.lorrinia.marketlist.R
import com.lorrinia.marketlist.databinding.FragmentMarketsBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class MarketsFragment :
    IBaseFragment<FragmentMarketsBinding>(FragmentMarketsBinding::inflate, FragmentMarketsBinding::bind, R.layout.fragment_markets) {


    /**
     * Assigned in setupViewPager. Reading it earlier throws, so the page listener depends on
     * setupViewPager having run first.
     */
    private lateinit var viewPagerAdapter: MarketsViewPagerAdapter

    /**
     * Remembers the last app bar state so that swipe refresh can be restored correctly once a page
     * scroll settles.
     */
    private var isAppBarExpanded = true

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * tab state.
     */
    private val viewModel: MarketsViewModel by activityViewModels()

    private fun setupListeners() {
        binding.cleanIcon.setOnClickListener { onCleanIconClick(it) }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text gives a null length, which is not 0, so the clear icon stays visible
                // in that case.
                binding.cleanIcon.visibility = if (s?.length == 0) View.GONE else View.VISIBLE
                // A null text is sent as an empty query.
                viewModel.onUIEvent(MarketsUIEvent.SearchTextChanged(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.swipeRefreshLayout.setOnRefreshListener { refreshOnSwipe() }

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Blocks the refresh gesture while pages are being dragged sideways.
                binding.swipeRefreshLayout.isEnabled = false
            }

            override fun onPageSelected(position: Int) {
                binding.swipeRefreshLayout.isEnabled = true
                // Positions count through the reversed list. For example, with types [A, B, C],
                // position 0 selects C.
                viewModel.onViewPagerTabSelected(MarketType.all.reversed()[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Restores refresh only when the app bar is expanded, not unconditionally.
                    binding.swipeRefreshLayout.isEnabled = isAppBarExpanded
                    viewPagerAdapter.onStateIdle()
                }
            }
        })
    }

    private fun onCleanIconClick(view: View) {
        binding.searchEditText.setText("")
        ExtensionFunction.hideKeyboard(requireActivity())
    }

    private fun refreshOnSwipe() {
        viewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
        // The spinner is cleared at once, so it does not track how long the reload takes.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded. Any scroll upward gives a negative offset and
        // counts as collapsed.
        isAppBarExpanded = verticalOffset == 0
        binding.swipeRefreshLayout.isEnabled = isAppBarExpanded
    }

    private fun setupObservers() {
        viewModel.currentViewPagerTab.observe(viewLifecycleOwner) {
            onViewPagerTabChanged(it)
        }
    }

    private fun onViewPagerTabChanged(type: MarketType) {
        val index = MarketType.all.reversed().indexOf(type)
        // Stops the loop: a user swipe reports through onPageSelected, the view model echoes the
        // tab back, and this returns early.
        if (binding.viewPager.currentItem == index) return
        // indexOf gives -1 for a type missing from MarketType.all, so getTabAt returns null and
        // the !! throws.
        binding.tabLayout.getTabAt(index)!!.select()
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun setupSwipeRefreshLayout() {
        // Sets the pull distance in pixels needed to trigger a refresh.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(400)
    }

    private fun setupViewPager() {
        // Tabs are shown in reverse order of MarketType.all
        val tabTitles = MarketType.all.reversed().map { getString(it.titleResId) }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.apply {
            viewPagerAdapter = MarketsViewPagerAdapter(
                childFragmentManager,
                tabTitles,
                this
            )
            adapter = viewPagerAdapter
            // Keeps every page alive, so switching tabs never recreates a page.
            offscreenPageLimit = tabTitles.size
        }
    }

    override fun getCurrentChildFragment(): Fragment? {
        return (binding.viewPager.adapter as? FragmentStatePagerAdapter)
            ?.getItem(binding.viewPager.currentItem)
    }

    override fun onHide() {
        super.onHide()
        // Records MARKETS as the state to return to after navigating away.
        viewModel.setPreNavigationState(IdItem.MARKETS)
    }

    override fun onRefresh() {
        viewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
    }

    override fun onViewIsReady() {
        setupViewPager()
        setupListeners()
        setupSwipeRefreshLayout()
        setupObservers()
        setupAnnouncement(binding.announcementLayout, AnnouncementScreen.MARKETS)
    }
}
