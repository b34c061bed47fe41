/*
 * Binds the price-alert screen, rooted at a LinearLayout, to typed fields, and nests a
 * NoPriceAlertItemBinding for the layout included inside the ViewFlipper in slot 3. The
 * constructor maps the tree into 29 slots, wraps slots 4, 5 and 6 with their own bind calls, and
 * registers the included binding as a child. Every entry point that affects rebinding also reaches
 * that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward
 * to inNoItem. A whole-object change reported by the child sets a dirty bit here through m and
 * onChangeInNoItem.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.BR;
import com.lorrinia.market.R;

public class ActivityPriceAlertBindingImpl extends ActivityPriceAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine slots. setIncludes records that the view in slot 3 holds one include of
        // no_price_alert_item, and that its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(3, 
            new String[] {"no_price_alert_item"},
            new int[] {7},
            new int[] {com.lorrinia.market.R.layout.no_price_alert_item});
        // Slots 0 to 3 and slot 7 are missing from this map; mapBindings finds them through layout
        // tags and through the include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketInfoLayout, 4);
        sViewsWithIds.put(R.id.inEditTextTargetPrice, 5);
        sViewsWithIds.put(R.id.inEditTextPercentageChange, 6);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.swiperefresh, 10);
        sViewsWithIds.put(R.id.llAlarmType, 11);
        sViewsWithIds.put(R.id.clAlertType, 12);
        sViewsWithIds.put(R.id.ivAlertIcon, 13);
        sViewsWithIds.put(R.id.alertTitle, 14);
        sViewsWithIds.put(R.id.targetPriceTitle, 15);
        sViewsWithIds.put(R.id.percentageChangeTitle, 16);
        sViewsWithIds.put(R.id.clNotifType, 17);
        sViewsWithIds.put(R.id.informMethodeLabel, 18);
        sViewsWithIds.put(R.id.noteTitle, 19);
        sViewsWithIds.put(R.id.clNote, 20);
        sViewsWithIds.put(R.id.noteValue, 21);
        sViewsWithIds.put(R.id.vsSubmit, 22);
        sViewsWithIds.put(R.id.tvSubmit, 23);
        sViewsWithIds.put(R.id.clActiveAlerts, 24);
        sViewsWithIds.put(R.id.activeAlertsCheckBox, 25);
        sViewsWithIds.put(R.id.deleteAll, 26);
        sViewsWithIds.put(R.id.pbLoading, 27);
        sViewsWithIds.put(R.id.RVList, 28);
    }
    /**
     * onChangeInNoItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears both at
     * once.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityPriceAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because of sIncludes, mapBindings leaves a ready NoPriceAlertItemBinding in slot 7, so
        // the constructor casts that slot instead of calling bind on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPriceAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 hold plain views that are wrapped with TopbarPriceAlertInfoBinding.bind
        // or EditTextTradeBinding.bind when present. A null slot leaves its field null.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[26]
            , (com.lorrinia.extfunctions.databinding.EditTextTradeBinding) (bindings[6] != null ? com.lorrinia.extfunctions.databinding.EditTextTradeBinding.bind((android.view.View) bindings[6]) : null)
            , (com.lorrinia.extfunctions.databinding.EditTextTradeBinding) (bindings[5] != null ? com.lorrinia.extfunctions.databinding.EditTextTradeBinding.bind((android.view.View) bindings[5]) : null)
            , (com.lorrinia.market.databinding.NoPriceAlertItemBinding) bindings[7]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lorrinia.market.databinding.TopbarPriceAlertInfoBinding) (bindings[4] != null ? com.lorrinia.market.databinding.TopbarPriceAlertInfoBinding.bind((android.view.View) bindings[4]) : null)
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[19]
            , (com.lorrinia.designsystem.component.custom_text.DescriptionEditTextIranSansFont) bindings[21]
            , (android.widget.ProgressBar) bindings[27]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans) bindings[15]
            , (com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans) bindings[23]
            , (android.widget.ViewFlipper) bindings[3]
            , (android.widget.ViewSwitcher) bindings[22]
            );
        this.mDirtyFlags = -1L;
        // Makes the child pass its rebind requests up to this binding, so the child's updates run
        // inside this binding's executeBindings.
        setContainedBinding(this.inNoItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // vfItem is the ViewFlipper from slot 3 that holds the include; clearing these tags
        // removes the markers mapBindings relied on.
        this.vfItem.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags, so any pending 0x1 from the child is dropped;
                // the next line invalidates the child directly instead.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its own bindings are redone in the same pass.
        inNoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because the child's work is run by
        // this binding's executeBindings.
        if (inNoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes LiveData inside the included layout follow the same lifecycle owner as
        // this screen.
        inNoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the included child. For example, m(0, BR._all, child) sets 0x1 and
        // returns true, while any other localFieldId, or any fieldId other than BR._all, returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInNoItem((com.lorrinia.market.databinding.NoPriceAlertItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the child as a whole counts; a change to a single property of the child is
     * ignored here.
     */
    private boolean onChangeInNoItem(com.lorrinia.market.databinding.NoPriceAlertItemBinding InNoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change reported
            // while the child executes sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now; this binding writes no views of
        // its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(inNoItem);
    }
}
