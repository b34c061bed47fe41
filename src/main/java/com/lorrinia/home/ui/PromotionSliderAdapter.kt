/*
 * Shows promotions as image pages and lets ListAdapter diff each submitted list before it updates
 * the pages. onBindViewHolder loads imageUrlMobile into the page's image view and sends taps to
 * onClick with the bound item.
 */
package com.lorrinia.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.home.databinding.ItemHomePromotionSliderBinding
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItem

/**
 * Pages of the home promotion slider (the ViewPager2 of FragmentHomeBinding): one banner image per promotion; a tap
 * hands the promotion to onClick.
 */
class PromotionSliderAdapter(
    private val onClick: (PromotionItem) -> Unit,
) : ListAdapter<PromotionItem, PromotionSliderAdapter.SlideViewHolder>(diffCallback) {

    class SlideViewHolder(val binding: ItemHomePromotionSliderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the page view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideViewHolder(ItemHomePromotionSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.sliderImageView.loadImageFromUrl(holder.binding.root.context, item.imageUrlMobile)
        /**
         * The listener is replaced on every bind, so a recycled page always reports the promotion
         * it currently shows, not one from an earlier position.
         */
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PromotionItem>() {
            // Items match on id alone, so a promotion whose image URL changes keeps its page, and
            // areContentsTheSame then decides whether that page is rebound in place.
            override fun areItemsTheSame(oldItem: PromotionItem, newItem: PromotionItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PromotionItem, newItem: PromotionItem) = oldItem == newItem
        }
    }
}
