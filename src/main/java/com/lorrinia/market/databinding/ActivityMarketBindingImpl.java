/*
 * Binds the market screen, whose root is a ViewSwitcher, to typed view fields. The constructor
 * maps the inflated tree into 14 slots, passes thirteen of them to the parent constructor and
 * keeps slot 1 as a private LinearLayout. No variables or fields are observed, so the dirty flags
 * only record that a rebind was asked for. invalidateAll sets them and schedules executeBindings,
 * which clears them without writing to any view.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class ActivityMarketBindingImpl extends ActivityMarketBinding {

    /**
     * No include table is declared, yet slot 2 is still wrapped as a LayoutAnnouncementBinding in
     * the constructor by calling bind on the view found there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings finds those views by their layout tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announcement_layout, 2);
        sViewsWithIds.put(R.id.mostGrowingRecyclerView, 3);
        sViewsWithIds.put(R.id.maxChangesTextView, 4);
        sViewsWithIds.put(R.id.cl_general, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.pager_header, 7);
        sViewsWithIds.put(R.id.tv_swap, 8);
        sViewsWithIds.put(R.id.btn_bots, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.container, 13);
    }
    /**
     * Pending-work bits, read and written only under synchronized(this); any nonzero value means a
     * rebind is still due.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 14 slots, indices 0 to 13,
        // one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's field type in the parent's parameter order, not slot
        // order. Slot 2 goes through LayoutAnnouncementBinding.bind only when a view was found, so
        // a missing view leaves that field null instead of reaching bind.
        super(bindingComponent, root
            , (com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding) (bindings[2] != null ? com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding.bind((android.view.View) bindings[2]) : null)
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.lorrinia.market.manager.AutoScrollRecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[8]
            , (com.lorrinia.market.manager.NonSwipeableViewPager) bindings[12]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites it
        // with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.vsRoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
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
        // Returns true for any variableId and stores nothing, so no variable ever changes what the
        // views show.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No field is observed, so a change notification never sets a dirty bit here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view is written, and hasPendingBindings stays false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
