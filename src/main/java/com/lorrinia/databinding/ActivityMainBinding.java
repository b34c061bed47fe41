/*
 * Binds the main activity layout. bind takes the ConstraintLayout root, requires a loading spinner
 * and an included web view fragment, and wraps the fragment's view in its own
 * FragmentWebViewBinding so callers reach its children through webViewFrag. The root is stored
 * both as rootView for getRoot and as the public field mainPage.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorrinia.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout mainPage;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    public final FragmentWebViewBinding webViewFrag;

    private ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull SpinKitView spinKitView, @NonNull FragmentWebViewBinding fragmentWebViewBinding) {
        this.rootView = constraintLayout;
        this.mainPage = constraintLayout2;
        this.spinKit = spinKitView;
        this.webViewFrag = fragmentWebViewBinding;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int id;
        // The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        SpinKitView findChildViewById = ViewBindings.findChildViewById(view, R.id.spin_kit);
        if (findChildViewById == null) {
            id = R.id.spin_kit;
        } else {
            // The included layout is fetched as a plain View and handed to
            // FragmentWebViewBinding.bind, which can still fail on its own required children after
            // this null check passes.
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.web_view_frag);
            if (findChildViewById2 != null) {
                return new ActivityMainBinding(constraintLayout, constraintLayout, findChildViewById, FragmentWebViewBinding.bind(findChildViewById2));
            }
            id = R.id.web_view_frag;
        }
        // Only one id is reported: spin_kit if the spinner is missing, otherwise web_view_frag.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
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
