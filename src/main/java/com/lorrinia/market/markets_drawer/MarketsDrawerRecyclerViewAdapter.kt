/*
 * Binds market rows for a drawer list and lets a currency row slide its row of market buttons
 * sideways to reveal them. Each bind fills in the favorite star, icon, names, leverage, prices and
 * the signed daily change, and wires clicks to the callbacks passed in. Tapping a currency row
 * toggles which row is expanded. That choice lives in expandedItemId and two "consumed" flags, and
 * it reaches the views only by rebinding the old and new positions, where animateButtons plays or
 * skips the slide. The adapter is also the animator listener, so isExpanding is true while a slide
 * runs and row taps are ignored during that time.
 */
package com.lorrinia.market.markets_drawer

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.designsystem.R as designSystemR
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.model.MarketsDrawerItemState
import com.lorrinia.market.R
import com.lorrinia.market.databinding.ItemMarketsDrawerBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * The seven callbacks are the only way a tap leaves the adapter. Bot and margin rows also pass
 * their base symbol, while every other callback receives only the row's symbol.
 */
@StabilityInferred(parameters = 0)
class MarketsDrawerRecyclerViewAdapter (
    private val onFavoriteClick : (symbol: String) -> Unit,
    private val onSwapMarketClick : (symbol: String) -> Unit,
    private val onTDexMarketClick : (symbol: String) -> Unit,
    private val onTomanMarketClick : (symbol: String) -> Unit,
    private val onTetherMarketClick : (symbol: String) -> Unit,
    private val onBotMarketClick : (symbol: String, baseSymbol: String?) -> Unit,
    private val onMarginMarketClick : (symbol: String, baseSymbol: String?) -> Unit,
) :
    ListAdapter<MarketsDrawerItemState, MarketsDrawerRecyclerViewAdapter.ViewHolder>(diffCallback)
    , Animator.AnimatorListener {
    /**
     * True from the start to the end or cancel of a button slide. It blocks a second expand or
     * collapse toggle while one is still moving.
     */
    private var isExpanding = false

    companion object{
        /**
         * Rows are matched by id, so a price update on the same market rebinds that row instead of
         * removing it and inserting it again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MarketsDrawerItemState>() {
            override fun areItemsTheSame(
                oldItem: MarketsDrawerItemState,
                newItem: MarketsDrawerItemState,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MarketsDrawerItemState,
                newItem: MarketsDrawerItemState,
            ): Boolean {
                return oldItem == newItem
            }
        }

        private fun onTDexClick(
            adapter: MarketsDrawerRecyclerViewAdapter,
            item: MarketsDrawerItemState,
            view: View,
        ){
            adapter.onTDexMarketClick(item.symbol)
            // After navigating through a button, the open row is closed without animation, because
            // resetSelectedItem marks both slides as consumed.
            adapter.resetSelectedItem()
        }

        private fun onSwapClick(
            adapter: MarketsDrawerRecyclerViewAdapter,
            item: MarketsDrawerItemState,
            view: View,
        ){
            adapter.onSwapMarketClick(item.symbol)
            adapter.resetSelectedItem()
        }

        private fun onTomanClick(
            adapter: MarketsDrawerRecyclerViewAdapter,
            item: MarketsDrawerItemState,
            view: View,
        ){
            adapter.onTomanMarketClick(item.symbol)
            adapter.resetSelectedItem()
        }

        private fun onTetherClick(
            adapter: MarketsDrawerRecyclerViewAdapter,
            item: MarketsDrawerItemState,
            view: View,
        ){
            adapter.onTetherMarketClick(item.symbol)
            adapter.resetSelectedItem()
        }

        private fun onFavoriteClick(
            adapter: MarketsDrawerRecyclerViewAdapter,
            item: MarketsDrawerItemState,
            view: View,
        ){
            // Favoriting does not reset the selection, so the expanded row stays open while its
            // star changes.
            adapter.onFavoriteClick(item.symbol)
        }

        /**
         * The slide distance is the panel's own width. The panel is therefore off-screen by one
         * width when expanded and sits at 0 when collapsed. A consumed flag makes a rebind snap to
         * place, and an unconsumed one plays the slide once and then marks it consumed.
         */
        private fun animateButtons(
            isExpanding: Boolean,
            binding: ItemMarketsDrawerBinding,
            adapter: MarketsDrawerRecyclerViewAdapter,
        ) {
            if (isExpanding) {
                val translationX = binding.marketsButtons.width.toFloat()
                // Later binds of the same expanded row, for example while scrolling or after a
                // price refresh, find the flag already set and jump straight to the end position.
                if (adapter.isExpandConsumed)
                    binding.marketsButtons.translationX = translationX
                else {
                    adapter.isExpandConsumed = true
                    // Passing the adapter as listener is what drives isExpanding through
                    // onAnimationStart, onAnimationEnd and onAnimationCancel.
                    binding.marketsButtons.animate()
                        .translationX(translationX)
                        .setListener(adapter)
                }
            } else {
                if (adapter.isCollapseConsumed)
                    binding.marketsButtons.translationX = 0f
                else {
                    adapter.isCollapseConsumed = true
                    binding.marketsButtons.animate()
                        .translationX(0f)
                        .setListener(adapter)
                }
            }
        }

        /**
         * Bot and margin rows navigate at once, and currency rows toggle expansion. Any other row
         * opens its Tether market first, then its Toman market, and falls back to swap when it has
         * neither.
         */
        private fun onRowClickAction(
            item: MarketsDrawerItemState,
            adapter: MarketsDrawerRecyclerViewAdapter,
            isExpanding: Boolean,
            view: View,
        ) {
            when {
                item.isBotMarket -> {
                    adapter.onBotMarketClick(item.symbol, item.baseSymbol)
                }
                item.isMarginMarket -> {
                    adapter.onMarginMarketClick(item.symbol, item.baseSymbol)
                }
                item.isCurrency -> {
                    if (adapter.isExpanding) return
                    // Example: row id 5 at position 2 is open and row id 8 at position 4 is
                    // tapped. oldPosition is 2, expandedItemId becomes 8, newPosition is 4, and
                    // both consumed flags become false, so position 4 slides open while position 2
                    // slides shut.
                    val oldPosition = adapter.currentList.indexOfFirst { it.id == adapter.expandedItemId }
                    // isExpanding here is the value captured when this row was bound. Tapping the
                    // open row again sets the id to -1, which leaves newPosition at -1 and marks
                    // the expand as consumed, so only the collapse animates.
                    adapter.expandedItemId =
                        if (isExpanding) -1
                        else item.id
                    val newPosition = adapter.currentList.indexOfFirst { it.id == adapter.expandedItemId }
                    adapter.isExpandConsumed = newPosition == -1
                    adapter.isCollapseConsumed = oldPosition == -1
                    adapter.notifyItemChanged(newPosition)
                    adapter.notifyItemChanged(oldPosition)
                }
                else -> when {
                    item.hasMarket(MarketBase.Tether) -> adapter.onTetherMarketClick(item.symbol)
                    item.hasMarket(MarketBase.Toman) -> adapter.onTomanMarketClick(item.symbol)
                    else -> adapter.onSwapMarketClick(item.symbol)
                }
            }
        }
    }
    /**
     * -1 means no row is expanded. Any row whose id equals this value shows its buttons.
     */
    private var expandedItemId = -1
    /**
     * Both flags start true so that the first binds place panels without animating.
     */
    private var isExpandConsumed = true
    private var isCollapseConsumed = true

    /**
     * Collapses whatever row is open and clears the animation-running guard, so the next row tap
     * is accepted.
     */
    fun resetSelectedItem() {
        val oldPosition = currentList.indexOfFirst { it.id == expandedItemId }
        expandedItemId = -1
        isExpandConsumed = true
        isCollapseConsumed = true
        isExpanding = false
        notifyItemChanged(oldPosition)
    }

    inner class ViewHolder(val binding: ItemMarketsDrawerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMarketsDrawerBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_markets_drawer,
                        parent,
                        false,
                    ),
            ),
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.apply {
            // favorite
            val favoriteResId = if (item.isFavorite)
                designSystemR.drawable.ic_favorite_filled
            else
                designSystemR.drawable.ic_favorite
            favoriteImageView.load(holder.binding.root.context, favoriteResId)
            // The star is hidden for rows that cannot be favorited, but its click listener is
            // still set below.
            favoriteImageView.isVisible = item.isFavorable

            // icon
            iconImageView.loadCircleCrop(holder.binding.root.context, item.iconUrl)

            // symbol and name
            symbolTextView.text = item.symbol
            baseTextView.text = item.baseSymbol
            // A currency row shows just its own name. A pair row shows both Persian names joined
            // by " - " and shows the slash between symbol and base.
            if (item.isCurrency) {
                nameTextView.text = item.nameFa
                slashTextView.isVisible = false
            } else {
                nameTextView.text = "${item.nameFa} - ${item.baseNameFa}"
                slashTextView.isVisible = true
            }
            // The badge appears only above 1x. For example, 5.0 is formatted with zero decimals
            // and followed by "X".
            leverageTextView.isVisible = item.leverage > 1.0
            leverageTextView.text = "${NumberUtils.setFormatWithPrecision(item.leverage, 0)}X"

            // A secondary price that is missing, empty or parses equal to BigDecimal.ZERO hides
            // the value, its unit and the approximate sign. The approximate sign appears only on
            // currency rows.
            if (item.secondaryPrice().isNullOrEmpty() ||
                item.secondaryPrice()?.toBigDecimalOrNull() == BigDecimal.ZERO
            ) {
                secondaryPriceTextView.isVisible = false
                secondaryPriceUnitTextView.isVisible = false
                secondaryPriceApproximateSignTextView.isVisible = false
            } else {
                secondaryPriceTextView.isVisible = true
                secondaryPriceUnitTextView.isVisible = true
                secondaryPriceApproximateSignTextView.isVisible = item.isCurrency
                secondaryPriceTextView.text = item.secondaryPrice()
            }

            // This block runs after the secondary-price block on purpose: without a primary price
            // it shows "---" and hides the secondary price too, even when the secondary price is
            // valid.
            if (item.primaryPrice().isNullOrEmpty() || item.primaryPrice()?.toBigDecimalOrNull() == BigDecimal.ZERO) {
                primaryPriceTextView.text = "---"
                secondaryPriceTextView.isVisible = false
                primaryPriceUnitTextView.isVisible = false
                secondaryPriceApproximateSignTextView.isVisible = false
                secondaryPriceUnitTextView.isVisible = false

            } else {
                primaryPriceTextView.text = item.primaryPrice()
                primaryPriceUnitTextView.isVisible = true
            }

            // Unit labels are set even when hidden, so a recycled view never keeps another
            // market's unit.
            primaryPriceUnitTextView.text = item.primaryPriceMarketBase.primaryName
            secondaryPriceUnitTextView.text = item.secondaryPriceMarketBase.primaryName

            // A missing change counts as zero.
            val changePercentage = item.changePercentage ?: 0.0
            // The sign is built by hand and the absolute value is formatted to two places with
            // half-even rounding. For example, -1.5 becomes "-", then 1.5 in two-place form, then
            // "%". An exact zero shows "---" instead.
            changePercentageTextView.text =
                "${
                    if (changePercentage > 0.0) "+"
                    else if (changePercentage < 0.0) "-"
                    else ""
                }${ExtensionFunction.setFormatFixPrecision(
                    abs(changePercentage),
                    2,
                    RoundingMode.HALF_EVEN,
                )}%".takeIf { changePercentage != 0.0 } ?: "---"

            // Green for gains, red for losses and gray for zero or missing, matching the sign
            // chosen above.
            changePercentageTextView.setTextColor(
                ContextCompat.getColor(
                    changePercentageTextView.context,
                    if (changePercentage > 0.0) designSystemR.color.green_500
                    else if (changePercentage < 0.0) designSystemR.color.red_500
                    else designSystemR.color.gray_400,
                ),
            )

            // Each market button appears only when the row supports that market. The panel can
            // therefore hold anywhere from none to four of them.
            buttonTDex.isVisible = item.isDexable
            buttonSwap.isVisible = item.isSwappable
            buttonToman.isVisible = item.hasMarket(MarketBase.Toman)
            buttonTether.isVisible = item.hasMarket(MarketBase.Tether)

            // Listeners are replaced on every bind so they capture the item now bound, not one
            // from a recycled position.
            buttonTDex.setOnClickListener { onTDexClick(this@MarketsDrawerRecyclerViewAdapter, item, it) }
            buttonSwap.setOnClickListener { onSwapClick(this@MarketsDrawerRecyclerViewAdapter, item, it) }
            buttonToman.setOnClickListener { onTomanClick(this@MarketsDrawerRecyclerViewAdapter, item, it) }
            buttonTether.setOnClickListener { onTetherClick(this@MarketsDrawerRecyclerViewAdapter, item, it) }
            favoriteImageView.setOnClickListener { onFavoriteClick(this@MarketsDrawerRecyclerViewAdapter, item, it) }

            // Captured once per bind. A toggle always rebinds the affected rows, which refreshes
            // this value before the next tap.
            val isExpanding = item.id == expandedItemId
            // this line is for make it sure (views) is initialized
            marketsButtons.post {
                animateButtons(isExpanding, this, this@MarketsDrawerRecyclerViewAdapter)
            }

            // The whole row is the tap target, and the buttons inside it take their own clicks
            // first.
            root.setOnClickListener {
                onRowClickAction(item, this@MarketsDrawerRecyclerViewAdapter, isExpanding, it)
            }
        }
    }

    /**
     * Start and end bracket every slide started through animateButtons. A cancelled slide also
     * clears the guard, so taps are not blocked forever.
     */
    override fun onAnimationStart(animation: Animator) {
        isExpanding = true
    }

    override fun onAnimationEnd(animation: Animator) {
        isExpanding = false
    }

    override fun onAnimationCancel(animation: Animator) {
        isExpanding = false
    }

    /**
     * Repeats need no handling because the slides never repeat.
     */
    override fun onAnimationRepeat(animation: Animator) {

    }
}
