/*
 * Binds the callback web view screen: a FrameLayout root holding a loading spinner and an included
 * web view fragment. The fragment's view is wrapped in a nested FragmentWebViewBinding so its
 * children are reachable through webViewFrag.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorrinia.R;

public final class CallbackWebviewActivityBinding implements ViewBinding {
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FragmentWebViewBinding webViewFrag;

    private CallbackWebviewActivityBinding(@NonNull FrameLayout frameLayout, @NonNull SpinKitView spinKitView, @NonNull FragmentWebViewBinding fragmentWebViewBinding) {
        this.rootView = frameLayout;
        this.spinKit = spinKitView;
        this.webViewFrag = fragmentWebViewBinding;
    }

    @NonNull
    public static CallbackWebviewActivityBinding bind(@NonNull View view) {
        int id;
        // The spinner is checked before the fragment, so when both are missing the message names
        // spin_kit.
        SpinKitView findChildViewById = ViewBindings.findChildViewById(view, R.id.spin_kit);
        if (findChildViewById == null) {
            id = R.id.spin_kit;
        } else {
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.web_view_frag);
            if (findChildViewById2 != null) {
                // The root is cast to FrameLayout only once both children exist. The nested bind
                // may itself throw if the included layout lacks its own required views.
                return new CallbackWebviewActivityBinding((FrameLayout) view, findChildViewById, FragmentWebViewBinding.bind(findChildViewById2));
            }
            id = R.id.web_view_frag;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CallbackWebviewActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CallbackWebviewActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The one-argument inflate passes a null parent and false; when z is true, a non-null
        // viewGroup is required for the later addView.
        View inflate = layoutInflater.inflate(R.layout.callback_webview_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
