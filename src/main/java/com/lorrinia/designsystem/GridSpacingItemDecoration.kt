/*
 * Adds spacing around each grid cell, sized from the cell's column so that every column ends up
 * the same width.
 */
package com.lorrinia.designsystem

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of `spans` columns; with includeEdge the outer
 * edges get the spacing too.
 */
class GridSpacingItemDecoration(
    private val spans: Int,
    private val spacingInPixels: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spans
        if (includeEdge) {
            // With spans 3 and spacing 30, columns 0, 1 and 2 get left offsets of 30, 20 and 10
            // and right offsets of 10, 20 and 30. Each gap between cells adds up to 30, and every
            // cell loses 40.
            outRect.left = spacingInPixels - column * spacingInPixels / spans
            outRect.right = (column + 1) * spacingInPixels / spans
            // Only the first row gets top spacing; every row gets bottom spacing.
            if (position < spans) outRect.top = spacingInPixels
            outRect.bottom = spacingInPixels
        } else {
            // In the same example without edges, the left offsets are 0, 10 and 20 and the right
            // offsets are 20, 10 and 0. The outer edges stay flush, and the inner gaps are still
            // 30.
            outRect.left = column * spacingInPixels / spans
            outRect.right = spacingInPixels - (column + 1) * spacingInPixels / spans
            // Every row except the first gets top spacing, so there is none above the first row or
            // below the last.
            if (position >= spans) outRect.top = spacingInPixels
        }
    }
}
