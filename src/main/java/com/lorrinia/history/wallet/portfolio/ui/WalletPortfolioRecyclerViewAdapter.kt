/*
 * Shows wallet portfolio items in a list where each row holds two nested lists: a horizontal strip
 * of currencies and a two-column grid of key/value pairs. ListAdapter diffs new lists by item id
 * and then by equality. Each view holder sets up its nested lists once when it is created.
 * onBindViewHolder then gives them fresh adapters, submits the item's data and sets the active,
 * sold, separator and loading views. Row and sell-button clicks look up the holder's
 * adapterPosition in currentList and pass that item to the constructor callbacks.
 */
package com.lorrinia.history.wallet.portfolio.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.GridSpacingItemDecoration
import com.lorrinia.home.core.OverlappingItemDecoration
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R
import com.lorrinia.history.databinding.ItemWalletPortfolioBinding
import kotlin.math.roundToInt

/**
 * A tap on the sell button goes to onSellClick and a tap anywhere else on the row goes to
 * onDetailsButtonClick, each with the item bound at that moment.
 */
internal class WalletPortfolioRecyclerViewAdapter(
    private val onDetailsButtonClick:(WalletPortfolioItemUIState) -> Unit,
    private val onSellClick:(WalletPortfolioItemUIState) -> Unit,
):ListAdapter<WalletPortfolioItemUIState,WalletPortfolioRecyclerViewAdapter.WalletPortfolioViewHolder>(diffCallback){
    companion object{
        private val diffCallback = object: DiffUtil.ItemCallback<WalletPortfolioItemUIState>(){
            override fun areItemsTheSame(
                oldItem: WalletPortfolioItemUIState,
                newItem: WalletPortfolioItemUIState
            ): Boolean {
               // Items are matched by id, so an item whose fields change but whose id stays the
               // same is rebound in place rather than removed and inserted.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WalletPortfolioItemUIState,
                newItem: WalletPortfolioItemUIState
            ): Boolean {
                // Any difference found by the item's equals causes the row to be rebound.
                return oldItem == newItem
            }

        }

        // The row and sell button click bodies of WalletPortfolioViewHolder's init (an inner class
        // has no companion), for WalletPortfolioViewHolderClickListener.
        @JvmStatic fun onItemClick(adapter: WalletPortfolioRecyclerViewAdapter, holder: WalletPortfolioViewHolder, view: View) {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.onDetailsButtonClick(adapter.currentList[position])
        }

        @JvmStatic fun onActionClick(adapter: WalletPortfolioRecyclerViewAdapter, holder: WalletPortfolioViewHolder, view: View) {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.onSellClick(adapter.currentList[position])
        }
    }
    inner class WalletPortfolioViewHolder(
        val binding: ItemWalletPortfolioBinding
    ):RecyclerView.ViewHolder(binding.root){
        init {
            binding.sellButton.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached from the data, so
                // the check keeps -1 from being used as an index into currentList.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onSellClick(currentList[position])
            }
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onDetailsButtonClick(currentList[position])
            }
            // This setup runs once per holder, so binds only swap adapters and data.
            binding.currenciesList.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
                setHasFixedSize(true)
                suppressLayout(true)
                // With no animator, each nested list shows its submitted data without change
                // animations.
                itemAnimator = null
                addItemDecoration(
                    OverlappingItemDecoration(
                        overlapped = -20
                    )
                )
            }
            binding.keyValueList.apply {
                layoutManager = object: GridLayoutManager(
                    binding.root.context,
                    2,
                ) {
                    // Auto-measure lets the grid take its height from the rows it lays out, two
                    // items per row.
                    override fun isAutoMeasureEnabled(): Boolean = true
                }
                setHasFixedSize(true)
                suppressLayout(true)
                itemAnimator = null
                addItemDecoration(
                    GridSpacingItemDecoration(
                        spans = 2,
                        spacingInPixels = with(ExtensionFunction) { binding.root.context.toPx(8) }.roundToInt(),
                        includeEdge = false,
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletPortfolioViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // provides layout params.
        val binding = ItemWalletPortfolioBinding.bind(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_wallet_portfolio, parent, false)
        )
        return WalletPortfolioViewHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WalletPortfolioViewHolder, position: Int) {
        val itemUIState = currentList[position]
        holder.binding.apply {
            // Each bind creates a new adapter, so a recycled holder never shows the nested data of
            // the row it held before.
            val currenciesAdapter = WalletPortfolioCurrenciesRecyclerViewAdapter().also {
                currenciesList.adapter = it
            }
            currenciesAdapter.submitList(itemUIState.currencies)

            val keyValuAdapter = WalletPortfolioKeyValuesRecyclerViewAdapter().also {
                keyValueList.adapter = it
            }
            // The investment currency is passed along with the key/value list.
            keyValuAdapter.submitList(itemUIState.keyValues,itemUIState.investmentCurrency)

            // Inactive items dim the currencies to 60% opacity and show the sold layout in place
            // of the sell button.
            currenciesList.alpha = if (itemUIState.isActive) 1f else .6f
            sellButtonLayout.isVisible = itemUIState.isActive
            soldLayout.isVisible = !itemUIState.isActive
            nameTextView.text = itemUIState.name
            // The separator is hidden only on the row at the last index of the current list.
            separatorView.isVisible = position != currentList.lastIndex
            // Child 1 of the switcher is shown while sell data is loading, otherwise child 0.
            sellButtonLayout.displayedChild = if (itemUIState.isLoadingSellData) 1 else 0

        }
    }
}
