/*
 * Renders education categories as rows, diffs submitted lists by key and passes the tapped row's
 * model back through the constructor callback.
 */
package com.lorrinia.futures.trade.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.futures.databinding.ItemFuturesEducationCategoryBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationCategoryModel

internal class FuturesEducationCategoryAdapter(
    private val onClick: (FuturesEducationCategoryModel) -> Unit,
) : ListAdapter<FuturesEducationCategoryModel, FuturesEducationCategoryAdapter.ViewHolder>(
    DiffCallback
) {

    private companion object DiffCallback : DiffUtil.ItemCallback<FuturesEducationCategoryModel>() {
        /**
         * Rows are matched by key, so a category that keeps its key but changes its title is
         * rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: FuturesEducationCategoryModel,
            newItem: FuturesEducationCategoryModel,
        ): Boolean = oldItem.key == newItem.key

        /**
         * Uses the model's equals, so any differing field triggers a rebind of that row.
         */
        override fun areContentsTheSame(
            oldItem: FuturesEducationCategoryModel,
            newItem: FuturesEducationCategoryModel,
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFuturesEducationCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so that bind can reach the adapter's onClick.
     */
    inner class ViewHolder(
        private val binding: ItemFuturesEducationCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FuturesEducationCategoryModel) {
            binding.titleTextView.text = item.title
            binding.descriptionTextView.text = item.description
            binding.categoryImageView.loadImageFromUrl(binding.root.context, item.iconUrl)
            // The listener is reset on every bind, so a recycled row reports the item it now
            // shows, not the one it held before.
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
