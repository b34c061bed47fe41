/*
 * Adapter for a pager of education pages, where each page shows a title and an image loaded from a
 * URL. Data enters only through submitList, which swaps the whole list. RecyclerView then creates
 * view holders from the page layout and binds each one by position.
 */
package com.lorrinia.futures.trade.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.futures.databinding.ItemFuturesMotionPageBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationItemModel

internal class FuturesMotionPagerAdapter : RecyclerView.Adapter<FuturesMotionPagerAdapter.ViewHolder>() {

    private var items: List<FuturesEducationItemModel> = emptyList()

    /**
     * Replaces the list reference without diffing, and notifyDataSetChanged makes every visible
     * page rebind. The caller's list is kept as given.
     */
    fun submitList(newItems: List<FuturesEducationItemModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemFuturesMotionPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    internal class ViewHolder(
        private val binding: ItemFuturesMotionPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call overwrites both the title and the image, so a recycled holder shows no content
         * from its previous item. The loading and retry views passed to loadImageFromUrl come from
         * the same page binding.
         */
        fun bind(item: FuturesEducationItemModel) {
            binding.titleTextView.text = item.title
            binding.motionImageView.loadImageFromUrl(
                context = binding.root.context,
                url = item.imageUrl,
                loadingView = binding.imageLoadingProgress,
                retryView = binding.retryImageButton
            )
        }
    }
}
