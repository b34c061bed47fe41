/*
 * Shows a sheet of quick actions for one market symbol: a grid of shortcut buttons chosen by
 * market type, a button that adds the symbol to favourites or removes it, and a list of disclaimer
 * labels. createInstance stores the symbol and market type in the arguments, and the lazy fields
 * read them back from there. onViewCreated builds the grid and favourite controls first, then
 * fetches the disclaimers in a coroutine. Button taps go through setOnClickItem to SharedViewModel
 * navigation calls. Favourite state and request progress come back from FavCurrencyViewModel
 * through two LiveData observers.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.R as AppResources
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.adapters.DisclaimerItemAdapter
import com.lorrinia.market.databinding.FacilitiesMenuTopsheetBinding
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateModelOfTradeFeed
import kotlinx.coroutines.launch

const val CURRENT_SYMBOL = "currentSymbol"

class ShowMoreBottomSheetDialog :
    BaseBottomSheetDialogFragment<FacilitiesMenuTopsheetBinding>(FacilitiesMenuTopsheetBinding::inflate) {

    /**
     * Created once per fragment instance and attached to the disclaimer list in onViewCreated,
     * before the coroutine submits any items.
     */
    private val disclaimerItemAdapter = DisclaimerItemAdapter()

    /**
     * All three view models are scoped to the host activity, so the sheet reads and changes the
     * same state as the trading screen behind it.
     */
    private val spotViewModel by activityViewModels<SpotViewModel>()
    private val favCurrencyViewModel by activityViewModels<FavCurrencyViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Read on first use from the bundle key set in createInstance; the symbol is expected in
     * BASE_QUOTE form, for example "BTC_USDT". The !! throws if the sheet is created without that
     * argument.
     */
    private val currentSymbol: String by lazy { arguments?.getString("currentSymbol")!! }

    /**
     * Cast from the serialized argument; it decides which button set showBottomSheetDialog builds
     * and which history openHistory receives.
     */
    private val marketType by lazy {
        arguments?.getSerializable("MARKET_TYPE") as MarketType
    }

    /**
     * Shared by both favourite views. A logged-in user toggles the current state: a favourite is
     * deleted, any other symbol is submitted. The !! needs isFavCurrencies to hold a value at tap
     * time. A logged-out user is sent to the login page instead, and the sheet is not dismissed.
     */
    private fun clickToFav() {
        if (isLogin()) {
            val isFav = favCurrencyViewModel.isFavCurrencies.value!!
            if (isFav) {
                favCurrencyViewModel.deleteFavMarket()
            } else {
                favCurrencyViewModel.submitFavCurrencies()
            }
        } else {
            sharedViewModel.openUrl("https://exchange.example/auth/login-req")
        }

    }

    /**
     * Turns a tapped grid button into one navigation request on SharedViewModel and then closes
     * the sheet. The only path that skips dismiss() is the logged-out price alert, which returns
     * early.
     */
    private fun setOnClickItem(idShowMore: ShowMoreButtonsEnum) {
        when (idShowMore) {
            ShowMoreButtonsEnum.DEPOSIT -> {
                sharedViewModel.openUrl("https://exchange.example/panel/wallet/transaction/deposit/Toman")
            }
            ShowMoreButtonsEnum.PNL -> {
                sharedViewModel.openUrl("https://exchange.example/panel/wallet/pnl")
            }
            ShowMoreButtonsEnum.SWAP -> {
                // Splits the spot symbol at "_" and takes index 0 and index 1. For "BTC_USDT",
                // fromSymbolSwap is "BTC" and goes into to-symbol, while toSymbolSwap is "USDT"
                // and goes into from-symbol. A symbol without "_" makes get(1) throw.
                val toSymbolSwap = spotViewModel.spotSymbol.value?.split("_")?.get(1)
                val fromSymbolSwap = spotViewModel.spotSymbol.value?.split("_")?.get(0)
                sharedViewModel.openUrl("https://exchange.example/swap?to-symbol=${fromSymbolSwap}&from-symbol=${toSymbolSwap}")
            }
            ShowMoreButtonsEnum.COMMISSION_LEVEL -> {
                sharedViewModel.openUrl("https://exchange.example/commissions#m-table-5")
            }
            ShowMoreButtonsEnum.BOT -> {
                sharedViewModel.openUrl("https://exchange.example/panel/bot/spot-grid/FTM_USDT")
            }
            ShowMoreButtonsEnum.GUID -> {
                sharedViewModel.openBrowser("https://exchange.example/help/")
            }
            ShowMoreButtonsEnum.EDUCATION -> {
                sharedViewModel.openBrowser("https://exchange.example/academy/")
            }
            ShowMoreButtonsEnum.PRICE_ALERT -> {
                if (isLogin()) {
                    sharedViewModel.openPriceAlert()
                } else {
                    // The sheet stays open while the login page is shown
                    sharedViewModel.openUrl("https://exchange.example/auth/login-req")
                    return
                }
            }
            ShowMoreButtonsEnum.EDUCATION_MARGIN_TRADE -> {
                sharedViewModel.openUrl("https://exchange.example/margin")
            }
            ShowMoreButtonsEnum.RULES_MARGIN_TRADE -> {
                sharedViewModel.openUrl("https://exchange.example/margin/termsconditions")
            }
            ShowMoreButtonsEnum.HELP_MARGIN_TRADE -> {
                sharedViewModel.openBrowser("https://exchange.example/help/how-to-use-margin-trading-initial-version/")
            }
            ShowMoreButtonsEnum.DISPLACEMENT -> {
                // The currency shown depends on the active tab. For "BTC_USDT" the buy tab picks
                // asset[1], "USDT", and the sell tab picks asset[0], "BTC". The !! needs isBuyTab
                // to be set already.
                val asset = currentSymbol.split("_")
                val isBuyTab = spotViewModel.isBuyTab.value!!
                sharedViewModel.openUrl("https://exchange.example/panel/wallet/V2/margin/transfer?market=${currentSymbol}&currency=${asset[if (isBuyTab) 1 else 0]}")

            }
            ShowMoreButtonsEnum.CALCULATOR -> {
                sharedViewModel.openUrl("https://exchange.example/panel/trade/margin/calculator/" + currentSymbol)
            }
            ShowMoreButtonsEnum.MARGIN_HISTORY -> {
                // Passes the market type from the arguments, so the history opened matches the
                // sheet's market.
                sharedViewModel.openHistory(marketType)
            }
            ShowMoreButtonsEnum.SIGNAL -> {
                sharedViewModel.openUrl("https://exchange.example/crypto-price/signal/")
            }

        }
        dismiss()
    }

    /**
     * Builds the button grid, wires the close button, registers the favourite observers, starts
     * the favourite view model for this symbol and sets the first favourite label. It needs a live
     * view and binding, so it runs from onViewCreated.
     */
    private fun showBottomSheetDialog() {
        // ISOLATED_MARGIN gets nine margin-oriented buttons. Every other market type falls to the
        // else branch and gets eight spot buttons. The order in each list is the order shown in
        // the grid.
        val showMoreSpotItemGrid = when (marketType) {
            MarketType.ISOLATED_MARGIN -> {
                listOf(
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(DesignSystemResources.string.education_margin),
                        DesignSystemResources.drawable.education_circle,
                        ShowMoreButtonsEnum.EDUCATION_MARGIN_TRADE
                    ), ShowMoreButtonsModel(
                        requireContext().resources.getString(DesignSystemResources.string.margin_rules),
                        DesignSystemResources.drawable.rules_margin,
                        ShowMoreButtonsEnum.RULES_MARGIN_TRADE
                    ), ShowMoreButtonsModel(
                        requireContext().resources.getString(DesignSystemResources.string.guide_margin),
                        DesignSystemResources.drawable.guide_c,
                        ShowMoreButtonsEnum.HELP_MARGIN_TRADE
                    ),
                    ShowMoreButtonsModel(
                        getString(DesignSystemResources.string.signal),
                        DesignSystemResources.drawable.ic_signal,
                        ShowMoreButtonsEnum.SIGNAL
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.level_commission),
                        DesignSystemResources.drawable.level_commission,
                        ShowMoreButtonsEnum.COMMISSION_LEVEL
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.displacement),
                        DesignSystemResources.drawable.displacement,
                        ShowMoreButtonsEnum.DISPLACEMENT
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.calculator),
                        DesignSystemResources.drawable.calculator,
                        ShowMoreButtonsEnum.CALCULATOR
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(DesignSystemResources.string.history),
                        DesignSystemResources.drawable.history_more,
                        ShowMoreButtonsEnum.MARGIN_HISTORY
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.price_alert),
                        DesignSystemResources.drawable.price_alert_c,
                        ShowMoreButtonsEnum.PRICE_ALERT
                    )
                )
            }
            else -> {
                // The spot set shares COMMISSION_LEVEL, SIGNAL and PRICE_ALERT with the margin set
                // and adds deposit, PnL, swap, guide and education.
                listOf(
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.deposit),
                        DesignSystemResources.drawable.ic_deposit,
                        ShowMoreButtonsEnum.DEPOSIT
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.pnl),
                        DesignSystemResources.drawable.ic_pnl,
                        ShowMoreButtonsEnum.PNL
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(DesignSystemResources.string.swap),
                        DesignSystemResources.drawable.swap_circle,
                        ShowMoreButtonsEnum.SWAP
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.level_commission),
                        DesignSystemResources.drawable.level_commission,
                        ShowMoreButtonsEnum.COMMISSION_LEVEL
                    ),
                    ShowMoreButtonsModel(
                        getString(DesignSystemResources.string.signal),
                        DesignSystemResources.drawable.ic_signal,
                        ShowMoreButtonsEnum.SIGNAL
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.guide),
                        DesignSystemResources.drawable.guide_c,
                        ShowMoreButtonsEnum.GUID
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(AppResources.string.education),
                        DesignSystemResources.drawable.academy_c_more,
                        ShowMoreButtonsEnum.EDUCATION
                    ),
                    ShowMoreButtonsModel(
                        requireContext().resources.getString(R.string.price_alert),
                        DesignSystemResources.drawable.price_alert_c,
                        ShowMoreButtonsEnum.PRICE_ALERT
                    )
                )
            }
        }

        // CustomGrid reports only the tapped button's enum id back, so setOnClickItem chooses the
        // action by id and never by position or title.
        val adapter = CustomGrid(requireContext(), showMoreSpotItemGrid) { idShowMore ->
            setOnClickItem(idShowMore)
        }
        binding.gridivew.adapter = adapter

        binding.ivCloseTopSheet.setOnClickListener {
            dismiss()
        }


        // Registered with viewLifecycleOwner so updates stop when the view is destroyed. A null
        // value is skipped. true shows the active icon, primary colour and "delete" text; false
        // shows the plain icon, white text and "add" text. Both labels use the base asset, so
        // "BTC_USDT" gives "BTC".
        favCurrencyViewModel.isFavCurrencies.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) {
                val favBinding = binding
                val tvSubmit = favBinding.tvSubmit
                tvSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, DesignSystemResources.drawable.ic_fav_active, 0)
                tvSubmit.setTextColor(ContextCompat.getColor(tvSubmit.context, DesignSystemResources.color.primary_500))
                tvSubmit.text = requireContext().resources.getString(
                    R.string.delete_fav,
                    currentSymbol.split("_")[0]
                )
                with(ExtensionFunction) { favBinding.btnFav.changeTintOfBackground(requireContext(),
                    DesignSystemResources.color.primary_100,
                    DesignSystemResources.drawable.rectangle_bg_buy_button) }
            } else {
                // Does the same steps as the true branch with inactive resources, so the two
                // branches must be changed together.
                binding?.let { favBinding ->
                    favBinding.tvSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, DesignSystemResources.drawable.ic_fav, 0)
                    favBinding.tvSubmit.text = requireContext().resources.getString(
                        R.string.add_fav,
                        currentSymbol.split("_")[0]
                    )
                    favBinding.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.white))
                    with(ExtensionFunction) { favBinding.btnFav.changeTintOfBackground(requireContext(),
                        DesignSystemResources.color.white_05,
                        DesignSystemResources.drawable.rectangle_bg_buy_button) }
                }
            }
        }

        // Follows the state of a favourite add or remove request. The view switcher shows child 1
        // while loading and child 0 otherwise. A non-empty message becomes one toast: success
        // passes no error type, failure passes ErrorType.Other with the same text.
        favCurrencyViewModel.tradeFeed.observe(viewLifecycleOwner) { feed: StateModelOfTradeFeed? ->
            if (feed == null) return@observe
            binding.vsButtonFavoriteRoot.displayedChild = if (feed.loading) 1 else 0
            if (feed.message.isNotEmpty()) {
                showToast(
                    requireContext(),
                    feed.message,
                    errorType = if (feed.isSuccessTrade) {
                        null
                    } else {
                        ErrorType.Other(feed.message)
                    }
                )
                // Tells the view model the message has been shown; an empty message skips both the
                // toast and this call.
                favCurrencyViewModel.shownTradeFeedMessage()
            }
        }

        // Called after both observers are registered, so any value it posts reaches them.
        favCurrencyViewModel.initFavCurrencyViewModel(currentSymbol)

        // Sets the label right away from the current value instead of waiting for the observer.
        // The !! throws unless isFavCurrencies already holds a value at this point.
        binding.tvSubmit.text = if (favCurrencyViewModel.isFavCurrencies.value!!) {
            requireContext().resources.getString(
                R.string.delete_fav,
                currentSymbol.split("_")[0]
            )
        } else {
            requireContext().resources.getString(
                R.string.add_fav,
                currentSymbol.split("_")[0]
            )
        }
        binding.tvSubmit.setOnClickListener { clickToFav() }
        binding.btnFav.setOnClickListener { clickToFav() }
    }

    /**
     * Order matters: the grid and favourite controls come first, then the disclaimer list is set
     * up, then its data is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomSheetDialog()
        val disclaimerRecyclerView = binding.disclaimerRecyclerView
        // ROW_REVERSE makes Flexbox lay items in rows that start from the end edge, so the labels
        // wrap onto new lines from that side.
        disclaimerRecyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW_REVERSE)
        disclaimerRecyclerView.adapter = disclaimerItemAdapter
        // Runs in the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val disclaimerItems = spotViewModel.getDisclaimerItems(currentSymbol)
            // An empty result hides the list, its title and the divider together, so the sheet
            // shows no empty disclaimer section.
            binding.disclaimerRecyclerView.isVisible = disclaimerItems.isNotEmpty()
            binding.disclaimerTitle.isVisible = disclaimerItems.isNotEmpty()
            binding.materialDivider.isVisible = disclaimerItems.isNotEmpty()
            // Each disclaimer item is a string resource id, resolved here to text before it goes
            // to the adapter.
            disclaimerItemAdapter.submitList(disclaimerItems.map { getString(it) })
        }
    }

    companion object {
        /**
         * The only shown way to build the sheet. The bundle keys must match the strings read by
         * the lazy currentSymbol and marketType fields, or those reads fail.
         */
        fun createInstance(
            currentSymbol: String,
            marketType: MarketType
        ): ShowMoreBottomSheetDialog {
            val bundle = bundleOf(
                "currentSymbol" to currentSymbol,
                "MARKET_TYPE" to marketType
            )
            return ShowMoreBottomSheetDialog().apply {
                arguments = bundle
            }
        }
    }
}
