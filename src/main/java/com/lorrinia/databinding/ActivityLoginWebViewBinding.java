/*
 * Binds the login web view layout, which has only a ConstraintLayout root and no child views to
 * look up, so the binding holds just that root for getRoot.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.R;

public final class ActivityLoginWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLoginWebViewBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ActivityLoginWebViewBinding bind(@NonNull View view) {
        // A null input throws NullPointerException naming rootView; a root of another view type
        // fails the cast with ClassCastException.
        if (view != null) {
            return new ActivityLoginWebViewBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The one-argument inflate calls this with a null parent and false, so the view is neither
        // attached nor given parent layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_login__web_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
