/*
 * Shows shortcut cells from a submitted list, plus one extra trailing cell that is not part of
 * that list. The count is the list size plus one, and the position equal to the list size marks
 * the extra cell. That cell gets a fixed title, no icon or badges and the onMoreClick callback.
 * Every other position binds its ItemMore through the shared bind function and reports clicks
 * through onClick. bind is public, so other views can draw the same cell outside this adapter.
 */
package com.lorrinia.home.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ItemMore
import com.lorrinia.home.databinding.ItemHomeShortcutBinding

/**
 * The home shortcuts: one cell per main item of the app config (ItemMore), then a last "more" cell that opens the
 * sheet with the other items. Written from its callers (HomeFragment, the more sheet) and its binding.
 */
class AppInfoRecyclerViewAdapter(
    private val onClick: (ItemMore) -> Unit,
    private val onMoreClick: () -> Unit,
) : ListAdapter<ItemMore, AppInfoRecyclerViewAdapter.ShortcutViewHolder>(diffCallback) {

    class ShortcutViewHolder(val binding: ItemHomeShortcutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShortcutViewHolder(ItemHomeShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * With an empty list this still returns 1, so the extra cell shows on its own.
     */
    override fun getItemCount() = super.getItemCount() + 1

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        if (position == super.getItemCount()) {
            holder.binding.tvTitle.setText(DesignSystemR.string.more)
            // Cells are recycled, so every view that bind sets for a normal item is reset here;
            // otherwise the extra cell could keep a stale icon or badge.
            holder.binding.tvIcon.text = ""
            holder.binding.badgeTextChip.isVisible = false
            holder.binding.ivCircleBadge.isVisible = false
            holder.binding.root.setOnClickListener { onMoreClick() }
        } else {
            val item = getItem(position)
            bind(holder.binding, item)
            holder.binding.root.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /** Fills one shortcut cell: title, icon glyph and colour, badge text or badge dot. */
        fun bind(binding: ItemHomeShortcutBinding, item: ItemMore) {
            binding.tvTitle.text = item.name
            binding.tvIcon.text = item.icon
            binding.tvIcon.setTextColor(Color.parseColor(item.color))
            binding.badgeTextChip.isVisible = !item.badgeText.isNullOrEmpty()
            binding.badgeTextChip.text = item.badgeText
            // The dot shows only without badge text; for example, null text with badgeNumber 3
            // shows it, while any text hides it.
            binding.ivCircleBadge.isVisible = item.badgeText.isNullOrEmpty() && item.badgeNumber > 0
        }

        private val diffCallback = object : DiffUtil.ItemCallback<ItemMore>() {
            override fun areItemsTheSame(oldItem: ItemMore, newItem: ItemMore) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ItemMore, newItem: ItemMore) = oldItem == newItem
        }
    }
}
