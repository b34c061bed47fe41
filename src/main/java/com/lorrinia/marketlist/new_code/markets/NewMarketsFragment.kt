/*
 * Renders a market list screen with tab rows, a search field, sort spinners and a toman/tether
 * toggle, in either a normal layout or a dark drawer layout chosen by the IS_DARK argument. Taps,
 * typing and spinner picks become NewMarketsUIEvent calls on the fragment's own view model, while
 * refresh, retry, favorites and login go to the activity-scoped MarketsViewModel. The view model's
 * LiveData values and its uiElementsState flow come back through observers that choose which tab
 * rows, spinners, sort labels and view-flipper pages are shown. onViewIsReady builds the adapter
 * before the observers that write to it. A market type requested through selectMarketType before
 * the view exists is held and applied at the end of onViewIsReady.
 */
package com.lorrinia.marketlist.new_code.markets

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.getTabsItems
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.MarketsActionHandler
import com.lorrinia.extfunctions.models.MarketType as ModelMarketType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.marketlist.R
import com.lorrinia.marketlist.databinding.FragmentNewMarketsBinding
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.marketlist.new_code.market.ui.MarketState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewMarketsFragment : Hilt_NewMarketsFragment<FragmentNewMarketsBinding>(
    FragmentNewMarketsBinding::inflate,
    FragmentNewMarketsBinding::bind,
    R.layout.fragment_new_markets
) {

    /**
     * Holds tab, search, sort and list state for this screen only; marketsViewModel comes from
     * activityViewModels, so it is shared with the host activity and its other fragments.
     */
    internal val viewModel: NewMarketsViewModel by viewModels()
    private val marketsViewModel: MarketsViewModel by activityViewModels()

    /**
     * Holds a request from selectMarketType that arrived before the view was ready; onViewIsReady
     * consumes it once and clears it.
     */
    private var pendingMarketType: MarketType? = null

    /**
     * Read on first use from the arguments bundle; requireArguments throws if the fragment has no
     * arguments, and a missing key gives false.
     */
    private val isDark: Boolean by lazy { requireArguments().getBoolean(IS_DARK, false) }

    /**
     * Built from the current marketType, so the reported route follows the selected tab.
     */
    override fun appRouteName(): MutableList<String> {
        return mutableListOf("/app/markets/${viewModel.marketType.value?.market?.websiteEquivalentPath}")
    }

    override fun displayName(): String {
        return "/panel/markets?tab=${viewModel.marketType.value?.market?.websiteEquivalentPath}"
    }

    /**
     * Sends the same reset as onHide and onPause so the host can clear state when the drawer
     * closes.
     */
    fun onDrawerHide() {
        viewModel.onUIEvent(NewMarketsUIEvent.ResetRequested)
    }

    /**
     * Records the markets page as the previous navigation target before resetting this screen's
     * state.
     */
    override fun onHide() {
        super.onHide()
        marketsViewModel.preNavigationState = IdItem.MARKETS
        viewModel.onUIEvent(NewMarketsUIEvent.ResetRequested)
    }

    override fun onPause() {
        // The reset is sent before super.onPause runs.
        viewModel.onUIEvent(NewMarketsUIEvent.ResetRequested)
        super.onPause()
    }

    /**
     * Refresh is handled by the shared view model; this fragment only sees the results through
     * isCurrenciesDataRefreshedLiveData and listState.
     */
    override fun onRefresh() {
        marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
    }

    override fun onShow() {
        super.onShow()
        marketsViewModel.lastMarketsPageVisit = IdItem.MARKETS
    }

    /**
     * setupRecyclerView must run before setupObservers, because the observers write to the
     * lateinit recyclerViewAdapter. Listeners are attached before tabs are added, and the pending
     * market type is applied last, once tabs, listeners and observers all exist.
     */
    override fun onViewIsReady() {
        super.onViewIsReady()
        setupRecyclerView()
        setupListeners()
        setupObservers()
        setupTabLayouts()
        setupTomanTetherSwitch()
        setupSorts()
        setupDarkMode()
        setupDrawerTopLayout()
        setupAnnouncement(binding.announcementLayout)
        pendingMarketType?.let {
            // Cleared before applying so the same request is not applied again on a later
            // onViewIsReady.
            pendingMarketType = null
            applyMarketType(it)
        }
    }

    private fun setupDarkMode() {
        // Only the dark drawer variant is recolored; the normal variant keeps the colors from the
        // layout.
        if (!isDark) return

        val bg = requireContext().getMyColor(DesignSystemR.color.gray_850)
        val bgStateList = ColorStateList.valueOf(bg)

        listOf(
            binding.coordinatorLayout,
            binding.rootViewFlipper,
            binding.appBar
        ).forEach { it.backgroundTintList = bgStateList }

        binding.roundCornerBg.backgroundTintList = ColorStateList.valueOf(
            requireContext().getMyColor(DesignSystemR.color.transparent)
        )

        binding.searchCard.backgroundTintList = ColorStateList.valueOf(
            requireContext().getMyColor(DesignSystemR.color.gray_800)
        )

        binding.searchEditText.setHintTextColor(
            requireContext().getMyColor(DesignSystemR.color.gray_200)
        )
        binding.searchEditText.setTextColor(
            requireContext().getMyColor(DesignSystemR.color.gray_50)
        )

        val textColor = requireContext().getMyColor(DesignSystemR.color.gray_300)
        val selectedTextColor = requireContext().getMyColor(DesignSystemR.color.gray_50)

        // The first color is used for unselected tabs and the second for the selected tab.
        listOf(binding.topTabLayout, binding.spotTabLayout, binding.marginTabLayout).forEach { tabLayout ->
            tabLayout.setTabTextColors(textColor, selectedTextColor)
        }

        listOf(
            binding.topTabLayoutBottomLine,
            binding.spotTabLayoutBottomLine,
            binding.marginTabLayoutBottomLine
        ).forEach { line ->
            line.backgroundTintList = ColorStateList.valueOf(
                requireContext().getMyColor(DesignSystemR.color.gray_50_alpha10)
            )
        }

        // The same rounded background is used for the closed spinner and its dropdown popup.
        val spinnerBg = DesignSystemR.drawable.rectangle_bg_4dp_gray800
        listOf(
            binding.generalSortSpinner,
            binding.allSortSpinner,
            binding.marginSortSpinner
        ).forEach { spinner ->
            spinner.setBackgroundResource(spinnerBg)
            spinner.setPopupBackgroundResource(spinnerBg)
        }
    }

    private fun setupDrawerTopLayout() {
        // The close row appears only in the dark drawer variant. The click casts the host activity
        // to MarketsActionHandler, which throws ClassCastException if the host does not implement
        // it.
        binding.drawerTopLayout.visibility = if (isDark) View.VISIBLE else View.GONE

        binding.ivClose.setOnClickListener {
            (requireActivity() as MarketsActionHandler).onCloseDrawerRequested()
        }
    }

    private fun setupListeners() {
        // Each tab row reports the tab's title text, not its position, and sends an empty string
        // when the tab or its text is null. applyMarketType depends on this: it sends getString of
        // the same titleResId values that setupTabLayouts uses as tab text.
        binding.topTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onUIEvent(NewMarketsUIEvent.TopTabChanged(tab?.text?.toString() ?: ""))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.spotTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onUIEvent(NewMarketsUIEvent.SpotTabChanged(tab?.text?.toString() ?: ""))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.marginTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onUIEvent(NewMarketsUIEvent.MarginTabChanged(tab.text?.toString() ?: ""))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Clearing the text fires onTextChanged, which hides this icon and sends an empty search.
        binding.cleanIcon.setOnClickListener {
            binding.searchEditText.setText("")
            requireActivity().hideKeyboard()
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Fires on every edit, including the programmatic setText in updateSearchText, so
            // state-driven changes also send SearchTextChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The icon is hidden only for non-null empty text, so any typed character shows
                // it.
                binding.cleanIcon.visibility = if (s != null && s.isEmpty()) View.GONE else View.VISIBLE

                viewModel.onUIEvent(NewMarketsUIEvent.SearchTextChanged(s?.toString() ?: ""))
                sendSearchCoinGtmEvent(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
            // The spinner indicator is turned off at once; loading is shown instead by the shimmer
            // that updateShimmer drives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Pull-to-refresh is enabled only while the app bar is fully expanded, meaning a vertical
        // offset of 0.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
        // Login is opened by the host activity as an OPEN_URL action, so the host must implement
        // ActionHandler.
        binding.loginButton.setOnClickListener {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(Constants.OPEN_URL, url = "https://lorrinia.org/auth/login-req")
            )
        }
        binding.registerButton.setOnClickListener {
            // The sign-up analytics event is sent before the page is opened.
            WebEngageEvents.signUpButtonClickEvent()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(Constants.OPEN_URL, url = "https://lorrinia.org/auth/register-req")
            )
        }
        binding.retryButton.setOnClickListener {
            // The retry button sits on the error page (content child 3) and asks the shared view
            // model to load again.
            marketsViewModel.onUIEvent(MarketsUIEvent.RetryRequested)
        }
    }

    private fun sendSearchCoinGtmEvent(s: CharSequence?) {
        // Only the dark drawer variant logs searches. Each edit sends one event that carries the
        // full current text and a fixed "where" value.
        if (!isDark) return

        GTMEvents.setNewEvent(
            "search_coin",
            mutableListOf(
                Pair("text", s.toString()),
                Pair("where", "DrawerMarkets")
            )
        )
    }

    private fun setupObservers() {
        // distinctUntilChanged recomputes tab rows only when the top type really changes. Spot
        // shows the spot row and Margin shows the margin row; any other type, such as All or
        // Favorite, hides both rows.
        viewModel.topMarketType.distinctUntilChanged().observe(viewLifecycleOwner) { type ->
            binding.spotTabLayout.isVisible = type == ModelMarketType.Spot
            binding.spotTabLayoutBottomLine.isVisible = type == ModelMarketType.Spot
            binding.marginTabLayout.isVisible = type == ModelMarketType.Margin
            binding.marginTabLayoutBottomLine.isVisible = type == ModelMarketType.Margin
            setGeneralSortTextViewVisibility()
            // Reads the current search text directly from the state, because every sort spinner is
            // hidden while a search is active.
            setSpinnersVisibility(type, viewModel.uiElementsState.value.searchText)
        }
        viewModel.marketType.distinctUntilChanged().observe(viewLifecycleOwner) { type ->
            binding.tomanTetherSwitch.isVisible = type == ModelMarketType.ClassicMargin
            recyclerViewAdapter.marketType = type
            setMarginSortTextViewVisibility()
            setRecyclerViewItemAnimator(type)
            PageVisitHelper.onCurrentPageChanged()
        }
        // One sort value is mirrored into all three spinners, so whichever spinner is visible
        // shows the same choice.
        viewModel.sort.observe(viewLifecycleOwner, ::syncSortSpinners)
        marketsViewModel.isCurrenciesDataRefreshedLiveData.observe(viewLifecycleOwner, ::updateShimmer)
        marketsViewModel.goToLogin.observeEvent(viewLifecycleOwner) {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(Constants.OPEN_URL, url = "https://lorrinia.org/auth/login-req")
            )
        }
        // The handler for list states is the recyclerViewDataObserver property defined below.
        viewModel.listState.observe(viewLifecycleOwner, recyclerViewDataObserver)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the fragment drops below RESUMED and
            // starts a new one on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiElementsState.collect { state ->
                    updateTopTabLayout(state)
                    updateSpotTabLayout(state)
                    updateMarginTabLayout(state)
                    updateSearchText(state)
                    updateTomanTetherSwitch(state)
                    setSpinnersVisibility(viewModel.topMarketType.value, state.searchText)
                    setGeneralSortTextViewVisibility()
                    setMarginSortTextViewVisibility()
                }
            }
        }

        viewModel.resetSelectedItem.observe(viewLifecycleOwner) {
            // Clears the adapter's selected row whenever the view model signals a reset.
            recyclerViewAdapter.resetSelectedItem()
        }
    }

    private fun updateShimmer(isRefreshed: Boolean) {
        // The shimmer is stopped before it is hidden once data is refreshed; otherwise it is shown
        // and started.
        if (isRefreshed) {
            binding.rvShimmerLayout.stopShimmer()
            binding.rvShimmerLayout.isVisible = false
        } else {
            binding.rvShimmerLayout.isVisible = true
            binding.rvShimmerLayout.startShimmer()
        }
    }

    internal fun updateTopTabLayout(
        state: NewMarketsUIElementsState
    ) {
        // Selects the top tab at the position in the state; updateTabLayout skips this if that tab
        // is already selected.
        updateTabLayout(
            tabLayout = binding.topTabLayout,
            selectedPos = state.topTabLayoutSelectedPosition
        )
    }

    internal fun updateSearchText(
        state: NewMarketsUIElementsState
    ) {
        val currentText = binding.searchEditText.text.toString()
        // The comparison stops setText from running, and the watcher from firing again, when the
        // text already matches. On an external change the caret moves to the end; for example, a
        // field holding "bt" with state "btc" becomes "btc" with the caret at 3.
        if (currentText != state.searchText) {
            binding.searchEditText.setText(state.searchText)
            binding.searchEditText.setSelection(state.searchText.length)
        }
    }

    internal fun updateTomanTetherSwitch(
        state: NewMarketsUIElementsState
    ) {
        val switchView = binding.tomanTetherSwitch
        val selectedItem = getString(state.tomanTetherSwitchSelectedItem.titleResId)

        // The comparison is by localized title string, and nothing is pressed if that title is
        // already active.
        if (switchView.activeTitle == selectedItem) return

        switchView.handleButtonPress(selectedItem)
    }

    internal fun updateSpotTabLayout(
        state: NewMarketsUIElementsState
    ) {
        updateTabLayout(
            tabLayout = binding.spotTabLayout,
            selectedPos = state.spotTabLayoutSelectedPosition
        )
    }

    internal fun updateMarginTabLayout(
        state: NewMarketsUIElementsState
    ) {
        updateTabLayout(
            tabLayout = binding.marginTabLayout,
            selectedPos = state.marginTabLayoutSelectedPosition
        )
    }

    private fun setRecyclerViewItemAnimator(type: ModelMarketType) {
        // Futures lists get no item animations; any other type gets a new DefaultItemAnimator on
        // each type change.
        binding.recyclerView.itemAnimator =
            if (type == ModelMarketType.Futures) null else DefaultItemAnimator()
    }

    private val recyclerViewDataObserver = Observer<MarketState> {
        // Every state first resets the title rows and the general sort label. On rootViewFlipper,
        // child 0 is the market area and child 1 is the login prompt. On contentViewFlipper, child
        // 0 is the list, 1 is loading, 2 is empty and 3 is the error page.
        showTitles()
        setGeneralSortTextViewVisibility()
        when (it) {
            is MarketState.Error -> {
                // The error is reported first, then its message is resolved through ErrorType for
                // the error page.
                it.throwable.sendFullPageErrorEvent(requireContext())
                binding.rootViewFlipper.displayedChild = 0
                binding.contentViewFlipper.displayedChild = 3
                binding.errorMessageTextView.text =
                    with(ErrorType) { it.throwable.obtainErrorMessage(requireContext()) }
            }

            MarketState.Loading -> {
                binding.rootViewFlipper.displayedChild = 0
                binding.contentViewFlipper.displayedChild = 1
            }

            is MarketState.Loaded -> {
                binding.rootViewFlipper.displayedChild = 0
                // An empty result shows the empty page without calling submitList, so the adapter
                // keeps its previous items.
                if (it.currencies.isEmpty()) {
                    binding.contentViewFlipper.displayedChild = 2
                } else {
                    binding.contentViewFlipper.displayedChild = 0
                    // The scroll state is saved before submitList. The callback then either jumps
                    // to the top or restores that state once the new list is applied, so updates
                    // that are not meant to scroll keep the user's place.
                    val position = binding.recyclerView.layoutManager?.onSaveInstanceState()
                    recyclerViewAdapter.submitList(it.currencies) {
                        if (it.shouldScrollToTop) {
                            binding.recyclerView.scrollToPosition(0)
                        } else {
                            binding.recyclerView.layoutManager?.onRestoreInstanceState(position)
                        }
                    }
                }
            }

            MarketState.NeedsToLogin -> {
                // The login prompt hides the title rows and the general spinner.
                // setGeneralSortTextViewVisibility also hides the general sort label for this
                // state.
                binding.rootViewFlipper.displayedChild = 1
                hideTitles()
                binding.generalSortSpinner.visibility = View.GONE
            }
        }
    }

    internal fun setSpinnersVisibility(type: ModelMarketType?, searchText: String) {
        // With no top type yet, visibilities are left unchanged. Examples: Spot with "" shows only
        // the general spinner; Margin with "" shows only the margin spinner; All with "eth" hides
        // all three.
        type ?: return

        binding.generalSortSpinner.visibility =
            if (type == ModelMarketType.All || type == ModelMarketType.Margin || searchText.isNotEmpty()) View.GONE
            else View.VISIBLE

        binding.allSortSpinner.visibility =
            if (type == ModelMarketType.All && searchText.isEmpty()) View.VISIBLE
            else View.GONE

        binding.marginSortSpinner.visibility =
            if (type == ModelMarketType.Margin && searchText.isEmpty()) View.VISIBLE
            else View.GONE
    }

    internal fun setGeneralSortTextViewVisibility() {
        // Returns without changes if either LiveData has no value yet. The label shows only for
        // All or Favorite, with no login prompt and an empty search: Favorite, Loaded and "" shows
        // it, while Spot, or any type with search "b", hides it.
        val topMarketType = viewModel.topMarketType.value ?: return
        val state = viewModel.listState.value ?: return
        val searchText = viewModel.uiElementsState.value.searchText
        binding.generalSortTextView.visibility =
            if ((topMarketType != ModelMarketType.All && topMarketType != ModelMarketType.Favorite)
                || state == MarketState.NeedsToLogin || searchText.isNotEmpty()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    internal fun setMarginSortTextViewVisibility() {
        // Keyed to the lower-level marketType, not the top type. The label shows only for Special
        // or Futures with an empty search, and nothing changes until marketType has a value.
        val marketType = viewModel.marketType.value ?: return
        val searchText = viewModel.uiElementsState.value.searchText

        binding.marginSortTextView.visibility =
            if ((marketType != ModelMarketType.Special && marketType != ModelMarketType.Futures) || searchText.isNotEmpty())
                View.GONE
            else
                View.VISIBLE
    }

    private fun hideTitles() {
        binding.titlesLayout.isVisible = false
        binding.titlesLayout2.isVisible = false
    }

    private fun showTitles() {
        // Exactly one title row is visible: titlesLayout in the normal variant and titlesLayout2
        // in the dark variant.
        binding.titlesLayout.isVisible = !isDark
        binding.titlesLayout2.isVisible = isDark
    }

    /**
     * Assigned in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: MarketItemRecyclerViewAdapter

    private fun setupRecyclerView() {
        // The click lambda swaps its arguments into handleItemClick's order, and the favorite
        // toggle sends only the item's symbol to the shared view model.
        recyclerViewAdapter = MarketItemRecyclerViewAdapter(
            { item, marketType -> handleItemClick(marketType, item) },
            { marketsViewModel.onUIEvent(MarketsUIEvent.ToggleFavorite(it.symbol)) },
            isDark
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupSorts() {
        // The general spinner offers the Spot sort list. setSpinnersVisibility shows it for every
        // top type except All and Margin.
        setupSortSpinner(
            binding.generalSortSpinner,
            ModelMarketType.Spot.sorts
        )

        setupSortSpinner(
            binding.allSortSpinner,
            ModelMarketType.All.sorts
        )

        setupSortSpinner(
            binding.marginSortSpinner,
            ModelMarketType.Margin.sorts
        )
    }

    private fun setupSortSpinner(
        spinner: Spinner,
        sorts: List<MarketSortType>
    ) {
        // The picked position indexes the same sorts list given to the adapter, so both must keep
        // the same order. Spinners also report selections made in code, but selectSort calls
        // setSelection only when the index differs, so syncing does not resend an unchanged sort.
        spinner.adapter = SortSpinnerAdapter(requireContext(), sorts, isDark)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.onUIEvent(
                    NewMarketsUIEvent.SortOptionSelected(sorts[position])
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupTabLayouts() {
        binding.topTabLayout.apply {
            // Tabs are added unselected, in list order. Their positions are the indexes
            // updateTabLayout later uses to select a tab.
            ModelMarketType.tops.forEach { addTab(newTab().setText(it.titleResId), false) }
        }
        binding.spotTabLayout.apply {
            ModelMarketType.Spot.tabs.forEach { addTab(newTab().setText(it.titleResId), false) }
        }
        binding.marginTabLayout.apply {
            ModelMarketType.Margin.tabs.forEach { addTab(newTab().setText(it.titleResId), false) }
        }
    }

    private fun setupTomanTetherSwitch() {
        binding.tomanTetherSwitch.apply {
            // Shows Tether and Toman as button titles, with Toman active at first; presses report
            // the pressed title.
            showButtons(
                listOf(ModelMarketType.Tether, ModelMarketType.Toman).map { getString(it.titleResId) },
                getString(ModelMarketType.Toman.titleResId),
                isDark
            )
            setOnPressButtonListener { title ->
                onTomanTetherSelected(title)
            }
        }
    }

    private fun onTomanTetherSelected(title: String) {
        // Maps the pressed title back to a type by comparing localized strings; a title that
        // matches neither type is ignored.
        val type = listOf(ModelMarketType.Toman, ModelMarketType.Tether).find {
            getString(it.titleResId) == title
        } ?: return
        viewModel.onUIEvent(NewMarketsUIEvent.AdditionalFilterChanged(type))
    }

    private fun syncSortSpinners(sort: MarketSortType?) {
        binding.generalSortSpinner.selectSort(sort)
        binding.allSortSpinner.selectSort(sort)
        binding.marginSortSpinner.selectSort(sort)
    }

    private fun Spinner.selectSort(sort: MarketSortType?) {
        // A spinner whose adapter is not a SortSpinnerAdapter is skipped, and setSelection runs
        // only when the index actually changes.
        val index = (adapter as? SortSpinnerAdapter)?.getIndex(sort!!) ?: return
        if (index != selectedItemPosition) setSelection(index)
    }

    private fun handleItemClick(marketFilterType: MarketFilterType, item: MarketItemState) {
        (requireActivity() as MarketsActionHandler).onMarketItemClick(item, marketFilterType)
    }

    private fun updateTabLayout(tabLayout: TabLayout, selectedPos: Int) {
        // Returns early when the tab is already selected. Otherwise doOnLayout runs the selection
        // right away if the layout is done, or after the next layout. selectedPos must be within
        // the tab count, or the list lookup throws.
        if (tabLayout.selectedTabPosition == selectedPos) return

        tabLayout.doOnLayout {
            tabLayout.selectTab(tabLayout.getTabsItems().toList()[selectedPos])
        }
    }

    fun selectMarketType(marketType: MarketType) {
        // Store pending selection if fragment not ready
        pendingMarketType = marketType
        // Applied immediately only when the fragment is added and has a view; otherwise the
        // request waits in pendingMarketType for onViewIsReady.
        if (isAdded && view != null) {
            // Fragment is ready, apply immediately
            pendingMarketType = null
            applyMarketType(marketType)
        }
    }

    private fun applyMarketType(type: MarketType) {
        // Sends the same title events a user tap would send, top tab first. FUTURES selects Margin
        // and then Futures; ISOLATED_MARGIN selects Margin and then ClassicMargin; SPOT selects
        // only the All top tab.
        when (type) {
            MarketType.FUTURES -> {
                viewModel.onUIEvent(NewMarketsUIEvent.TopTabChanged(getString(com.lorrinia.extfunctions.models.MarketType.Margin.titleResId)))
                viewModel.onUIEvent(NewMarketsUIEvent.MarginTabChanged(getString(com.lorrinia.extfunctions.models.MarketType.Futures.titleResId)))
            }

            MarketType.ISOLATED_MARGIN -> {
                viewModel.onUIEvent(NewMarketsUIEvent.TopTabChanged(getString(com.lorrinia.extfunctions.models.MarketType.Margin.titleResId)))
                viewModel.onUIEvent(NewMarketsUIEvent.MarginTabChanged(getString(com.lorrinia.extfunctions.models.MarketType.ClassicMargin.titleResId)))
            }

            MarketType.SPOT -> {
                viewModel.onUIEvent(NewMarketsUIEvent.TopTabChanged(getString(com.lorrinia.extfunctions.models.MarketType.All.titleResId)))
            }
        }
    }

    companion object {
        /**
         * Bundle key read by the lazy isDark property.
         */
        const val IS_DARK = "is_dark"

        /**
         * Puts isDark into the arguments bundle, which is the only shown way IS_DARK gets set.
         */
        fun createInstance(
            isDark: Boolean = false,
        ) = NewMarketsFragment().apply {
            arguments = bundleOf(IS_DARK to isDark)
        }

        /**
         * Logs a market-item click with the symbol and the filter type's websiteEquivalentPath as
         * the type value.
         */
        fun sendMarketItemClickGtmEvent(
            symbol: String,
            marketFilterType: MarketFilterType
        ) {
            GTMEvents.setNewEvent(
                "cryptos_list_buy_page_link_click",
                mutableListOf(
                    Pair("symbol", symbol),
                    Pair("type", marketFilterType.websiteEquivalentPath)
                )
            )
        }
    }
}
