/*
 * Binds market currency UI states into list rows through a ListAdapter, whose id-based diff
 * decides which rows are inserted, moved or rebound. Each row shows the symbol, name, icon, two
 * prices and the change percentage, plus a favorite toggle that switches to another child while
 * isFavoriteLoading is set. Row and favorite taps go back to the caller through three callbacks.
 * For a logged-out user, a favorite tap instead shows a toast and asks the host Activity to open
 * the login URL, so that Activity must implement ActionHandler.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.marketlist.databinding.ItemMarketCurrencyBinding

class MarketCurrencyRecyclerViewAdapter(
    private val activity: Activity,
    private val onAddToFavoriteClick: (MarketCurrencyUIState) -> Unit,
    private val onRemoveFromFavoriteClick: (MarketCurrencyUIState) -> Unit,
    private val onClick: (MarketCurrencyUIState) -> Unit
) :
    ListAdapter<MarketCurrencyUIState, MarketCurrencyRecyclerViewAdapter.MarketCurrencyViewHolder>(
        diffCallback
    ) {
    override fun onBindViewHolder(holder: MarketCurrencyViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            // Only the part before the first underscore is shown, so "BTC_IRT" becomes "BTC"; a
            // symbol without an underscore is shown whole.
            symbol.text = item.symbol.split("_").first()
            name.text = item.nameFa

            favoriteIcon.load(
                holder.binding.root.context,
                if (item.isFavorite) R.drawable.ic_fav_active else R.drawable.ic_fav
            )

            // The switcher shows child 1 while a favorite request is in flight and child 0
            // otherwise.
            if (item.isFavoriteLoading) {
                favoriteViewSwitcher.displayedChild = 1
            } else {
                favoriteViewSwitcher.displayedChild = 0
            }

            // The listener is replaced on every bind, so a recycled holder acts on the item it
            // currently shows.
            favoriteIcon.setOnClickListener {
                if (!isLogin()) {
                    Toast.makeText(holder.binding.root.context, "لطفا ابتدا وارد شوید", Toast.LENGTH_LONG).show()
                    (activity as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(
                            Constants.OPEN_URL,
                            url = "https://app.market.example/auth/login-req"
                        )
                    )
                    // Returning here skips both favorite callbacks, so a logged-out tap never
                    // reaches the caller.
                    return@setOnClickListener
                }

                // The adapter does not flip isFavorite itself; the new state has to arrive through
                // a later submitList.
                if (item.isFavorite) {
                    onRemoveFromFavoriteClick(item)
                } else {
                    onAddToFavoriteClick(item)
                }
            }

            currencyIcon.loadCircleCrop(
                holder.binding.root.context,
                item.iconUrl
            )

            primaryPrice.text = item.currency.showNicePrimaryPrice(
                item.baseCurrency
            )
            primaryCurrency.text = item.primaryCurrency

            secondaryPrice.text = item.currency.showNiceSecondaryPrice(
                item.baseCurrency,
                item.usdtIrtMarket
            )
            secondaryCurrency.text = item.secondaryCurrency

            changePercentage.text =
                "${ExtensionFunction.setFormatFixPrecision(item.change, 2)}%"
            // Only a strictly positive change gets the buy background, so 0.0 and negative values
            // both get the sell background.
            changePercentage.background = if (item.change > 0) {
                ContextCompat.getDrawable(
                    changePercentage.context,
                    R.drawable.rectangle_bg_buy_button
                )
            } else {
                ContextCompat.getDrawable(
                    changePercentage.context,
                    R.drawable.rectangle_bg_sell_button
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketCurrencyViewHolder {
        val binding = ItemMarketCurrencyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketCurrencyViewHolder(binding)
    }

    companion object {
        /**
         * Decides row identity by id and row content by equality when a new list is submitted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MarketCurrencyUIState>() {
            override fun areItemsTheSame(
                oldItem: MarketCurrencyUIState,
                newItem: MarketCurrencyUIState
            ): Boolean {
                // Rows with the same id count as the same item, so a price update rebinds the row
                // in place instead of removing and inserting it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MarketCurrencyUIState,
                newItem: MarketCurrencyUIState
            ): Boolean {
                // The comparison uses equals, so any state that is not equal to the previous one,
                // such as a changed loading flag, causes the row to rebind.
                return oldItem == newItem
            }

        }
    }

    inner class MarketCurrencyViewHolder(val binding: ItemMarketCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This listener is set once per holder. It reads the position at click time so that it
            // stays correct after the holder is recycled or moved.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while the row is being removed or the layout is pending, and
                // the click is ignored then.
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }
    }
}
