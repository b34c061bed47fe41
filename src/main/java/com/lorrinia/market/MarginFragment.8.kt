package com.lorrinia.market

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.isMarginActive
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.order_book.presentation.TradeOrderBookHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarginFragment : Hilt_MarginFragment<FragmentMarginBinding>() {

    companion object {
        private const val INITIAL_SYMBOL_KEY: String = "initial_symbol_key"
        private const val SIDE_TYPE_KEY: String = "side_type_key"
        fun createInstance(
            initialSymbol: String,
            sideType: SideType = SideType.BUY
        ): MarginFragment {
            val args = bundleOf(
                INITIAL_SYMBOL_KEY to initialSymbol,
                SIDE_TYPE_KEY to sideType
            )
            return MarginFragment().apply {
                arguments = args
            }
        }
    }

    private val sideType: SideType by lazy {
        // The `!!` and cast throw if the fragment was not built through createInstance or the
        // stored side is not a SideType.
        requireArguments().getSerializable(SIDE_TYPE_KEY)!! as SideType
    }

    private lateinit var orderInfoBalloon: Balloon
    private lateinit var orderBookHelper: TradeOrderBookHelper
    var isVisibleFragment: Boolean = false
    private var isAppbarAtTop = false

    private var isChartTouchActive = false
    private var isSeekBarDragging = false

    fun updateMarket(symbol: String) {
        if (symbol.isNotEmpty()) {
            binding.appbar.setExpanded(true, true)
            // Switching to a different symbol clears the chosen leverage so the previous market's
            // value is not carried over; re-selecting the same symbol keeps it.
            if (marginViewModel.getMarginSymbol().value != symbol) {
                marginViewModel.setLeverage(null)
            }
            marginViewModel.setMarginSymbol(symbol)
            spotViewModel.setSpotSymbol(symbol)
            binding.inTradeLayout.orderSpinner.setSelection(0)
            refreshRequest()

        }
    }

    // Pull-to-refresh only while the app bar is fully expanded and no chart or seek bar gesture is running
    private fun updateSwipeRefreshEnabled() {
        binding.swiperefresh.isEnabled =
            isAppbarAtTop && !isChartTouchActive && !isSeekBarDragging
    }

    private fun updateUserBalanceOnShow() {
        (requireParentFragment() as BaseMainFragment<*>).doOnShow {
            // Runs on every show of the parent; the account is only fetched while this fragment is
            // resumed, and the visit is only reported while it is the page the user sees.
            if (isResumed) {
                marginViewModel.getMarginAccount(spotViewModel.getSpotSymbol().value ?: initialSymbol)
            }
            if (userVisibleHint) {
                marketVisitViewModel.onMarginMarketSymbolChanged(spotViewModel.getSpotSymbol().value ?: initialSymbol, true)
            }
        }
    }

    override fun appRouteName(): List<String> = listOf(
        "/app/trade/margin/" + (spotViewModel.getSpotSymbol().value ?: initialSymbol),
        "/app/trade/" + (spotViewModel.getSpotSymbol().value ?: initialSymbol)
    )

    override fun bindObservables() {
    }



    override fun configEvents() {
        setupAmountSeekBar()
        refreshRequest(false)
        // Clears any leftover tag so the first user edit of the total price is not mistaken for a
        // change made by code.
        binding.inTradeLayout.inEditTextTotalPrice.input.setTag(null)
        spotViewModel.returnError.marketTypeState.value = MarketType.ISOLATED_MARGIN
        binding.inTradeLayout.llLeverage.visibility = View.VISIBLE
        configMarketInfo()
        configTradeLayout()
        bottomBar()
        setupChartBox()
        binding.inTradeLayout.initialTradeEditTexts(spotViewModel, sharedViewModel, viewLifecycleOwner)

        binding.inTradeLayout.inEditTextTotalPrice.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The `!!` assumes the buy/sell tab state has been set before any text change; a
                // null value throws here.
                if (spotViewModel.isBuyTab().value!!) {
                    // A non-null tag marks a change made by code rather than the user, so the tag
                    // is consumed and the seek bar is left as it is.
                    if (binding.inTradeLayout.inEditTextTotalPrice.input.tag != null) {
                        binding.inTradeLayout.inEditTextTotalPrice.input.setTag(null)
                    } else {
                        // A user edit of the total price invalidates the seek bar's percentage, so
                        // the bar goes back to zero.
                        binding.inTradeLayout.amountSeekBar.setProgress(0f) /*only on buy tab*/
                    }
                }
            }
        })

        binding.inTradeLayout.inEditTextAmount.input.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // On the sell tab the amount field drives the seek bar instead of the total price,
                // so the same tag check runs on the amount input.
                if (!spotViewModel.isBuyTab().value!!) {
                    if (binding.inTradeLayout.inEditTextAmount.input.tag != null) {
                        binding.inTradeLayout.inEditTextAmount.input.setTag(null)
                    } else {
                        binding.inTradeLayout.amountSeekBar.setProgress(0f)
                    }
                }
            }
        })

        // A longer pull distance is required so that ordinary vertical scrolling does not start a
        // refresh.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            val cs = getString(StringsResources.root_coin)
            // The refresh event is only posted for symbols quoted in the root coin, or when no
            // symbol is selected yet.
            if (spotViewModel.getSpotSymbol().value?.endsWith(cs) == true || spotViewModel.getSpotSymbol().value == null) {
                FlowEventBus.getFlowEvent<RefreshEvent>(viewLifecycleOwner).set(RefreshEvent(true))
            }
            lifecycleScope.launch {
                spotViewModel.getMarketList()
                // The short delays let the market list request and the symbol selection run one
                // after another before the visit is reported; without them the later steps may
                // read the old symbol.
                delay(10)
                symbolSelected(symbol = spotViewModel.getSpotSymbol().value)
                delay(10)
                marketVisitViewModel.onMarginMarketSymbolChanged(spotViewModel.getSpotSymbol().value ?: initialSymbol, false)
            }
        }
        // An offset of 0 means the app bar is fully expanded; any other offset disables
        // pull-to-refresh through updateSwipeRefreshEnabled.
        binding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            isAppbarAtTop = verticalOffset == 0
            updateSwipeRefreshEnabled()
        }
        val inTradeLayout = binding.inTradeLayout
        inTradeLayout.inHeadLine.tvPrice.setOnClickListener {
            inTradeLayout.inHeadLine.tvPrice.text = binding.marketInfo.tvMarketLastPrice.text
        }
        inTradeLayout.inAvailableBalance.tvBalanceValue.setOnClickListener {
            if (isLogin()) {
                this.context?.let {
                    requireActivity().showTooltip(
                        binding.inTradeLayout.inAvailableBalance.tvBalance,
                        getString(StringsResources.promotion_code), "", "", 300
                    )
                }
            }
        }

        spotViewModel.isUpdateSpot(false)

        binding.inTradeLayout.llLeverage.setOnClickListener {
            val currentMarketFrom = sharedViewModel.marketFrom.getCurrentScreenName()
            val bottomSheetFragmentActiveLeverage = BottomSheetFragmentActiveLeverage.create(
                pageState = BottomSheetFragmentActiveLeverage.PageState.PageStateLeverage,
                screenName = currentMarketFrom
            )
            bottomSheetFragmentActiveLeverage.show(
                childFragmentManager, BottomSheetFragmentActiveLeverage.Tag
            )
        }
        binding.inTradeLayout.inAvailableBalance.llRootBalance.setOnClickListener {
            sharedViewModel.marketFrom.setCurrentScreenName(displayName())
            val bottomSheet =
                CryptocurrencyListBottomSheetBackPress.newInstance(
                    currentMarketType = MarketType.ISOLATED_MARGIN,
                    isSelectCurrency = true
                )
            bottomSheet.show(childFragmentManager, "")
        }
    }






    override fun displayName(): String {
        return "/panel/trade/" + (spotViewModel.getSpotSymbol().value ?: initialSymbol) + "?trade_type=isolatedMargin"
    }

    override fun getInitialData() {
    }

    override fun isViewPager1Fragment():Boolean{
        return true
    }


    override fun onPause() {
        super.onPause()
        // The isolated wallet job is cancelled here and restarted with a forced update in
        // onResume, so it only runs while the fragment is resumed.
        marginViewModel.cancelIsolatedWalletJob()
        orderBookListViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        spotViewModel.isUpdateSpot(false)
        if (isLogin()) {
            marginViewModel.getIsolatedWallet(forceUpdate = true)
        }
        // The `!!` needs the tab state to be set; the callback reloads data only when the fragment
        // is still attached.
        binding.inTradeLayout.switchBuySellButtons(spotViewModel.isBuyTab().value!!, false, requireActivity(), spotViewModel, marginViewModel) {
            if (isAdded) reloadDetailPageData()
        }

        orderBookListViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order book helper is created before any call to refreshRequest, because
        // refreshRequest uses the lateinit orderBookHelper.
        initOrderBookHelper()
        initOrderBookListItemClickHelper()
        getInitialDatas()
        // super.onViewCreated comes after the helpers are set up, since the base class may call
        // configEvents, and configEvents runs refreshRequest.
        super.onViewCreated(view, savedInstanceState)
        // The margin activation dialog is only offered to logged-in users who have not activated
        // margin yet.
        if (!isMarginActive() && isLogin()) {
            openActiveMarginDialog(!isMarginActive())
        }
        setOnVideoClickListener()
        setupObservers()
        (requireParentFragment() as BaseMainFragment<*>).doOnShow {
            sharedViewModel.setMarketFrom(
                displayName(),true)
            binding.appbar.setExpanded(true, true)
        }
        (requireParentFragment() as BaseMainFragment<*>).doOnHide {
            sharedViewModel.setMarketFrom(
               displayName()  ,false)
        }
        updateUserBalanceOnShow()
        initOrderSpinner()
        setOnOrderInfoClickListener()
        setupOrderInfoTooltip()
        // Each market-type change tells the shared model whether this isolated-margin screen is
        // the active source.
        sharedViewModel.currentMarketType.observe(viewLifecycleOwner) { marketType ->
            if (marketType == MarketType.ISOLATED_MARGIN) {
                sharedViewModel.setMarketFrom(
                    displayName(), true)
            }else{
                sharedViewModel.setMarketFrom(
                    displayName(),false)
            }
        }
        observeFuturesPromotionDialog()
    }

    /**
     * The symbol falls back to initialSymbol until the spot model holds one. Calls that need an
     * account run only while the user is logged in.
     */
    fun refreshRequest(refreshIsolatedWallet: Boolean = false) {
        val symbol = spotViewModel.getSpotSymbol().value ?: initialSymbol
        PageVisitHelper.onCurrentPageChanged()
        if (userVisibleHint) {
            marketVisitViewModel.onMarginMarketSymbolChanged(symbol, false)
        }
        val splitSymbol = spotViewModel.getSplitSymbol(symbol)
        if (isLogin()) {
            if (refreshIsolatedWallet) {
                marginViewModel.getIsolatedWallet(forceUpdate = true)
            }
            marginViewModel.getMarginAccount(symbol)
            ordersViewModel.getUserOrder(true, type = MarketType.ISOLATED_MARGIN)
        }
        spotViewModel.getMarketList()
        spotViewModel.getMarketInformationCached(symbol = symbol)
        if (isLogin()) {
            spotViewModel.getCommissionLevel()
            spotViewModel.getUserBalance(symbol)
            ordersViewModel.getUserRecentlyOrder(marketType = MarketType.ISOLATED_MARGIN)
            ordersViewModel.initAuthorizationSocket()
        }

        // The order book is set up again for the current symbol on every refresh so it does not
        // keep showing the previous market.
        orderBookListViewModel.initViewModel(symbol, false)
        orderBookHelper.refresh(symbol)

        val marketInfo = binding.marketInfo
        marketInfo.targetCurrency.text = splitSymbol.first
        marketInfo.tvBaseCurrency.text = "${splitSymbol.second} \\ "
        marketInfo.currencyIcon.loadCircleCrop(
            requireActivity(),
            ExtensionFunction.getIconLinkWebp(splitSymbol.first),
            DesignSystemResources.drawable.placeholder_image
        )
        checkBorrowable()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility alone does not trigger loading; the fragment must also be at least STARTED,
        // so views and models are ready.
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            marginViewModel.getMarginAccount(spotViewModel.getSpotSymbol().value ?: initialSymbol)
            marketVisitViewModel.onMarginMarketSymbolChanged(spotViewModel.getSpotSymbol().value ?: initialSymbol, true)
            sharedViewModel.resetOrderInfoTooltipCountDown()
        }
        // The flag is recorded after the loads above, so it holds the latest visibility for other
        // callers.
        isVisibleFragment = isVisibleToUser


        // The activation dialog check runs on every visible switch, so a logged-in user without
        // margin sees the dialog again on each return.
        if (isVisibleToUser && !isMarginActive() && isLogin()) {
            openActiveMarginDialog(!isMarginActive())
        }
    }

}
