/*
 * Shows the spot wallet screen: the total balance and profit-and-loss in the chosen base currency,
 * a searchable list of currency balances, and buttons for deposit, withdraw, dust and PnL. User
 * input goes to WalletSpotViewModel (search text, refresh, dust filter, base change), and the
 * fragment redraws from its LiveData streams of wallet list, base info and PnL, each wrapped in
 * DataState. The base currency and the hide-amounts switch live in the activity-scoped
 * WalletShareViewModel, and the observers read the marketBase field that its observer sets.
 * Top-level functions at the end keep the dust, wallet-shown, other-currency and base-currency
 * choices in shared preferences.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignR
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.cleanIconVisibility
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.deposit.showBottomSheetDialog
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.GO_TO_TAB_BOTTOM_NAVIGATION
import com.lorrinia.extfunctions.main_class.Constants.OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.scrollListToTop
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentSpotWalletBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.dto.PnlV3
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.lorrinia.extfunctions.sharedPreferences

/**
 * Hilt-injected fragment whose base class receives the view binding inflater. configEvents and the
 * observers read the lateinit marketBase, so getInitialData must run before them or the access
 * throws.
 */
@AndroidEntryPoint
class WalletSpotFragment :
    Hilt_WalletSpotFragment<FragmentSpotWalletBinding>(FragmentSpotWalletBinding::inflate) {

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and lives as long
     * as the parent does.
     */
    private val viewModel: WalletSpotViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Activity-scoped, holding the base currency and the hide-amounts switch.
     */
    private val walletShareViewModel by activityViewModels<WalletShareViewModel>()

    /**
     * Current base currency, set from preferences, from the button bar and from the shared view
     * model; the PnL and balance observers use it to pick Tether or Toman figures.
     */
    lateinit var marketBase: MarketBase

    /**
     * The deposit and withdraw buttons read its currencyList at click time, so they get whatever
     * the last Success list was.
     */
    private lateinit var walletAdapter: WalletAdapter
    var isShownOtherCurrency = true

    /**
     * Loads the stored choices and builds the adapter; marketBase must be set here because
     * configEvents reads it at its end.
     */
    override fun getInitialData() {
        marketBase = ((getMarketBaseFromSharePref()))
        isShownOtherCurrency = getIsShownOtherCurrency()
        setWalletAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun configEvents() {
        // Deposit passes the extra "wallet" argument; withdraw omits it.
        binding.btnDeposit.setOnClickListener {
            showBottomSheetDialog(
                requireActivity(),
                WalletTransactionType.deposit,
                walletAdapter.currencyList,
                "wallet",
            )
        }
        binding.btnWithdraw.setOnClickListener {
            showBottomSheetDialog(
                requireActivity(),
                WalletTransactionType.withdraw,
                walletAdapter.currencyList
            )
        }
        // This button and the PnL layout open the same page.
        binding.btnConsPros.setOnClickListener {
            navigateToPnl()
        }
        // The activity must implement ActionHandler or the cast throws ClassCastException.
        binding.btnDust.setOnClickListener {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(0, null, null, "https://exchange.example/panel/wallet/dust")
            )
        }
        binding.pnlLayout.setOnClickListener {
            navigateToPnl()
        }
        // All three views toggle the same expandable notice, so a tap on any of them opens it when
        // closed and closes it when open.
        binding.llNotice.setOnClickListener {
            binding.expandableLayout.toggle()
        }
        binding.clNoticeMsg.setOnClickListener {
            binding.expandableLayout.toggle()
        }
        binding.tvUnderstand.setOnClickListener {
            binding.expandableLayout.toggle()
        }
        // The title is a persianName; first() throws NoSuchElementException if no MarketBase entry
        // has that name. The shared view model then pushes the value back through the credit unit
        // observer.
        binding.btBar.setOnPressButtonListener { title ->
            marketBase = MarketBase.entries.first { it.persianName == title }
            walletShareViewModel.setWalletCreditUnit(marketBase)
        }
        binding.btShownWallet.setOnClickListener {
            walletShareViewModel.changeAssetsVisibilityOnWallet()
        }
        // Shows a gray placeholder until base info arrives.
        setPrimaryCreditText("--", true)

        // Clearing the text fires the TextWatcher below, so the view model also receives the empty
        // search.
        binding.ivCleanSearchbar.setOnClickListener {
            binding.etSearchbar.setText("")
            with(ExtensionFunction) { requireActivity().hideKeyboard() }
        }
        binding.etSearchbar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSearchTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The spinner is hidden at once rather than when data returns, and the balance drops back
        // to the placeholder until base info is shown again.
        binding.srlRoot.setOnRefreshListener {
            viewModel.onRefresh()
            binding.srlRoot.isRefreshing = false
            setPrimaryCreditText("--", true)
        }
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0).
        binding.appBar.addOnOffsetChangedListener { _: AppBarLayout?, offset: Int ->
            binding.srlRoot.isEnabled = offset == 0
        }
        binding.ivCleanSearchbar.cleanIconVisibility(binding.etSearchbar)

        lifecycleScope.launch {
            viewModel.walletPnlLiveData.observe(viewLifecycleOwner) {
                // Error shows a toast and keeps the old PnL texts; Loading puts placeholders in
                // both.
                when (it) {
                    is DataState.Error -> showToast(
                        requireActivity(),
                        with(ErrorType) { it.errorType.obtainErrorMessage(requireContext()) },
                        errorType = it.errorType
                    )

                    is DataState.Loading -> {
                        binding.tvPrimaryChangeCreditPercent.text = "--"
                        binding.tvPrimaryChangeCredit.text = "--"
                    }

                    is DataState.Success<PnlV3> -> {
                        // The when has no else, so Tether and Toman are the only cases; each picks
                        // the matching total from the same PnlV3.
                        val percent = when (marketBase) {
                            MarketBase.Tether -> it.data.totalUsdtPnlPercent
                            MarketBase.Toman -> it.data.totalIrtPnlPercent
                        }
                        val change = when (marketBase) {
                            MarketBase.Tether -> it.data.totalUsdtPnl
                            MarketBase.Toman -> it.data.totalIrtPnl
                        }
                        // Only an explicit true shows figures; a null visibility value shows "***"
                        // just like false.
                        binding.tvPrimaryChangeCreditPercent.text =
                            if (walletShareViewModel.getAssetsVisibilityLiveData().value == true)
                                with(ExtensionFunction) { percent.numberWithPlusSign() } + "%"
                            else
                                "***"
                        // The color follows the percent's sign even while the text is hidden; a
                        // null percent is colored as zero.
                        binding.tvPrimaryChangeCreditPercent.setTextColor(
                            requireContext().getColor(
                                Percent(percent?.toBigDecimal() ?: BigDecimal.ZERO).getColor()
                            )
                        )
                        binding.tvPrimaryChangeCredit.text =
                            if (walletShareViewModel.getAssetsVisibilityLiveData().value == true)
                                change?.let { value -> with(ExtensionFunction) { value.formatWithComma() } }.toString()
                            else
                                "***"
                    }
                }
            }
        }
        // Set here from the startup base and again by the credit unit observer whenever the base
        // changes.
        binding.pnlTitleTextView.text = this.getString(
            R.string.wallet_pnl_title, marketBase.primaryName
        )
    }

    override fun bindObservables() {

        // Ignores the emitted value and calls setBaseInfo(true), which attaches its own observer
        // to this same LiveData to read it.
        viewModel.walletsBaseInfoLiveData.observe(viewLifecycleOwner) {
            setBaseInfo(true)
        }
        // Child 0 is shown while loading, 1 holds the list, and 2 is shown both on error and for
        // an empty Success list.
        viewModel.walletsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Loading -> {
                    binding.vsWallet.displayedChild = 0
                }

                is DataState.Error -> {
                    binding.vsWallet.displayedChild = 2
                    showToast(
                        requireActivity(),
                        with(ErrorType) { it.errorType.obtainErrorMessage(requireContext()) },
                        errorType = it.errorType
                    )
                }

                is DataState.Success -> {
                    binding.vsWallet.displayedChild =
                        if (it.data.isEmpty()) 2 else 1
                    // Only Success replaces the adapter list; after an Error the previous list
                    // stays and still feeds the deposit and withdraw sheets.
                    walletAdapter.currencyList = it.data
                }
            }
            // Runs after every state, Loading included.
            configDustShown()
        }

        // Stores the new base, redraws the bar with it selected, updates the title, tells the view
        // model, re-reads the balance for the new base, then redraws every row, since each row's
        // figures depend on the base.
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) { marketBase ->
            this.marketBase = marketBase
            val btTitles = MarketBase.entries.map {
                it.persianName
            }
            binding.btBar.showButtons(
                btTitles,
                marketBase.persianName
            )
            binding.pnlTitleTextView.text = this.getString(
                R.string.wallet_pnl_title, marketBase.primaryName
            )
            viewModel.onMarketBaseChanged()
            changePageWithNewBaseCurrency()
            walletAdapter.notifyDataSetChanged()
        }

        // Pushes the flag into the adapter and redraws all rows; the eye icon is visibility when
        // values are shown and visibility_off when hidden.
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) { isVisible ->
            walletAdapter.assetsVisibility = isVisible
            walletAdapter.notifyDataSetChanged()
            viewModel.onIsShownChanged()
            binding.ivShowValue.setImageResource(
                if (isVisible)
                    DesignR.drawable.visibility
                else
                    DesignR.drawable.visibility_off
            )
        }

        // Scrolls the wallet list to the top each time the view model sends this event.
        viewModel.scrollToTopEvent.observeEvent(viewLifecycleOwner) {
            binding.rvWallet.scrollListToTop()
        }

    }

    /**
     * Unlike the swipe handler, this leaves the balance text and the spinner as they are.
     */
    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun navigateToPnl() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(0, null, null, "https://exchange.example/panel/wallet/pnl")
        )
    }

    /**
     * Routes a page address to the activity with a zero action code and no extra data.
     */
    private fun openUrl(url: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(0, null, null, url)
        )
    }

    /**
     * Adds an observer on walletsBaseInfoLiveData that writes the total balance for the current
     * marketBase. isFirstTime only decides whether the text is written inside a lifecycleScope
     * coroutine or directly. An Error leaves the last balance text in place.
     */
    private fun setBaseInfo(isFirstTime: Boolean) {
        viewModel.walletsBaseInfoLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Success<WalletList> -> {
                    binding.tvPrimaryCurrencyName.text = marketBase.primaryName
                    // Only an explicit false hides the figure, so a null visibility shows the
                    // value, unlike the PnL texts, which hide on null.
                    if (walletShareViewModel.getAssetsVisibilityLiveData().value == false) {
                        setPrimaryCreditText("***", false)
                    } else {
                        if (!isFirstTime) {
                            // fixScientificNotationPrices turns the credit for this base into
                            // display text at the base's precision.
                            setPrimaryCreditText(
                                text = fixScientificNotationPrices(
                                    it.data.getPrimaryCredit(marketBase),
                                    marketBase.precision
                                ),
                                isLoading = false
                            )
                        } else {
                            lifecycleScope.launch {
                                setPrimaryCreditText(
                                    fixScientificNotationPrices(
                                        it.data.getPrimaryCredit(marketBase),
                                        marketBase.precision
                                    ),
                                    false
                                )
                            }
                        }
                    }
                }

                is DataState.Error -> {
                }

                is DataState.Loading -> {
                    // Loading restores the gray placeholder.
                    setPrimaryCreditText("--", true)
                }
            }

        }
    }

    /**
     * Called when the base changes; re-reads base info through the direct path.
     */
    fun changePageWithNewBaseCurrency() {
        setBaseInfo(false)
    }

    /**
     * Loading draws the amount in gray_400 and the currency name in gray_300; otherwise both are
     * gray_800. Only the amount's text changes.
     */
    private fun setPrimaryCreditText(text: String, isLoading: Boolean) {
        binding.tvPrimaryCredit.apply {
            this.text = text
            this.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isLoading) {
                        DesignR.color.gray_400
                    } else
                        DesignR.color.gray_800
                )
            )
        }
        binding.tvPrimaryCurrencyName.apply {
            this.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isLoading)
                        DesignR.color.gray_300
                    else
                        DesignR.color.gray_800
                )
            )
        }
    }


    /**
     * Builds the adapter and attaches it to rvWallet; each row callback receives the wallet item
     * that was clicked.
     */
    private fun setWalletAdapter() {
        walletAdapter = WalletAdapter().apply {
            onItemClickListener {
                // The "tt" check ignores case but "GOLD" must match exactly. Both open web pages,
                // and every other symbol opens the select-wallet sheet with an empty tag.
                if (it.currency_symbol.lowercase() == "tt") {
                    openUrl("https://exchange.example/prize-island?type=professional")
                } else if (it.currency_symbol == "GOLD") {
                    openUrl("https://exchange.example/digital-gold")
                } else {
                    SelectWalletBottomSheet.createInstance(it)
                        .show(childFragmentManager, "")
                }
            }
            // The address comes from Constants.toDeposit using the currency name, not the symbol.
            onDepositClickListener {
                openUrl(Constants.toDeposit(it.currency_name))
            }
            // Passes the item, converted to a currency base model, to the activity to open the
            // market-type sheet with the ALL filter.
            onBuyClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET, it.toCurrencyBaseInfoModel(), MarketFilterType.ALL)
                )
            }
            // Only GOLD reacts to trade; other symbols do nothing.
            onTradeClickListener {
                if (it.currency_symbol == "GOLD") {
                    openUrl("https://exchange.example/digital-gold")
                }
            }
            // For GOLD, posts a sticky event first. EventBus keeps sticky events for subscribers
            // that register later, so the history tab can still receive "swap" for spot after the
            // tab switch that follows. Other symbols do nothing.
            onHistoryClickListener {
                if (it.currency_symbol == "GOLD") {
                    EventBus.getDefault().postSticky(
                        HistoryEventBus(
                            "SWAP".lowercase(),
                            MarketType.SPOT.useName.lowercase()
                        )
                    )
                    (requireActivity() as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(GO_TO_TAB_BOTTOM_NAVIGATION, valueRoute = IdItem.HISTORY)
                    )
                }
            }
        }

        with(ExtensionFunction) {
            binding.rvWallet.initRecyclerView(requireActivity(), walletAdapter)
        }
    }

    /**
     * For example, ticking the box stores isDustShown as false, and unticking it stores true.
     */
    private fun configDustShown() {
        // Replaced on each call, so only one listener is ever attached. The stored flag is set
        // from the checked state before the view model is notified.
        binding.hideFewAmountCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            setDustShown(!isChecked)

            viewModel.onDustChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh each time the fragment resumes.
        viewModel.onResume()
    }

    /**
     * The parent must be a WalletFragment or the cast throws. Showing this tab again repeats the
     * view model's resume step, but only while the fragment is resumed; otherwise onResume covers
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireParentFragment() as WalletFragment).doOnShow {
            if (isResumed) {
                viewModel.onResume()
            }
        }
    }

    /**
     * Path naming this screen; appRouteName gives its app route.
     */
    override fun displayName(): String {
        return "/panel/wallet/V2/spot"
    }

    override fun appRouteName(): List<String> {
        return arrayListOf("/app/wallet/spot")
    }

    /**
     * No nested child fragment is exposed.
     */
    override fun getCurrentChildFragment(): Fragment? {
        return null
    }

}

/**
 * Defaults to true, so small balances are shown until the hide box is ticked.
 */
fun isDustShown(): Boolean {
    return sharedPreferences.getBoolean("isDustShown", true)
}
/**
 * Flips the stored flag; on a fresh install the default true becomes false.
 */
fun toggleDustShown() {
    setDustShown(!isDustShown())
}
/**
 * apply updates the in-memory preferences at once and writes to disk in the background, so the
 * next isDustShown call sees the new value.
 */
fun setDustShown(isShown: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean("isDustShown", isShown)
    editor.apply()
}

/**
 * Defaults to true when nothing is stored.
 */
fun getWalletShown()= sharedPreferences.getBoolean("walletShown", true)
/**
 * The getter would otherwise compile to getWalletShown and clash with the function above, so
 * JvmName gives it a different JVM name.
 */
val walletShown: Boolean @JvmName("walletShownValue") get() = getWalletShown()

fun getIsShownOtherCurrency()= sharedPreferences.getBoolean("isShownOtherCurrency",true)

/**
 * Defaults to "Toman"; valueOf throws IllegalArgumentException if the stored text is not an exact
 * MarketBase entry name.
 */
fun getMarketBaseFromSharePref(): MarketBase {
            return MarketBase.valueOf(sharedPreferences.getString("marketBaseWallet", "Toman")!!)
}

/**
 * Flips "walletShown"; for example, the default true becomes false.
 */
fun toggleIsShown() {
    setIsShown(!getWalletShown())
}
/**
 * Uses the same apply-based write as setDustShown, under the "walletShown" key.
 */
fun setIsShown(isShown: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean("walletShown", isShown)
    editor.apply()
}
