/*
 * Binds the splash layout, a FrameLayout root holding one required Lottie animation view. inflate
 * builds the tree, and bind checks for the animation before wrapping the root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorrinia.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    private final FrameLayout rootView;

    private ActivitySplashBinding(@NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = frameLayout;
        this.animationView = lottieAnimationView;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // With a single required child there is no id variable: a missing animation_view throws at
        // once, naming its resource.
        LottieAnimationView findChildViewById = ViewBindings.findChildViewById(view, R.id.animation_view);
        if (findChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.animation_view)));
        }
        // The cast comes after the child check, so a missing animation is reported before a
        // non-FrameLayout root would throw ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivitySplashBinding(frameLayout, findChildViewById);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; the view is attached to viewGroup by hand
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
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
