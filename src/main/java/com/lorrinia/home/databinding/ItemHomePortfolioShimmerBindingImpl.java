/*
 * Binds a thirteen-slot shimmer item layout: slot 0 is the root LinearLayoutCompat, and slots 1 to
 * 12 come from the view ids in the static table. The constructor casts each slot to its view type,
 * passes them to the superclass constructor, and then marks the binding dirty through
 * invalidateAll. The dirty state lives in one long guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it and h clears it.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.R;

public class ItemHomePortfolioShimmerBindingImpl extends ItemHomePortfolioShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 12, and the constructor reads bindings by these
        // numbers, so changing one here needs the matching cast below changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_barrier, 1);
        sViewsWithIds.put(R.id.ranking_image_view, 2);
        sViewsWithIds.put(R.id.ranking_text_view, 3);
        sViewsWithIds.put(R.id.name_text_view, 4);
        sViewsWithIds.put(R.id.annual_interest_title_text_view, 5);
        sViewsWithIds.put(R.id.annual_interest_value_text_view, 6);
        sViewsWithIds.put(R.id.currencies_list, 7);
        sViewsWithIds.put(R.id.invisible_separator, 8);
        sViewsWithIds.put(R.id.subscribers_barrier, 9);
        sViewsWithIds.put(R.id.subscribers_image_view, 10);
        sViewsWithIds.put(R.id.subscribers_text_view, 11);
        sViewsWithIds.put(R.id.create_basket_text_view, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemHomePortfolioShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids numbered 1 to 12.
        this(bindingComponent, root, l(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomePortfolioShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 5
        // comes first and slot 1 seventh, so each cast must line up with the parameter it fills.
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[5]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[6]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[11]
            );
        // -1L has all 64 bits set, the same value the field initializer already gave it;
        // invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and with no included bindings this binding's own
            // flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id and value gives true.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Returns false for every input and touches no state.
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
