/*
 * Binds HighModel entries to leaderboard cards that take 70% of the screen width. Each card shows
 * the English name, an image, the PnL percent colored by its value and a position-type label
 * colored from the model. A tap passes the whole HighModel to onItemClick. DiffUtil matches items
 * by faName and compares their contents with full equality, so an entry whose other fields change
 * but whose faName stays the same is rebound in place.
 */
package com.lorrinia.home.ui.leaderboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.home.Resources2
import com.lorrinia.home.databinding.ItemLeaderboardHomeBinding
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import java.math.BigDecimal
import kotlin.math.roundToInt

class HomeLeaderboardAdapter(val onItemClick: (HighModel) -> Unit) :
    ListAdapter<HighModel, HomeLeaderboardAdapter.HomeLeaderboardViewHolder>(object :
        DiffUtil.ItemCallback<HighModel>() {
        override fun areContentsTheSame(oldItem: HighModel, newItem: HighModel) = oldItem == newItem
        /**
         * Identity is faName, not the enName shown on the card, so two entries sharing a faName
         * count as the same item when DiffUtil matches positions.
         */
        override fun areItemsTheSame(oldItem: HighModel, newItem: HighModel) =
            oldItem.faName == newItem.faName
    }) {

    class HomeLeaderboardViewHolder(val binding: ItemLeaderboardHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomeLeaderboardViewHolder, position: Int) {
        /**
         * getItem reads from the list last given to submitList.
         */
        val subLeaderBoard = getItem(position)
        holder.binding.apply {
            currencyNameTextView.text = subLeaderBoard.enName
            iconImageView.loadCircleCrop(root.context, subLeaderBoard.imageUrl)
            pnlPercentTextView.text =
                "${subLeaderBoard.pnlPercent}%"
            // A null pnlPercent is colored as zero; any other value is wrapped in a BigDecimal,
            // and Percent maps it to a color resource id.
            pnlPercentTextView.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    Percent(subLeaderBoard.pnlPercent?.let { BigDecimal(it) }
                        ?: BigDecimal.ZERO).getColor(),
                )
            )
            // The position type's faName fills the position_type format string, and a null
            // positionType passes null to the formatter.
            positionTypeTextView.text = positionTypeTextView.context.getString(
                Resources2.string.position_type,
                subLeaderBoard.positionType?.faName
            )
            // The color is applied only when positionType and its color are non-null.
            subLeaderBoard.positionType?.color?.let { color ->
                positionTypeTextView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        color
                    )
                )
            }

            root.apply {
                // Each card takes 70% of the screen width
                layoutParams.width = (rootView.context.resources.displayMetrics.widthPixels * 0.7f).roundToInt()
                setOnClickListener {
                    onItemClick.invoke(
                        subLeaderBoard
                    )
                }
            }
        }
    }

    // The binding is inflated with parent's layout params but is not attached to parent, since
    // RecyclerView adds the view itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = HomeLeaderboardViewHolder(
        ItemLeaderboardHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
