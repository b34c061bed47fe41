/*
 * Shows the isolated-margin wallet: totals for credit, debt, position value and PnL in the chosen
 * quote currency (Tether or Toman), plus a searchable list of margin pairs. Wallet states from
 * WalletIsolatedMarginViewModel arrive in onMarginWalletStateChanged, which sorts the pairs into
 * localAssetsList, picks the figures matching marketBase and hands them to setUiData, while
 * doSearch filters that cached list into AssetsAdapter. WalletShareViewModel is shared with
 * sibling screens and holds the credit unit and an assets-visibility flag; when the flag is false
 * every amount is masked as "***". marketBase and assetsAdapter are lateinit and set in
 * configEvents, so every callback that reads them needs configEvents to have run first. Turning
 * margin on passes through a disclaimer bottom sheet before the transfer page opens.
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
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getSearchableText
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.cleanIconVisibility
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.isMarginActive
import com.lorrinia.extfunctions.setMarginActive
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.databinding.FragmentMarginWalletBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.presentation.pages.details.MarginWalletChartBottomSheet
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.R
import com.lorrinia.market.bottom_bar.fragments.assets_list.AssetsAdapter
import com.lorrinia.market.bottomsheet.ActiveMarginBottomSheet
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.MarginWalletResponseModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.WalletMargin
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WalletMarginFragment :
    Hilt_WalletMarginFragment<FragmentMarginWalletBinding>(FragmentMarginWalletBinding::inflate) {
    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with other
     * fragments of the same activity.
     */
    internal val viewModel: WalletIsolatedMarginViewModel by activityViewModels()
    internal val marginViewModel: MarginViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private lateinit var marketBase: MarketBase
    var isShownOtherCurrency = true
    private lateinit var assetsAdapter: AssetsAdapter
    /**
     * Formatted credit text for tvPrimaryCredit. Like the three numbers below, it holds -1 until
     * the first successful load.
     */
    private var primaryCredit: String = "-1"
    private var debtValue: Double? = -1.0
    private var positionValue: Double? = -1.0
    private var positionPnlValue: Double? = -1.0
    /**
     * Last loaded pairs, already sorted; doSearch and the item-click lookup read only this list,
     * never the raw state.
     */
    internal var localAssetsList: List<WalletMargin> = emptyList()


    /**
     * ViewFlipper children used across this class: 0 is the list, 1 is loading, 2 is the empty
     * message and 3 is the login prompt.
     */
    private fun onMarginWalletStateChanged(dataState: DataState<MarginWalletResponseModel>) {
        when (dataState) {
            DataState.Loading -> {
                binding.frAssetsBottomBar.vfItem.displayedChild = 1
                binding.tvPrimaryCredit.text = "--"
                binding.debtTextView.text = "--"
                binding.positionValueTextVIew.text = "--"
            }

            is DataState.Success -> {
                // Ranks pairs by the sum of both sides' positionValue, and text that fails to
                // parse counts as zero. Example: "3" plus "8" gives 11, which ranks above "10.5"
                // plus "abc", which gives 10.5.
                localAssetsList =
                    dataState.data.wallets.sortedByDescending {
                        (it.firstCurrencyCredit.positionValue.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                            .plus(
                                it.secondCurrencyCredit.positionValue.toBigDecimalOrNull()
                                    ?: BigDecimal.ZERO
                            )
                    }

                if (localAssetsList.isEmpty())
                    binding.frAssetsBottomBar.vfItem.displayedChild = 2
                else
                    binding.frAssetsBottomBar.vfItem.displayedChild = 0

                // Reapplies the query already in the search bar, so a refresh does not replace a
                // filtered list with the full one.
                doSearch(binding.frAssetsBottomBar.etSearchbar.text?.toString().orEmpty())

                when (marketBase) {
                    MarketBase.Tether -> {
                        // A missing USDT value falls back to -1.0 before it is formatted to the
                        // base's precision. The debt, position and PnL values below stay null when
                        // they are absent.
                        primaryCredit =
                            (dataState.data.usdtValue ?: -1.0).toBigDecimal()
                                .fixScientificNotationPrices(
                                    marketBase.precision
                                )
                        debtValue = dataState.data.usdtDebt?.toDouble()
                        positionValue = dataState.data.positionUsdtValue?.toDouble()
                        positionPnlValue = dataState.data.usdtPnl?.toDouble()
                    }

                    MarketBase.Toman -> {
                        primaryCredit =
                            (dataState.data.irtValue ?: -1.0).toBigDecimal()
                                .fixScientificNotationPrices(
                                    marketBase.precision
                                )
                        debtValue = dataState.data.irtDebt?.toDouble()
                        positionValue = dataState.data.positionIrtValue?.toDouble()
                        positionPnlValue = dataState.data.irtPnl?.toDouble()
                    }
                }
                // Runs after the figures for the current base are chosen; setUiData only reads
                // these fields.
                setUiData()

            }

            is DataState.Error -> {
                // The spinner gives way to the login prompt, the empty state or the list kept
                // from the last load, and the error is shown.
                binding.frAssetsBottomBar.vfItem.displayedChild =
                    if (!isLogin()) 3 else if (localAssetsList.isEmpty()) 2 else 0
                showToast(
                    requireActivity(),
                    with(ErrorType) { dataState.errorType.obtainErrorMessage(requireContext()) },
                    errorType = dataState.errorType
                )
            }
        }
        // The listener is set again on every state, loading included, so the button works even
        // before any data arrives.
        binding.btnTransfer.setOnClickListener { onActivateMarginClick(it) }
    }

    private fun onActivateMarginClick(view: View) {
        // The transfer page opens directly only when the margin flag is already stored; otherwise
        // the disclaimer flow runs with the transfer switcher showing progress.
        if (isMarginActive()) {
            openDefaultTransferPage()
        } else {
            openDisclaimerBottomSheet(true)
        }
    }

    /**
     * Called by the shared credit-unit LiveData, which also echoes the selections made in
     * onMarketTitleSelected.
     */
    private fun onMarketBaseChanged(selectedMarketBase: MarketBase) {
        marketBase = selectedMarketBase
        binding.tetherTomanSwitch.showButtons(
            MarketBase.entries.map { it.persianName },
            selectedMarketBase.persianName
        )
        viewModel.onStateChange()
    }

    /**
     * Masks only when visibility is exactly false, so a null value counts as visible. setUiData
     * then redraws the other amounts with the same rule.
     */
    private fun changeWalletShown() {
        binding.tvPrimaryCredit.text =
            if (walletShareViewModel.getAssetsVisibilityLiveData().value == false) {
                "***"
            } else {
                primaryCredit
            }
        binding.tvPrimaryCredit.setTextColor(
            requireContext().let {
                ContextCompat.getColor(
                    it,
                    DesignSystemResources.color.black
                )
            })
        setUiData()
    }

    /**
     * Goes through the hosting activity, which must implement ActionHandler or the cast throws. Id
     * 0 is sent with the target path, which carries market and currency as query parameters.
     */
    internal fun openTransferPage(market: String, currency: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            callback = CallbackToMainModel(
                0,
                null,
                null,
                "https://exchange.example/panel/wallet/V2/margin/transfer?market=$market&currency=$currency"
            )
        )
    }

    /**
     * Switches the bottom navigation to the trade tab for this symbol, marked as an
     * isolated-margin market.
     */
    private fun onSelectedItemClickTrade(symbol: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            callback = CallbackToMainModel(
                id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.TRADE,
                symbol = symbol,
                typeMarket = MarketType.ISOLATED_MARGIN.useName
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged", "ResourceType")
    override fun configEvents() {
        // Both values are loaded before any listener is attached, so early callbacks see a valid
        // marketBase.
        marketBase = getMarketBaseFromSharePref()
        isShownOtherCurrency = getIsShownOtherCurrency()

        binding.btShownWallet.setOnClickListener {
            walletShareViewModel.changeAssetsVisibilityOnWallet()
        }

        binding.btnActiveMargin.setOnClickListener {
            openDisclaimerBottomSheet(false)
        }

        binding.assetsPrimary.setOnClickListener {
            binding.expandableLayout.toggle()
        }

        binding.clNoticeMsg.setOnClickListener {
            binding.expandableLayout.toggle()
        }

        binding.tvUnderstand.setOnClickListener {
            binding.expandableLayout.toggle()
        }

        // Child 1 shows the margin-active layout and child 0 the activation prompt.
        binding.vsActiveMargin.displayedChild = if (isMarginActive()) 1 else 0
        setWalletWithoutBalanceAdapter()

        // The refresh spinner is cleared at once rather than when the reload finishes.
        binding.srlRoot.setOnRefreshListener {
            viewModel.onIsolatedWalletRefresh()
            binding.srlRoot.isRefreshing = false
        }

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a
        // collapsed toolbar does not trigger a reload when scrolling back up.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.srlRoot.isEnabled = verticalOffset == 0
        }
        binding.frAssetsBottomBar.ivCleanSearchbar.cleanIconVisibility(
            binding.frAssetsBottomBar.etSearchbar
        )
        binding.tetherTomanSwitch.setOnPressButtonListener {
            onMarketTitleSelected(it)
        }
        binding.debtInfoImageView.setOnClickListener {
            requireContext().showTooltip(DesignSystemResources.string.debtInfo, emptyArray())
                .showAtCenter(binding.debtInfoImageView)
        }
        binding.positionValueChartImageView.setOnClickListener {
            // Receives whatever positionValue holds now, which can still be -1.0 or null before
            // the first load.
            MarginWalletChartBottomSheet(
                marketBase = marketBase,
                positionValue
            ).show(parentFragmentManager, "chart")
        }

        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) {
            onAssetsVisibilityChanged(it)
        }
        binding.ivHistory.setOnClickListener {
            showHistory()
            // Posted sticky so the history screen can pick up the orders filter for isolated
            // margin after it opens.
            EventBus.getDefault()
                .postSticky(
                    HistoryEventBus(
                        "ORDERS".lowercase(),
                        MarketType.ISOLATED_MARGIN.useName
                    )
                )
        }

    }

    /**
     * isRequested is true when called from the transfer button and false from the activate button;
     * it only picks which switcher shows the progress child.
     */
    private fun openDisclaimerBottomSheet(isRequested: Boolean) {
        requireActivity().hideKeyboard()
        // Each call starts a new collector tied to the view lifecycle. An idle state (not loading,
        // no content, no error) triggers getDisclaimerMargin, and this same collector handles the
        // result when it arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.disclaimerMarginState.collectLatest {
                it.apply {
                    if (isLoading) {
                        if (isRequested)
                            binding.vsTransfer.displayedChild = 1
                        else
                            binding.vsActivationMargin.displayedChild = 1

                    } else if (content.orEmpty().isNotEmpty()) {
                        if (isRequested)
                            binding.vsTransfer.displayedChild = 0
                        else
                            binding.vsActivationMargin.displayedChild = 0

                        // Needs marginSymbol to hold a value, or the non-null assertion throws.
                        // Closing the sheet reports the user's choice to
                        // onMarginActivationConfirmed.
                        ActiveMarginBottomSheet(
                            requireActivity(),
                            marginViewModel.marginSymbol.value!!,
                            content.orEmpty(),
                            false,
                            marginViewModel,
                            onCloseClicked = { it ->
                                onMarginActivationConfirmed(it)
                            }
                        ).apply {
                            setCancelable(true)
                            show()
                        }

                    } else if (errorType != null) {
                        if (isRequested)
                            binding.vsTransfer.displayedChild = 0
                        else
                            binding.vsActivationMargin.displayedChild = 0
                        // The error message is built only when errorType is non-null, which this
                        // branch already guarantees.
                        showToast(
                            requireActivity(),
                            errorType?.let {
                                with(ErrorType) { it.obtainErrorMessage(requireContext()) }
                            }.toString(),
                            errorType = errorType
                        )

                    } else {
                        viewModel.getDisclaimerMargin()
                    }
                }

            }
        }
    }

    /**
     * A decline changes nothing. Confirming stores the flag, flips the switcher to the active
     * layout and opens the default transfer.
     */
    private fun onMarginActivationConfirmed(isConfirmed: Boolean) {
        if (isConfirmed) {
            setMarginActive(true)
            binding.vsActiveMargin.displayedChild = if (isMarginActive()) 1 else 0
            openDefaultTransferPage()
        }
    }

    private fun openTransferForPair(pair: String) {
        // Takes the segment before the first underscore, so "ETH_USDT" gives "ETH" as the
        // currency.
        val quote = pair.split("_")[0]
        openTransferPage(pair, quote)
    }

    private fun openDefaultTransferPage() {
        openTransferPage("BTC_USDT", "BTC")
    }


    override fun getInitialData() {
    }


    override fun bindObservables() {
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are attached again when it is recreated.
        viewModel.marginWalletState.observe(viewLifecycleOwner, ::onMarginWalletStateChanged)
        walletShareViewModel.getWalletCreditUnitLiveData().observe(
            viewLifecycleOwner,
            ::onMarketBaseChanged
        )
    }

    /**
     * Renders only cached fields, so it can run again at any time, for example after a visibility
     * change.
     */
    private fun setUiData() {
        binding.debtCurrencyName.text = marketBase.primaryName
        binding.positionValueCurrencyName.text = marketBase.primaryName
        binding.positionPnlMarketNameTextView.text = marketBase.primaryName

        binding.positionPnlTextView.text = if (
            walletShareViewModel.getAssetsVisibilityLiveData().value == false
        ) {
            "***"
        } else {
            // Goes through the Double's string form so BigDecimal keeps the short decimal: 0.1
            // becomes 0.1 rather than the full binary expansion of the double.
            positionPnlValue?.toString()?.toBigDecimal()
                .formatWithComma()
        }

        // The text color comes from the sign of the PnL, with null treated as 0.0.
        binding.positionPnlTextView.setTextColor(
            requireContext().let {
                ContextCompat.getColor(
                    it, Percent((positionPnlValue ?: 0.0).toString().toBigDecimal()).getColor()
                )
            }
        )

        binding.tvPrimaryCurrencyName.text = marketBase.primaryName
        binding.tvPrimaryCredit.text =
            if (walletShareViewModel.getAssetsVisibilityLiveData().value == false)
                "***"
            else
                primaryCredit
        binding.debtTextView.text =
            if (walletShareViewModel.getAssetsVisibilityLiveData().value == false)
                "***"
            else
                debtValue?.toString()?.toBigDecimal().formatWithComma()

        binding.positionValueTextVIew.text =
            if (walletShareViewModel.getAssetsVisibilityLiveData().value == false)
                "***"
            else
                positionValue?.toString()?.toBigDecimal().formatWithComma()
    }

    override fun displayName(): String = "/panel/wallet/V2/margin"
    override fun appRouteName(): List<String> = arrayListOf("/app/wallet/margin")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireParentFragment().requireParentFragment() as WalletFragment).doOnShow {
            if (isResumed) {
                viewModel.onIsolatedWalletResume()
            }
        }
    }

    private fun onMarketTitleSelected(title: String) {
        // Throws if no enum entry has this Persian name. The new base takes effect through the
        // shared view model's observer.
        marketBase = MarketBase.entries.first { it.persianName == title }
        walletShareViewModel.setWalletCreditUnit(marketBase)
    }


    private fun setWalletWithoutBalanceAdapter() {
        // The adapter is created before the login check, so doSearch and visibility changes always
        // have a target. A logged-out user gets none of the search, list or click setup.
        assetsAdapter = AssetsAdapter(requireActivity(), { })
        if (!isLogin()) {
            binding.frAssetsBottomBar.vfItem.displayedChild = 3
            binding.frAssetsBottomBar.inNoLogin.noItemsMessage.text =
                resources.getString(R.string.positions_login_first)
            return
        } else {
            binding.frAssetsBottomBar.ivCleanSearchbar.setOnClickListener {
                doSearch("")
                binding.frAssetsBottomBar.etSearchbar.setText("")
                requireActivity().hideKeyboard()
            }
            binding.frAssetsBottomBar.etSearchbar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    doSearch(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // With the item animator removed, items swap at once when the filtered list changes on
            // each keystroke.
            binding.frAssetsBottomBar.RVList.itemAnimator = null
            binding.frAssetsBottomBar.RVList.initRecyclerView(
                requireActivity(),
                assetsAdapter,
            )
            binding.frAssetsBottomBar.inNoItem.noItemsMessage.text = getString(R.string.no_asset)
            binding.frAssetsBottomBar.inNoItem.noPosition.visibility = View.VISIBLE
        }
        assetsAdapter.setOnItemClickListener(object : AssetsAdapter.OnItemClickListener {
            override fun onSelectedItemClick(symbol: String) {

                // Matches the clicked symbol against "first_second" built from the two currency
                // symbols. first throws if the cached list no longer holds that pair.
                val asset =
                    localAssetsList.first {
                        ("${it.firstCurrencyCredit.currency.symbol}_${it.secondCurrencyCredit.currency.symbol}") == symbol
                    }
                ItemDetailsMarginBottomSheet(
                    requireActivity(),
                    walletCurrency = asset,
                    openTransferPage = {
                        openTransferForPair(it)
                    },
                    openMarketPage = {
                        onSelectedItemClickTrade(it)
                    }
                ).show()
            }
        })
    }

    override fun getCurrentChildFragment(): Fragment? = null

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the reload triggered when the parent
        // WalletFragment is shown.
        viewModel.onIsolatedWalletResume()
    }

    override fun onRefresh() {
    }

    /**
     * An empty query shows the whole cache. Otherwise both query and fields are normalized with
     * getSearchableText, matched by substring against the pair symbol and currency names, and
     * ranked by getSortWeight using the raw query.
     */
    fun doSearch(searchText: String) {
        if (searchText.isEmpty()) {
            assetsAdapter.setAssetList(localAssetsList)
        } else {
            val search = searchText.getSearchableText()
            val result = localAssetsList.filter {
                it.pairSymbol.getSearchableText().contains(search) ||
                        it.firstCurrencyCredit.currency.name.getSearchableText()
                            .contains(search) ||
                        it.firstCurrencyCredit.currency.nameFa.getSearchableText()
                            .contains(search) ||
                        it.secondCurrencyCredit.currency.nameFa.getSearchableText()
                            .contains(search) ||
                        it.secondCurrencyCredit.currency.nameFa.getSearchableText()
                            .contains(search)
            }.sortedByDescending { item ->
                getSortWeight(
                    symbol = item.pairSymbol,
                    enName = item.firstCurrencyCredit.currency.name,
                    faName = item.firstCurrencyCredit.currency.nameFa,
                    query = searchText
                )
            }

            assetsAdapter.setAssetList(result)
        }
    }

    /**
     * Pushes the flag into the adapter and redraws every row, because each row may show masked
     * amounts. The eye icon is then switched to match.
     */
    private fun onAssetsVisibilityChanged(state: Boolean) {
        assetsAdapter.setAssetsVisibility(state)
        viewModel.onStateChange()
        assetsAdapter.notifyDataSetChanged()
        binding.ivShowValue.setImageResource(
            if (state) {
                DesignSystemResources.drawable.visibility
            } else DesignSystemResources.drawable.visibility_off
        )
    }

}
