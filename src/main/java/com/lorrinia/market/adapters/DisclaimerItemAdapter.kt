/*
 * Shows a list of strings as chips. submitList diffs the new list against the old one through
 * DIFF, so only chips whose text changed are rebound.
 */
package com.lorrinia.market.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.market.databinding.ItemDisclaimerChipBinding

/** The disclaimer chips of the "more" sheet: one chip a text. */
class DisclaimerItemAdapter :
    ListAdapter<String, DisclaimerItemAdapter.DisclaimerChipViewHolder>(DIFF) {

    class DisclaimerChipViewHolder(val binding: ItemDisclaimerChipBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DisclaimerChipViewHolder(
        ItemDisclaimerChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: DisclaimerChipViewHolder, position: Int) {
        holder.binding.disclaimerChip.text = getItem(position)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            // A string is its own identity, so an edited text counts as one chip removed and
            // another inserted, never as a change in place. For that reason areContentsTheSame is
            // always true whenever it is reached.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
