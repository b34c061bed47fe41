/*
 * Binds HomeSpecialLeverageResult items to cards that take 70% of the screen width. Each card
 * shows a currency icon and name, the daily ROI, the daily change with a rise or fall label, a
 * position-type icon and the maximum leverage. A tap reports the item's symbolWithUnderscore.
 * Lists come in through ListAdapter submission and are diffed with DiffUtil, and onBindViewHolder
 * reads currentList by position. Both numeric strings are parsed to BigDecimal and passed to
 * Percent, which supplies the text color.
 */
package com.lorrinia.home.ui.easyMargin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.numberWithPlusSign
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.home.Resources2
import com.lorrinia.home.databinding.ItemEasyMarginHomeBinding
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * onItemClick receives symbolWithUnderscore, or an empty string when that is null, so callers get
 * a non-null String that may be empty.
 */
class HomeSpecialLeverageAdapter(val onItemClick: (String) -> Unit) :
    ListAdapter<HomeSpecialLeverageResult, HomeSpecialLeverageAdapter.HomeEasyMarginViewHolder>(
        object : DiffUtil.ItemCallback<HomeSpecialLeverageResult>() {
            override fun areContentsTheSame(
                oldItem: HomeSpecialLeverageResult,
                newItem: HomeSpecialLeverageResult
            ) = oldItem == newItem

            /**
             * Identity uses the same full equality as contents, so an item whose fields change is
             * matched as a different item, and DiffUtil reports a removal and an insertion rather
             * than an in-place change.
             */
            override fun areItemsTheSame(
                oldItem: HomeSpecialLeverageResult,
                newItem: HomeSpecialLeverageResult
            ) = oldItem == newItem
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEasyMarginViewHolder {
        val binding = ItemEasyMarginHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeEasyMarginViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomeEasyMarginViewHolder, position: Int) {
        val result = currentList[position]
        holder.binding.apply {
            currencyImageView.loadCircleCrop(root.context, result.currencyIcon)
            currencyNameTextView.text = result.currencyName

            profitTextView.text =
                "${result.dailyRoi.numberWithPlusSign()}%"
            // A dailyRoi that is null or not numeric, such as "abc", is colored as zero;
            // Percent.getColor yields a color resource id that ContextCompat resolves here.
            profitTextView.setTextColor(
                ContextCompat.getColor(
                    profitTextView.rootView.context,
                    Percent((result.dailyRoi?.toBigDecimalOrNull() ?: BigDecimal.ZERO)).getColor(),
                ),
            )

            positionTypeIconImageView.setImageResource(
                result.positionTypeIcon
            )

            // Unparseable or null input becomes zero here, so the text and color below show
            // Percent's rendering of zero.
            val percent = Percent(
                (result.dailyChangePercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            )

            // A null or non-numeric value gives an empty label, a negative one such as "-2.3"
            // gives dec_price, and zero or a positive one such as "0" or "1.1" gives inc_price, so
            // zero counts as a rise.
            changePercentFaName.text =
                if (result.dailyChangePercentage?.toBigDecimalOrNull() == null) ""
                else if ((result.dailyChangePercentage?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO) < BigDecimal.ZERO
                ) changePercentFaName.context.getString(Resources2.string.dec_price)
                else changePercentFaName.context.getString(Resources2.string.inc_price)

            changePercentageTextView.text = percent.showNice()
            changePercentageTextView.setTextColor(
                changePercentageTextView.context.getMyColor(
                    percent.getColor()
                )
            )

            // maxLeverage is formatted by its toString form into the profit_on_leverage string.
            leverageTextView.text =
                leverageTextView.rootView.context.getString(
                    Resources2.string.profit_on_leverage,
                    result.maxLeverage.toString()
                )

            root.apply {
                // Each card takes 70% of the screen width
                layoutParams.width = (rootView.context.resources.displayMetrics.widthPixels * 0.7f).roundToInt()
                setOnClickListener {
                    onItemClick.invoke(result.symbolWithUnderscore.orEmpty())
                }
            }
        }
    }

    class HomeEasyMarginViewHolder(
        val binding: ItemEasyMarginHomeBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
