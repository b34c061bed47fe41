/*
 * Drives the simple market drawer: it binds the tab radio buttons, the search field and the clear
 * and close buttons to a DrawerMarketViewModel, and feeds the chosen list into a
 * NavigationMarketListAdapterSimple shown in a RecyclerView. The constructor runs initTab before
 * observes, so navigationAdapter is assigned before any allCurrencies update reaches
 * onMarketStateChanged, which uses it. Tab clicks and an emptied search field switch the view
 * model's simple tab and reload the adapter from currentListSimpleTab. Non-empty search text calls
 * searchMarketList, and a later Success state shows the delivered data with the tab buttons gone.
 * Item clicks and the close buttons hand control back to the two callbacks passed in.
 */
package com.lorrinia.market.custom_nav_drawer_simple

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.scrollListToTop
import com.lorrinia.market.R
import com.lorrinia.market.databinding.DrawerSearchMarketsSimpleBinding
import com.lorrinia.market.enums_class.MarketInformationTabs
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel

class CustomNavigationSimple(
    val viewModel: DrawerMarketViewModel,
    val sharedViewModel: SharedViewModel,
    val drawerSearchMarketsSimpleBinding: DrawerSearchMarketsSimpleBinding,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val selectNewMarket: (String, Boolean, MarketInformationTabs) -> Unit,
    val closeKeyboardSearchbar: (Boolean) -> Unit
) {
    /**
     * Assigned only in initTab. Reading it earlier throws UninitializedPropertyAccessException, so
     * nothing may touch the adapter before init has run initTab.
     */
    lateinit var navigationAdapter: NavigationMarketListAdapterSimple


    init {
        // Must stay first: observes can deliver a state at once, and onMarketStateChanged calls
        // navigationAdapter.setList.
        initTab()
        observes()
    }

    /*
    * to init tabs
    * */
    @SuppressLint("NotifyDataSetChanged")
    private fun initTab() {
        val rgButtons = drawerSearchMarketsSimpleBinding.rgButtons


            Log.d(@Suppress("SpellCheckingInspection") "kkk", "initTab: ${viewModel.currencyBtnSelected}")
            // Restores the checked radio button from the view model's stored simple tab. Any other
            // value leaves the group as it was.
            @Suppress("KotlinConstantConditions") when (viewModel.currencyBtnSelectedSimple) {
                MarketInformationTabs.TOMAN -> rgButtons.check(R.id.rbToman)
                MarketInformationTabs.TETHER -> rgButtons.check(R.id.rbTether)
                MarketInformationTabs.ALL -> rgButtons.check(R.id.rbAll)
                else -> {}
            }

            navigationAdapter = NavigationMarketListAdapterSimple(context)
            // Loads the stored tab's list at once and gives setList a lambda that scrolls the
            // RecyclerView to the top.
            navigationAdapter.setList(
                viewModel.currentListSimpleTab,
                { scrollToTopOnInit() }
            )

            with(ExtensionFunction) {
                drawerSearchMarketsSimpleBinding.drawerListRV.initRecyclerView(
                    context,
                    navigationAdapter
                )
            }

            // Forwards the clicked symbol and its selectLast flag to onMarketSelected, which adds
            // the view model's tab value.
            navigationAdapter.setOnItemClickListener(NavigationMarketListAdapterSimple.ItemListOnClickListener(
                { symbol, selectLast -> onMarketSelected(symbol, selectLast) }
            ))

            // refresh btn
            drawerSearchMarketsSimpleBinding.ivRefresh.setOnClickListener { onNoOpClick(it) }

            // clear searchbar text btn
            drawerSearchMarketsSimpleBinding.ivCleanSearchbar.setOnClickListener {
                // Setting empty text fires the TextWatcher below, which checks the ALL tab and
                // reloads its list, so clearing also resets the tab.
                clearSearchText(
                    drawerSearchMarketsSimpleBinding, it
                )
            }

            // close drawer btn
            drawerSearchMarketsSimpleBinding.ivCloseDrawer.setOnClickListener {
                // Same reset as the clear button, then calls closeKeyboardSearchbar with true. The
                // search-bar close button passes false instead.
                clearSearchAndCloseKeyboard(
                    drawerSearchMarketsSimpleBinding, it
                )
            }

            // close searchbar btn
            drawerSearchMarketsSimpleBinding.tvCloseSearchbar.setOnClickListener {
                clearSearchAndHideKeyboard(
                    drawerSearchMarketsSimpleBinding, it
                )
            }


            // Select all tab btn
            drawerSearchMarketsSimpleBinding.rbAll.setOnClickListener { selectAllTab(it) }


            // Select tether tab
            drawerSearchMarketsSimpleBinding.rbTether.setOnClickListener { selectTetherTab(it) }


            // Select toman tab
            drawerSearchMarketsSimpleBinding.rbToman.setOnClickListener { selectTomanTab(it) }


            // When searchbar text changed
            drawerSearchMarketsSimpleBinding.etSearchbar.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                    // search bar does not shift as text appears.
                    drawerSearchMarketsSimpleBinding.tvCloseSearchbar.visibility =
                        if ((s ?: "").isEmpty()) View.INVISIBLE else View.VISIBLE
                    // Reads the field itself rather than s. An empty field restores the ALL tab
                    // and the tab buttons; any other text starts a search, whose result arrives
                    // through onMarketStateChanged.
                    if ((drawerSearchMarketsSimpleBinding.etSearchbar.text ?: "").isEmpty()) {
                        drawerSearchMarketsSimpleBinding.rbAll.isChecked = true
                        viewModel.setCurrentSimpleTab(MarketInformationTabs.ALL)
                        navigationAdapter.setList(
                            viewModel.currentListSimpleTab,
                            { scrollToTopOnTextChanged() }
                        )
                        // Undoes the GONE that onMarketStateChanged sets while search results are
                        // shown.
                        drawerSearchMarketsSimpleBinding.rgButtons.visibility = View.VISIBLE
                    } else {
                        viewModel.searchMarketList(
                            drawerSearchMarketsSimpleBinding.etSearchbar.text.toString()
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })

    }

    /*
    * scroll the list to top
    * */
    private fun scrollToTopOnInit() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }

    private fun onMarketSelected(symbolNameEn: String, selectLast: Boolean) {
        // Passes currencyMarketInformationTabs from the view model, which is a separate value from
        // the simple tab these buttons set.
        selectNewMarket(symbolNameEn, selectLast, viewModel.currencyMarketInformationTabs)
    }


    /**
     * Each tab handler follows the same pattern: set the simple tab, then reload the adapter from
     * currentListSimpleTab and scroll to the top. The View argument is not used.
     */
    private fun selectTomanTab(it: View) {
        viewModel.setCurrentSimpleTab(MarketInformationTabs.TOMAN)
        navigationAdapter.setList(
            viewModel.currentListSimpleTab,
            { scrollToTopAfterTomanTab() }
        )
    }

    private fun scrollToTopAfterTomanTab() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }


    /**
     * Same pattern as selectTomanTab, for the TETHER tab.
     */
    private fun selectTetherTab(it: View) {
        viewModel.setCurrentSimpleTab(MarketInformationTabs.TETHER)
        navigationAdapter.setList(
            viewModel.currentListSimpleTab,
            { scrollToTopAfterTetherTab() }
        )
    }

    private fun scrollToTopAfterTetherTab() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }


    /**
     * Same pattern, for the ALL tab. The search watcher and onMarketStateChanged also fall back to
     * this tab.
     */
    private fun selectAllTab(it: View) {
        viewModel.setCurrentSimpleTab(MarketInformationTabs.ALL)
        navigationAdapter.setList(
            viewModel.currentListSimpleTab,
            { scrollToTopAfterAllTab() }
        )
    }

    private fun scrollToTopAfterAllTab() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }


    private fun onNoOpClick(it: View) {
        // the refresh click does nothing
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearSearchText(it: DrawerSearchMarketsSimpleBinding, view: View) {
        // Fires the search TextWatcher as a side effect, which resets the list to the ALL tab.
        it.etSearchbar.setText("")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearSearchAndCloseKeyboard(it: DrawerSearchMarketsSimpleBinding, view: View) {
        it.etSearchbar.setText("")
        closeKeyboardSearchbar(true)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearSearchAndHideKeyboard(it: DrawerSearchMarketsSimpleBinding, view: View) {
        // Uses the class's binding field rather than the parameter. The only caller passes that
        // same binding, so the two are identical.
        drawerSearchMarketsSimpleBinding.etSearchbar.setText("")
        closeKeyboardSearchbar(false)
    }

    private fun scrollToTopOnTextChanged() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }


    private fun observes() {
        // to observe the state of all currencies and it's changes
        viewModel.allCurrencies.observe(lifecycleOwner, ::onMarketStateChanged)
    }

    private fun onMarketStateChanged(it: DataState<List<com.lorrinia.extfunctions.currency_prices.MarketCurrencyTradeModel>>) {
        when (it) {
            is DataState.Error -> {
                // The ViewSwitcher children are 0 = loading, 1 = list, 2 = error. Error and
                // Loading change only which child is shown, never the adapter contents.
                drawerSearchMarketsSimpleBinding.vsMarketList.displayedChild = 2
            }

            DataState.Loading -> {
                drawerSearchMarketsSimpleBinding.vsMarketList.displayedChild = 0
            }

            is DataState.Success -> {
                drawerSearchMarketsSimpleBinding.vsMarketList.displayedChild = 1
                // Fallback for an empty tab. For example, if a first Success arrives while the
                // stored tab's list is empty, the adapter is reset to the ALL tab's list.
                if (viewModel.currentListSimpleTab.isEmpty()) {
                    viewModel.setCurrentSimpleTab(MarketInformationTabs.ALL)
                    navigationAdapter.setList(
                        viewModel.currentListSimpleTab,
                        { scrollToTopAfterObserve() }
                    )
                }
                // Both checks can run on the same Success. When the search field has text, this
                // second setList replaces whatever the first one loaded with it.data, the search
                // result.
                if (drawerSearchMarketsSimpleBinding.etSearchbar.length() != 0) {
                    // Sets the tab to ALL so that the stored tab matches the rbAll check that the
                    // watcher restores once the search is cleared.
                    viewModel.setCurrentSimpleTab(MarketInformationTabs.ALL)
                    navigationAdapter.setList(it.data, { scrollToTopOnDataLoaded() })
                    drawerSearchMarketsSimpleBinding.rgButtons.visibility = View.GONE
                }
            }
        }
    }

    private fun scrollToTopAfterObserve() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }

    private fun scrollToTopOnDataLoaded() {
        drawerSearchMarketsSimpleBinding.drawerListRV.scrollListToTop()
    }


}
