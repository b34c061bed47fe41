/*
 * Binds a two-slot layout: a root ViewSwitcher and, in slot 1, the LinearLayoutCompat found as
 * clCancelOrder, and passes both to the parent constructor. No variables or observed fields exist,
 * so the dirty flags only show whether invalidateAll has asked for a pass. executeBindings resets
 * them and writes to no view.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class DeletePriceAlertBindingImpl extends DeletePriceAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 1 is found by id; the root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.clCancelOrder, 1);
    }
    private long mDirtyFlags;

    public DeletePriceAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root switcher and index 1 is clCancelOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeletePriceAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Removes the tag mapBindings relied on to find the root.
        this.vsCancelButtonRoot.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Turns the initial -1 into 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so repeated invalidations before it runs cost a
        // single pass.
        requestRebind();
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
        // Any variableId gets true, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Returns false for any input, since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags only; after this, hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
