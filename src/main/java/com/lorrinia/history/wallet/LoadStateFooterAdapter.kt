/*
 * Supplies the paging footer row for a list: each bind shows a loading view or a retry view
 * through a ViewSwitcher, and hides the switcher once loading stops. Each holder keeps the retry
 * callback handed to the adapter and calls it from the button only while
 * Constants.isInternetConnection is true.
 */
package com.lorrinia.history.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.databinding.EasyMarginHistoryPagingFooterBinding

class LoadStateFooterAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = EasyMarginHistoryPagingFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return LoadStateViewHolder(binding,retry)
    }

    class LoadStateViewHolder(private val binding: EasyMarginHistoryPagingFooterBinding, private val retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Retry only when there is an internet connection
            binding.appendRetryButton.setOnClickListener {
                if (Constants.isInternetConnection)
                    retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // Child 0 of the switcher is the loading view and child 1 the retry view; NotLoading
            // sets visibility to GONE instead of choosing a child.
            when (loadState) {
                is LoadState.Loading -> {
                    binding.appendViewSwitcher.displayedChild = 0
                }
                is LoadState.Error -> {
                    binding.appendViewSwitcher.displayedChild = 1
                }
                is LoadState.NotLoading -> binding.appendViewSwitcher.visibility = View.GONE
            }
        }

        // The retry button's click body, for ItemClickRouter.
        companion object {
            /**
             * Lives in the companion so a caller holding only the holder can run the same
             * connection check and retry that the init listener runs.
             */
            @JvmStatic fun onRetryClicked(holder: LoadStateViewHolder, view: View) {
                if (Constants.isInternetConnection)
                    holder.retry.invoke()
            }
        }
    }

}
