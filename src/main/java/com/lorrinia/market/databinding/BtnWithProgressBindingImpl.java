/*
 * Binds a small layout whose root is a ViewSwitcher holding a MediumTextViewIransans, and passes
 * both views to the parent constructor. No variables or fields are observed, so the dirty flags
 * only record that a rebind was requested. invalidateAll sets them and schedules executeBindings,
 * which clears them without touching either view.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class BtnWithProgressBindingImpl extends BtnWithProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 1 is found by id; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.tvSubmitOrder, 1);
    }
    private long mDirtyFlags;

    public BtnWithProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root switcher and index 1 for tvSubmitOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtnWithProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[1]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the root.
        this.vsSubmitButtonRoot.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags and writes nothing, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
