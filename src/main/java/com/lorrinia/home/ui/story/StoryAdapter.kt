/*
 * Lists story entries in a RecyclerView, each with a title, a Glide-loaded icon and a ring colored
 * by whether the story was fully seen. DiffUtil matches rows by id. Tapping an icon gives the
 * caller the tapped item, its neighbours and the icon view.
 */
package com.lorrinia.home.ui.story

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrinia.designsystem.R
import com.lorrinia.home.databinding.ItemStoryBinding
import com.lorrinia.home.domain.model.StoryItem

class StoryAdapter(
    private val onItemClickListener: (StoryItem, StoryItem?, StoryItem?, ImageView) -> Unit,
) : ListAdapter<StoryItem, StoryAdapter.StoryViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows with the same id count as one row, and equals decides whether that row must be
         * rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<StoryItem>() {
            override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemStoryBinding.inflate(inflater, parent, false)
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The listener is set again on every bind and reads adapterPosition at tap time, so it
        // uses the row's current place even after the list shifts.
        holder.binding.storyImageView.setOnClickListener {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The second argument is the item after the tapped one and the third the item before,
            // each null at an end: in a three-item list, tapping index 2 gives null, then
            // currentList[1].
            onItemClickListener.invoke(
                getItem(position),
                if ((position + 1) > currentList.lastIndex) null else currentList[position + 1],
                if ((position - 1) < 0) null else currentList[position - 1],
                holder.binding.storyImageView
            )
        }
    }

    inner class StoryViewHolder(val binding: ItemStoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context
            get() = binding.root.context

        /**
         * The stroke is 4 pixels, gray only when seenCompletely is true and primary otherwise,
         * even for null data; seenView's background must be a GradientDrawable or the cast throws.
         */
        fun bind(data: StoryItem?) {
            binding.storyTextView.text = data?.categoryNameFa
            Glide.with(context).load(data?.iconUrl).into(binding.storyImageView)
            (binding.seenView.background as GradientDrawable).setStroke(
                4,
                ContextCompat.getColor(
                    context, if (data?.seenCompletely == true) R.color.gray_400
                    else R.color.primary_600
                )
            )
        }
    }
}
