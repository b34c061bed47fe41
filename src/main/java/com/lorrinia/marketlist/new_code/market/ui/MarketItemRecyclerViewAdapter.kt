/*
 * Shows market rows in a RecyclerView list and turns taps into callbacks. Each row shows icon,
 * names, prices, leverage, change percentage and a favorite toggle. When isDark is set, tapping a
 * row in the All or Favorite market types slides out a panel of per-market buttons instead of
 * opening the row. The adapter remembers which single row is open in openedId, and bind reads it
 * so that recycled views show the panel only on that row. Rows are diffed by id, and each diff
 * takes its data from the current marketType.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ellipsize
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.models.MarketType
import com.lorrinia.marketlist.R
import com.lorrinia.marketlist.databinding.ItemMarketBinding
import java.math.BigDecimal

class MarketItemRecyclerViewAdapter(
    private val onClick: (MarketItemState, MarketFilterType) -> Unit,
    private val onFavoriteClick: (MarketItemState) -> Unit,
    private val isDark: Boolean = false
) : ListAdapter<MarketItemState, MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder>(diffCallback) {

    /**
     * Id of the only row whose button panel is open, or null when no panel is open. bind and
     * toggleSlide both read it, so changing it without rebinding the affected rows leaves stale
     * panels on screen.
     */
    private var openedId: Int? = null
    /**
     * Must be set before rows are bound: while it is null, bind draws nothing and row taps fire no
     * callback.
     */
    var marketType: MarketType? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MarketCurrencyViewHolder, position: Int) = bind(holder, position)

    /**
     * All listeners are attached once per holder and read adapterPosition when tapped, so a
     * recycled holder always acts on the row it currently shows.
     */
    inner class MarketCurrencyViewHolder(val binding: ItemMarketBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the holder is being removed or rebound, so the tap is ignored
                // rather than indexing currentList with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Only dark mode uses the slide panel, and the GOLD row is excluded so it
                    // opens directly.
                    if (isDark && currentList[adapterPosition].symbol != "GOLD") {
                        toggleSlide(binding, currentList[adapterPosition])
                    } else {
                        marketType?.let {
                            onClick(
                                currentList[adapterPosition],
                                it.market
                            )
                        }
                    }
                }
            }

            binding.favoriteImageView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    onFavoriteClick(currentList[adapterPosition])
            }

            // Each panel button sends the row with a fixed filter type, whatever the adapter's
            // marketType is.
            binding.buttonSpecialLeverage.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val state = currentList[adapterPosition]
                onClick(state, MarketFilterType.SPECIAL)
            }
            binding.buttonTDex.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val state = currentList[adapterPosition]
                onClick(state, MarketFilterType.TDEX)
            }
            binding.buttonSwap.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val state = currentList[adapterPosition]
                onClick(state, MarketFilterType.SWAP)
            }
            binding.buttonToman.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val state = currentList[adapterPosition]
                onClick(state, MarketFilterType.TOMAN)
            }
            binding.buttonTether.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val state = currentList[adapterPosition]
                onClick(state, MarketFilterType.TETHER)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketCurrencyViewHolder(
        ItemMarketBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_market, parent, false
            )
        )
    )

    /**
     * Writes every visibility explicitly because views are recycled, and one row's state would
     * otherwise leak into another.
     */
    private fun bind(holder: MarketCurrencyViewHolder, position: Int) {
        val state = currentList[position]
        marketType?.let {
            holder.binding.apply {
                if (isDark)
                    darkSetup(holder, state)

                // The panel is visible and enabled only for the open row. Its translationX is
                // reset in case a recycled view was bound while a slide animation had moved it.
                marketsButtons.visibility = if (openedId != null && state.id == openedId) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                setLinearLayoutClickable(
                    marketsButtons,
                    openedId != null && state.id == openedId
                )
                marketsButtons.translationX = 0f

                val resourceId = if (state.isFavorite) {
                    DesignSystemR.drawable.ic_favorite_filled
                } else {
                    DesignSystemR.drawable.ic_favorite
                }
                favoriteImageView.load(holder.binding.root.context, resourceId)
                favoriteImageView.visibility = if (it.isCurrency) View.VISIBLE else View.GONE

                iconImageView.loadCircleCrop(holder.binding.root.context, state.iconUrl)
                symbolTextView.text = state.symbol
                baseTextView.text = state.baseSymbol
                if (it.isCurrency) {
                    // In dark mode long Persian names are cut at 13 characters. Non-currency rows
                    // also append the base name, as in "name - baseName".
                    nameTextView.text = if (isDark) state.nameFa.ellipsize(13) else state.nameFa
                    slashTextView.isVisible = false
                } else {
                    nameTextView.text =
                        (if (isDark) state.nameFa.ellipsize(13) else state.nameFa) + " - " + state.baseNameFa
                    slashTextView.isVisible = true
                }
                // For example, leverage 5 shows "5X", and leverage 1 or the Special type hides the
                // label. The text is still set when the label is hidden.
                leverageTextView.isVisible = state.leverage > 1 && it != MarketType.Special
                leverageTextView.text = NumberUtils.setFormatWithPrecision(state.leverage, 0) + "X"

                // The secondary price block is hidden when the text is missing, empty, or parses
                // to a value equal to BigDecimal.ZERO.
                if (state.secondaryPrice().isNullOrEmpty() ||
                    state.secondaryPrice()?.toBigDecimalOrNull() == BigDecimal.ZERO
                ) {
                    secondaryPriceTextView.visibility = View.GONE
                    secondaryPriceUnitTextView.visibility = View.GONE
                    secondaryPriceApproximateSignTextView.visibility = View.GONE
                } else {
                    secondaryPriceTextView.visibility = View.VISIBLE
                    primaryPriceUnitTextView.visibility = View.VISIBLE
                    secondaryPriceUnitTextView.visibility = View.VISIBLE
                    secondaryPriceApproximateSignTextView.visibility =
                        if (it.isCurrency) View.VISIBLE else View.GONE
                }

                // This check runs after the secondary one on purpose: a missing primary price
                // shows "---" in gray and hides the secondary views even if the block above made
                // them visible.
                if (state.primaryPrice().isNullOrEmpty() || state.primaryPrice()?.toBigDecimalOrNull() == BigDecimal.ZERO) {
                    primaryPriceTextView.apply {
                        text = "---"
                        setTextColor(context.getMyColor(DesignSystemR.color.gray_400))
                    }
                    secondaryPriceTextView.visibility = View.GONE
                    primaryPriceUnitTextView.visibility = View.GONE
                    secondaryPriceApproximateSignTextView.visibility = View.GONE
                    secondaryPriceUnitTextView.visibility = View.GONE
                } else
                    primaryPriceTextView.text = state.primaryPrice()

                secondaryPriceTextView.text = state.secondaryPrice()
                primaryPriceUnitTextView.text = state.primaryPriceMarketBase.primaryName
                secondaryPriceUnitTextView.text = state.secondaryPriceMarketBase.primaryName

                changePercentageTextView.formatChangePercentage(state, isDark)
            }
        } ?: return
    }

    /**
     * Dark-only styling. It moves the change percentage to the centered view and shows only the
     * panel buttons this row supports. Special leverage appears only when the lazily built base
     * info says it can be shown.
     */
    private fun ItemMarketBinding.darkSetup(
        holder: MarketCurrencyViewHolder,
        state: MarketItemState
    ) {
        symbolTextView.setTextColor(holder.binding.root.context.getMyColor(DesignSystemR.color.white))
        primaryPriceTextView.apply {
            setTextColor(
                holder.binding.root.context.getMyColor(DesignSystemR.color.white)
            )
        }
        secondaryPriceTextView.setTextColor(
            holder.binding.root.context.getMyColor(DesignSystemR.color.gray_200
            )
        )
        secondaryPriceApproximateSignTextView.setTextColor(
            holder.binding.root.context.getMyColor(DesignSystemR.color.gray_200
            )
        )
        leverageTextView.background = null
        changePercentageTextView.isVisible = false
        changePercentageTextViewCenter.isVisible = true
        changePercentageTextViewCenter.formatChangePercentage(state, isDark)

        buttonTDex.isVisible = state.isDexable
        buttonSpecialLeverage.isVisible =
            (state.toCurrencyBaseInfoModel?.invoke())?.canShowSpecialLeverage == true
        buttonSwap.isVisible = state.isSwappable
        buttonToman.isVisible = state.hasMarket(MarketBase.Toman)
        buttonTether.isVisible = state.hasMarket(MarketBase.Tether)
    }

    private fun MediumTextViewIransans.formatChangePercentage(
        state: MarketItemState,
        isDark: Boolean,
    ) {
        // A null changePercentage stays null into toPercentUI. The returned color is used for the
        // background tint, and in dark mode for the text as well.
        val data = state.changePercentage?.toBigDecimal().toPercentUI()
        this.apply {
            text = data.value
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this.context, data.textColor)
            )
            if (isDark) {
                setTextColor(this.context.getMyColor(data.textColor))
            }
        }
    }

    /**
     * Slides the panel left by its own width over 250 ms. It is hidden and disabled only when the
     * animation ends, so it stays visible while sliding.
     */
    private fun ItemMarketBinding.hidePanel() {
        marketsButtons.let {
            val distance = it.width.toFloat()
            it.animate()
                .translationX(-distance)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    it.visibility = View.INVISIBLE
                    setLinearLayoutClickable(it, false)
                }
                .start()
        }
    }

    /**
     * Only direct children are updated, so buttons nested deeper keep their own enabled state.
     */
    private fun setLinearLayoutClickable(linearLayout: LinearLayout, isClickable: Boolean) {
        linearLayout.isEnabled = isClickable
        linearLayout.isClickable = isClickable

        // Apply the same state to the child views
        for (i in 0 until linearLayout.childCount) {
            val child = linearLayout.getChildAt(i)
            child.isEnabled = isClickable
            child.isClickable = isClickable
        }
    }

    /**
     * measure(0, 0) measures with unspecified size so the width is known even when the panel has
     * not been laid out yet. The panel then starts fully off to the left and slides back to 0.
     */
    private fun ItemMarketBinding.showPanel() {
        marketsButtons.let {
            it.measure(0, 0)
            it.translationX = -(it.measuredWidth.toFloat())
            it.visibility = View.VISIBLE
            setLinearLayoutClickable(it, true)
            it.animate()
                .translationX(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * Toggles the panel for this row. Opening a different row first rebinds the previously open
     * row, which hides its panel. Tapping the open row again closes it and clears openedId.
     */
    private fun toggleSlide(binding: ItemMarketBinding, state: MarketItemState) {
        val currentMarket = marketType ?: return

        // In the All and Favorite lists a tap slides the market buttons open instead of opening the market
        if (currentMarket == MarketType.All || currentMarket == MarketType.Favorite) {

            if (openedId != null && openedId != state.id) {
                // An index of -1 means the previously open row is no longer in the list, so
                // nothing is rebound.
                currentList.indexOfFirst { it.id == openedId }
                    .takeIf { it != -1 }
                    ?.let { notifyItemChanged(it) }
            }

            openedId = if (openedId == null || openedId != state.id) {
                binding.showPanel()
                state.id
            } else {
                binding.hidePanel()
                null
            }
        } else {
            // Outside All and Favorite, the tap opens the market with the adapter's own filter
            // type.
            onClick(state, currentMarket.market)
        }
    }

    /**
     * Closes any open panel by clearing openedId and rebinding the row that had it. The rebind
     * snaps the panel hidden with no animation.
     */
    fun resetSelectedItem() {
        val previousOpenedId = openedId
        openedId = null
        currentList.indexOfFirst { it.id == previousOpenedId }
            .takeIf { it != -1 }?.let {
                notifyItemChanged(it)
            }
    }

    companion object {
        /**
         * Rows match by id, and their contents match by equals on the whole state. A price change
         * therefore rebinds the same row instead of replacing it.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MarketItemState>() {
            override fun areItemsTheSame(oldItem: MarketItemState, newItem: MarketItemState) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MarketItemState, newItem: MarketItemState) =
                oldItem == newItem
        }
    }
}
