/*
 * Shows bot cards from a list of HomeBotItemState values, and the ListAdapter diffs each newly
 * submitted list so only changed cards are rebound. Each view holder is created once per inflated
 * card. It sets the card to 60% of the screen width, sends card clicks to onClick and keeps one
 * tooltip for the annual interest row. onBindViewHolder paints a card from its item: colours from
 * isActive, a ranking badge styled by rank, the ROI as a percentage coloured by its sign, and the
 * subscriber count.
 */
package com.lorrinia.home.ui.bots

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.R.color
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.home.R
import com.lorrinia.home.databinding.ItemHomeBotBinding
import kotlin.math.roundToInt

class HomeBotsRecyclerViewAdapter(
    private val onClick: (HomeBotItemState) -> Unit,
) : ListAdapter<HomeBotItemState, HomeBotsRecyclerViewAdapter.HomeBotViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeBotItemState>() {
            // Because identity is keyed only on ranking, a bot whose ranking changes is diffed as
            // a different row.
            override fun areItemsTheSame(
                oldItem: HomeBotItemState,
                newItem: HomeBotItemState,
            ): Boolean {
                // Items are identified by their ranking.
                return oldItem.ranking == newItem.ranking
            }

            override fun areContentsTheSame(
                oldItem: HomeBotItemState,
                newItem: HomeBotItemState,
            ): Boolean {
                // If any UI-relevant field changes, RecyclerView will rebind.
                return oldItem == newItem
            }
        }
    }

    inner class HomeBotViewHolder(val binding: ItemHomeBotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per view holder and shared by both click listeners below, rather than on
         * every bind.
         */
        private val tooltip: Balloon = binding.root.context.showTooltip(
            text = R.string.bot_roi_description,
            formatArgs = emptyArray()
        )

        init {
            binding.root.setOnClickListener {
                // The position is read at click time and checked against NO_POSITION, which
                // RecyclerView returns while the holder is being removed or not yet laid out, so
                // currentList is never indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(currentList[position])
            }
            // Each card takes 60% of the screen width.
            val desWidth = (binding.root.rootView.context.resources.displayMetrics.widthPixels * 0.6f).roundToInt()
            with(binding.root){
                // layoutParams is not null here because onCreateViewHolder inflates with the
                // parent, which assigns its layout params.
                layoutParams.width = desWidth
            }
            // The icon and the title open the same balloon below the icon and dismiss it after 3
            // seconds.
            binding.annualInterestInfoImageView.setOnClickListener {
                tooltip.showAlignBottom(binding.annualInterestInfoImageView)
                tooltip.dismissWithDelay(3000L)
            }
            binding.annualInterestTitleTextView.setOnClickListener {
                tooltip.showAlignBottom(binding.annualInterestInfoImageView)
                tooltip.dismissWithDelay(3000L)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomeBotViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            firstCurrencyImageView.loadCircleCrop(root.context, item.baseImageUrl)
            secondCurrencyImageView.loadCircleCrop(root.context, item.quoteImageUrl)

            topContainer.backgroundTintList = ColorStateList.valueOf(
                if (item.isActive) ContextCompat.getColor(
                    root.context,
                    color.primary_100
                )
                else ContextCompat.getColor(
                    root.context,
                    color.base_light
                )
            )

            // For an active bot this is primary_500 at alpha 150 of 255, about 59% opaque.
            val bottomColor = if (item.isActive) ColorUtils.setAlphaComponent(ContextCompat.getColor(
                root.context,
                color.primary_500
            ), 150)
            else ContextCompat.getColor(
                root.context,
                color.gray_50
            )
            bottomContainer.backgroundTintList = ColorStateList.valueOf(bottomColor)

            // Each branch sets both tint and alpha, so a recycled holder keeps nothing from its
            // previous rank. Ranks 1 to 3 use the primary tint, fading through alpha 1, 0.5 and
            // 0.3. Any other rank uses white at full alpha, or gray_200 when the bot is inactive.
            when (item.ranking) {
                1 -> {
                    with(ExtensionFunction) { rankingImageView.changeTint(root.context, color.colorPrimary) }
                    rankingImageView.alpha = 1f
                }
                2 -> {
                    with(ExtensionFunction) { rankingImageView.changeTint(root.context, color.colorPrimary) }
                    rankingImageView.alpha = 0.5f
                }
                3 -> {
                    with(ExtensionFunction) { rankingImageView.changeTint(root.context, color.colorPrimary) }
                    rankingImageView.alpha = 0.3f
                }

                else -> {
                    with(ExtensionFunction) { rankingImageView.changeTint(root.context, if (item.isActive) color.white else color.gray_200) }
                    rankingImageView.alpha = 1f
                }
            }
            // The ranking text takes this colour before the inactive check below changes it, so
            // the number always stays gray_800 and only the subscriber text and icon turn
            // gray_400.
            var textColor = color.gray_800
            rankingTextView.text = item.ranking.toString()
            rankingTextView.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    textColor
                )
            )
            baseTextView.text = item.baseSymbol
            quoteTextView.text = item.quoteSymbol

            nameFaTextView.text = item.nameFa
            annualInterestValueTextView.text =
                with(ExtensionFunction) {
                    // The value goes through its string form so the BigDecimal holds the printed
                    // decimal digits; then it is formatted to precision 2 and given a percent
                    // sign.
                    item.roi.toString().toBigDecimal()
                        .setFormatWithPrecision(2)
                } + "%"

            // Only a strictly positive ROI is green, and a ROI of exactly 0.0 shows red.
            annualInterestValueTextView.setTextColor(ContextCompat.getColor(
                root.context,
                if (item.roi > 0.0) color.green_500
                else color.red_500
            ))

            if (!item.isActive) {
                textColor = color.gray_400
            }
            subscribersTextView.text =
                root.context.getString(R.string.number_of_subscribers, item.numberOfSubscribers)
            subscribersTextView.setTextColor(ContextCompat.getColor(root.context, textColor))

            subscribersImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, textColor)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBotViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return HomeBotViewHolder(
            ItemHomeBotBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_home_bot, parent, false
                )
            )
        )
    }
}
