package com.lorrinia.marketlist.new_code.market.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.marketlist.databinding.FragmentMarketBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * One market tab, with the list of currencies, its sort buttons and its loading, empty, error and
 * login views; its market type and sort options come from the arguments bundle.
 */
@AndroidEntryPoint
class MarketFragment :
    BaseFragmentWithViewBinding<FragmentMarketBinding>(FragmentMarketBinding::inflate) {


    /**
     * Scoped to the activity, so every MarketFragment in the same activity shares this instance
     * for search text, data refresh, favorites and retry.
     */
    private val sharedViewModel: MarketsViewModel by activityViewModels()


    /**
     * Scoped to this fragment, so each tab keeps its own list state and sort selection.
     */
    private val marketViewModel: MarketViewModel by viewModels()


    /**
     * Assigned in setupRecyclerView from onViewCreated, before any observer that calls submitList
     * is added.
     */
    private lateinit var recyclerViewAdapter: MarketItemRecyclerViewAdapter


    /**
     * Read on first use; requireArguments throws if the fragment was built without arguments, so
     * instances should come from createInstance.
     */
    private val market by lazy {
        requireArguments().getSerializable(MARKET_KEY) as MarketFilterType
    }

    /**
     * This flag lives on the fragment, not the view, so it is reset in onViewCreated, and
     * observers are added again for each new view.
     */
    private var hasAddObservers = false

    override fun isViewPager1Fragment(): Boolean = true

    /**
     * For example, a market whose websiteEquivalentPath is "spot" reports
     * "/panel/markets?tab=spot".
     */
    override fun displayName(): String = "/panel/markets?tab=${market.websiteEquivalentPath}"
    /**
     * Left empty: loading is driven by the observers added in addObservers.
     */
    override fun getInitialData() {

    }


    override fun configEvents() {

    }


    override fun bindObservables() {

    }


    /**
     * Used for tabs other than ALL and Margin, which do not observe in onViewCreated; the flag
     * keeps a second call from adding duplicate observers. It uses viewLifecycleOwner, so it must
     * run while the view exists.
     */
    fun onStateIdle() {

        if (!hasAddObservers) {
            addObservers()
            hasAddObservers = true
        }
    }

    companion object {

        const val MARKET_KEY = "market"
        const val SORT_OPTIONS_KEY = "sorts"

        /**
         * Creates a new instance of MarketFragment.
         *
         * @param market The specific market type.
         * @param sorts The list of available sort options for this market.
         * @return A new instance of MarketFragment.
         */
        fun createInstance(
            market: MarketFilterType,
            sorts: List<MarketSortType>
        ): MarketFragment {
            // The market entry is read back by the lazy market property.
            val bundle = bundleOf(
                MARKET_KEY to market,
                SORT_OPTIONS_KEY to sorts
            )
            return MarketFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasAddObservers = false
        setupRecyclerView()
        setupListeners()

        // Child 1 of contentViewFlipper is the loading view, the same one the Loading state shows,
        // so the tab looks busy until the first state arrives.
        binding.contentViewFlipper.displayedChild = 1

        // Only the ALL and Margin tabs start observing as soon as the view exists; the other tabs
        // wait for onStateIdle.
        if (!hasAddObservers &&
            (market == MarketFilterType.ALL || market == MarketFilterType.Margin)) {
            addObservers()
            hasAddObservers = true
        }
    }

    private fun addObservers() {
        sharedViewModel.searchText.observe(viewLifecycleOwner) { onSearchTextChanged(it) }
        marketViewModel.sortOptionsSetup.observe(viewLifecycleOwner) { onSortOptionsSetup(it) }
        // The refresh flag from the shared view model is passed as isLoading, and
        // onShimmerStateChanged toggles the shimmer overlay from it.
        sharedViewModel.isCurrenciesDataRefreshedLiveData().observe(viewLifecycleOwner) { onShimmerStateChanged(it) }
        sharedViewModel.goToLogin.observeEvent(viewLifecycleOwner) { onLoginRequested(it) }
        // The same Observer field is reused, so each new view registers that one instance against
        // the new viewLifecycleOwner.
        marketViewModel.state.observe(viewLifecycleOwner, recyclerViewDataObserver)

        // Posted with a 200 ms delay instead of run now, so the scroll happens after the view has
        // been laid out; fullScroll needs laid-out content to move to the right edge.
        binding.horizontalScrollView.postDelayed({
            scrollHorizontallyToEnd()
        }, 200)
    }


    private fun onSearchTextChanged(text: String) {
        marketViewModel.onUIEvent(MarketUIEvent.SearchTextChanged(text))
    }

    private fun onSortOptionsSetup(model: MarketSortOptionsSetupModel) {
        setupSortOptions(model.sortOptions, model.selectedSortOption)
    }

    private fun onShimmerStateChanged(isLoading: Boolean) {
        if (isLoading) {
            binding.rvShimmerLayout.stopShimmer()
            binding.rvShimmerLayout.visibility = View.GONE
        } else {
            binding.rvShimmerLayout.visibility = View.VISIBLE
            binding.rvShimmerLayout.startShimmer()
        }
    }

    /**
     * The event carries no data; it starts the same action as the login button.
     */
    private fun onLoginRequested(unit: Unit) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                actionType = 2, fragmentLink = "https://exchange.example/auth/login-req"
            )
        )
    }

    private fun scrollHorizontallyToEnd() {
        val horizontalScrollView = binding.horizontalScrollView
        horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * Children of rootViewFlipper: 0 is content and 1 is the login prompt. Children of
     * contentViewFlipper: 0 is the list, 1 is loading, 2 is empty and 3 is error.
     */
    private val recyclerViewDataObserver =
        Observer<MarketState> { state: MarketState ->
            when (state) {
                is MarketState.Error -> {
                    binding.rootViewFlipper.displayedChild = 0
                    binding.contentViewFlipper.displayedChild = 3
                    // The message text is chosen from the throwable carried by the Error state.
                    binding.errorMessageTextView.text = ErrorType.obtainErrorMessage(
                        throwable = state.throwable, requireContext()
                    )
                }

                MarketState.Loading -> {
                    binding.rootViewFlipper.displayedChild = 0
                    binding.contentViewFlipper.displayedChild = 1
                }

                is MarketState.Loaded -> {
                    binding.rootViewFlipper.displayedChild = 0

                    if (state.currencies.isEmpty()) {
                        binding.contentViewFlipper.displayedChild = 2
                    } else {
                        binding.contentViewFlipper.displayedChild = 0
                        // The scroll position is saved before the new list is submitted, because
                        // the diff can shift items and change the visible position.
                        val recyclerViewScrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()

                        // The commit callback runs after the diff has been applied, so restoring
                        // the scroll or jumping to the top happens on the new list.
                        recyclerViewAdapter.submitList(state.currencies) {
                            restoreScrollPosition(state, recyclerViewScrollState)
                        }
                    }
                }

                MarketState.NeedsToLogin -> {
                    binding.rootViewFlipper.displayedChild = 1
                }
            }
        }

    /**
     * Margin items send a joined symbol; for example, symbol "BTC" with baseSymbol "USDT" gives
     * "BTC_USDT". Other items send the full base-info model. Both send this tab's market type.
     */
    private fun onItemClicked(item: MarketItemState) {
        if (item.isMargin) {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    actionType = 1,
                    symbol = "${item.symbol}_${item.baseSymbol}",
                    lastMarketType = market
                )
            )
        } else {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    actionType = 1,
                    currencyBaseInfo = item.toCurrencyBaseInfoModel(),
                    lastMarketType = market
                )
            )
        }
    }

    private fun onFavoriteToggled(item: MarketItemState) {
        // The favorite is toggled by symbol only, through the shared view model, so every tab sees
        // the same change.
        sharedViewModel.onUIEvent(MarketsUIEvent.ToggleFavorite(item.symbol))
    }

    private fun onRetryClicked(it: View) {
        sharedViewModel.onUIEvent(MarketsUIEvent.RetryRequested)
    }

    private fun onLoginClicked(it: View) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                actionType = 2,
                fragmentLink = "https://exchange.example/auth/login-req"
            )
        )
    }

    private fun onRegisterClicked(it: View) {
        // The analytics event is sent before the navigation request.
        WebEngageEvents.signUpButtonClickEvent()
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                actionType = 2,
                fragmentLink = "https://exchange.example/auth/register-req"
            )
        )
    }


    private fun restoreScrollPosition(
        state: MarketState,
        recyclerViewScrollState: Parcelable?
    ) {
        // The cast holds because this is only called from the Loaded branch of the observer.
        val shouldScrollToTop = (state as MarketState.Loaded).shouldScrollToTop

        if (shouldScrollToTop) {
            binding.recyclerView.scrollToPosition(0)
            // The jump back to the top is reported to the view model after it happens.
            marketViewModel.onUIEvent(MarketUIEvent.ListScrolledToTop)
        } else {
            // A null saved state, for example when there is no layout manager, passes straight
            // through to the layout manager.
            binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewScrollState)
        }
    }

    private fun onSortTitleSelected(
        options: List<MarketSortType>, item: String
    ) {
        // Matching is by display title; if no title matches, nothing happens, and if two titles
        // match, the first one in the list wins.
        val sortType = options.find { it.title == item } ?: return
        marketViewModel.onUIEvent(MarketUIEvent.SortOptionSelected(sortType))
    }


    private fun setupListeners() {
        binding.loginButton.setOnClickListener(::onLoginClicked)
        binding.registerButton.setOnClickListener(::onRegisterClicked)
        binding.retryButton.setOnClickListener(::onRetryClicked)
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter = MarketItemRecyclerViewAdapter(
            onItemClick = ::onItemClicked, onFavoriteClick = ::onFavoriteToggled
        )
        binding.recyclerView.apply {
            // The list is vertical and not reversed.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupSortOptions(
        options: List<MarketSortType>,
        selectedOption: String
    ) {
        // The buttons show each option's title, and selectedOption is matched against those
        // titles.
        binding.sortOptionsLayout.showButtons(
            options.map { it.title }, selectedOption
        )
        // The listener is replaced each time sortOptionsSetup emits, so it always captures the
        // latest options list.
        binding.sortOptionsLayout.setOnPressButtonListener { item ->
            onSortTitleSelected(options, item)
        }
    }
}
