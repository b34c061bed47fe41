/*
 * Binds a two-slot layout, a root ViewSwitcher and the MediumTextViewIransans in slot 1, and hands
 * both views to the parent constructor. No variable is held and no field is observed, so
 * mDirtyFlags only records a requested rebind. invalidateAll sets it and schedules
 * executeBindings, and executeBindings resets it without updating the views.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class BtnWithProgressGrayIconBindingImpl extends BtnWithProgressGrayIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSubmitOrder is the only id-based slot; the root in slot 0 is found through its layout
        // tag.
        sViewsWithIds.put(R.id.tvSubmitOrder, 1);
    }
    private long mDirtyFlags;

    public BtnWithProgressGrayIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has exactly two slots, so indices 0 and 1 are the only valid ones in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtnWithProgressGrayIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[1]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Removes the tag mapBindings used to find the root view.
        this.vsSubmitButtonRoot.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the constructor's -1 with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled for later instead of run at once, so repeated calls before it
        // runs lead to one executeBindings.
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
        // Any variableId is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; afterwards hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
