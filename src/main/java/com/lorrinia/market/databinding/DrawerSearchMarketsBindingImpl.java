/*
 * Binds the market search drawer, a ConstraintLayout root with twenty id-mapped views, to typed
 * fields. The constructor maps the tree into 21 slots, hands slots 1 to 20 to the parent
 * constructor in the parent's parameter order, and keeps the root as the private mboundView0. With
 * no variables or observed fields, the dirty flags only record a requested rebind. invalidateAll
 * sets the flags and schedules executeBindings, which clears them without updating any view.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class DrawerSearchMarketsBindingImpl extends DrawerSearchMarketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot from 1 to 20 has an id here, so slot 0, the root, is the only one found by
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCloseDrawer, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.hsv, 5);
        sViewsWithIds.put(R.id.sort_options_layout, 6);
        sViewsWithIds.put(R.id.vsMarketList, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.drawerListRV, 9);
        sViewsWithIds.put(R.id.no_items_layout, 10);
        sViewsWithIds.put(R.id.no_items_message, 11);
        sViewsWithIds.put(R.id.retry_button, 12);
        sViewsWithIds.put(R.id.noItemsMessage, 13);
        sViewsWithIds.put(R.id.btnRegister, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.addFavoriteButton, 16);
        sViewsWithIds.put(R.id.clSearchbar, 17);
        sViewsWithIds.put(R.id.etSearchbar, 18);
        sViewsWithIds.put(R.id.ivSearchSearchbar, 19);
        sViewsWithIds.put(R.id.ivCleanSearchbar, 20);
    }
    /**
     * Read and written only under synchronized(this); any nonzero value means a rebind is still
     * due.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrawerSearchMarketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DrawerSearchMarketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 16 as a MaterialButton and the last is slot 7 as a ViewFlipper. If a
        // cast does not match the inflated view, construction throws ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[15]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[11]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[12]
            , (com.lorrinia.designsystem.component.OurButtonBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[1]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several calls
        // before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it contains no nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, so no variable affects the drawer's
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No field is observed, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is written, and the flags stay zero
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
