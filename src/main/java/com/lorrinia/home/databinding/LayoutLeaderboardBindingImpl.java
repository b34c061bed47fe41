/*
 * Binds a seven-slot leaderboard section: the root ConstraintLayout is at slot 0, and six
 * id-mapped views are at slots 1 to 6, including a ViewSwitcher, a ShimmerFrameLayout and a
 * RecyclerView. Dirty state is one long behind the instance lock: the constructor sets every bit,
 * invalidateAll resets it to 1 and h sets it to 0.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.R;

public class LayoutLeaderboardBindingImpl extends LayoutLeaderboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 6, and the private constructor reads each back by the same number;
        // for example, leaderboardRecyclerView comes from slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baskets_title_text_view, 1);
        sViewsWithIds.put(R.id.arrow_image_view, 2);
        sViewsWithIds.put(R.id.showAllLeaderboard, 3);
        sViewsWithIds.put(R.id.leaderboardViewSwitcher, 4);
        sViewsWithIds.put(R.id.shimmer_layout, 5);
        sViewsWithIds.put(R.id.leaderboardRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, l(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order 2, 1, 6, 4, 5, 3. Moving a cast so
        // that its type no longer matches the view in that slot throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ViewSwitcher) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since the layout has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
