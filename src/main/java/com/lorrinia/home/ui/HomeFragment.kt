/*
 * Home tab fragment built on Hilt_HomeFragment, which supplies the binding inflater and injection.
 * onViewIsReady wires the adapters, click listeners and LiveData observers in that order, then
 * starts the flow collections. Each LiveData update is drawn by a small update method that only
 * touches views. Two view models are scoped to the fragment and two are shared with the activity;
 * the shared wallet unit and assets-visibility values decide how the wallet total appears.
 * Navigation always goes through a CallbackToMainModel handed to the activity cast to
 * ActionHandler, so the host must implement it, and MarketsActionHandler as well for market rows.
 */
package com.lorrinia.home.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.ItemMore
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.MarketsActionHandler
import com.lorrinia.extfunctions.models.MarketType as ModelMarketType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.home.R
import com.lorrinia.home.databinding.DialogMoreBinding
import com.lorrinia.home.databinding.FragmentHomeBinding
import com.lorrinia.home.databinding.ItemHomeShortcutBinding
import com.lorrinia.home.ui.easyMargin.HomeSpecialLeverageAdapter
import com.lorrinia.home.ui.leaderboard.HomeLeaderboardAdapter
import com.lorrinia.home.ui.markets.HomeMarketsState
import com.lorrinia.home.ui.markets.HomeMarketsUIEvent
import com.lorrinia.home.ui.markets.HomeMarketsViewModel
import com.lorrinia.marketlist.new_code.market.ui.LeaderboardInfoBottomSheet
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.marketlist.new_code.market.ui.MarketSortOptionsSetupModel
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Home tab: wallet overview (hidden or shown, in Toman or Tether), the USDT and gold price cards, the shortcuts
 * and the "more" sheet from the app config, the first-deposit card, the email bar, the UID card, the promotion
 * slider, the home markets list (search, sort, favourites), the special-leverage list and the top of the margin
 * leaderboard. Actions that leave the tab go to the host activity through ActionHandler / MarketsActionHandler.
 * The handler names are those the tree's dispatch helpers (HomeFragmentClickListener, ...OneArgFunction, ...)
 * name.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(
    FragmentHomeBinding::inflate,
    FragmentHomeBinding::bind,
    R.layout.fragment_home
) {

    val viewModel: HomeViewModel by viewModels()
    private val homeMarketsViewModel: HomeMarketsViewModel by viewModels()
    /**
     * Activity-scoped, so favourites, refresh state, wallet unit and assets visibility are shared
     * with any other fragment of the same activity that asks for them.
     */
    private val marketsViewModel: MarketsViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()

    /**
     * Built with the fragment, not the view, so these adapters survive a view recreation and are
     * reattached in setupLists.
     */
    val easyMarginAdapter = HomeSpecialLeverageAdapter { onSpecialLeverageClick(it) }
    val leaderboardAdapter = HomeLeaderboardAdapter { onLeaderboardItemClick(it) }
    private val shortcutAdapter = AppInfoRecyclerViewAdapter({ onShortcutClick(it) }, { showMoreDialog() })
    /**
     * lateinit because setupLists builds it with method references; any use before onViewIsReady
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var marketsAdapter: MarketItemRecyclerViewAdapter
    private var promotions: List<PromotionItem> = emptyList()
    /**
     * Filled by updateAppInfo and read when the sheet opens, so the sheet lists nothing until a
     * config has arrived.
     */
    private var moreItems: List<ItemMore> = emptyList()
    /**
     * Local copy of the shared wallet unit that picks which total updateOverviewWallet shows; it
     * stays Toman until the first observed value.
     */
    private var marketBase = MarketBase.Toman

    /**
     * Pull-to-refresh path: reloads the shared market data, the wallet, the promotions and the
     * config, then starts new list collections with isRefresh true.
     */
    override fun onRefresh() {
        marketsViewModel.onUIEvent(MarketsUIEvent.RefreshRequested)
        viewModel.getWalletOverview()
        viewModel.getHomePromotion()
        viewModel.refreshAppInfo()
        collectLists(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * setupLists must come before setupObservers, because the markets observer submits to the
     * lateinit marketsAdapter.
     */
    override fun onViewIsReady() {
        super.onViewIsReady()
        setupLists()
        setupListeners()
        setupObservers()
        setupAnnouncement(binding.announcementLayout)
        collectLists(isRefresh = false)
        // Collected in the fragment's lifecycleScope, unlike collectLists, which uses the view
        // lifecycle; null results are dropped.
        lifecycleScope.launch { viewModel.getRemoteStorage().collect { result -> result?.let { getRemoteStorage(it) } } }
    }

    private fun setupLists() {
        marketsAdapter = MarketItemRecyclerViewAdapter(::onMarketItemClick, ::onToggleFavorite)
        marketsAdapter.marketType = ModelMarketType.All
        binding.RVList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.RVList.adapter = marketsAdapter
        binding.shortcutRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.shortcutRecyclerView.adapter = shortcutAdapter
        binding.easyMarginLayout.easyMarginRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.easyMarginLayout.easyMarginRecyclerView.adapter = easyMarginAdapter
        binding.leaderboardLayout.leaderboardRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.leaderboardLayout.leaderboardRecyclerView.adapter = leaderboardAdapter
        // A null link becomes an empty string, which onSliderBannerClick ignores.
        binding.homePromotionSliderViewPager.adapter = PromotionSliderAdapter { onSliderBannerClick(it.link.orEmpty()) }
    }

    private fun setupListeners() {
        binding.uidVerificationCardLayout.btnAuth.setOnClickListener { onUidAuthClick() }
        binding.btnAuth.setOnClickListener { onTradeButtonClick() }
        binding.submitEmailLayout.btnSubmitEmail.setOnClickListener { onSubmitEmailClick() }
        binding.ivShowValue.setOnClickListener { toggleAssetsVisibility() }
        binding.cleanIcon.setOnClickListener { clearSearchText() }
        binding.usdtLayout.usdtRootLayout.setOnClickListener { onUsdtPriceClick() }
        binding.usdtLayout.goldRootLayout.setOnClickListener { onPaxPriceClick() }
        binding.tbLogin.setOnClickListener { onLoginClick() }
        binding.tbRegister.setOnClickListener { onSignUpClick() }
        binding.retryButton.setOnClickListener { onRetryClick() }
        binding.addFavoriteButton.setOnClickListener { onMarketsMoreClick() }
        binding.leaderboardLayout.showAllLeaderboard.setOnClickListener { openMarginLeaderboard() }
        binding.firstDepositLayout.tomanDepositButton.setOnClickListener { onDepositTomanClick() }
        binding.firstDepositLayout.cryptoDepositButton.setOnClickListener { onDepositCurrencyClick() }
        binding.overviewWalletLayout.setOnClickListener { onWalletBalanceClick() }
        binding.watchAllCurrencies.setOnClickListener { onViewAllMarketsClick() }
        binding.searchEditText.doOnTextChanged { text, _, _, _ -> updateSearchText(text?.toString().orEmpty()) }
        binding.btBar.setOnPressButtonListener { onSortOptionPressed(it) }
        // Buttons are labelled by persianName, and onMarketBaseSwitched maps the pressed label
        // back by that same name, so the labels must differ.
        binding.tetherTomanSwitch.showButtons(listOf(MarketBase.Tether, MarketBase.Toman).map { it.persianName }, marketBase.persianName)
        binding.tetherTomanSwitch.setOnPressButtonListener { onMarketBaseSwitched(it) }
        // The spinner is cleared at once; the reloads run asynchronously and are not awaited.
        binding.swiperefresh.setOnRefreshListener {
            onRefresh()
            binding.swiperefresh.isRefreshing = false
        }
    }

    private fun setupObservers() {
        viewModel.overviewWalletLiveData.observe(viewLifecycleOwner) { updateOverviewWallet(it) }
        viewModel.homePromotionSliderLiveData.observe(viewLifecycleOwner) { updatePromotionSlider(it) }
        // A null config is ignored, so the shortcuts keep their previous list.
        viewModel.appInfo.observe(viewLifecycleOwner) { it?.let { config -> updateAppInfo(config) } }
        viewModel.isVerificationBtnLoading.observe(viewLifecycleOwner) { updateVerificationButtonState(it) }
        viewModel.openUidLink.observeEvent(viewLifecycleOwner) { openVerificationUrl(it) }
        viewModel.showUidError.observeEvent(viewLifecycleOwner) { showVerificationError(it) }
        homeMarketsViewModel.state.observe(viewLifecycleOwner) { updateMarketsState(it) }
        homeMarketsViewModel.sortOptionsSetup.observe(viewLifecycleOwner) { applySortOptions(it) }
        homeMarketsViewModel.scrollToTopEvent.observeEvent(viewLifecycleOwner) { onScrollToTopEvent() }
        homeMarketsViewModel.goToLoginEvent.observeEvent(viewLifecycleOwner) { onLoginRequired() }
        // Null values are skipped, so the price cards keep the last bound market.
        homeMarketsViewModel.usdtIrtMarketLiveData.observe(viewLifecycleOwner) { it?.let { market -> bindUsdtMarket(market) } }
        homeMarketsViewModel.digitalGoldPerGramIrt.observe(viewLifecycleOwner) { it?.let { gold -> bindPaxGoldMarket(gold) } }
        marketsViewModel.isCurrenciesDataRefreshedLiveData.observe(viewLifecycleOwner) { updateShimmerState(it) }
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) { onAssetsVisibilityChanged(it) }
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) { onMarketBaseChanged(it) }
    }

    private fun collectLists(isRefresh: Boolean) {
        // Both jobs are cancelled with the view; each call starts new ones, and isRefresh reaches
        // only getLeaderBoard.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getHomeSpecialLeverage().collect { collectHomeSpecial(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getLeaderBoard(isRefresh).collect { collectLeaderboard(it) } }
    }

    /**
     * Precondition: the host activity implements ActionHandler, or the cast throws
     * ClassCastException.
     */
    private fun action(callback: CallbackToMainModel) =
        (requireActivity() as ActionHandler).handleActionFromFragment(callback)

    private fun openUrl(url: String) = action(CallbackToMainModel(Constants.OPEN_URL, url = url))

    /**
     * The defaults give no symbol and a spot market; only the special-leverage click asks for
     * futures.
     */
    private fun goTo(idItem: IdItem, symbol: String = "", typeMarket: String = MarketType.SPOT.useName) =
        action(CallbackToMainModel(Constants.GO_TO_TAB_BOTTOM_NAVIGATION, valueRoute = idItem, symbol = symbol, typeMarket = typeMarket))

    // Wallet overview: the total in the chosen unit, or "***" while the assets are hidden.
    private fun updateOverviewWallet(state: DataState<com.lorrinia.home.data.dto.specialleverage.HomeOverviewWalletDto?>) {
        // Login is checked on every state, including Loading and Error; child 1 of
        // vsCardStateLogin is the logged-in card.
        binding.overviewWalletLayout.isVisible = isLogin()
        binding.vsCardStateLogin.displayedChild = if (isLogin()) 1 else 0
        when (state) {
            DataState.Loading -> binding.walletBalanceLoadingView.isVisible = true
            is DataState.Error -> binding.walletBalanceLoadingView.isVisible = false
            is DataState.Success -> {
                binding.walletBalanceLoadingView.isVisible = false
                // Only an explicit false hides the amount; a value not yet set counts as visible.
                val visible = walletShareViewModel.getAssetsVisibilityLiveData().value != false
                // For example, with marketBase Tether the USDT total is shown and otherwise the
                // IRT total; a null total gives empty text.
                val total = if (marketBase == MarketBase.Tether) state.data?.totalUsdtValue else state.data?.totalIrtValue
                binding.tvPrimaryCredit.text = if (visible) total.orEmpty() else "***"
                binding.marketBaseTextView.text = marketBase.persianName
            }
        }
    }

    private fun onAssetsVisibilityChanged(isVisible: Boolean) {
        binding.ivShowValue.setImageResource(if (isVisible) DesignSystemR.drawable.visibility else DesignSystemR.drawable.visibility_off)
        // The amount is written only in updateOverviewWallet, so HomeViewModel is notified to
        // bring the wallet state back round.
        viewModel.onOverViewWalletStateChange()
    }

    private fun toggleAssetsVisibility() = walletShareViewModel.changeAssetsVisibilityOnWallet()

    private fun onMarketBaseSwitched(title: String) {
        // An unknown label changes nothing, and the unit is not stored here: it returns through
        // the shared LiveData into onMarketBaseChanged.
        MarketBase.entries.firstOrNull { it.persianName == title }?.let { walletShareViewModel.setWalletCreditUnit(it) }
    }

    private fun onMarketBaseChanged(base: MarketBase) {
        marketBase = base
        // Keeps the switch in step when the unit changes through walletShareViewModel from
        // anywhere, not just this switch.
        binding.tetherTomanSwitch.reset(base.persianName)
        viewModel.onOverViewWalletStateChange()
    }

    private fun onWalletBalanceClick() = goTo(IdItem.WALLET)

    // Promotion slider (CMS banners).
    private fun updatePromotionSlider(state: DataState<List<PromotionItem>?>) {
        when (state) {
            DataState.Loading -> binding.bannerViewSwitcher.displayedChild = 0
            is DataState.Error -> binding.bannerViewSwitcher.isVisible = false
            is DataState.Success -> {
                promotions = state.data.orEmpty()
                // An empty successful list hides the whole switcher; child 0 is the placeholder
                // shown while loading.
                binding.bannerViewSwitcher.isVisible = promotions.isNotEmpty()
                binding.bannerViewSwitcher.displayedChild = 1
                (binding.homePromotionSliderViewPager.adapter as PromotionSliderAdapter).submitList(promotions)
                binding.sliderIndicator.attachTo(binding.homePromotionSliderViewPager)
            }
        }
    }

    private fun onSliderBannerClick(link: String) {
        if (link.isNotEmpty()) openUrl(link)
    }

    // Shortcuts and the "more" sheet, from the app config.
    private fun updateAppInfo(config: com.lorrinia.extfunctions.ConfigData) {
        binding.shortcutsViewSwitcher.displayedChild = 1
        // Only items that pass isVisibleInCurrentFlavor reach the adapter; the sheet gets the
        // items of all categories flattened in order, under the same filter.
        shortcutAdapter.submitList(config.moreButtons.mainItems.filter { it.isVisibleInCurrentFlavor() })
        moreItems = config.moreButtons.categories.flatMap { it.items }.filter { it.isVisibleInCurrentFlavor() }
    }

    private fun onShortcutClick(item: ItemMore) = openUrl(item.route)

    private fun showMoreDialog() {
        // A new dialog and new rows are built each time, so a config that arrives later shows on
        // the next open.
        val dialog = BottomSheetDialog(requireContext())
        val sheet = DialogMoreBinding.inflate(LayoutInflater.from(requireContext()))
        moreItems.forEach { item ->
            val row = ItemHomeShortcutBinding.inflate(layoutInflater, sheet.containerLayout, false)
            AppInfoRecyclerViewAdapter.bind(row, item)
            // Goes through the companion helper, which closes the sheet before opening the item's
            // route.
            row.root.setOnClickListener { onMoreItemClick(item, this, dialog, it) }
            sheet.containerLayout.addView(row.root)
        }
        // Both deposit rows close the sheet before navigating, the same way item clicks do.
        sheet.clNoDeposit.setOnClickListener { onDepositCheckClick(dialog) }
        sheet.clDepositAddress.setOnClickListener { onAddressExtendClick(dialog) }
        sheet.dismissDialog.setOnClickListener { onDismissDialogClick(dialog) }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    private fun onDepositCheckClick(dialog: BottomSheetDialog) {
        dialog.dismiss()
        onDepositTomanClick()
    }

    private fun onAddressExtendClick(dialog: BottomSheetDialog) {
        dialog.dismiss()
        onDepositCurrencyClick()
    }

    private fun onDismissDialogClick(dialog: BottomSheetDialog) = dialog.dismiss()

    // Deposit card.
    private fun onDepositTomanClick() = goTo(IdItem.DEPOSIT, MarketBase.Toman.symbol)

    /**
     * Opens the currency picker with DEPOSIT as its route, instead of switching tab directly.
     */
    private fun onDepositCurrencyClick() =
        action(CallbackToMainModel(Constants.OPEN_SELECT_CURRENCY_BOTTOM_SHEET, valueRoute = IdItem.DEPOSIT))

    // Email bar and UID card.
    private fun onSubmitEmailClick() = openUrl("https://exchange.example/panel/settings/email")

    private fun onUidAuthClick() = viewModel.getUidLink()

    private fun updateVerificationButtonState(isLoading: Boolean) {
        // Child 1 is the progress view, shown while the UID link is being fetched.
        binding.uidVerificationCardLayout.btnAuthViewSwitcher.displayedChild = if (isLoading) 1 else 0
    }

    private fun openVerificationUrl(url: String) = openUrl(url)

    private fun showVerificationError(e: Exception) {
        // The error message replaces the card's description, and nothing here puts the original
        // text back.
        binding.uidVerificationCardLayout.descAuth.text = with(ErrorType) { e.obtainErrorMessage(requireContext()) }
    }

    private fun onTradeButtonClick() = goTo(IdItem.TRADE)

    private fun onLoginClick() = openUrl("https://exchange.example/auth/login-req")

    private fun onSignUpClick() = openUrl("https://exchange.example/auth/register-req")

    /**
     * A markets action that needs login opens the same login page as the toolbar button.
     */
    private fun onLoginRequired() = onLoginClick()

    // Price cards.
    private fun bindUsdtMarket(market: Market) {
        // Child 1 shows the prices in place of the placeholder; the gold binding below never
        // switches it.
        binding.usdtLayout.viewSwitcher.displayedChild = 1
        binding.usdtLayout.usdtNameTextView.text = market.nameFa
        binding.usdtLayout.usdtPriceTextView.text = market.price
        // changePercent is shown as given, with a % sign appended.
        binding.usdtLayout.usdtChangePercentTextView.text = "${market.changePercent}%"
    }

    private fun bindPaxGoldMarket(gold: Currency) {
        // Without a Toman market the gold card keeps whatever it showed before.
        val market = gold.getMarket(MarketBase.Toman) ?: return
        binding.usdtLayout.paxGoldNameTextView.text = gold.nameFa
        binding.usdtLayout.paxGoldPriceTextView.text = market.price
        binding.usdtLayout.paxGoldChangePercentTextView.text = "${market.changePercent}%"
    }

    /**
     * Uses a fixed symbol, whereas the gold card takes its symbol from the current gold currency.
     */
    private fun onUsdtPriceClick() = goTo(IdItem.TRADE, "USDT_IRT")

    private fun onPaxPriceClick() {
        // Clicks do nothing until a gold currency with a Toman market has been observed.
        val symbol = homeMarketsViewModel.digitalGoldPerGramIrt.value?.getMarket(MarketBase.Toman)?.symbol ?: return
        goTo(IdItem.TRADE, symbol)
    }

    // Home markets list.
    private fun updateMarketsState(state: HomeMarketsState) {
        when (state) {
            // Child 0 shows loading, 1 the list and 2 the error, whose message is mapped from the
            // throwable.
            HomeMarketsState.Loading -> binding.vfItem.displayedChild = 0
            is HomeMarketsState.Error -> {
                binding.vfItem.displayedChild = 2
                binding.errorMessageTextView.text = with(ErrorType) { state.throwable.obtainErrorMessage(requireContext()) }
            }
            is HomeMarketsState.Loaded -> {
                binding.vfItem.displayedChild = 1
                // An empty loaded list stays on the list page and shows the no-item view on top.
                binding.inNoItem.isVisible = state.currencies.isEmpty()
                marketsAdapter.submitList(state.currencies)
            }
        }
    }

    private fun updateShimmerState(isRefreshed: Boolean) {
        // The shimmer runs while the shared data is not yet refreshed and stops once it is.
        binding.rvShimmerLayout.isVisible = !isRefreshed
        if (isRefreshed) binding.rvShimmerLayout.stopShimmer() else binding.rvShimmerLayout.startShimmer()
    }

    private fun applySortOptions(setup: MarketSortOptionsSetupModel) {
        val favs = getString(DesignSystemR.string.favs)
        // The favourites label is appended after the sort titles, so it is always the last button.
        binding.btBar.showButtons(setup.sortOptions.map { it.title } + favs, setup.selectedSortOption)
    }

    private fun onSortOptionPressed(title: String) {
        // Matching is by visible title: the favourites label wins, a title with no matching option
        // falls back to MostPopularOptionSelected, and any other title sends its option. For
        // example, a sort option titled like the favourites label could never be selected.
        val option = homeMarketsViewModel.sortOptionsSetup.value?.sortOptions?.firstOrNull { it.title == title }
        homeMarketsViewModel.onUIEvent(
            when {
                title == getString(DesignSystemR.string.favs) -> HomeMarketsUIEvent.FavoriteOptionSelected
                option == null -> HomeMarketsUIEvent.MostPopularOptionSelected
                else -> HomeMarketsUIEvent.SortOptionSelected(option)
            }
        )
    }

    private fun updateSearchText(text: String) {
        binding.cleanIcon.isVisible = text.isNotEmpty()
        homeMarketsViewModel.onUIEvent(HomeMarketsUIEvent.SearchTextChanged(text))
    }

    private fun clearSearchText() {
        // setText fires doOnTextChanged, so clearing also sends an empty SearchTextChanged before
        // resetSearch runs.
        binding.searchEditText.setText("")
        homeMarketsViewModel.resetSearch()
    }

    private fun onScrollToTopEvent() = binding.RVList.scrollToPosition(0)

    private fun onRetryClick() = marketsViewModel.onUIEvent(MarketsUIEvent.RetryRequested)

    /**
     * Precondition: the host activity also implements MarketsActionHandler.
     */
    private fun onMarketItemClick(item: MarketItemState, marketFilterType: MarketFilterType) =
        (requireActivity() as MarketsActionHandler).onMarketItemClick(item, marketFilterType)

    /**
     * Favourites are toggled by symbol on the activity-shared markets view model, not on
     * homeMarketsViewModel.
     */
    private fun onToggleFavorite(item: MarketItemState) =
        marketsViewModel.onUIEvent(MarketsUIEvent.ToggleFavorite(item.symbol))

    private fun onMarketsMoreClick() = goTo(IdItem.MARKETS)

    private fun onViewAllMarketsClick() = goTo(IdItem.MARKETS)

    // Special leverage and leaderboard.
    private fun onSpecialLeverageClick(symbol: String) = goTo(IdItem.TRADE, symbol, MarketType.FUTURES.useName)

    /**
     * The sheet is tagged with its simple class name; the "home" string and the PROFIT show type
     * are passed as they are.
     */
    private fun onLeaderboardItemClick(item: HighModel) =
        LeaderboardInfoBottomSheet.createInstance(item, "home", LeaderboardInfoBottomSheet.LeaderBoardShowType.PROFIT)
            .show(childFragmentManager, LeaderboardInfoBottomSheet::class.simpleName)

    private fun openMarginLeaderboard() = goTo(IdItem.LEADERBOARD)

    companion object {
        /** A "more" sheet item: the sheet closes and the item's route opens. */
        fun onMoreItemClick(receiver: ItemMore, fragment: HomeFragment, bottomSheetDialog: BottomSheetDialog, view: View) {
            // The sheet is dismissed first, so it is closed before the route opens.
            bottomSheetDialog.dismiss()
            fragment.onShortcutClick(receiver)
        }
    }
}
