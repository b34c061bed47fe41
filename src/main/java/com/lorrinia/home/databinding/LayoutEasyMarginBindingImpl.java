/*
 * Binds a six-slot section layout: the root ConstraintLayout takes slot 0, and five id-mapped
 * views take slots 1 to 5, among them a ViewSwitcher, a ShimmerFrameLayout and a RecyclerView.
 * There are no included layouts, so invalidateAll, hasPendingBindings and h work only on this
 * binding's own dirty flag, under the instance lock.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.R;

public class LayoutEasyMarginBindingImpl extends LayoutEasyMarginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 here must match the indexes cast in the private constructor; for example,
        // easyMarginRecyclerView is read back from slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baskets_title_text_view, 1);
        sViewsWithIds.put(R.id.infoImageView, 2);
        sViewsWithIds.put(R.id.easyMarginViewSwitcher, 3);
        sViewsWithIds.put(R.id.shimmer_layout, 4);
        sViewsWithIds.put(R.id.easyMarginRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEasyMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest id slot, 5, which leaves slot 0 for the root.
        this(bindingComponent, root, l(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEasyMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 1 first, then slots 5, 3, 2 and 4.
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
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
                // Drops the flag from all bits set to bit 0 only, that is 1, ahead of the o()
                // call.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
