/*
 * Plays a green or red background blink on order book rows whose update carries a positive or
 * negative change payload, and leaves other changes to the default animation.
 * recordPreLayoutInformation turns the payload into an OrderBookListItemHolderInfo, which
 * animateChange reads back to pick the colours. Reusing the updated holder keeps the old and new
 * holder the same, so the blink runs on the visible row.
 */
package com.lorrinia.market.order_book.presentation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction

class OrderBookListItemAnimator : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        // Only a plain change with no other flag, whose first payload is one of the two keys, gets
        // the custom info; any other payload falls back to the default.
        return if(changeFlags == FLAG_CHANGED) {
            when (payloads.getOrNull(0) as? Int) {
                POSITIVE_CHANGE_ITEM -> OrderBookListItemHolderInfo(hasPositiveChange = true)
                NEGATIVE_CHANGE_ITEM -> OrderBookListItemHolderInfo(hasPositiveChange = false)
                else -> super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
            }
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean = true

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // The new holder is expected to be one of the order book view holders.
        val holderToAnimate: RecyclerView.ViewHolder =
            newHolder as? TradeOrderBookListAdapter.OrderBookListViewHolder
                ?: newHolder as DetailsMarketOrderBookListAdapter.DetailsMarketOrderBookViewHolder
        return if(preInfo !is OrderBookListItemHolderInfo) {
            super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        } else if(preInfo.hasPositiveChange) {
            // blinkBg gets two shades of green and its callback reports the end of the animation;
            // returning true asks RecyclerView to run pending animations.
            with(ExtensionFunction) { holderToAnimate.itemView.blinkBg(holderToAnimate.itemView.context.getColor(R.color.green_shadow_8), holderToAnimate.itemView.context.getColor(R.color.green_shadow_16)) { dispatchAnimationFinished(holderToAnimate) } }
            true
        } else {
            // Same as the positive case, with red shades.
            with(ExtensionFunction) { holderToAnimate.itemView.blinkBg(holderToAnimate.itemView.context.getColor(R.color.red_shadow_8), holderToAnimate.itemView.context.getColor(R.color.red_shadow_16)) { dispatchAnimationFinished(holderToAnimate) } }
            true
        }
    }

    /**
     * Carries only the direction of the change from pre-layout to animateChange.
     */
    class OrderBookListItemHolderInfo(
        val hasPositiveChange : Boolean
    ) : ItemHolderInfo()
}
