/*
 * Renders a portfolio's currencies as a row of circle-cropped images, one per
 * HomePortfolioCurrencyUIState. ListAdapter diffs each submitted list against the previous one on
 * a background thread. The diff callback treats rows with the same symbol as the same item and
 * rebinds a row only when the whole data class differs. Each bound row shows only the image from
 * imageUrl; the symbol is used for identity and is not displayed.
 */
package com.lorrinia.home.ui.portfolios

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.home.R
import com.lorrinia.home.databinding.ItemHomePortfolioCurrencyBinding

class HomePortfolioCurrenciesRecyclerViewAdapter :
    ListAdapter<HomePortfolioCurrencyUIState, HomePortfolioCurrenciesRecyclerViewAdapter.HomePortfolioCurrencyViewHolder>(
        diffCallback
    ) {

    companion object {

        private val diffCallback =
            object : DiffUtil.ItemCallback<HomePortfolioCurrencyUIState>() {

                override fun areItemsTheSame(
                    oldItem: HomePortfolioCurrencyUIState,
                    newItem: HomePortfolioCurrencyUIState
                ): Boolean {
                    // Symbol is the row identity, so a changed symbol counts as a removal plus an
                    // insertion rather than an update.
                    return oldItem.symbol == newItem.symbol
                }

                override fun areContentsTheSame(
                    oldItem: HomePortfolioCurrencyUIState,
                    newItem: HomePortfolioCurrencyUIState
                ): Boolean {
                    // Data-class equality compares both symbol and imageUrl, so a new image URL
                    // under the same symbol rebinds that row in place.
                    return oldItem == newItem
                }

            }

    }

    inner class HomePortfolioCurrencyViewHolder(val binding: ItemHomePortfolioCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: HomePortfolioCurrencyViewHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding

        binding.imageView.loadCircleCrop(binding.root.context, currentItem.imageUrl)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomePortfolioCurrencyViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout's root params resolve.
        val binding = ItemHomePortfolioCurrencyBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_portfolio_currency,
                parent,
                false
            )
        )
        return HomePortfolioCurrencyViewHolder(binding)
    }

}
