/*
 * Binds the activity_full_screen_chart layout, whose LinearLayout root holds a FrameLayout
 * container and an exit image view. inflate creates the tree and passes it to bind, which resolves
 * both children by id and throws if either is missing.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.market.R;

public final class ActivityFullScreenChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout chartWebViewContainer;
    @NonNull
    public final ImageView exitFullScreenImageView;

    private ActivityFullScreenChartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chartWebViewContainer, @NonNull ImageView exitFullScreenImageView) {
        this.rootView = rootView;
        this.chartWebViewContainer = chartWebViewContainer;
        this.exitFullScreenImageView = exitFullScreenImageView;
    }

    @NonNull
    public static ActivityFullScreenChartBinding bind(@NonNull View rootView) {
        // The two lookups run in order and stop at the first miss. id then still holds that
        // child's id, so the NullPointerException message names it by its resource name.
        int id = R.id.chartWebViewContainer;
        FrameLayout chartWebViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (chartWebViewContainer != null) {
            id = R.id.exitFullScreenImageView;
            ImageView exitFullScreenImageView = ViewBindings.findChildViewById(rootView, id);
            if (exitFullScreenImageView != null) {
                return new ActivityFullScreenChartBinding((LinearLayout) rootView, chartWebViewContainer, exitFullScreenImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFullScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFullScreenChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. With attachToParent true the root is added
        // to parent explicitly, so parent must be non-null in that case, while the one-argument
        // inflate passes null and false.
        View root = inflater.inflate(R.layout.activity_full_screen_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
