/*
 * Holds typed references to a four-slot layout. Its root LinearLayout at slot 0 contains three
 * Iransans text views at slots 1 to 3. The private constructor casts them from the mapBindings
 * array and passes them to the superclass in reverse slot order: 3, 2, 1. Nothing is bound, so the
 * dirty bit only marks that a rebind pass is pending.
 */
package com.lorrinia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrinia.market.R;

public class NoLoginBindingImpl extends NoLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noItemsMessage, 1);
        // btnRegister takes slot 2 and btnLogin slot 3; slot 3 is passed to the superclass first.
        sViewsWithIds.put(R.id.btnRegister, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[3]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[2]
            , (com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is in slot 0.
        this.rootLayout.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules a pass after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that every write to the flag also holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
