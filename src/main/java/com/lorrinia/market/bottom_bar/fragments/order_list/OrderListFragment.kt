/*
 * Connects a market's order book detail screen to view models shared with the host activity,
 * passing the user's own order updates from the orders view model to the order book view model.
 * Null updates and updates while the futures market type is selected are dropped. The helper is
 * built from the fragment, spot view model and binding before the base onViewCreated runs, so it
 * exists for anything that call triggers.
 */
package com.lorrinia.market.bottom_bar.fragments.order_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.market.databinding.OrderBookDetailMarketBinding
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookHelper
import com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderListFragment :
    Hilt_OrderListFragment<OrderBookDetailMarketBinding>(
        OrderBookDetailMarketBinding::inflate
    ) {
    private val spotViewModel: SpotViewModel by activityViewModels()
    private val ordersViewModel: OrdersViewModel by activityViewModels()
    private val orderBookViewModel: DetailsMarketOrderBookViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var orderBookHelper: DetailsMarketOrderBookHelper

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must come before super so the helper is ready when base setup runs.
        initOrderBookHelper()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initOrderBookHelper() {
        orderBookHelper = DetailsMarketOrderBookHelper(
            this@OrderListFragment,
            spotViewModel,
            binding,
        )
    }

    override fun getInitialData() {
    }

    override fun bindObservables() {
        ordersViewModel.userOrder.observe(this) { order: NormalOrderModel? ->
            order ?: return@observe
            // Futures orders are not shown in this order book
            if (orderBookViewModel.selectedMarketType() == MarketType.FUTURES) return@observe
            // Only non-null orders for non-futures markets reach this point.
            orderBookViewModel.onUserOrdersChanged(order)
        }
    }

    override fun configEvents() {
    }
}
