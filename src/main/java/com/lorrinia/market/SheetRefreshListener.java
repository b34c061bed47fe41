/*
 * Implements three listener interfaces over one stored Fragment: seek bar section text for the
 * leverage bottom sheet, and swipe-to-refresh and expansion updates for the margin fragment. Each
 * method casts the fragment to the class it needs, so an instance works only for the callbacks
 * matching its fragment.
 */
package com.lorrinia.market;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrinia.designsystem.seekbar.BubbleSeekBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SheetRefreshListener implements BubbleSeekBar.CustomSectionTextArray, SwipeRefreshLayout.OnRefreshListener, ExpandableLayout.OnExpansionUpdateListener {
    public final Fragment fragment;

    public SheetRefreshListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lorrinia.designsystem.seekbar.BubbleSeekBar.CustomSectionTextArray
    public final SparseArray onCustomize(int i, SparseArray sparseArray) {
        return ChangeLeverageBottomSheet.customizeSectionText((ChangeLeverageBottomSheet) this.fragment, i, sparseArray);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A fragment of the wrong class fails this cast only when the callback fires, not at
        // construction.
        MarginFragment.onSwipeRefresh((MarginFragment) this.fragment);
    }

    @Override // net.cachapa.expandablelayout.ExpandableLayout.OnExpansionUpdateListener
    public final void onExpansionUpdate(float f, int i) {
        MarginFragment.onExpansionUpdated((MarginFragment) this.fragment, f, i);
    }
}
