/*
 * Holds typed references to a 26-slot layout. Its root at slot 0 is a SwipeRefreshLayout, and a
 * ConstraintLayout at slot 1 and a LinearLayoutCompat at slot 2 are kept privately. mapBindings
 * resolves views by the ids in sViewsWithIds and fills the array. The private constructor then
 * casts each slot, wraps the two included layouts at slots 3 and 4 in their own bindings, and
 * hands everything to the superclass. Nothing is bound to views: the single dirty bit only marks a
 * pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class FragmentDetailsMarketBindingImpl extends FragmentDetailsMarketBinding {

    /**
     * No includes are registered, so the constructor binds the included layouts itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no entry in this table; mapBindings fills them from views tagged in
        // the layout rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // marketInfo and sellBuyButtons take slots 3 and 4, which the constructor turns into
        // nested bindings instead of plain views.
        sViewsWithIds.put(R.id.marketInfo, 3);
        sViewsWithIds.put(R.id.sellBuyButtons, 4);
        sViewsWithIds.put(R.id.nestedscrollView, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.tvPriceCurrency, 8);
        sViewsWithIds.put(R.id.tvPriceCurrencyValue, 9);
        sViewsWithIds.put(R.id.tvTargetCurrency, 10);
        sViewsWithIds.put(R.id.tvTargetCurrencyValue, 11);
        sViewsWithIds.put(R.id.tvPercentTargetCurrency, 12);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 13);
        sViewsWithIds.put(R.id.tvVolumeTargetCurrency, 14);
        sViewsWithIds.put(R.id.tvVolumeTargetCurrencyValue, 15);
        sViewsWithIds.put(R.id.tvVolumeBaseCurrency, 16);
        sViewsWithIds.put(R.id.tvVolumeBaseCurrencyValue, 17);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 18);
        sViewsWithIds.put(R.id.tvMostCurrency, 19);
        sViewsWithIds.put(R.id.tvMostCurrencyValue, 20);
        sViewsWithIds.put(R.id.tvLeastCurrency, 21);
        sViewsWithIds.put(R.id.tvLeastCurrencyValue, 22);
        sViewsWithIds.put(R.id.vpChart, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearRoot;

    public FragmentDetailsMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, the highest being viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , bindings[3] != null ? TopbarDetailsMarketInfoBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , bindings[4] != null ? SellBuyButtonsBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[21]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[22]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[19]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[20]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[12]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[8]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[9]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[11]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[16]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[17]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[14]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewDin) bindings[15]
            , (com.lorrinia.designsystem.HeightWrappingViewPager) bindings[25]
            , (com.lorrinia.market.manager.NonSwipeableViewPager) bindings[23]
            );
        // Slot 1 is kept only here and is not passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.linearRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearRoot.setTag(null);
        // swiperefresh is the superclass field assigned from slot 0, so its tag can only be
        // cleared after super returns.
        this.swiperefresh.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this object's flag, not at the nested bindings built from slots 3 and
            // 4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id as set without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
