/*
 * Binds a list item layout that declares no variables. The public constructor has mapBindings fill
 * 23 slots: slot 0 is the root LinearLayoutCompat, and slots 1 to 22 are found by view id. The
 * private constructor passes those slots to the parent in the parent's parameter order. A single
 * dirty bit under the object lock tracks a pending pass: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing any view values.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBotBindingImpl extends ItemHomeBotBinding  {

    /**
     * Nothing is included, so sIncludes is null and every child slot comes from the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to a fixed slot; for example, ranking_text_view goes to
        // bindings[4] and reaches the parent as a MediumTextViewIransans.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrinia.home.R.id.top_container, 1);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_barrier, 2);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_image_view, 3);
        sViewsWithIds.put(com.lorrinia.home.R.id.ranking_text_view, 4);
        sViewsWithIds.put(com.lorrinia.home.R.id.name_layout, 5);
        sViewsWithIds.put(com.lorrinia.home.R.id.base_text_view, 6);
        sViewsWithIds.put(com.lorrinia.home.R.id.slash_text_view, 7);
        sViewsWithIds.put(com.lorrinia.home.R.id.quote_text_view, 8);
        sViewsWithIds.put(com.lorrinia.home.R.id.name_fa_text_view, 9);
        sViewsWithIds.put(com.lorrinia.home.R.id.annual_interest_title_text_view, 10);
        sViewsWithIds.put(com.lorrinia.home.R.id.annual_interest_info_image_view, 11);
        sViewsWithIds.put(com.lorrinia.home.R.id.annual_interest_value_text_view, 12);
        sViewsWithIds.put(com.lorrinia.home.R.id.barrier1, 13);
        sViewsWithIds.put(com.lorrinia.home.R.id.currencies_layout, 14);
        sViewsWithIds.put(com.lorrinia.home.R.id.second_currency_image_view, 15);
        sViewsWithIds.put(com.lorrinia.home.R.id.first_currency_image_view, 16);
        sViewsWithIds.put(com.lorrinia.home.R.id.invisible_separator, 17);
        sViewsWithIds.put(com.lorrinia.home.R.id.bottom_container, 18);
        sViewsWithIds.put(com.lorrinia.home.R.id.subscribers_image_view, 19);
        sViewsWithIds.put(com.lorrinia.home.R.id.subscribers_text_view, 20);
        sViewsWithIds.put(com.lorrinia.home.R.id.create_basket_text_view, 21);
        sViewsWithIds.put(com.lorrinia.home.R.id.create_basket_image_view, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 23 is one more than the highest listed slot, 22, leaving slot 0 for the root.
     */
    public ItemHomeBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout has at that id, or inflation throws
     * ClassCastException.
     */
    private ItemHomeBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatImageView) bindings[11],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[10],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[12],
            (androidx.constraintlayout.widget.Barrier) bindings[13],
            (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[6],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
            (androidx.appcompat.widget.AppCompatImageView) bindings[22],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[21],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[14],
            (androidx.appcompat.widget.AppCompatImageView) bindings[16],
            (androidx.appcompat.widget.AppCompatImageView) bindings[17],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[8],
            (androidx.constraintlayout.widget.Barrier) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[15],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[19],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root itself. Clearing its tag removes the marker that mapBindings used to
        // find it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any prior state collapses to the single bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings clears the flag.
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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Every change notice returns false, so none of them marks this binding dirty.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Resets the flag only; no view is written during the pass.
     */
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
