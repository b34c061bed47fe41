package com.lorrinia.market.custom_nav_drawer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.databinding.DrawerSearchMarketsBinding
import com.lorrinia.market.enums_class.MarketInformationTabs
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem

class CustomNavigation(
    val viewModel: DrawerMarketViewModel,
    val sharedViewModel: SharedViewModel,
    val drawerSearchMarketsBinding: DrawerSearchMarketsBinding,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val listInfo: List<MarketInformationItem>,
    val selectNewMarket: (String) -> Unit,
    val closeKeyboardSearchbar: (Boolean) -> Unit
) {

    /**
     * This is assigned in initTab, which init runs before observes. Observers that touch the
     * adapter depend on that order.
     */
    private lateinit var navigationAdapter: NavigationMarketListAdapter

    /**
     * The list is handed to the view model before the observers are attached, so the first
     * emission already reflects listInfo.
     */
    init {
        // initialize the market list in drawer
        viewModel.setInitList(listInfo)

        initTab()
        observes()
    }

    /**
     * Initializes the tab screen, including setting up the adapter, handling tab clicks, and managing the search bar.
     */
    private fun initTab() {
        // Create a new instance of the NavigationMarketListAdapter
        navigationAdapter = NavigationMarketListAdapter(context)
        // Initialize the RecyclerView with the NavigationMarketListAdapter
        ExtensionFunction.initRecyclerView(
            recyclerView = drawerSearchMarketsBinding.drawerListRV,
            context = context,
            adapter = navigationAdapter,
            isGridLayoutFormat = false
        )
        // Set up a click listener on the adapter items
        navigationAdapter.setOnItemClickListener(NavigationMarketListAdapter.ItemListOnClickListener { symbol ->
            selectNewMarket(symbol)
        })

        with(drawerSearchMarketsBinding) {

            ivCleanSearchbar.setOnClickListener {
                // Clearing the text fires the watcher, which resets the tabs to "All" and reloads
                // the full list.
                etSearchbar.setText("")
            }

            ivCloseDrawer.setOnClickListener {
                etSearchbar.setText("")
                // The two close paths differ only in the flag passed to closeKeyboardSearchbar.
                // The drawer close passes true and the search bar close passes false.
                closeKeyboardSearchbar(true)
            }

            tvCloseSearchbar.setOnClickListener {
                etSearchbar.setText("")
                closeKeyboardSearchbar(false)
            }

            // Set up a click listener for the "All" tab
            rbAll.setOnClickListener {
                viewModel.getMarketByCurrency(MarketInformationTabs.ALL.tabIndex)
            }
            // Set up a click listener for the "Tether" tab
            rbTether.setOnClickListener {
                viewModel.getMarketByCurrency(MarketInformationTabs.TETHER.tabIndex)
            }
            // Set up a click listener for the "Toman" tab
            rbToman.setOnClickListener {
                viewModel.getMarketByCurrency(MarketInformationTabs.TOMAN.tabIndex)
            }
            // Add a text watcher to the search bar
            etSearchbar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // Do nothing
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // The close label stays in the layout when hidden (INVISIBLE), so the search
                    // bar width does not shift as text appears.
                    tvCloseSearchbar.visibility = if ((s ?: "").isEmpty()) View.INVISIBLE else View.VISIBLE

                    // Empty text restores the tab state, re-checking "All" and scrolling to the
                    // top. Any text switches to search mode and hides the tab group with GONE.
                    if((etSearchbar.text ?: "").isEmpty()) {
                        // Check the "All" tab radio button
                        rbAll.isChecked = true
                        // Get the market list by currency for the "All" tab
                        viewModel.getMarketByCurrency(MarketInformationTabs.ALL.tabIndex)
                        // Show the radio buttons
                        rgButtons.visibility = View.VISIBLE
                        // Scroll to the top of the list
                        ExtensionFunction.scrollToTop(drawerListRV, 0)
                    }else {
                        // Search the market list by the entered text
                        viewModel.searchMarketList(etSearchbar.text.toString())
                        // Hide the radio buttons
                        rgButtons.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Do nothing
                }
            })
        }
    }

    /**
     * Sets up observers for the market list and market type, updating the adapter and viewModel accordingly.
     */
    private fun observes() {
        viewModel.allMarkets.observe(lifecycleOwner) { finalValues ->
            // Check if the final values are null
            if (finalValues == null) return@observe
            // A null list leaves the adapter showing its previous contents instead of clearing it.
            finalValues.list?.let { navigationAdapter.setMarketList(it) }

        }
        // observes the market type of the shared view model
        sharedViewModel.marketType.observe(lifecycleOwner) {
            if (it == null) return@observe
            // A change of market type on the shared model reloads the drawer list. Null emissions
            // are skipped.
            viewModel.getAllListOfMarketType(it)
        }
    }
}
