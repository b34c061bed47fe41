/*
 * Shows the signed-in user's open orders for a spot or margin market, or a login prompt when
 * signed out. The market type comes from the arguments that createInstance puts in the bundle.
 * Most view models are scoped to the parent fragment or the activity, so sibling screens share
 * them. bindObservables copies each server order list into ordersViewModel's local list. That list
 * and the shared "current market only" flag then pick between the list, loading, empty and login
 * views. A cancel from the adapter goes through ordersViewModel.cancelOrder, and its result first
 * marks the row as loading, then refreshes balances, orders and the order book on success.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.bottomsheet.ItemNormalTransactionBottomSheet
import com.lorrinia.market.databinding.FragmentBottomBarBinding
import com.lorrinia.market.order_book.presentation.TradeOrderBookViewModel
import com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

@AndroidEntryPoint
class ActiveOrdersFragment :
    Hilt_ActiveOrdersFragment<FragmentBottomBarBinding>(FragmentBottomBarBinding::inflate) {

    /**
     * Created in getInitialData, and both configEvents and bindObservables use it, so
     * getInitialData has to run before either of them.
     */
    private lateinit var activeOrdersAdapter: ActiveOrdersAdapter

    private val marketType: MarketType by lazy {
        // Read once, on first use. The !! throws if the arguments hold no value under
        // MARKET_TYPE_KEY, as happens when the fragment is not built through createInstance.
        requireArguments().getSerializable(MARKET_TYPE_KEY)!! as MarketType
    }
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so every sibling that asks for it gets the same instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val spotViewModel: SpotViewModel by viewModels({
        requireParentFragment()
    })
    // Only available for non-spot markets.
    private val marginViewModel: MarginViewModel? by lazy {
        if(marketType != MarketType.SPOT) {
            // The activity-scoped instance is fetched once, inside this lazy block. For SPOT it
            // stays null, so every marginViewModel?. call below does nothing.
            activityViewModels<MarginViewModel>().value
        } else {
            null
        }
    }
    private val ordersViewModel: OrdersViewModel by viewModels({
        requireParentFragment()
    })
    private val itemNormalTransactionViewModel: ItemNormalTransactionViewModel by viewModels({
        requireParentFragment()
    })

    companion object {

        private const val MARKET_TYPE_KEY = "market_type_key"

        // Defaults to SPOT when no market type is given.
        fun createInstance(marketType: MarketType = MarketType.SPOT): ActiveOrdersFragment {
            val bundle = bundleOf(
                MARKET_TYPE_KEY to marketType
            )

            val fragment = ActiveOrdersFragment()
            fragment.arguments = bundle
            return fragment
        }

        // The login, register, checkbox row and all-orders click bodies of configEvents, for ClickHandler.
        @JvmStatic fun openLoginPage(fragment: ActiveOrdersFragment, view: View) =
            fragment.sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")

        @JvmStatic fun openRegisterPage(fragment: ActiveOrdersFragment, view: View) {
            with(fragment) {
                WebEngageEvents.signUpButtonClickEvent()
                sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/register-req")
            }
        }

        @JvmStatic fun onCheckBoxLayoutClick(fragment: ActiveOrdersFragment, view: View) {
            with(fragment) {
                with(binding) {
                    // Flips the checkbox, then publishes the new state; the isCheckCurrentMarket
                    // observer sets the checkbox again and filters the list again.
                    inCheckBoxLayout.checkBox.isChecked = !inCheckBoxLayout.checkBox.isChecked
                    sharedViewModel.setCheckCurrentMarket(binding.inCheckBoxLayout.checkBox.isChecked)
                }
            }
        }

        @JvmStatic fun openOrderHistory(fragment: ActiveOrdersFragment, view: View) {
            with(fragment) {
                sharedViewModel.setOpenUrlEvent(
                    if (marketType == MarketType.SPOT) "https://exchange.example/panel/history/V2/spot/orders"
                    else "https://exchange.example/panel/history/V2/margin/orders"
                )
            }
        }
    }

    private val orderBookListViewModel: OrderBookListViewModel by viewModels({
        requireParentFragment()
    })

    private val tradeOrderBookViewModel: TradeOrderBookViewModel by viewModels({
        requireParentFragment()
    })

    override fun getInitialData() {
        activeOrdersAdapter = ActiveOrdersAdapter(requireActivity())
    }

    override fun bindObservables() {
        // When signed out, no observer is registered, so the list is never filled; configEvents
        // shows the login view instead.
        if (!isLogin()) return

        if (marketType == MarketType.SPOT) {
            ordersViewModel.userOrder.nonNullObserve(viewLifecycleOwner) {
                if (it.isLoading) {
                    // vfItem children as used here: 0 is the list, 1 is loading, 2 is empty, 3 is
                    // the login prompt.
                    binding.vfItem.displayedChild = 1
                    return@nonNullObserve
                }
                // The symbol is set before the list, so the list observer below filters against
                // the current symbol.
                spotViewModel.spotSymbol.value?.let { symbol -> ordersViewModel.setCurrentSymbol(symbol) }
                ordersViewModel.setLocalActiveOrdersList(it.list)
                tradeOrderBookViewModel.onUserOrdersChanged(it)
            }
        } else {
            ordersViewModel.userOrderMargin.nonNullObserve(viewLifecycleOwner) {
                if (it.isLoading) {
                    binding.vfItem.displayedChild = 1
                    return@nonNullObserve
                }
                marginViewModel?.marginSymbol?.value?.let { symbol -> ordersViewModel.setCurrentSymbol(symbol) }
                ordersViewModel.setLocalActiveOrdersList(it.list)
                tradeOrderBookViewModel.onUserOrdersChanged(it)
            }
        }

        ordersViewModel.localListOfActiveOrders.nonNullObserve(viewLifecycleOwner) {
            // With the flag on, only orders whose market_name_link equals localCurrentSymbol are
            // kept. For example, with three orders, two of them on market A, and the current
            // symbol A, two rows are shown. With symbol C, the result is empty and child 2 is
            // displayed.
            val list = if (sharedViewModel.isCheckCurrentMarket.value == true) {
                ordersViewModel.localListOfActiveOrders.value!!
                    .filter { item -> item.market_name_link == ordersViewModel.localCurrentSymbol.value }
            } else ordersViewModel.localListOfActiveOrders.value!!
            if (list.isEmpty()) binding.vfItem.displayedChild = 2
            else {
                binding.vfItem.displayedChild = 0
                activeOrdersAdapter.setActiveOrdersList(list)
            }
        }

        sharedViewModel.isCheckCurrentMarket.nonNullObserve(viewLifecycleOwner) {
            binding.inCheckBoxLayout.checkBox.isChecked = it
            // Relies on localListOfActiveOrders already holding a value when the flag emits; the
            // !! throws otherwise.
            val list = if (it) ordersViewModel.localListOfActiveOrders.value!!
                .filter { item -> item.market_name_link == ordersViewModel.localCurrentSymbol.value }
            else ordersViewModel.localListOfActiveOrders.value!!
            if (list.isEmpty()) binding.vfItem.displayedChild = 2
            else {
                binding.vfItem.displayedChild = 0
                activeOrdersAdapter.setActiveOrdersList(list)
            }
        }

        ordersViewModel.cancelOrder.nonNullObserve(viewLifecycleOwner) {
            if (it.loading) {
                // Looks up the row by id in the list the adapter currently shows; an order hidden
                // by the market filter is not found, so nothing is redrawn.
                val order = activeOrdersAdapter.getActiveOrdersList().find { item ->
                    item.id == it.id
                }
                // The order is changed in place and the whole list is redrawn, because the adapter
                // is not given a new list here.
                order?.isLoading = true
                order?.run {
                    activeOrdersAdapter.notifyDataSetChanged()
                }

            } else {
                if (it.isSuccessTrade) {
                    // The refreshes run only when a current symbol is known; for SPOT the two
                    // margin calls are skipped because marginViewModel is null.
                    ordersViewModel.localCurrentSymbol.value?.let {
                        marginViewModel?.getMarginAccount(it)
                        marginViewModel?.getIsolatedWallet(isLoading = false)
                        ordersViewModel.getUserOrder(true, marketType = marketType)
                        ordersViewModel.getUserRecentlyOrder(marketType = marketType)
                        orderBookListViewModel.initViewModel(it, marketType == MarketType.SPOT)
                        spotViewModel.getUserBalance(it)
                    }
                }
                // The error toast is shown separately from the success check.
                if (it.error)
                    showToast(requireContext(), text = it.message, errorType = ErrorType.Other())
            }
        }

    }

    override fun configEvents() {
        if (!isLogin()) {

            binding.apply {
                // Shows the login prompt child and wires it to the login and register handlers.
                vfItem.displayedChild = 3

                inNoLogin.noItemsMessage.text =
                    resources.getString(R.string.orders_login_first)

                inNoLogin.btnLogin.setOnClickListener { openLoginPage(this@ActiveOrdersFragment, it) }

                inNoLogin.btnRegister.setOnClickListener { openRegisterPage(this@ActiveOrdersFragment, it) }

                // The current-market checkbox row is hidden while signed out.
                inCheckBoxLayout.root.visibility = View.GONE
            }
            // Returning here skips the adapter listener setup, which is not needed because no rows
            // are ever shown while signed out.
            return

        } else {

            binding.apply {
                // No item animator is set, so the full redraws from notifyDataSetChanged happen
                // without item animations.
                RVList.itemAnimator = null
                RVList.initRecyclerView(
                    requireActivity(),
                    activeOrdersAdapter
                )

                inCheckBoxLayout.clRoot.setOnClickListener { onCheckBoxLayoutClick(this@ActiveOrdersFragment, it) }

                inNoItem.apply {

                    showAllOrders.setOnClickListener { openOrderHistory(this@ActiveOrdersFragment, it) }

                    // isLogin is checked again here, so the text and the button follow the login
                    // state at the moment this runs.
                    noItemsMessage.text =
                        resources.getString(if (isLogin()) R.string.no_orders else R.string.orders_login_first)
                    showAllOrders.visibility =
                        if (isLogin()) View.VISIBLE else View.GONE
                }


            }
        }


        activeOrdersAdapter.setOnClickListener(object : ActiveOrdersAdapter.OnItemClickListener {
            override fun onCancelClick(item: Order) {
                // The result comes back through ordersViewModel.cancelOrder, which the observer in
                // bindObservables handles.
                ordersViewModel.cancelOrder(item, marketType)
            }

            override fun onClickItem(symbol: String) {
                if (marketType == MarketType.SPOT) {
                    // The shared symbol is updated only when the tapped symbol differs, so tapping
                    // the current market sends no update.
                    if (spotViewModel.spotSymbol.value != symbol) {
                        sharedViewModel.updateSpotSymbol(symbol)
                    }
                } else {
                    // This branch runs only for non-spot markets, where marginViewModel was set.
                    if (marginViewModel?.marginSymbol?.value != symbol) {
                        sharedViewModel.updateMarginSymbol(symbol)
                    }
                }
            }
        })
        activeOrdersAdapter.setOnClickSeeDetailsListener(object : ActiveOrdersAdapter.OnItemSeeDetailsClickListener {
            override fun onSeeDetailClick(item: Order) {
                // Opens the detail sheet only when there is a connection; otherwise it shows the
                // network error message.
                if (Constants.isInternetConnection()) {
                    ItemNormalTransactionBottomSheet(
                        requireContext(), item,
                        ordersViewModel = ordersViewModel,
                        normalViewModel = itemNormalTransactionViewModel,
                        viewLifecycleOwner = viewLifecycleOwner
                    ).show()
                } else
                    showToast(
                        requireContext(),
                        with(ErrorType) { ErrorType.Network().obtainErrorMessage(requireContext()) }
                    )
            }

            override fun onClickItem(symbol: String) {
                // Compares against, and updates, only the spot symbol, whatever marketType is.
                if (spotViewModel.spotSymbol.value != symbol){
                    sharedViewModel.updateSpotSymbol(symbol)
                }
            }
        })
    }
}

/**
 * Drops null emissions, so observers receive non-null values only and the view keeps its last
 * state when null is posted.
 */
private fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { value -> value?.let(observer) }
