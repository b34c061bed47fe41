/*
 * Binds a ten-slot section layout that nests three copies of the item_home_bot_shimmer layout
 * inside a LinearLayout. Slot 0 is the root ConstraintLayout, slot 1 the LinearLayout, slots 2 to
 * 4 the three included bindings and slots 5 to 9 the id-mapped views. Each state call fans out:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and h first act on this binding's own dirty
 * flag or owner, then on the three included bindings in slot order.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.R;

public class LayoutBotsBindingImpl extends LayoutBotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 10 to match the slot count passed to l. The includes sit under parent
        // slot 1 and fill slots 2, 3 and 4, all with the same layout name and resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_bot_shimmer", "item_home_bot_shimmer", "item_home_bot_shimmer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_home_bot_shimmer,
                R.layout.item_home_bot_shimmer,
                R.layout.item_home_bot_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 5 because slots 0 to 4 are taken by the root, the LinearLayout and the
        // three includes.
        sViewsWithIds.put(R.id.baskets_title_text_view, 5);
        sViewsWithIds.put(R.id.arrow_image_view, 6);
        sViewsWithIds.put(R.id.bots_list_title_text_view, 7);
        sViewsWithIds.put(R.id.shimmer_layout, 8);
        sViewsWithIds.put(R.id.bots_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeBotShimmerBinding mboundView11;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeBotShimmerBinding mboundView12;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeBotShimmerBinding mboundView13;

    public LayoutBotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9, where 9 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, l(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 4 hold binding objects rather than views, so each is cast to
        // ItemHomeBotShimmerBinding and passed to p right after it is read.
        this.mboundView11 = (com.lorrinia.home.databinding.ItemHomeBotShimmerBinding) bindings[2];
        p(this.mboundView11);
        this.mboundView12 = (com.lorrinia.home.databinding.ItemHomeBotShimmerBinding) bindings[3];
        p(this.mboundView12);
        this.mboundView13 = (com.lorrinia.home.databinding.ItemHomeBotShimmerBinding) bindings[4];
        p(this.mboundView13);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated as well, in slot order, before o() is called for
        // this binding.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each include is asked in turn. The first
        // true ends the search, so one pending include is enough.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner set on this binding is passed on to each include after the superclass has
        // taken it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, the binding hands each include, in slot order, to the
        // static i.
        androidx.databinding.ViewDataBinding.i(mboundView11);
        androidx.databinding.ViewDataBinding.i(mboundView12);
        androidx.databinding.ViewDataBinding.i(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
