/*
 * Flashes the background of changed order-book rows green or red, based on an Int payload sent
 * with the item change. recordPreLayoutInformation turns that payload into an
 * OrderBookListItemHolderInfo. animateChange then reads it, starts blinkBg with the matching
 * colour pair and reports the animation finished in blinkBg's callback. Any other change uses
 * DefaultItemAnimator's behaviour.
 */
package com.lorrinia.extfunctions.order_book.presentation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.blinkBg

class OrderBookListItemAnimator : DefaultItemAnimator() {

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        // Check if the change is for a modification
        if (changeFlags == FLAG_CHANGED) {
            // Only the first payload is read; a missing or non-Int payload becomes null and falls
            // through to the default info. The flag check is strict equality, so FLAG_CHANGED
            // combined with other flags is not matched.
            val value = payloads.getOrNull(0) as? Int // Payload tells whether the change was positive or negative

            if (value == POSITIVE_CHANGE_ITEM)
                return OrderBookListItemHolderInfo(hasPositiveChange = true)
            else if (value == NEGATIVE_CHANGE_ITEM)
                return OrderBookListItemHolderInfo(hasPositiveChange = false)
        }
        // Unknown payload values also end up here, so animateChange sees plain info and delegates
        // to super.
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Only changes recorded with the custom info blink; the type check also smart-casts
        // preInfo for hasPositiveChange.
        if (preInfo is OrderBookListItemHolderInfo) {
            if (preInfo.hasPositiveChange){
                newHolder.itemView.blinkBg(newHolder.itemView.context.getColor(DesignSystemResources.color.green_shadow_8),
                    newHolder.itemView.context.getColor(DesignSystemResources.color.green_shadow_16))
                {
                    // RecyclerView treats the holder's change animation as running until this
                    // call, so it has to come from blinkBg's completion lambda.
                    dispatchAnimationFinished(newHolder)
                }
            }else{
                newHolder.itemView.blinkBg(newHolder.itemView.context.getColor(DesignSystemResources.color.red_shadow_8),
                    newHolder.itemView.context.getColor(DesignSystemResources.color.red_shadow_16))
                {
                    dispatchAnimationFinished(newHolder)
                }
            }



            // True tells RecyclerView to call runPendingAnimations later, even though the blink
            // has already started.
            return true
        }

        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }





    /**
     * Carries the direction of the change from pre-layout to animateChange.
     */
    class OrderBookListItemHolderInfo(
        val hasPositiveChange: Boolean
    ) : ItemHolderInfo()


    /**
     * Always reusing the holder makes oldHolder and newHolder the same, so the blink runs on the
     * rebound view rather than a cross-fade.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }
}
