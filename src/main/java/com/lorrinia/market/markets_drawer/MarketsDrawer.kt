/*
 * Connects a market search drawer's views to two view models shared at the activity level. The
 * constructor sets up the list, tabs, observers, drawer listener and input listeners in that
 * order. Search text, tab choices, sort choices and favorite toggles go to the view models as UI
 * events. Market row clicks go to the handleMarketClick callback with a filter type. Each time the
 * drawer opens, a collector starts that drives the list's view switcher and adapter from the
 * drawer state. Closing the drawer cancels that collector and clears the search and the selection.
 * A separate collector copies the view model's current tab back into the TabLayout.
 */
package com.lorrinia.market.markets_drawer

import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.model.MarketsDrawerState
import com.lorrinia.extfunctions.getTabsItems
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.market.databinding.DrawerSearchMarketsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MarketsDrawer(
    private val activity: FragmentActivity,
    private val binding: DrawerSearchMarketsBinding,
    private val drawerLayout: DrawerLayout,
    private val openUrl: (url: String) -> Unit,
    private val handleMarketClick: (marketType: MarketFilterType, to: String, symbol: String?) -> Unit
) {

    /**
     * Both view models come from activity.viewModels(), so they share the activity's scope with
     * any other caller that asks for the same types.
     */
    private val viewModel: MarketsDrawerViewModel by activity.viewModels()
    private val marketsViewModel: MarketsViewModel by activity.viewModels()

    /**
     * Assigned in setupRecyclerView during init; the drawer listener and collectState read it
     * later, so it must be assigned before they run.
     */
    private lateinit var recyclerViewAdapter: MarketsDrawerRecyclerViewAdapter

    /**
     * setupRecyclerView must come first, because the later steps register callbacks that use
     * recyclerViewAdapter.
     */
    init {
        setupRecyclerView()
        setupTabLayout()
        setupObservers()
        setupDrawerListener()
        setupListeners()
    }

    private fun setupDrawerListener() {
        // Captured by the listener below, it holds the collector started by the latest open so
        // that close can cancel it.
        var job: Job? = null

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                job = setupCollectors()
            }

            override fun onDrawerClosed(drawerView: View) {
                recyclerViewAdapter.resetSelectedItem()
                // Setting the text fires the TextWatcher, so the view model also receives an empty
                // search and a GTM event is sent.
                binding.etSearchbar.setText("")
                job?.cancel()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * repeatOnLifecycle restarts collectState each time the activity reaches RESUMED and cancels
     * it when the activity drops below that state. The returned Job lets onDrawerClosed stop the
     * whole loop.
     */
    internal fun setupCollectors(): Job {
        return activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectState()
            }
        }
    }

    private fun setupListeners() {
        binding.ivCleanSearchbar.setOnClickListener(::onClearSearchClick)
        binding.ivCloseDrawer.setOnClickListener(::onCloseDrawerClick)

        binding.etSearchbar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null becomes empty and spaces are trimmed, so "  btc " is sent as "btc" and a
                // blank field hides the clear button.
                val searchText = s?.toString()?.trim().orEmpty()

                binding.ivCleanSearchbar.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE

                viewModel.onUIEvent(
                    MarketsDrawerUIEvent.OnSearchTextChanged(searchText)
                )
                // This gets the raw, untrimmed text; a null s is sent as the string "null" because
                // Kotlin's toString on a null reference returns it.
                sendSearchCoinGtmEvent(s)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.etSearchbar.setOnFocusChangeListener(::onSearchFocusChanged)
    }

    private fun onClearSearchClick(view: View) {
        binding.etSearchbar.setText("")
    }

    private fun onCloseDrawerClick(view: View) {
        // Gravity.RIGHT targets the drawer attached to the right edge of drawerLayout.
        drawerLayout.closeDrawer(Gravity.RIGHT)
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.clSearchbar.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
        } else {
            binding.clSearchbar.setBackgroundResource(R.drawable.rectangle_bg_4dp_gray800)
        }
    }

    private fun setupObservers() {
        // The activity is the lifecycle owner here; a null setup hides the sort bar instead of
        // showing an empty one.
        viewModel.sortOptionsSetup.observe(activity, ::onSortOptionsSetupChanged)

        marketsViewModel.goToLogin.observeEvent(activity, ::onLoginRequested)

        // Unlike the state collector, this one is not tied to the drawer being open; it runs
        // whenever the activity is resumed.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectCurrentTab()
            }
        }
    }

    private fun onSortOptionsSetupChanged(sortOptionsSetup: MarketsDrawerSortOptionsSetupModel?) {
        if (sortOptionsSetup == null) {
            binding.sortOptionsLayout.visibility = View.GONE
        } else {
            binding.sortOptionsLayout.visibility = View.VISIBLE
            setupSortOptions(sortOptionsSetup.sortOptions, sortOptionsSetup.selectedSortOption)
        }
    }

    private fun onLoginRequested(unit: Unit) {
        // Called when marketsViewModel emits a goToLogin event, so a favorite toggle can lead to
        // the login page.
        openUrl("https://exchange.example/auth/login-req")
    }

    private fun onRegisterClick(view: View) {
        WebEngageEvents.signUpButtonClickEvent()
        openUrl("https://exchange.example/auth/register-req")
    }

    private fun onLoginClick(view: View) {
        openUrl("https://exchange.example/auth/login-req")
    }

    private suspend fun collectCurrentTab() {
        viewModel.currentTab.collectLatest { tab ->
            val tabLayout = binding.tabLayout
            // If no tab is selected, selectedTabPosition is -1, getTabAt returns null and the
            // emission is skipped.
            val currentTab = binding.tabLayout.getTabAt(tabLayout.selectedTabPosition) ?: return@collectLatest

            // Only update if the tag is actually different
            if (currentTab.tag != tab.titleResId) {
                val newTab = tabLayout.getTabsItems().find {
                    it.tag == tab.titleResId
                } ?: return@collectLatest
                binding.tabLayout.selectTab(newTab)
            }
        }
    }

    private suspend fun collectState() {
        // vsMarketList children: 0 loading, 1 list, 2 empty, 3 error, 4 login, 5 add first favorite
        viewModel.state.collect { state ->
            when (state) {
                is MarketsDrawerState.Error -> {
                    binding.vsMarketList.displayedChild = 3
                }

                is MarketsDrawerState.Loaded -> {
                    // An empty list shows child 2, the empty view, rather than an empty
                    // RecyclerView.
                    binding.vsMarketList.displayedChild = if (state.currencies.isEmpty()) 2 else 1

                    if (state.shouldResetSelectedItem) {
                        recyclerViewAdapter.resetSelectedItem()
                        // Reports the reset to the view model after the adapter has cleared its
                        // selection.
                        viewModel.onUIEvent(MarketsDrawerUIEvent.OnSelectedItemReset)
                    }

                    val manager = binding.drawerListRV.layoutManager
                    var index: Parcelable? = null

                    if (manager != null) {
                        // Scroll position is saved before the new list is submitted so that it can
                        // be restored once the update has been applied.
                        index = manager.onSaveInstanceState()
                    }

                    // The callback runs after the list is committed, so scrolling or restoring
                    // acts on the new items.
                    recyclerViewAdapter.submitList(state.currencies) {
                        if (state.shouldScrollToTop) {
                            binding.drawerListRV.scrollToPosition(0)
                            viewModel.onUIEvent(MarketsDrawerUIEvent.OnListScrolledToTop)
                        } else {
                            // Restores the position saved above; a null index is passed through
                            // when the list had no layout manager.
                            binding.drawerListRV.layoutManager?.onRestoreInstanceState(index)
                        }
                    }
                }

                is MarketsDrawerState.Loading -> {
                    binding.vsMarketList.displayedChild = 0
                }
                is MarketsDrawerState.NeedsToLogin -> {
                    binding.vsMarketList.displayedChild = 4
                    // These listeners are set again each time the state arrives; each call
                    // replaces the previous listener.
                    binding.btnLogin.setOnClickListener(::onLoginClick)
                    binding.btnRegister.setOnClickListener(::onRegisterClick)
                }
                is MarketsDrawerState.AddFirstFavorite -> {
                    binding.vsMarketList.displayedChild = 5
                    setOnAddFavoriteClickListener()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Each market kind maps to one handler. Swap and TDEX pass a null symbol, Toman and Tether
        // pass a fixed base symbol, and bot and margin pass the symbol supplied by the adapter.
        recyclerViewAdapter = MarketsDrawerRecyclerViewAdapter(
            onFavoriteClick = ::onToggleFavoriteClick,
            onSwapMarketClick = ::onSwapMarketClick,
            onTDexMarketClick = ::onTdexMarketClick,
            onTomanMarketClick = ::onTomanMarketClick,
            onTetherMarketClick = ::onTetherMarketClick,
            onBotMarketClick = ::onBotMarketClick,
            onMarginMarketClick = ::onMarginMarketClick
        )

        val listRV = binding.drawerListRV

        listRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // With no item animator, frequent list updates redraw rows without change animations.
        listRV.itemAnimator = null
        listRV.adapter = recyclerViewAdapter
    }

    private fun sendSearchCoinGtmEvent(s: CharSequence?) {
        GTMEvents.setNewEvent(
            "search_coin",
            mutableListOf(
                Pair("text", s.toString()),
                Pair("where", "DrawerMarkets")
            )
        )
    }

    private fun onToggleFavoriteClick(to: String) =
        marketsViewModel.onUIEvent(MarketsUIEvent.ToggleFavorite(to))

    private fun onSwapMarketClick(to: String) {
        handleMarketClick(MarketFilterType.SWAP, to, null)
    }

    private fun onTdexMarketClick(to: String) {
        handleMarketClick(MarketFilterType.TDEX, to, null)
    }

    private fun onTomanMarketClick(to: String) {
        handleMarketClick(MarketFilterType.TOMAN, to, MarketBase.Toman.symbol)
    }

    private fun onTetherMarketClick(to: String) {
        handleMarketClick(MarketFilterType.TETHER, to, MarketBase.Tether.symbol)
    }

    private fun onBotMarketClick(to: String, baseSymbol: String?) {
        handleMarketClick(MarketFilterType.BOT, to, baseSymbol)
    }

    private fun onMarginMarketClick(to: String, baseSymbol: String?) {
        handleMarketClick(MarketFilterType.Margin, to, baseSymbol)
    }

    private fun setupSortOptions(
        sortOptions: List<MarketSortType>,
        selectedOption: String
    ) {
        // Buttons are identified by title, so onSortOptionClicked maps a pressed title back to its
        // MarketSortType.
        val originOptions = ArrayList(sortOptions.map { it.title })
        binding.sortOptionsLayout.showButtons(originOptions, selectedOption, true)
        binding.sortOptionsLayout.setOnPressButtonListener { item ->
            onSortOptionClicked(sortOptions, item)
        }
    }

    private fun onSortOptionClicked(sortOptions: List<MarketSortType>, item: String) {
        // A title that matches no option is ignored.
        val sortType = sortOptions.find { it.title == item } ?: return
        viewModel.onUIEvent(MarketsDrawerUIEvent.OnSortOptionSelected(sortType))
    }

    private fun setupTabLayout() {
        binding.tabLayout.apply {
            // Tabs are added in reverse order, with isDefault as the selected flag. The selection
            // listener is registered after this loop, so the default selection sends no event.
            MarketsDrawerTab.all.reversed().forEach {
                addTab(
                    newTab().apply {
                        tag = it.titleResId
                        text = resources.getString(it.titleResId)
                    },
                    it.isDefault
                )
            }

            // Posted so it runs after layout, when width is known; scrolling to the far end brings
            // the last tab added, which is the first in MarketsDrawerTab.all, into view.
            post {
                scrollX = width
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Maps the tab's tag back to its MarketsDrawerTab; a tab with no matching
                    // entry sends nothing.
                    val marketTab = MarketsDrawerTab.all.find { tab.tag == it.titleResId } ?: return

                    viewModel.onUIEvent(
                        MarketsDrawerUIEvent.OnTabSelected(marketTab)
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    private fun setOnAddFavoriteClickListener() {
        binding.addFavoriteButton.setOnClickListener(::onAddFavoriteClick)
    }

    private fun onAddFavoriteClick(view: View) {
        // Sends the All tab to the view model; collectCurrentTab then selects it in the TabLayout.
        viewModel.onUIEvent(MarketsDrawerUIEvent.OnTabSelected(MarketsDrawerTab.All))
    }

}
