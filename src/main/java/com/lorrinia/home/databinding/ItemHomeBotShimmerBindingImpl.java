/*
 * Binds a variable-free item layout whose ids mostly match the bot item but stop at
 * create_basket_text_view. The public constructor has mapBindings fill 22 slots: the root
 * LinearLayoutCompat in slot 0 and views found by id in slots 1 to 21. The private constructor
 * hands them to the parent in its parameter order. One dirty bit under the object lock is set by
 * invalidateAll and cleared by executeBindings, and no view values are written.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBotShimmerBindingImpl extends ItemHomeBotShimmerBinding  {

    /**
     * No included layouts, so this stays null and only the id table places child views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 21. There is no create_basket_image_view entry here, which is
        // why the slot count is one lower than the bot item's.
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
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 22 slots cover the root in slot 0 plus the 21 id entries.
     */
    public ItemHomeBotShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Most text slots are cast to MediumTextViewIransans here; if the layout has another type at
     * that id, inflation throws ClassCastException.
     */
    private ItemHomeBotShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatImageView) bindings[11],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[10],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[12],
            (androidx.constraintlayout.widget.Barrier) bindings[13],
            (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[6],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[21],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[14],
            (androidx.appcompat.widget.AppCompatImageView) bindings[16],
            (androidx.appcompat.widget.AppCompatImageView) bindings[17],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[8],
            (androidx.constraintlayout.widget.Barrier) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[15],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[19],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root view. Its tag is cleared once mapBindings no longer needs it to
        // locate the view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup returns this instance instead of
        // binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer set every bit; this call narrows them to 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * A plain assignment, so any earlier bits are replaced by 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports work only while the single bit is set.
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
     * Both arguments are ignored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every notice, so no change marks this binding dirty.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears the flag; there is nothing else to run.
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
