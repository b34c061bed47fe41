/*
 * Binds an eleven-slot portfolio section that nests three ItemHomePortfolioShimmerBinding copies
 * inside a LinearLayout. Slot 0 holds the root ConstraintLayout, slot 1 the LinearLayout, slots 2
 * to 4 the included bindings and slots 5 to 10 the id-mapped views. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and h first handle this binding and then walk the three
 * includes in slot order, so the section and its includes share one invalidation, one pending
 * check and one owner.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.R;

public class LayoutPortfoliosBindingImpl extends LayoutPortfoliosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 matches the slot count, and the three item_home_portfolio_shimmer includes
        // are registered under parent slot 1 at slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_portfolio_shimmer", "item_home_portfolio_shimmer", "item_home_portfolio_shimmer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_home_portfolio_shimmer,
                R.layout.item_home_portfolio_shimmer,
                R.layout.item_home_portfolio_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 5, after the root, the LinearLayout and the three includes; the last
        // id, baskets_list, takes slot 10.
        sViewsWithIds.put(R.id.baskets_title_text_view, 5);
        sViewsWithIds.put(R.id.info_image_view, 6);
        sViewsWithIds.put(R.id.arrow_image_view, 7);
        sViewsWithIds.put(R.id.baskets_list_title_text_view, 8);
        sViewsWithIds.put(R.id.shimmer_layout, 9);
        sViewsWithIds.put(R.id.baskets_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding mboundView11;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding mboundView12;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding mboundView13;

    public LayoutPortfoliosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover slot 0 through slot 10.
        this(bindingComponent, root, l(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPortfoliosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order takes slots 7, 10, 8, 5, 6 and 9. The two
        // AppCompatImageView casts, slots 7 and 6, could be swapped without any type error, so
        // their positions need checking by hand.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[8]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 4 hold binding objects for the included layouts, and each is cast and handed
        // to p right after it is read.
        this.mboundView11 = (com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding) bindings[2];
        p(this.mboundView11);
        this.mboundView12 = (com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding) bindings[3];
        p(this.mboundView12);
        this.mboundView13 = (com.lorrinia.home.databinding.ItemHomePortfolioShimmerBinding) bindings[4];
        p(this.mboundView13);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated in slot order before o() is called for this
        // binding.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as the own flag or any of the three includes reports pending work,
        // and returns false only when all four are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner, after super.setLifecycleOwner has run.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With its own flag cleared, this binding hands each include to the static i in slot
        // order.
        androidx.databinding.ViewDataBinding.i(mboundView11);
        androidx.databinding.ViewDataBinding.i(mboundView12);
        androidx.databinding.ViewDataBinding.i(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
