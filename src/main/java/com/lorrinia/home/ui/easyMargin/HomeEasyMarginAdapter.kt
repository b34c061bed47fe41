package com.lorrinia.home.ui.easyMargin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.numberWithPlusSign
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.home.databinding.ItemEasyMarginHomeBinding
import com.lorrinia.home.ui.model.EasyMarginItem

import java.math.BigDecimal

import kotlin.math.roundToInt

/**
 * Adapter class for displaying easy margin items in a RecyclerView.
 *
 * @param onItemClick Callback function invoked when an item is clicked, passing the symbol of the
 * clicked item.
 */
class HomeEasyMarginAdapter(val onItemClick: (String) -> Unit) : ListAdapter<EasyMarginItem, HomeEasyMarginAdapter.HomeEasyMarginViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<EasyMarginItem>() {
            override fun areItemsTheSame(
                oldItem: EasyMarginItem,
                newItem: EasyMarginItem
            ): Boolean {
                // Full equality is used here too, so any changed field makes DiffUtil treat the
                // row as removed and inserted, not updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EasyMarginItem,
                newItem: EasyMarginItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * Binds the views of each item with the data from the corresponding [EasyMarginItem].
     *
     * @param position The position of the item within the data set.
     * @param holder The [HomeEasyMarginViewHolder] instance representing the view for the item.
     */
    @SuppressLint("SetTextI18n")
    private fun bindViews(position: Int, holder: HomeEasyMarginViewHolder) {
        val item = getItem(position)
        with(holder.binding) {
            currencyImageView.loadCircleCrop(
                root.context,
                item.currencyIcon
            )
            currencyNameTextView.text = item.currencyName
            profitTextView.text = "${item.dailyProfitPercentage.numberWithPlusSign()}%"
            ContextCompat
                .getColor(
                    profitTextView.rootView.context,
                    Percent(item.dailyProfitPercentage?.toBigDecimal() ?: BigDecimal.ZERO).getColor()
                )
                .let(profitTextView::setTextColor)
            positionTypeTextView.text = item.positionType?.faName
            item.positionType?.color
                ?.let { ContextCompat.getColor(positionTypeTextView.rootView.context, it) }
                ?.let(positionTypeTextView::setTextColor)
            positionTypeIconImageView.setImageResource(item.positionTypeIcon)
            leverageTextView.text = item.leverage
            // Width is set to 60% of the screen width on every bind, e.g. 1080 px gives 648 px.
            val screenWidth = root.rootView.context.resources.displayMetrics.widthPixels
            val viewWidth = (screenWidth * 0.6f).roundToInt()
            root.layoutParams.width = viewWidth
        }
        // The listener is replaced on each bind so a recycled holder reports the symbol of the
        // item it now shows.
        holder.binding.root.setOnClickListener {
            onItemClick(item.symbol.orEmpty())
        }
    }
    override fun onBindViewHolder(holder: HomeEasyMarginViewHolder, position: Int) {
        bindViews(position, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeEasyMarginViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; passing parent still
        // gives the root its layout params.
        val binding = ItemEasyMarginHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeEasyMarginViewHolder(binding)
    }

    /**
     * ViewHolder class for the easy margin item view.
     *
     * @property binding The view binding object for the easy margin item layout.
     */
    class HomeEasyMarginViewHolder(val binding: ItemEasyMarginHomeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
