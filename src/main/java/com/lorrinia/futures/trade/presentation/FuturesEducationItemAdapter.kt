/*
 * Shows education entries as rows with a title and an icon loaded from a URL, and hands the tapped
 * entry's model to the onClick callback. ListAdapter diffs each submitted list off the main thread
 * with DiffCallback: rows are matched by title and link, and rebound only when the whole list item
 * differs.
 */
package com.lorrinia.futures.trade.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.futures.databinding.ItemFuturesEducationContentBinding
import com.lorrinia.futures.trade.domain.model.FuturesEducationItemModel

class FuturesEducationItemAdapter(
    private val onClick: (FuturesEducationItemModel) -> Unit
) : ListAdapter<FuturesEducationListItem, FuturesEducationItemAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(
        private val binding: ItemFuturesEducationContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is reset on every bind, so a recycled row always reports the entry it
         * currently shows.
         */
        fun bind(listItem: FuturesEducationListItem) = with(binding) {
            titleTextView.text = listItem.item.title
            scriptIconImageView.loadImageFromUrl(root.context, listItem.iconUrl)
            root.setOnClickListener { onClick(listItem.item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFuturesEducationContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object DiffCallback : DiffUtil.ItemCallback<FuturesEducationListItem>() {
        /**
         * Rows count as the same only if both title and link match, so a changed link shows as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: FuturesEducationListItem,
            newItem: FuturesEducationListItem
        ): Boolean = oldItem.item.title == newItem.item.title &&
            oldItem.item.link == newItem.item.link

        /**
         * Uses data-class equality, so a changed iconUrl alone also causes a rebind.
         */
        override fun areContentsTheSame(
            oldItem: FuturesEducationListItem,
            newItem: FuturesEducationListItem
        ): Boolean = oldItem == newItem
    }
}
