/*
 * Shows order book rows in a RecyclerView, each with a formatted price, an amount and a depth bar
 * coloured by the list's side. Callers pass data through submitData, which stores the list state
 * shared by all rows before the ListAdapter diffs the items. onBindViewHolder reads that shared
 * state for every row. It uses the state's loading flag, precisions, amount unit and side. Tapping
 * a row hands its item model to onItemClick.
 */
package com.lorrinia.futures.order_book.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.convertKMBToAmount
import com.lorrinia.futures.databinding.ItemFuturesOrderBookBinding

class FuturesOrderBookListAdapter(
    private val onItemClick: (FuturesOrderBookListItemStateModel) -> Unit
) : ListAdapter<FuturesOrderBookListItemStateModel, FuturesOrderBookListAdapter.OrderBookListViewHolder>(
    diffCallback
) {

    /**
     * Set only by submitData. Binding before the first submitData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentState: FuturesOrderBookListStateModel

    inner class OrderBookListViewHolder(val binding: ItemFuturesOrderBookBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun getPriceWithIcon(
        priceText: String,
        stateModel: FuturesOrderBookListItemStateModel,
        context: Context
    ): SpannableStringBuilder {
        /**
         * For the user's own orders, the method appends two spaces and draws a circle over the
         * last one. If the drawable can't be loaded, the plain price is returned.
         */
        return if (stateModel.isUserOrder) {
            val builder = SpannableStringBuilder(priceText).append("  ")
            val drawable: Drawable = ContextCompat.getDrawable(
                context, DesignSystemResources.drawable.circle_shape
            ) ?: return SpannableStringBuilder(priceText)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            // The span covers only the final character, so the first space stays as a gap between
            // the price and the icon.
            builder.setSpan(span, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder
        } else SpannableStringBuilder(priceText)
    }

    /**
     * Prices without a dot come back unchanged. For example, "12.000000001" has a 9-digit fraction
     * starting with zero, so it becomes "12.0...01".
     */
    private fun reducePriceSize(price: String): String {
        var modifiedPrice = price
        if (price.contains(".")) {
            val priceOrderList = price.split(".")
            // The fraction's digits after its leading zeros.
            val significantDigits = priceOrderList[1].trimStart('0')
            if (priceOrderList[1].length > 8 && priceOrderList[1].startsWith("0")) {
                // A fraction longer than 8 digits that starts with zero is shortened to the form
                // "0...0" plus its digits after the leading zeros; "0.000000000123" becomes
                // "0.0...0123".
                modifiedPrice = "${priceOrderList[0]}.0...0${significantDigits}"
            }
        }
        return modifiedPrice
    }

    /**
     * Each position gets its own view type, so view holders are only reused for the same position.
     * onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The state is stored before submitList, so rows bound after the diff read the new values.
     * Rows the diff finds unchanged are not rebound.
     */
    fun submitData(data: FuturesOrderBookListStateModel) {
        this.currentState = data
        submitList(data.items)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderBookListViewHolder, position: Int) {
        val current = currentList[position]
        holder.binding.apply {
            // While loading, the price and amount both show "--" and the price is white. Otherwise
            // the price is fixed to pricePrecision, shortened, then given the own-order icon.
            price.text = if (currentState.isLoading) "--"
            else getPriceWithIcon(
                reducePriceSize(current.price.setFormatFixPrecision(currentState.pricePrecision)),
                current,
                price.context
            )
            price.setTextColor(
                root.resources.getColor(
                    if (currentState.isLoading) DesignSystemResources.color.white
                    else if (currentState.orderType == SideType.SELL) DesignSystemResources.color.red_400
                    else DesignSystemResources.color.green_orderbook
                )
            )
            amount.text = if (currentState.isLoading) "--"
            else {
                // With an amount unit set, the amount goes through convertKMBToAmount and is shown
                // with one decimal, then a zero-width non-joiner and the unit. Without a unit,
                // amountPrecision is used.
                if (currentState.amountUnit.isNotEmpty())
                    "${convertKMBToAmount(current.amount.toDouble(), currentState.amountUnit).setFormatFixPrecision(1)}\u200c${currentState.amountUnit}"
                else "${current.amount.setFormatFixPrecision(currentState.amountPrecision)}"
            }
            // The listener passes the item captured at this bind.
            root.setOnClickListener { onItemClick(current) }
            progress.apply {
                val progressBarColor = if (currentState.orderType == SideType.SELL)
                    this.resources.getColor(DesignSystemResources.color.red_shadow_8)
                else
                    this.resources.getColor(DesignSystemResources.color.green_shadow_8)
                setIndicatorColor(progressBarColor)
                // The animated setProgress overload exists only from API 24, so older versions set
                // the value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setProgress(current.amountPercentage, true)
                } else {
                    setProgress(current.amountPercentage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBookListViewHolder {
        // The view is inflated with attachToRoot false, because RecyclerView attaches it.
        val binding = ItemFuturesOrderBookBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                com.lorrinia.futures.Resources2.layout.item_futures_order_book,
                parent,
                false
            )
        )
        return OrderBookListViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FuturesOrderBookListItemStateModel>() {
            override fun areItemsTheSame(
                oldItem: FuturesOrderBookListItemStateModel,
                newItem: FuturesOrderBookListItemStateModel
            ): Boolean {
                // Rows are identified by price alone, so a price whose amount changes is rebound
                // in place rather than removed and re-added.
                return oldItem.price == newItem.price
            }

            override fun areContentsTheSame(
                oldItem: FuturesOrderBookListItemStateModel,
                newItem: FuturesOrderBookListItemStateModel
            ): Boolean {
                // Data class equality compares all four fields.
                return oldItem == newItem
            }
        }
    }


}
