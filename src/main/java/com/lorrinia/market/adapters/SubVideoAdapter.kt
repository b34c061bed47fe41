/*
 * Displays a fixed list of sub items as rows showing each item's titleFa and reports taps to the
 * caller. RecyclerView asks getItemCount for the row count, creates holders through
 * onCreateViewHolder, then calls onBindViewHolder for each position to fill in the title and
 * attach the click handler.
 */
package com.lorrinia.market.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.market.databinding.ItemSubVideoListBinding
import com.lorrinia.market_tmp.model.SubItemsItem

class SubVideoAdapter(
    val subVideoItems: List<SubItemsItem>,
    val onItemClick: (String, String) -> Unit
) : RecyclerView.Adapter<SubVideoAdapter.SubVideoViewHolder>() {

    class SubVideoViewHolder(val binding: ItemSubVideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubVideoViewHolder {
        val binding = ItemSubVideoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubVideoViewHolder, position: Int) {
        holder.binding.subVideoTitleTextView.text = subVideoItems[position].titleFa
        // The handler reads the list again at the position captured at bind time and passes key
        // first, then titleFa, to onItemClick.
        holder.binding.root.setOnClickListener {
            onItemClick.invoke(
                subVideoItems[position].key,
                subVideoItems[position].titleFa
            )
        }
    }

    override fun getItemCount(): Int {
        return subVideoItems.size
    }
}
