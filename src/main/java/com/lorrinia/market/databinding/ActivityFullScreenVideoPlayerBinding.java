/*
 * Binds the activity_full_screen_video_player layout, exposing its ExoPlayer PlayerView and its
 * ConstraintLayout root. inflate builds the tree from the layout, and bind looks up the player by
 * id and throws if it is absent.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrinia.market.R;

public final class ActivityFullScreenVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final PlayerView fullscreenVideoView;
    /**
     * The same ConstraintLayout object as rootView, because bind stores the root under both names.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFullScreenVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView fullscreenVideoView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.fullscreenVideoView = fullscreenVideoView;
        this.main = main;
    }

    @NonNull
    public static ActivityFullScreenVideoPlayerBinding bind(@NonNull View rootView) {
        int id = R.id.fullscreenVideoView;
        PlayerView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
        if (fullscreenVideoView != null) {
            // main is the root itself, so it is cast rather than looked up. A root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;
            return new ActivityFullScreenVideoPlayerBinding((ConstraintLayout) rootView, fullscreenVideoView, main);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @NonNull
    public static ActivityFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true the root is added
        // to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_full_screen_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
