/*
 * Binds a two-slot layout: a ViewSwitcher at the root and a MediumTextViewIransans found by id in
 * slot 1. The constructor passes both to the parent, then marks the binding dirty. With no
 * variables or observed fields, executeBindings only resets the flags that invalidateAll set, and
 * no view is changed.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class BtnWithProgressPrimaryBindingImpl extends BtnWithProgressPrimaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One id-mapped view in slot 1; slot 0 is the root and is found by its tag.
        sViewsWithIds.put(R.id.tvSubmitOrder, 1);
    }
    private long mDirtyFlags;

    public BtnWithProgressPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots, 0 for the root and 1 for tvSubmitOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtnWithProgressPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[1]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag that marked the root for mapBindings.
        this.vsSubmitButtonRoot.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it, so calls made close together
        // collapse into one pass.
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
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No field is observed, so this returns false for every input.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags without writing to any view; hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
