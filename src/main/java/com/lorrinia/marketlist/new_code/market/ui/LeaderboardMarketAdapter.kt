/*
 * Renders a ranked leaderboard of HighModel rows in a RecyclerView, each showing trader name,
 * leverage, currency and position type, plus either the PnL percent or the traded volume depending
 * on the adapter's show type. Submitted lists are diffed by faName, and after each new list every
 * row is rebound because rank numbers and top-three styling follow the row's position. Positions 0
 * to 2 get the GOLD, SILVER and BRONZE card styling, while later rows get a plain rank view and a
 * divider. A tap passes the tapped item and the current show type to onclick.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.changeTint
import com.lorrinia.extfunctions.ExtensionFunction.gradientColor
import com.lorrinia.extfunctions.ExtensionFunction.setColor
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.marketlist.R
import com.lorrinia.marketlist.databinding.ItemLeaderboardMarketBinding
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType
import java.math.BigDecimal

class LeaderboardMarketAdapter(
    val onclick: (HighModel, LeaderboardInfoBottomSheet.LeaderBoardShowType) -> Unit
) : ListAdapter<HighModel, LeaderboardMarketAdapter.LeaderBoardMarketViewHolder>(diffCallback) {

    /**
     * Chooses what the second column shows for every row; it starts as PROFIT and changes only
     * through updateShowType.
     */
    private var showType = LeaderboardInfoBottomSheet.LeaderBoardShowType.PROFIT

    // Card colours for the top three ranks
    enum class GradientColor(val gradientPair: Pair<Int, Int>, val borderColor: Int) {
        /**
         * Declaration order is rank order: setUiData indexes values() by position, so GOLD is
         * position 0, SILVER 1 and BRONZE 2, and reordering the entries changes which rank gets
         * which colour.
         */
        GOLD(
            Pair(DesignSystemResources.color.gold_2, DesignSystemResources.color.gold_1),
            DesignSystemResources.color.gold
        ),
        SILVER(
            Pair(DesignSystemResources.color.silver_2, DesignSystemResources.color.silver_1),
            DesignSystemResources.color.silver
        ),
        BRONZE(
            Pair(DesignSystemResources.color.bronze_2, DesignSystemResources.color.bronze_1),
            DesignSystemResources.color.bronze
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setUiData(holder: LeaderBoardMarketViewHolder, position: Int) {
        val data = getItem(position)
        with(holder.binding) {
            traderNameTextView.text = root.context.getString(R.string.trader, data.traderName)
            pnlPercentTextView.apply {
                text = if (showType == LeaderboardInfoBottomSheet.LeaderBoardShowType.PROFIT) {
                    // A missing percent is coloured as zero.
                    setColor(Percent(data.pnlPercent?.toBigDecimal() ?: BigDecimal.ZERO).getColor())
                    "${data.pnlPercent}%"
                } else {
                    setColor(DesignSystemResources.color.black_text)
                    "${data.faUnit} " + data.volume
                }
            }
            leverageTextView.text ="${data.leverage}X"
            currencyNameTextView.text = data.faName
            positionTypeTextView.text = data.positionType?.faName
            // Colour is set only when the position type has one; otherwise the view keeps the
            // colour from an earlier bind.
            data.positionType?.color?.let { positionTypeTextView.setColor(it) }
            // For example, position 1 takes SILVER's border and gradient, shows "2" in the first
            // rank child and draws a 2-wide stroke; position 5 takes the else branch and shows "6"
            // in the second rank child.
            if (position >= 0 && position < 3) {
                leaderboardCardView.setStrokeColor(root.context.getColor(GradientColor.values()[position].borderColor))
                imageView.changeTint(
                    root.context,
                    GradientColor.values()[position].gradientPair.first
                )
                viewSwitchRank.displayedChild = 0
                iconImageView.gradientColor(GradientColor.values()[position].gradientPair)
                firstRankTextView.text = (position + 1).toString()
                divider.isGone = true
                imageView.isVisible = true
                leaderboardCardView.setStrokeWidth(2)
            } else {
                leaderboardCardView.setStrokeWidth(0)
                viewSwitchRank.displayedChild = 1
                secondRankTextView.text = (position + 1).toString()
                imageView.isGone = true
                divider.isVisible = true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateShowType(showType: LeaderboardInfoBottomSheet.LeaderBoardShowType) {
        this.showType = showType
        notifyDataSetChanged()
    }

    class LeaderBoardMarketViewHolder(val binding: ItemLeaderboardMarketBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LeaderBoardMarketViewHolder, position: Int) {
        setUiData(holder, position)
        /**
         * A new listener replaces the previous one on each bind of a recycled root view.
         */
        holder.binding.root.setOnClickListener {
            // Reads the holder's position at tap time, so an insert or removal without a rebind
            // still opens the tapped item; a row being removed has no position and opens nothing.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onclick.invoke(getItem(current), showType)
        }
    }

    // The rank and the top-three card follow the row's position, which DiffUtil does not compare,
    // so every row is rebound once a new list is in place.
    override fun onCurrentListChanged(previousList: List<HighModel>, currentList: List<HighModel>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardMarketViewHolder {
        val binding =
            ItemLeaderboardMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LeaderBoardMarketViewHolder(binding)
    }

    companion object {
        /**
         * Rows are matched by faName alone, so entries sharing an faName count as the same item;
         * contents are compared with HighModel's equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<HighModel>() {
            override fun areItemsTheSame(
                oldItem: HighModel,
                newItem: HighModel
            ): Boolean {
                return oldItem.faName == newItem.faName
            }

            override fun areContentsTheSame(
                oldItem: HighModel,
                newItem: HighModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
