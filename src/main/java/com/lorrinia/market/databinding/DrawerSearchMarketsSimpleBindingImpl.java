/*
 * Holds typed references to the views of one inflated layout. A static table gives each view id a
 * fixed slot, mapBindings fills an 18-slot array from the view tree, and the private constructor
 * casts each slot and passes it to the superclass. Slot 0, the root ConstraintLayout, is kept in
 * this class. No values are bound to views, so the dirty flag only records that a rebind pass is
 * pending: invalidateAll sets it and schedules the pass, and executeBindings clears it.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.market.R;

public class DrawerSearchMarketsSimpleBindingImpl extends DrawerSearchMarketsSimpleBinding {

    /**
     * Null because no child layouts are registered as includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // R.id.etSearchbar goes to slot 14, which is cast to TradeEditTextDinFont.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderType, 1);
        sViewsWithIds.put(R.id.ivCloseDrawer, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.vsMarketList, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.hsv, 6);
        sViewsWithIds.put(R.id.rgButtons, 7);
        sViewsWithIds.put(R.id.rbToman, 8);
        sViewsWithIds.put(R.id.rbTether, 9);
        sViewsWithIds.put(R.id.rbAll, 10);
        sViewsWithIds.put(R.id.drawerListRV, 11);
        sViewsWithIds.put(R.id.ivRefresh, 12);
        sViewsWithIds.put(R.id.clSearchbar, 13);
        sViewsWithIds.put(R.id.etSearchbar, 14);
        sViewsWithIds.put(R.id.ivSearchSearchbar, 15);
        sViewsWithIds.put(R.id.ivCleanSearchbar, 16);
        sViewsWithIds.put(R.id.tvCloseSearchbar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DrawerSearchMarketsSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot (17), which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DrawerSearchMarketsSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 13 comes
        // first and slot 1 comes near the end.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (RecyclerView) bindings[11]
            , (TradeEditTextDinFont) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[17]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[1]
            , (android.widget.ViewFlipper) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the view has been placed in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the library can look it up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. The field starts with all bits set, and
                // that value is overwritten here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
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
        // Only clears the flag; no view is written, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
