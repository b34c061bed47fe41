package com.lorrinia.market

import android.app.Dialog
import android.graphics.PorterDuff
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.getHasSeenOrderInfoTooltip
import com.lorrinia.extfunctions.getSelectedChartTimeFrame
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showHistory
import com.lorrinia.market.bottomsheet.OrderTypeGuidBottomSheet
import com.lorrinia.market.databinding.ActiveMarginDialogBinding
import com.lorrinia.market.databinding.FragmentMarginBinding
import com.lorrinia.market.dialog.FuturesPromotionDialogFragment
import com.lorrinia.market.dialog.activeMarginDialog
import com.lorrinia.market.order_book.presentation.OrderBookClickHelper
import com.lorrinia.market.order_book.presentation.TradeOrderBookHelper
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.OrderType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Locale

@AndroidEntryPoint
class MarginFragment: ThemedFragment<FragmentMarginBinding>() {

    private var isVisibleFragment = false

    private var orderBookHelper: TradeOrderBookHelper? = null
    private var orderBookClickHelper: OrderBookClickHelper? = null

    private lateinit var orderInfoBalloon: Balloon

    /**
     * Throws if the arguments or the "initial_symbol_key" entry are missing. The fragment must be
     * built with createInstance.
     */
    private val initialSymbol by lazy {
        requireArguments().getString("initial_symbol_key")!!
    }

    /**
     * The cast fails if "side_type_key" is absent. createInstance always stores a side, defaulting
     * to BUY.
     */
    private val sideType by lazy {
        arguments?.getSerializable("side_type_key") as SideType
    }

    private val ordersViewModel: OrdersViewModel by viewModels()

    private val marginViewModel: MarginViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val marketsViewModel: MarketsViewModel by activityViewModels()

    private val spotViewModel: SpotViewModel by viewModels()

    private val orderBookListViewModel: OrderBookListViewModel by viewModels()

    private val marketVisitViewModel: MarketVisitViewModel by viewModels()

    companion object {
        // Argument keys here must match the keys read by the lazy properties above.
        fun createInstance(initialSymbol: String, sideType: SideType = SideType.BUY): MarginFragment {
            val bundle = bundleOf(
                "initial_symbol_key" to initialSymbol,
                "side_type_key" to sideType
            )
            val fragment = MarginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initOrderBookHelper() {
        orderBookHelper = TradeOrderBookHelper(
            fragment = this,
            viewModel = spotViewModel,
            binding = binding.inOrderBookList
        )
    }

    private fun initOrderBookListItemClickHelper() {
        orderBookClickHelper = OrderBookClickHelper(
            fragment = this,
            binding = binding.inTradeLayout,
            viewModel = spotViewModel
        )
    }

    private fun initOrderSpinner() {
        val b = ConstantsList.orderTypeListInMargin(requireActivity())
        SpinnerClass.initializeSpinner(
            spinner = binding.inTradeLayout.orderSpinner,
            context = requireActivity(),
            parentView = binding.inTradeLayout.clSpinner,
            icon = binding.inTradeLayout.ivInfo,
            v1 = binding.inTradeLayout.ivArrowSp,
            list = b,
            listener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
                    // p2 indexes the same list given to the spinner, so the list and the spinner
                    // positions stay aligned.
                    spotViewModel.setSelectedTab(b[p2].orderTabState)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        )
    }

    private fun isChartExpanded(): Boolean = binding.chartExpandable.isExpanded

    /**
     * The buy tab checks long availability and any other state, including an unset isBuyTab,
     * checks short availability.
     */
    private fun isSelectedSideAvailable(): Boolean {
        return if (spotViewModel.isBuyTab.value == true) {
            marginViewModel.isLongPositionAvailable()
        } else {
            marginViewModel.isShortPositionAvailable()
        }
    }

    private fun loadChartData(symbol: String) {
        // Candles load for the saved time frame before the chart jumps to the latest entry. Price
        // precision for the symbol is requested separately.
        chartViewModel.getCandleData(symbol, getSelectedChartTimeFrame())
        chartViewModel.moveToLast()
        sharedViewModel.getPricePrecisionBySymbol(symbol = symbol)
    }

    /**
     * Hides every optional price input and the borrow layer, so a tab can show only the fields it
     * needs.
     */
    private fun makeAllTextFieldGone() = binding.inTradeLayout.apply {
        inEditTextTargetPrice.visibility = View.GONE
        inEditTextStopActivationPrice.visibility = View.GONE
        inEditTextUnitPrice.visibility = View.GONE
        inBorrowMarketLayer.root.visibility = View.GONE
    }

    private fun observeFuturesPromotionDialog() {
        observeEvent(spotViewModel.showFuturesPromotionDialogLiveData, viewLifecycleOwner) {
            val dialog = FuturesPromotionDialogFragment.createInstance()
            dialog.show(childFragmentManager, "FuturesPromotionDialogFragment")
        }
    }

    /**
     * A null value is ignored. Only -1 resets the seek bar to zero, and other indexes leave it
     * unchanged.
     */
    private fun observePercentSelectIndex() = spotViewModel.percentSelectedIndex.observe(viewLifecycleOwner) {
        it?:return@observe
        if (it == -1) binding.inTradeLayout.amountSeekBar.setProgress(0f)
    }

    private fun openSignUp() {
        WebEngageEvents.signUpButtonClickEvent()
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    private fun refreshIsolatedWallet() {
        // Repeating wallet requests start only while resumed and logged in.
        // cancelIsolatedWalletRefresh stops them.
        if (isResumed && isLogin()) {
            marginViewModel.getIsolatedWallet(isRepeatRequest = true)
        }
    }

    private fun cancelIsolatedWalletRefresh() {
        marginViewModel.cancelIsolatedWalletJob()
    }

    // Shows the order info tooltip once for isolated margin, otherwise hides it
    private fun updateOrderInfoTooltip(type: MarketType?) {
        // Returns early when the balloon has not been created yet, so this can run before setup
        // without throwing.
        if (!::orderInfoBalloon.isInitialized) return
        sharedViewModel.resetOrderInfoTooltipCountDown()
        // The tooltip shows only for isolated margin and only while the seen flag is false. Every
        // other market type, including null, resets the icon tint and dismisses the balloon.
        if (type == MarketType.ISOLATED_MARGIN && !getHasSeenOrderInfoTooltip()) {
            binding.inTradeLayout.ivInfo.setColorFilter(
                ContextCompat.getColor(requireContext(), DesignSystemResources.color.white),
                PorterDuff.Mode.SRC_IN
            )
            orderInfoBalloon.showAlignBottom(binding.inTradeLayout.ivInfo)
        } else {
            resetOrderInfoColor()
            orderInfoBalloon.dismiss()
        }
    }

    /**
     * Does nothing unless the disclaimer is needed, the fragment is marked visible and its view
     * exists. This keeps the dialog from opening over a hidden fragment.
     */
    internal fun openActiveMarginDialog(isNeedToShowDisclaimer: Boolean) {
        // An empty result opens the disclaimer, "gospot" goes back to spot, anything else is opened as a link
        if (isNeedToShowDisclaimer && isVisibleFragment && view != null) activeMarginDialog(requireActivity()) { url, marginBinding, dialog ->
            if (url.isEmpty()) openDisclaimerBottomSheet(marginBinding, dialog)
            else if (url == "gospot") sharedViewModel.setBackToSpotEvent()
            else if (url.isNotEmpty()) ExtensionFunction.openBrowser(requireActivity(), url)
        }
    }

    private fun openDisclaimerBottomSheet(bindingMargin: ActiveMarginDialogBinding, dialog: Dialog) {
        ExtensionFunction.hideKeyboard(requireActivity())
        // Runs in the view lifecycle scope, so the disclaimer action is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            disclaimerBottomSheetAction(dialog, this@MarginFragment, bindingMargin)
        }
    }

    private fun openHistory() {
        showHistory()
        // Posted sticky so the history screen opened just before still receives the orders filter
        // for isolated margin once it subscribes.
        EventBus.getDefault().postSticky(
            HistoryEventBus(
                "ORDERS".lowercase(Locale.ROOT),
                MarketType.ISOLATED_MARGIN.useName
            )
        )
    }

    /**
     * The selected tab's enum name must match an OrderType constant, because valueOf throws on an
     * unknown name. It also throws on the empty fallback used when no tab is selected.
     */
    private fun openOrderTypeInfoBottomSheet() {
        OrderTypeGuidBottomSheet.createInstance(
            spotViewModel.marketType,
            OrderType.valueOf(spotViewModel.selectedTab.value?.name ?: ""),
            if (spotViewModel.isBuyTab.value == true) SideType.BUY else SideType.SELL
        ).show(parentFragmentManager, "")
    }

    /**
     * Builds the transfer link from marginSymbol split on "_": the buy tab picks the part after
     * the underscore, the sell tab the part before. For "BTC_USDT" buy gives currency USDT and
     * sell gives BTC. A null marginSymbol puts the text "null" into both query values, and
     * isBuyTab must already hold a value.
     */
    private fun openTransferPage() {
        val value = marginViewModel.marginSymbol.value
        val list = value?.split("_")
        val currency = 
            if (value != null && list != null) 
                list[if (spotViewModel.isBuyTab.value!!) 1 else 0] 
            else null 
        sharedViewModel.setOpenUrlEvent("https://exchange.example/panel/wallet/V2/margin/transfer?market=${value}&currency=${currency}")
    }

}
