/*
 * Shows bonus cards in a RecyclerView, using either a wallet layout or a bottom-sheet layout, and
 * keeps each card's expiry countdown updating while the adapter is attached. onBindViewHolder
 * colors the card and draws the first countdown through ViewHolder.bind. It then posts a width
 * change that applies only when the list is the inner RecyclerView of a ViewPager2. A single
 * coroutine started by startCountdown refreshes every bound holder once a second, reaching them
 * through the RecyclerView saved in onAttachedToRecyclerView. Each holder keeps its own expiration
 * time, which is cleared when the holder is recycled; stopCountdown or detaching from the
 * RecyclerView ends the ticker.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorrinia.designsystem.R.color
import com.lorrinia.designsystem.R.drawable
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.databinding.ItemFuturesBonusBottomsheetBinding
import com.lorrinia.extfunctions.databinding.ItemFuturesBonusWalletBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * isDarkMode and isInWallet are fixed for the adapter's life: the first picks text and notch
 * colors in bind, the second the layout inflated for every holder. onItemClick takes no argument,
 * so every card reports the same click.
 */
class BonusItemAdapter(
    private val isDarkMode: Boolean,
    private val isInWallet: Boolean,
    private val onItemClick: () -> Unit,
) :
    ListAdapter<BonusItemState, BonusItemAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Set on attach and cleared on detach; findBoundHolder reads it, so while it is null the
     * ticker refreshes nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Works through BonusBinding for both layouts, so bind and the countdown code share one set of
     * views; members reached with ?. are nullable on the binding and are skipped when null.
     */
    inner class ViewHolder(private val binding: BonusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Written by bind, cleared by clearCountdown when the holder is recycled, and read on
         * every tick through refreshCountdown, so the countdown follows the item last bound to
         * this holder.
         */
        private var expirationTimeMillis: Long? = null

        /**
         * Recomputes the remaining time on every call; a unit is shown only when
         * calculateRemaining returns it, and the whole countdown block hides when all four units
         * are null.
         */
        private fun bindCountdown() {
            // After clearCountdown the stored time is null, and it is passed on unchanged.
            val remainingTime = calculateRemaining(expirationTimeMillis)

            val showDay = remainingTime.days != null
            val showHour = remainingTime.hours != null
            val showMinute = remainingTime.minutes != null
            val showSecond = remainingTime.seconds != null

            binding.dayContainer?.isVisible = showDay
            binding.hourContainer?.isVisible = showHour
            binding.minuteContainer?.isVisible = showMinute
            binding.secondContainer?.isVisible = showSecond

            binding.tvDayLabel.isVisible = showDay
            binding.tvHourLabel.isVisible = showHour
            binding.tvMinuteLabel.isVisible = showMinute

            // A null unit sets the text to null, which empties the view, so a hidden unit keeps no
            // old number.
            binding.tvDayValue.text = remainingTime.days?.toString()
            binding.tvHourValue.text = remainingTime.hours?.toString()
            binding.tvMinuteValue.text = remainingTime.minutes?.toString()
            binding.tvSecondValue?.let { textView ->
                textView.text = remainingTime.seconds?.toString()
            }

            // A separator shows only between two adjacent visible units: with days and hours
            // present but minutes null, only separatorHourDay is visible.
            binding.separatorHourDay.isVisible = showDay && showHour
            binding.separatorMinuteHour.isVisible = showHour && showMinute
            binding.separatorSecondMinute?.let { separator ->
                separator.isVisible = showMinute && showSecond
            }

            binding.countdownLayout.isVisible =
                showDay || showHour || showMinute || showSecond
        }

        /**
         * Sets the amount, picks the accent from the holder's position, applies theme colors, and
         * ends with bindCountdown so the countdown is filled in before the first tick.
         */
        fun bind(item: BonusItemState) {
            expirationTimeMillis = item.expirationTimeMillis
            binding.tvAmount.text = item.amount.orEmpty()

            // Items alternate between the primary and the light blue accent
            val isPrimaryPatternItem = if (itemCount % 2 == 1) {
                // With an odd count such as 3, positions 0 and 2 take the primary accent and
                // position 1 light blue.
                position % 2 == 0
            } else {
                // With an even count such as 4, positions 1 and 3 are primary and 0 and 2 light
                // blue, so under either branch the last item is primary.
                position % 2 == 1
            }
            val accentColor = if (isPrimaryPatternItem) {
                color.primary_600
            } else {
                color.light_blue_600
            }

            // The notch stroke and the countdown background use fixed colors tied to the pattern,
            // not accentColor; the stroke is 2 dp converted to pixels.
            if (isPrimaryPatternItem) {
                (binding.bottomLeftNotch?.background as? GradientDrawable)?.setStroke(
                    ExtensionFunction.dpToPx(binding.root.context, 2),
                    ContextCompat.getColor(
                        binding.root.context,
                        color.primary_600_alpha15,
                    ),
                )
                binding.countdownLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            color.primary_50_alpha10,
                        ),
                    )

            } else {
                (binding.bottomLeftNotch?.background as? GradientDrawable)?.setStroke(
                    ExtensionFunction.dpToPx(binding.root.context, 2),
                    ContextCompat.getColor(
                        binding.root.context,
                        color.light_blue_600_alpha15,
                    ),
                )
                binding.countdownLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            color.secondary_100,
                        ),
                    )

            }

            // The root, timer icon, divider and time-label backgrounds all take accentColor, so
            // they change together.
            binding.root.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, accentColor),
                )

            binding.timerIcon?.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, accentColor),
                )

            // The same drawable that got its stroke above; here only its fill color is set, chosen
            // by theme.
            val notchBackground = binding.bottomLeftNotch?.background as? GradientDrawable

            // Only text colors and the notch fill differ between the themes; the amount color and
            // the accent-based tints are the same in both branches.
            if (isDarkMode) {
                binding.tvAmount.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.primary_600),
                )
                binding.tvCurrency.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_300_design),
                )
                binding.divider.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, accentColor),
                    )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_50),
                )
                binding.tvExpTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_200),
                )
                // tvSecondLabel, tvSecondValue and separatorSecondMinute are nullable on the
                // binding, hence the null-safe calls in these loops.
                listOf(
                    binding.tvDayLabel,
                    binding.tvHourLabel,
                    binding.tvMinuteLabel,
                    binding.tvSecondLabel,
                ).forEach { textView ->
                    textView?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_200),
                    )
                    textView?.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(binding.root.context, accentColor),
                        )
                }
                listOf(
                    binding.tvDayValue,
                    binding.tvHourValue,
                    binding.tvMinuteValue,
                    binding.tvSecondValue,
                ).forEach { textView ->
                    textView?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_300_design),
                    )
                }
                listOf(
                    binding.separatorHourDay,
                    binding.separatorMinuteHour,
                    binding.separatorSecondMinute,
                ).forEach { separator ->
                    separator?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_400),
                    )
                }
                // The dark theme fills the notch with gray_850; the light branch below uses white.
                notchBackground?.setColor(
                    ContextCompat.getColor(binding.root.context, color.gray_850),
                )
            } else {
                binding.tvAmount.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.primary_600),
                )
                binding.tvCurrency.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_600),
                )
                binding.divider.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, accentColor),
                    )
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_850),
                )
                binding.tvExpTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, color.gray_600),
                )
                listOf(
                    binding.tvDayLabel,
                    binding.tvHourLabel,
                    binding.tvMinuteLabel,
                    binding.tvSecondLabel,
                ).forEach { textView ->
                    textView?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_600),
                    )
                    textView?.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(binding.root.context, accentColor),
                        )
                }
                listOf(
                    binding.tvDayValue,
                    binding.tvHourValue,
                    binding.tvMinuteValue,
                    binding.tvSecondValue,
                ).forEach { textView ->
                    textView?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_600),
                   )
                }
                listOf(
                    binding.separatorHourDay,
                    binding.separatorMinuteHour,
                    binding.separatorSecondMinute,
                ).forEach { separator ->
                    separator?.setTextColor(
                        ContextCompat.getColor(binding.root.context, color.gray_400),
                    )
                }
                notchBackground?.setColor(
                    ContextCompat.getColor(binding.root.context, color.white),
                )
            }

            bindCountdown()
        }

        /**
         * Called from onViewRecycled, so a recycled holder holds no previous item's time until
         * bind sets a new one.
         */
        fun clearCountdown() {
            expirationTimeMillis = null
        }

        /**
         * Used by the ticker; it recomputes from the stored time and leaves the colors as bind set
         * them.
         */
        fun refreshCountdown() {
            bindCountdown()
        }
    }

    /**
     * Items are matched by expirationTimeMillis alone, so two bonuses with the same expiration
     * count as the same item, and a changed amount with the same time is found as a content change
     * through equality.
     */
    class DiffCallback : DiffUtil.ItemCallback<BonusItemState>() {

        override fun areItemsTheSame(oldItem: BonusItemState, newItem: BonusItemState): Boolean {
            return oldItem.expirationTimeMillis == newItem.expirationTimeMillis
        }

        override fun areContentsTheSame(oldItem: BonusItemState, newItem: BonusItemState): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * The layout is picked once per holder from isInWallet, and the animated gift is loaded once
     * per created holder, not on every bind. The click listener is also set here, so rebinding
     * never adds another.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: BonusBinding = if (isInWallet) {
            WalletBonusBinding(
                ItemFuturesBonusWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    ivGift.load(parent.context, drawable.futures_gift_animated)
                }
            )
        } else {
            BottomSheetBonusBinding(
                ItemFuturesBonusBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        binding.root.setOnClickListener { onItemClick() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // Posted because the width step needs the holder's parent and the pager's width, read once
        // the holder has been added; if either lookup fails it returns with no change.
        holder.itemView.post { applyPagerItemWidth(holder) }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Resets the stored time so a holder waiting in the pool carries no expiration from its
        // last item.
        holder.clearCountdown()
    }

    // Inside a ViewPager2 with several items, each page takes 85% of the pager width
    private fun applyPagerItemWidth(holder: ViewHolder) {
        // The holder's parent must be a RecyclerView whose own parent is a ViewPager2; otherwise
        // this is not a pager page and nothing changes.
        val recyclerView = holder.itemView.parent as? RecyclerView ?: return
        val pager = recyclerView.parent as? ViewPager2 ?: return
        val layoutParams = holder.itemView.layoutParams

        // A single item keeps its inflated width; with several, a 400 px pager gives 340 px per
        // page.
        if (itemCount != 1) {
            layoutParams.width = (pager.width * 0.85f).toInt()
        }
        // Reassigning the params is what makes the view request a new layout with the new width.
        holder.itemView.layoutParams = layoutParams
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only the most recently attached RecyclerView is kept.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        // stopCountdown runs first so tickerJob is also reset to null, not only cancelled.
        stopCountdown()
        // Only the running children are cancelled, so the scope stays usable and startCountdown
        // can launch the ticker again if this adapter is attached to a RecyclerView again.
        tickerScope.coroutineContext.cancelChildren()
    }

    /**
     * Cancels any running ticker first, so repeated calls leave one loop. The loop refreshes at
     * once, then every 1000 ms; it runs on the main dispatcher, where views may be changed, and
     * delay suspends rather than blocking.
     */
    fun startCountdown() {
        tickerJob?.cancel()
        tickerJob = tickerScope.launch {
            while (isActive) {
                updateVisibleCountdowns()
                delay(1000)
            }
        }
    }

    /**
     * With no ticker running, this only leaves tickerJob null.
     */
    fun stopCountdown() {
        tickerJob?.cancel()
        tickerJob = null
    }

    /**
     * Walks every adapter position, but findViewHolderForAdapterPosition returns null where no
     * holder is laid out, so only current cards refresh: with 20 items and 3 laid out, 3 holders
     * update per tick.
     */
    private fun updateVisibleCountdowns() {
        for (position in 0 until itemCount) {
            findBoundHolder(position)?.refreshCountdown()
        }
    }

    /**
     * Returns null when no RecyclerView is attached or the holder found is not this adapter's
     * ViewHolder.
     */
    private fun findBoundHolder(position: Int): ViewHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position) as? ViewHolder
    }

    /**
     * The SupervisorJob keeps the scope usable after a child fails or is cancelled; this class
     * only ever cancels children, so startCountdown can launch again later.
     */
    private val tickerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The single running ticker, or null when none is running; it is replaced by startCountdown
     * and cleared by stopCountdown.
     */
    private var tickerJob: Job? = null

}
