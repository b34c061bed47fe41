/*
 * Binds the home screen's portfolio cards as a ListAdapter of HomePortfolioUIState. Each view
 * holder fixes its width to 60% of the display and owns a horizontal, nested
 * HomePortfolioCurrenciesRecyclerViewAdapter for the card's currency icons. onCreateViewHolder
 * builds a holder, and its init block wires click handling and the nested list once.
 * onBindViewHolder then pushes the item's currencies into that nested adapter and recolors the
 * containers, the ranking icon, the interest text and the subscriber text from isActive, ranking
 * and annualInterest. A tap looks up the holder's current item and passes it to the onClick
 * constructor argument.
 */
package com.lorrinia.home.ui.portfolios

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.home.R
import com.lorrinia.home.core.OverlappingItemDecoration
import com.lorrinia.home.databinding.ItemHomePortfolioBinding
import kotlin.math.roundToInt

/**
 * onClick receives the HomePortfolioUIState of whichever card was tapped, resolved at the moment
 * of the tap.
 */
class HomePortfoliosRecyclerViewAdapter(
    private val onClick: (HomePortfolioUIState) -> Unit
) :
    ListAdapter<HomePortfolioUIState, HomePortfoliosRecyclerViewAdapter.HomePortfolioViewHolder>(
        diffCallback
    ) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<HomePortfolioUIState>() {

            override fun areItemsTheSame(
                oldItem: HomePortfolioUIState,
                newItem: HomePortfolioUIState
            ): Boolean {
                // Ranking is the row identity, so two cards are matched only by ranking. A
                // portfolio whose ranking changes is diffed as a removal plus an insertion, and an
                // entry that takes over a ranking is diffed as an update of that row.
                return oldItem.ranking == newItem.ranking
            }

            override fun areContentsTheSame(
                oldItem: HomePortfolioUIState,
                newItem: HomePortfolioUIState
            ): Boolean {
                // Full data-class equality also compares the currencies list element by element,
                // so any currency change rebinds the card.
                return oldItem == newItem
            }

        }

    }

    /**
     * This is an inner class so that its click listener can reach the adapter's onClick and
     * getItem.
     */
    inner class HomePortfolioViewHolder(val binding: ItemHomePortfolioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val recyclerViewAdapter: HomePortfolioCurrenciesRecyclerViewAdapter

        init {
            // There is one nested adapter per holder. It is created once and reused across
            // rebinds, and onBindViewHolder feeds it through submitList.
            recyclerViewAdapter = HomePortfolioCurrenciesRecyclerViewAdapter()
            binding.root.setOnClickListener {
                // The position is read at click time, so it reflects any moves since the last
                // bind. NO_POSITION occurs while the holder is being removed or before a pending
                // update is laid out; in that case the click is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick.invoke(getItem(position))
                }
            }

            binding.currenciesList.run {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // setHasFixedSize tells the nested list that item changes will not resize it. A
                // null itemAnimator makes currency list changes appear without animation.
                setHasFixedSize(true)
                adapter = recyclerViewAdapter
                itemAnimator = null
                addItemDecoration(OverlappingItemDecoration(-20))
            }


            // Each item takes 60% of the screen width
            binding.root.run {
                // For example, a 1080 px wide display gives 1080 × 0.6 = 648 px. The value is
                // written into the layoutParams that inflate produced with the parent, before the
                // holder is ever attached.
                val itemWidth =
                    (rootView.context.resources.displayMetrics.widthPixels * 0.6F).roundToInt()
                layoutParams.width = itemWidth
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HomePortfolioViewHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding

        // Every bind resubmits the currencies, so a recycled holder's nested adapter diffs the new
        // card's list against the previous card's list.
        holder.recyclerViewAdapter.submitList(currentItem.currencies)

        // Active cards get a primary_100 top tint and inactive cards get base_light. Both branches
        // always set a tint, so recycled views never keep a stale color.
        val topContainerTintColor = if (currentItem.isActive) {
            ContextCompat.getColor(
                binding.root.context,
                DesignSystemR.color.primary_100
            )
        } else {
            ContextCompat.getColor(
                binding.root.context,
                DesignSystemR.color.base_light
            )
        }
        val bottomContainerTintColor = if (currentItem.isActive) {
            // An alpha of 150 out of 255 leaves primary_500 at about 59% opacity behind active
            // cards.
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    binding.root.context,
                    DesignSystemR.color.primary_500
                ),
                150
            )
        } else {
            ContextCompat.getColor(
                binding.root.context,
                DesignSystemR.color.gray_50
            )
        }
        binding.topContainer.backgroundTintList = ColorStateList.valueOf(topContainerTintColor)
        binding.bottomContainer.backgroundTintList =
            ColorStateList.valueOf(bottomContainerTintColor)

        // Rankings 1 to 3 always use colorPrimary, whatever isActive is. Other rankings use white
        // when active and gray_200 otherwise. The value is a color resource id, not a resolved
        // color.
        val imageTintColor = when (currentItem.ranking) {
            1, 2, 3 -> {
                DesignSystemR.color.colorPrimary
            }
            else -> {
                if (currentItem.isActive) {
                    DesignSystemR.color.white
                } else {
                    DesignSystemR.color.gray_200
                }
            }
        }
        // Ranking 1, and any ranking outside 2 and 3, stays fully opaque; 2 and 3 fade the icon to
        // 50% and 30%. Alpha is reset on every bind so recycled icons do not keep an old fade.
        val alphaValue = when (currentItem.ranking) {
            2 -> 0.5F
            3 -> 0.3F
            else -> 1F
        }
        with(ExtensionFunction) {
            binding.rankingImageView.changeTint(binding.root.context, imageTintColor)
        }
        binding.rankingImageView.alpha = alphaValue
        binding.rankingTextView.text = currentItem.ranking.toString()

        val rankingTextViewTintColor = DesignSystemR.color.gray_800
        binding.rankingTextView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                rankingTextViewTintColor
            )
        )
        binding.nameTextView.text = currentItem.name

        // Only strictly positive interest is shown in green; zero and negative values are red. The
        // number is passed through setFormatWithPrecision with 2 and then suffixed with a percent
        // sign.
        val annualInterestValueTextColor = if (currentItem.annualInterest > 0) {
            DesignSystemR.color.green_500
        } else {
            DesignSystemR.color.red_500
        }
        binding.annualInterestValueTextView.text =
            "${with(ExtensionFunction) { currentItem.annualInterest.toBigDecimal().setFormatWithPrecision(2) }}%"
        binding.annualInterestValueTextView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                annualInterestValueTextColor
            )
        )

        // One color drives both the subscriber text and its icon, dimming them together on
        // inactive cards.
        val fontColor = if (currentItem.isActive) {
            DesignSystemR.color.gray_800
        } else {
            DesignSystemR.color.gray_400
        }
        // The subscriber count is passed as the format argument of the number_of_subscribers
        // string resource.
        binding.subscribersTextView.text = binding.root.context.getString(
            R.string.number_of_subscribers,
            currentItem.numberOfSubscribers
        )
        binding.subscribersTextView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                fontColor
            )
        )
        binding.subscribersImageView.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                binding.root.context,
                fontColor
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePortfolioViewHolder {
        // Inflating with the parent and attachToRoot false gives the root layoutParams, which the
        // holder's init block then rewrites to set the width.
        val binding = ItemHomePortfolioBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_portfolio,
                parent,
                false
            )
        )
        return HomePortfolioViewHolder(binding)
    }

}
