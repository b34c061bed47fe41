/*
 * Shows one side of an order book in a RecyclerView, with each row holding a price, an amount and
 * a fill bar. Callers push a whole state object through submitData, which keeps it as the shared
 * currentState and hands its items to ListAdapter for diffing. Every bind then reads side, loading
 * flag, precisions and amount unit from that state rather than from the row. The side alone picks
 * the layout for all rows, and taps on price or amount pass the bound row to the two constructor
 * callbacks.
 */
package com.lorrinia.market.order_book.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.reducePriceSize
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.convertKMBToAmount
import com.lorrinia.market_tmp.databinding.ItemOrderBookDetailBuyBinding
import com.lorrinia.market_tmp.databinding.ItemOrderBookDetailSellBinding

class DetailsMarketOrderBookListAdapter(
    private val onPriceClick: (item: DetailsMarketOrderBookListItemStateModel) -> Unit,
    private val onAmountClick: (item: DetailsMarketOrderBookListItemStateModel) -> Unit
) : ListAdapter<DetailsMarketOrderBookListItemStateModel, DetailsMarketOrderBookListAdapter.DetailsMarketOrderBookViewHolder>(
    diffCallback
) {

    /**
     * Set only by submitData; getItemViewType and onBindViewHolder read it, so calling submitList
     * directly before any submitData leaves it uninitialized and binding throws.
     */
    private lateinit var currentState: DetailsMarketOrderBookListStateModel

    /**
     * State is stored before submitList so that rows bound from this list already see the matching
     * side, precision and loading flag.
     */
    fun submitData(data: DetailsMarketOrderBookListStateModel) {
        currentState = data
        submitList(data.items)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so a side change swaps the layout of all rows at
        // once.
        return if (currentState.orderType == SideType.SELL) SELL_VIEW_TYPE else BUY_VIEW_TYPE
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DetailsMarketOrderBookViewHolder, position: Int) {
        // Click listeners are set again on each bind so that a recycled view reports the row it
        // now shows, not an earlier one.
        val item = currentList[position]
        with(holder.price) {
            text = if (currentState.isLoading) "--" else with(ExtensionFunction) {
                item.price.setFormatFixPrecision(currentState.pricePrecision)
            }.reducePriceSize()

            // 0 is passed when the row is not the user's order; sell rows put the marker in
            // changeTextIcon's third argument and buy rows in its first.
            val marker = when {
                item.isUserOrder -> R.drawable.circle_shape
                else -> 0
            }
            if (holder.itemViewType == SELL_VIEW_TYPE) with(ExtensionFunction) { changeTextIcon(0, 0, marker, 0) }
            else with(ExtensionFunction) { changeTextIcon(marker, 0, 0, 0) }

            setTextColor(
                holder.price.resources.getColor(
                    when {
                        // The loading check comes first, so a loading sell list shows white, not
                        // red.
                        currentState.isLoading -> R.color.white
                        currentState.orderType == SideType.SELL -> R.color.red_400
                        else -> R.color.green_orderbook
                    }
                )
            )
            setOnClickListener {
                onPriceClick(item)
            }
        }

        // Built even while loading, though only used when not loading.
        val amount: String =
            when {
                // With a unit, the amount goes through convertKMBToAmount for that unit and is
                // fixed to one decimal; without one it uses the state's amountPrecision.
                currentState.amountUnit.isNotEmpty() -> {
                    // value and unit are separated by a zero-width non-joiner
                    with(ExtensionFunction) {
                        convertKMBToAmount(item.amount.toDouble(), currentState.amountUnit)
                            .setFormatFixPrecision(1)
                    } + "\u200c" + currentState.amountUnit
                }
                else -> with(ExtensionFunction) { item.amount.setFormatFixPrecision(currentState.amountPrecision) }
            }

        with(holder.amount) {
            text = if (currentState.isLoading) "--" else amount
            setOnClickListener {
                onAmountClick(item)
            }
        }

        with(holder.progressBar) {
            setIndicatorColor(
                if (currentState.orderType == SideType.SELL)
                    resources.getColor(R.color.red_shadow_8)
                else
                    resources.getColor(R.color.green_shadow_8)
            )

            // From API 24 the bar animates to the new value; older versions set it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setProgress(item.amountPercentage, true)
            } else {
                progress = item.amountPercentage
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsMarketOrderBookViewHolder {
        // SELL_VIEW_TYPE gets the sell layout; any other view type falls back to the buy layout.
        return if (viewType == SELL_VIEW_TYPE) {
            DetailsMarketOrderBookViewHolder(
                ItemOrderBookDetailSellBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(com.lorrinia.market_tmp.R.layout.item_order_book_detail_sell, parent, false)
                )
            )
        } else {
            DetailsMarketOrderBookViewHolder(
                ItemOrderBookDetailBuyBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(com.lorrinia.market_tmp.R.layout.item_order_book_detail_buy, parent, false)
                )
            )
        }
    }


    /**
     * Only the two secondary constructors fill the lateinit views, so building it from a bare View
     * would leave them uninitialized.
     */
    inner class DetailsMarketOrderBookViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        constructor(binding: ItemOrderBookDetailSellBinding) : this(binding.root) {
            price = binding.price
            amount = binding.amount
            progressBar = binding.progress
        }

        constructor(binding: ItemOrderBookDetailBuyBinding) : this(binding.root) {
            price = binding.price
            amount = binding.amount
            progressBar = binding.progress
        }

        lateinit var price: TextView
        lateinit var amount: TextView
        lateinit var progressBar: LinearProgressIndicator
    }

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<DetailsMarketOrderBookListItemStateModel>() {
                // Data-class equality over all four fields, using BigDecimal.equals, which is
                // scale-sensitive: amount 1.0 and 1.00 count as changed content.
                override fun areContentsTheSame(oldItem: DetailsMarketOrderBookListItemStateModel, newItem: DetailsMarketOrderBookListItemStateModel)
                        : Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: DetailsMarketOrderBookListItemStateModel, newItem: DetailsMarketOrderBookListItemStateModel)
                        : Boolean {
                    // Rows are matched by price level; with equals, prices 10.0 and 10.00 count as
                    // different rows.
                    return oldItem.price == newItem.price
                }

                override fun getChangePayload(oldItem: DetailsMarketOrderBookListItemStateModel, newItem: DetailsMarketOrderBookListItemStateModel)
                        : Any? {
                    // Uses compareTo, so the scale is ignored here: 1.0 to 1.00 gives null, 1.0 to
                    // 2.5 gives POSITIVE_CHANGE_ITEM.
                    return if (oldItem.amount < newItem.amount) {
                        POSITIVE_CHANGE_ITEM
                    } else if (oldItem.amount > newItem.amount) {
                        NEGATIVE_CHANGE_ITEM
                    } else {
                        null
                    }
                }
            }
        const val SELL_VIEW_TYPE = 1
        const val BUY_VIEW_TYPE = 2
    }
}
