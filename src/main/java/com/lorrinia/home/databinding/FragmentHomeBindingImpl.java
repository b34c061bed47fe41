/*
 * Binds the home fragment layout. The public constructor has mapBindings walk the view tree once
 * and fill a 43-slot array, and the private constructor casts or wraps each slot and passes it to
 * the parent. Two included layouts, easy margin and leaderboard, are kept as child bindings. One
 * long of dirty bits, guarded by this object's lock, records pending work: invalidateAll and the
 * change handlers set bits, hasPendingBindings reads them, and executeBindings clears them before
 * running each child's pending bindings.
 */
package com.lorrinia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.home.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count; the public constructor passes the same number to mapBindings
        // because both refer to the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Layouts included inside the view in slot 3: layout_easy_margin lands in slot 14 and
        // layout_leaderboard in slot 15 as binding objects, which is why the constructor casts
        // those slots to binding types rather than views.
        sIncludes.setIncludes(3, 
            new String[] {"layout_easy_margin", "layout_leaderboard"},
            new int[] {14, 15},
            new int[] {com.lorrinia.home.R.layout.layout_easy_margin,
                com.lorrinia.home.R.layout.layout_leaderboard});
        // Maps view resource ids to fixed slots, so that, for example, the view with id appbar
        // ends up in bindings[17].
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6, 7, 8 and 13 hold included views that the constructor wraps with a static
        // bind call when present.
        sViewsWithIds.put(com.lorrinia.home.R.id.announcement_layout, 5);
        sViewsWithIds.put(com.lorrinia.home.R.id.storyLayout, 6);
        sViewsWithIds.put(com.lorrinia.home.R.id.first_deposit_layout, 7);
        sViewsWithIds.put(com.lorrinia.home.R.id.uid_verification_card_layout, 8);
        sViewsWithIds.put(com.lorrinia.home.R.id.usdt_layout, 13);
        // The ids listed from here fill slots 16 to 42 in sequence. Slots 0 to 4 and 9 to 12 have
        // no entry, so mapBindings fills them from binding tags in the layout.
        sViewsWithIds.put(com.lorrinia.home.R.id.main_content, 16);
        sViewsWithIds.put(com.lorrinia.home.R.id.appbar, 17);
        sViewsWithIds.put(com.lorrinia.home.R.id.collapse_toolbar, 18);
        sViewsWithIds.put(com.lorrinia.home.R.id.cl, 19);
        sViewsWithIds.put(com.lorrinia.home.R.id.cardLogin, 20);
        sViewsWithIds.put(com.lorrinia.home.R.id.tbRegister, 21);
        sViewsWithIds.put(com.lorrinia.home.R.id.tbLogin, 22);
        sViewsWithIds.put(com.lorrinia.home.R.id.titleAuth, 23);
        sViewsWithIds.put(com.lorrinia.home.R.id.descAuth, 24);
        sViewsWithIds.put(com.lorrinia.home.R.id.btnAuth, 25);
        sViewsWithIds.put(com.lorrinia.home.R.id.titleBtnAuth, 26);
        sViewsWithIds.put(com.lorrinia.home.R.id.icon_image_view, 27);
        sViewsWithIds.put(com.lorrinia.home.R.id.shortcuts_view_switcher, 28);
        sViewsWithIds.put(com.lorrinia.home.R.id.shimmer_layout, 29);
        sViewsWithIds.put(com.lorrinia.home.R.id.containerLayout, 30);
        sViewsWithIds.put(com.lorrinia.home.R.id.horizontalScrollview, 31);
        sViewsWithIds.put(com.lorrinia.home.R.id.btBar, 32);
        sViewsWithIds.put(com.lorrinia.home.R.id.vfItem, 33);
        sViewsWithIds.put(com.lorrinia.home.R.id.RVList, 34);
        sViewsWithIds.put(com.lorrinia.home.R.id.rv_shimmer_layout, 35);
        sViewsWithIds.put(com.lorrinia.home.R.id.watchAllCurrencies, 36);
        sViewsWithIds.put(com.lorrinia.home.R.id.pbLoading, 37);
        sViewsWithIds.put(com.lorrinia.home.R.id.inNoItem, 38);
        sViewsWithIds.put(com.lorrinia.home.R.id.noItemsMessage, 39);
        sViewsWithIds.put(com.lorrinia.home.R.id.addFavoriteButton, 40);
        sViewsWithIds.put(com.lorrinia.home.R.id.error_message_text_view, 41);
        sViewsWithIds.put(com.lorrinia.home.R.id.retryButton, 42);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Slots 3 and 4 have no field in the parent, so they are held here, and their tags are cleared
     * in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The four shimmer item bindings come from slots 9 to 12 and stay null when their view is
     * missing from the inflated tree.
     */
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding mboundView41;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding mboundView42;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding mboundView43;
    @Nullable
    private final com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding mboundView44;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call follows the parent constructor's parameters, not the slot
     * numbers. A wrong index puts the wrong view in a field or throws ClassCastException at
     * inflation. Each wrapped slot is null-checked first, so a missing view gives a null field.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (androidx.recyclerview.widget.RecyclerView) bindings[34],
            (com.google.android.material.button.MaterialButton) bindings[40],
            bindings[5] != null ? com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding.bind((android.view.View) bindings[5]) : null,
            (com.google.android.material.appbar.AppBarLayout) bindings[17],
            (com.lorrinia.designsystem.component.OurButtonBar) bindings[32],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
            (androidx.cardview.widget.CardView) bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
            (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18],
            (android.widget.LinearLayout) bindings[30],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[24],
            (com.lorrinia.home.databinding.LayoutEasyMarginBinding) bindings[14],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[41],
            bindings[7] != null ? com.lorrinia.home.databinding.LayoutFirstDepositBinding.bind((android.view.View) bindings[7]) : null,
            (android.widget.HorizontalScrollView) bindings[31],
            (androidx.appcompat.widget.AppCompatImageView) bindings[27],
            (android.widget.LinearLayout) bindings[38],
            (com.lorrinia.home.databinding.LayoutLeaderboardBinding) bindings[15],
            (android.widget.LinearLayout) bindings[1],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16],
            (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[39],
            (android.widget.ProgressBar) bindings[37],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[42],
            (com.facebook.shimmer.ShimmerFrameLayout) bindings[35],
            (com.facebook.shimmer.ShimmerFrameLayout) bindings[29],
            (android.widget.ViewSwitcher) bindings[28],
            bindings[6] != null ? com.lorrinia.home.databinding.FragmentStoryBinding.bind((android.view.View) bindings[6]) : null,
            (com.lorrinia.designsystem.OnlyVerticalSwipeRefreshLayout) bindings[0],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[22],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[21],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[23],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[26],
            bindings[8] != null ? com.lorrinia.home.databinding.LayoutUidVerificationCardBinding.bind((android.view.View) bindings[8]) : null,
            bindings[13] != null ? com.lorrinia.home.databinding.LayoutHomeUsdtBinding.bind((android.view.View) bindings[13]) : null,
            (android.widget.ViewFlipper) bindings[33],
            (android.widget.ViewFlipper) bindings[2],
            (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[36]
            );
        // Marks both included bindings as contained in this one, so their rebinds go through this
        // binding.
        setContainedBinding(this.easyMarginLayout);
        setContainedBinding(this.leaderboardLayout);
        // Clears the lookup tags that mapBindings used on the tagged views, so later getTag calls
        // on them return null.
        this.linear.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[9] != null ? com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView42 = bindings[10] != null ? com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView43 = bindings[11] != null ? com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView44 = bindings[12] != null ? com.lorrinia.home.databinding.ItemHomeShortcutShimmerBinding.bind((android.view.View) bindings[12]) : null;
        this.swiperefresh.setTag(null);
        this.vsCardState.setTag(null);
        // Stores this binding on the root under the data binding tag id, so a later lookup of the
        // root's binding returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set every bit, and this call replaces them with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns instead of ORs, so flags of 0x3 become 0x4 and bits 0 and 1 are dropped. It then
     * invalidates both children and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        easyMarginLayout.invalidateAll();
        leaderboardLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the children are asked outside it, and any one with
     * pending work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (easyMarginLayout.hasPendingBindings()) {
            return true;
        }
        if (leaderboardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easyMarginLayout.setLifecycleOwner(lifecycleOwner);
        leaderboardLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the easy margin binding and 1 is the leaderboard; any other id returns
     * false and nothing is marked dirty.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeEasyMarginLayout((com.lorrinia.home.databinding.LayoutEasyMarginBinding) object, fieldId);
            case 1 :
                return onChangeLeaderboardLayout((com.lorrinia.home.databinding.LayoutLeaderboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. It sets bit 0 and returns true, so flags of 0x4 become 0x5. A specific
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeEasyMarginLayout(com.lorrinia.home.databinding.LayoutEasyMarginBinding EasyMarginLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the easy margin handler, but sets bit 1 (0x2).
     */
    private boolean onChangeLeaderboardLayout(com.lorrinia.home.databinding.LayoutLeaderboardBinding LeaderboardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change flagged during the pass sets a new
     * bit and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(easyMarginLayout);
        executeBindingsOn(leaderboardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easyMarginLayout
        flag 1 (0x2L): leaderboardLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
