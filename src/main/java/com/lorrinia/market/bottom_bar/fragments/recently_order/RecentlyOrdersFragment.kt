/*
 * Shows the signed-in user's recent orders for one market type, spot or margin, in a list, and
 * leaves out orders in the Waiting state. A checkbox can limit the list to the current market
 * symbol. The checkbox flag and open-URL events go through the activity-scoped SharedViewModel.
 * Order data comes from view models scoped to the parent fragment, so they are shared with its
 * other children. The adapter is created in getInitialData, and the observers and configEvents
 * both use it. The view flipper vfItem shows the list (0), loading (1), empty (2) or the login
 * prompt (3).
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.TransactionOrderState
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersAdapter
import com.lorrinia.market.bottomsheet.ItemNormalTransactionBottomSheet
import com.lorrinia.market.databinding.FragmentBottomBarBinding
import com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyOrdersFragment : Hilt_RecentlyOrdersFragment<FragmentBottomBarBinding>(FragmentBottomBarBinding::inflate) {

    private lateinit var recentlyOrdersAdapter: ActiveOrdersAdapter
    /**
     * Read lazily from the arguments set by createInstance. It throws if the arguments or the key
     * are missing.
     */
    private val marketType by lazy {
        requireArguments().getSerializable(MARKET_TYPE_KEY)!! as MarketType
    }

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Owned by the parent fragment, so sibling fragments under the same parent get this same
     * OrdersViewModel instance.
     */
    private val ordersViewModel by viewModels<OrdersViewModel>(
        ownerProducer = ::getOrdersViewModelOwner
    )
    private val itemNormalTransactionViewModel by viewModels<ItemNormalTransactionViewModel>(
        ownerProducer = ::getItemViewModelOwner
    )
    private val spotViewModel by viewModels<SpotViewModel>(
        ownerProducer = ::getSpotViewModelOwner
    )

    private fun getItemViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    private fun getOrdersViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    private fun getSpotViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    /**
     * The adapter is lateinit, so this must run before bindObservables and configEvents touch it.
     * The false flag's meaning lives in ActiveOrdersAdapter.
     */
    override fun getInitialData() {
        recentlyOrdersAdapter = ActiveOrdersAdapter(requireActivity(), false)
    }

    /**
     * Logged-out users get no observers, so their login panel is never replaced. Spot and margin
     * observe different order LiveData but share the same checkbox flag.
     */
    override fun bindObservables() {
        if (!isLogin()) return
        if (marketType == MarketType.SPOT) {
            ordersViewModel.userRecentlyOrder.observe(viewLifecycleOwner) {
                showSpotOrders(it)
            }
            sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) {
                onSpotCheckedChanged(it)
            }
        } else {
            ordersViewModel.userRecentlyOrderMargin.observe(viewLifecycleOwner) {
                filterCurrentMarketOrders(it)
            }
            sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) {
                onMarginCheckedChanged(it)
            }
        }
    }

    /**
     * A loading model shows the spinner. An error shows a toast and leaves the flipper where it
     * was. Otherwise the orders are filtered and shown. Example: three orders, one Waiting and one
     * in another market, with the checkbox on, leave one row.
     */
    private fun showSpotOrders(model: NormalOrderModel?) {
        val data: List<Order>
        if (model == null) return
        if (model.isLoading) binding.vfItem.displayedChild = 1
        else if (model.errorType != null) return showToast(
            requireContext(),
            text = model.errorType?.let {
                with(ErrorType) { it.obtainErrorMessage(requireContext()) }
            }, errorType = model.errorType
        )
        else {
            // The checkbox state is read from the shared flag at the moment of the update. A later
            // toggle re-filters through onSpotCheckedChanged.
            data = if (sharedViewModel.isCheckCurrentMarket.value == true) model.list.filter {
                it.market_name_link == ordersViewModel.localCurrentSymbol.value
                        && it.state != TransactionOrderState.Waiting.id
            }
            else model.list.filter { it.state != TransactionOrderState.Waiting.id }
            if (data.isEmpty()) {
                binding.vfItem.displayedChild = 2
            } else {
                binding.vfItem.displayedChild = 0
                recentlyOrdersAdapter.setActiveOrdersList(data)
            }
        }
    }

    /**
     * Margin path. The filter runs before the loading check, and errorType is not inspected, so an
     * error model with an empty list shows the empty state.
     */
    private fun filterCurrentMarketOrders(model: NormalOrderModel?) {
        if (model == null) return
        val data: List<Order> =
            if (sharedViewModel.isCheckCurrentMarket.value == true) model.list.filter {
                it.market_name_link == ordersViewModel.localCurrentSymbol.value
                        && it.state != TransactionOrderState.Waiting.id
            }
            else model.list.filter { it.state != TransactionOrderState.Waiting.id }
        if (model.isLoading) binding.vfItem.displayedChild = 1
        else if (data.isEmpty()) {
            binding.vfItem.displayedChild = 2
        } else {
            binding.vfItem.displayedChild = 0
            recentlyOrdersAdapter.setActiveOrdersList(data)
        }
    }

    /**
     * Re-filters the last loaded spot orders when the shared flag changes. A null flag or an empty
     * list leaves the view unchanged.
     */
    private fun onSpotCheckedChanged(checked: Boolean?) {
        if (checked == null) return
        val data = ordersViewModel.userRecentlyOrder.value
        // A null model passes this check but is stopped by the market-type check below, because
        // marketType is never null.
        if (data?.list?.isEmpty() == true) return
        // Only react when the loaded orders belong to this fragment's market type
        if (marketType != data?.marketType) return
        // Mirrors the shared flag onto the checkbox so that a change published elsewhere shows
        // here too.
        binding.inCheckBoxLayout.checkBox.isChecked = checked
        val result =
            if (checked) data?.list?.filter {
                it.market_name_link == ordersViewModel.localCurrentSymbol.value
                        && it.state != TransactionOrderState.Waiting.id
            }
            else data?.list?.filter { it.state != TransactionOrderState.Waiting.id }
        if (result?.isEmpty() == true) {
            binding.vfItem.displayedChild = 2
        } else {
            binding.vfItem.displayedChild = 0
            recentlyOrdersAdapter.setActiveOrdersList(result!!)
        }
    }

    /**
     * Margin counterpart of onSpotCheckedChanged, reading userRecentlyOrderMargin instead.
     */
    private fun onMarginCheckedChanged(checked: Boolean?) {
        if (checked == null) return
        val data = ordersViewModel.userRecentlyOrderMargin.value
        if (data?.list?.isEmpty() == true) return
        // Only react when the loaded orders belong to this fragment's market type
        if (marketType != data?.marketType) return
        binding.inCheckBoxLayout.checkBox.isChecked = checked
        val result =
            if (checked) data?.list?.filter {
                it.market_name_link == ordersViewModel.localCurrentSymbol.value
                        && it.state != TransactionOrderState.Waiting.id
            }
            else data?.list?.filter { it.state != TransactionOrderState.Waiting.id }
        if (result?.isEmpty() == true) {
            binding.vfItem.displayedChild = 2
        } else {
            binding.vfItem.displayedChild = 0
            recentlyOrdersAdapter.setActiveOrdersList(result!!)
        }
    }

    /**
     * Logged out, the login panel is shown and the checkbox row is hidden. It returns before the
     * RecyclerView and listeners are set up.
     */
    override fun configEvents() {
        if (!isLogin()){
            binding.vfItem.displayedChild = 3
            binding.inNoLogin.noItemsMessage.text = resources.getString(R.string.orders_login_first)
            binding.inNoLogin.btnLogin.setOnClickListener(::openLoginPage)
            binding.inNoLogin.btnRegister.setOnClickListener(::openRegisterPage)
            binding.inCheckBoxLayout.root.visibility = View.GONE
            return
        }

        // Turns off item animations on the list each time the adapter receives a new list.
        binding.RVList.itemAnimator = null
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), recentlyOrdersAdapter)
        }

        // Restores the checkbox from the shared flag, defaulting to false, and writes it back so
        // the flag is no longer null. The checked-change observers ignore a null flag.
        binding.inCheckBoxLayout.checkBox.isChecked = sharedViewModel.isCheckCurrentMarket.value ?: false
        sharedViewModel.setCheckCurrentMarket(binding.inCheckBoxLayout.checkBox.isChecked)
        binding.inCheckBoxLayout.clRoot.setOnClickListener(::onCheckBoxLayoutClick)
        binding.inNoItem.showAllOrders.setOnClickListener(::openOrderHistory)
        binding.inNoItem.noItemsMessage.text = resources.getString(if (isLogin()) R.string.no_orders else R.string.orders_login_first)
        binding.inNoItem.showAllOrders.visibility = if (isLogin()) View.VISIBLE else View.GONE
        recentlyOrdersAdapter.setOnClickSeeDetailsListener(
            object : ActiveOrdersAdapter.OnItemSeeDetailsClickListener {
                // Tapping a row switches the shared spot symbol. It is skipped when the symbol is
                // already current, so no redundant update goes out.
                override fun onClickItem(symbol: String) {
                    if (spotViewModel.spotSymbol.value == symbol) return
                    sharedViewModel.updateSpotSymbol(newSymbol = symbol)
                }

                // The details sheet opens only when there is a connection. Otherwise a network
                // error toast is shown.
                override fun onSeeDetailClick(item: Order) {
                    if (Constants.isInternetConnection()) {
                        ItemNormalTransactionBottomSheet(
                            requireContext(),
                            item,
                            ordersViewModel,
                            itemNormalTransactionViewModel,
                            viewLifecycleOwner
                        ).show()
                    }
                    else {
                        showToast(
                            requireContext(),
                            text = with(ErrorType) { ErrorType.Network().obtainErrorMessage(requireContext()) }
                        )
                    }
                }
            }
        )
    }

    /**
     * Login and register pages are opened by publishing a URL event on the shared view model
     * rather than by navigating here.
     */
    private fun openLoginPage(view: View) {
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
    }

    private fun openRegisterPage(view: View) {
        // Logs the sign-up click event before the register URL is published.
        WebEngageEvents.signUpButtonClickEvent()
        sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/register-req")
    }

    /**
     * The whole row toggles the checkbox, then publishes the new value. The matching
     * checked-change observer re-filters the list and sets the same value back on the checkbox.
     */
    private fun onCheckBoxLayoutClick(view: View) {
        binding.inCheckBoxLayout.checkBox.isChecked = !binding.inCheckBoxLayout.checkBox.isChecked
        sharedViewModel.setCheckCurrentMarket(isCurrent = binding.inCheckBoxLayout.checkBox.isChecked)
    }

    /**
     * Any market type other than SPOT opens the margin history.
     */
    private fun openOrderHistory(view: View) {
        val url = if (marketType == MarketType.SPOT) "https://exchange.example/panel/history/V2/spot/orders"
        else "https://exchange.example/panel/history/V2/margin/orders"

        sharedViewModel.setOpenUrlEvent(url)
    }

    companion object {
        private const val MARKET_TYPE_KEY = "market_type_key"
        /**
         * Defaults to SPOT. The type is stored in the arguments bundle as a Serializable, where
         * the lazy marketType reads it.
         */
        fun createInstance(marketType: MarketType = MarketType.SPOT) = RecentlyOrdersFragment().apply {
            arguments = bundleOf(MARKET_TYPE_KEY to marketType)
        }

        // The login, register, checkbox row and order history click bodies, for RecentlyOrdersClickListener.
        @JvmStatic fun openLoginPage(fragment: RecentlyOrdersFragment, view: View) = fragment.openLoginPage(view)

        /**
         * Registration is logged inside the instance method, so callers of this wrapper get the
         * same event.
         */
        @JvmStatic fun openRegisterPage(fragment: RecentlyOrdersFragment, view: View) = fragment.openRegisterPage(view)

        /**
         * Delegates to the private toggle, which flips the checkbox and updates the shared flag.
         */
        @JvmStatic fun onCheckBoxLayoutClick(fragment: RecentlyOrdersFragment, view: View) =
            fragment.onCheckBoxLayoutClick(view)

        @JvmStatic fun openOrderHistory(fragment: RecentlyOrdersFragment, view: View) = fragment.openOrderHistory(view)
    }
}
