/*
 * Gives every list item after the first a left offset and keeps no state besides that offset.
 */
package com.lorrinia.home.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the items of a horizontal list overlap: every item but the first is shifted by [overlapped] pixels
 * (negative to overlap) towards the previous one. Written from its callers (the portfolio currency icon rows).
 */
class OverlappingItemDecoration(private val overlapped: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With overlapped = -12, position 0 stays put and each later item's left edge moves 12 px
        // onto the item before it. A view whose adapter position is unknown (-1, for example while
        // it is being removed) gets no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.set(overlapped, 0, 0, 0)
    }
}
