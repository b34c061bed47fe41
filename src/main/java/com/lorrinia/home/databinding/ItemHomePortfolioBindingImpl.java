/*
 * Binds a variable-free portfolio item layout. mapBindings fills 15 slots: the root
 * LinearLayoutCompat in slot 0 and views found by id in slots 1 to 14, including a RecyclerView in
 * slot 8. The private constructor forwards those slots to the parent. A single dirty bit under the
 * object lock is set by invalidateAll and cleared by executeBindings.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomePortfolioBindingImpl extends ItemHomePortfolioBinding  {

    /**
     * Nothing is included, so this is null and each child view is placed through the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot; for example, currencies_list goes to bindings[8] and reaches
        // the parent as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrinia.home.R.id.top_container, 1);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_barrier, 2);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_image_view, 3);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_text_view, 4);
        sViewsWithIds.put(com.lorrinia.home.R.id.name_text_view, 5);
        sViewsWithIds.put(com.lorrinia.home.R.id.annual_interest_title_text_view, 6);
        sViewsWithIds.put(com.lorrinia.home.R.id.annual_interest_value_text_view, 7);
        sViewsWithIds.put(com.lorrinia.home.R.id.currencies_list, 8);
        sViewsWithIds.put(com.lorrinia.home.R.id.invisible_separator, 9);
        sViewsWithIds.put(com.lorrinia.home.R.id.bottom_container, 10);
        sViewsWithIds.put(com.lorrinia.home.R.id.subscribers_image_view, 11);
        sViewsWithIds.put(com.lorrinia.home.R.id.subscribers_text_view, 12);
        sViewsWithIds.put(com.lorrinia.home.R.id.create_basket_text_view, 13);
        sViewsWithIds.put(com.lorrinia.home.R.id.create_basket_image_view, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 15 slots are the root plus the 14 id entries.
     */
    public ItemHomePortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The order of arguments follows the parent constructor, not the slot numbers, and each cast
     * must match the layout's view type.
     */
    private ItemHomePortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[6],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[7],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
            (androidx.appcompat.widget.AppCompatImageView) bindings[14],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[13],
            (androidx.recyclerview.widget.RecyclerView) bindings[8],
            (androidx.appcompat.widget.AppCompatImageView) bindings[9],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[5],
            (androidx.constraintlayout.widget.Barrier) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[11],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[12],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root. Its lookup tag is cleared after mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no change notice marks this binding dirty.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
