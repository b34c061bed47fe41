/*
 * Holds typed references to a 15-slot layout whose root at slot 0 is a SwipeRefreshLayout. Inside
 * it are a coordinator layout with an app bar, tabs and a pager. The private constructor casts
 * each slot from the mapBindings array, wraps slots 3 to 5 in nested bindings for included
 * layouts, and passes them to the superclass. Slot 1 is kept privately. Nothing is bound, so the
 * one dirty bit only marks a pending rebind between invalidateAll and executeBindings.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class FragmentMarginBindingImpl extends FragmentMarginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no entry here and are filled from tagged views, so ids start at slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketInfo, 3);
        sViewsWithIds.put(R.id.inOrderBookList, 4);
        sViewsWithIds.put(R.id.inTradeLayout, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapse_toolbar, 8);
        sViewsWithIds.put(R.id.nsvMain, 9);
        sViewsWithIds.put(R.id.clOrders, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.ivHistory, 12);
        sViewsWithIds.put(R.id.spacer, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.lorrinia.market_tmp.databinding.LayoutOrderBookBinding) (bindings[4] != null ? com.lorrinia.market_tmp.databinding.LayoutOrderBookBinding.bind((android.view.View) bindings[4]) : null)
            , (TradeLayoutBinding) (bindings[5] != null ? TradeLayoutBinding.bind((android.view.View) bindings[5]) : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (TopbarMarketInfoBinding) (bindings[3] != null ? TopbarMarketInfoBinding.bind((android.view.View) bindings[3]) : null)
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Reads a superclass field, so this must run after super has assigned it.
        this.linearLayoutCompat.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swiperefresh.setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
