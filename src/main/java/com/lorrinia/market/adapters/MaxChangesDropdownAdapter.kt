/*
 * Fills a spinner with sort types; the closed row and the dropdown rows share one builder.
 */
package com.lorrinia.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.market.databinding.ItemMaxChangesBinding

/** The most-changes dropdown of the Trade tab: each side (most growth, most fall) with its title and icon. */
class MaxChangesDropdownAdapter(context: Context, list: List<MarketSortType>) :
    ArrayAdapter<MarketSortType>(context, 0, list) {

    /**
     * Each call inflates a fresh row and ignores convertView, so the layout id 0 passed to
     * ArrayAdapter is never used. A type with no icon keeps the layout's own image, because the
     * row is new.
     */
    private fun createView(position: Int, parent: ViewGroup): View {
        val binding = ItemMaxChangesBinding.inflate(LayoutInflater.from(context), parent, false)
        getItem(position)?.let {
            binding.title.text = it.title
            it.icon?.let { icon -> binding.iconImageView.setImageResource(icon) }
        }
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, parent)
}
