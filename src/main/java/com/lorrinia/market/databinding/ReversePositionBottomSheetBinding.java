/*
 * Binds the reverse_position_bottom_sheet layout, whose root is a NestedScrollView, to typed
 * fields for its title, description, image, a container and two clickable-named views. Either
 * inflate method builds the tree and passes the root to bind, or bind is called directly on an
 * existing tree. bind fetches the six children by id in order and constructs the binding only
 * after all are found; otherwise it throws with the first missing id's name. Unlike most bindings
 * here, getRoot returns a NestedScrollView, so code that adds this view should expect a scroll
 * container.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Holds view references only; click handlers and text are set by whoever owns the binding.
 */
public final class ReversePositionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MediumTextViewIransans btnCancel;

    /**
     * Typed as FrameLayout, not a button class; callers attach click handling to the frame itself.
     */
    @NonNull
    public final FrameLayout btnNotifyLater;

    @NonNull
    public final ConstraintLayout clScreenShot;

    @NonNull
    public final AppCompatImageView ivRocket;

    @NonNull
    public final RegularTextViewIransans tvDesc;

    @NonNull
    public final MediumTextViewIransans tvTitleReversePosition;

    /**
     * Private; bind is the only caller and passes six non-null views.
     */
    private ReversePositionBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull MediumTextViewIransans btnCancel, @NonNull FrameLayout btnNotifyLater,
            @NonNull ConstraintLayout clScreenShot, @NonNull AppCompatImageView ivRocket,
            @NonNull RegularTextViewIransans tvDesc,
            @NonNull MediumTextViewIransans tvTitleReversePosition) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNotifyLater = btnNotifyLater;
        this.clScreenShot = clScreenShot;
        this.ivRocket = ivRocket;
        this.tvDesc = tvDesc;
        this.tvTitleReversePosition = tvTitleReversePosition;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReversePositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the sheet's root is unattached and has no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReversePositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to let the inflater build matching LayoutParams; attaching is
        // left to the flag below.
        View root = inflater.inflate(R.layout.reverse_position_bottom_sheet, parent, false);
        if (attachToParent) {
            // Adds the scroll root as the parent's last child; the binding still wraps the root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReversePositionBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null lookup breaks with id set to the failing id, jumping to the throw after the
        // block; all six present means a return from inside.
        missingId: {
            id = R.id.btnCancel;
            MediumTextViewIransans btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNotifyLater;
            FrameLayout btnNotifyLater = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyLater == null) {
                break missingId;
            }

            id = R.id.clScreenShot;
            ConstraintLayout clScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (clScreenShot == null) {
                break missingId;
            }

            // Example: if ivRocket is absent, the three earlier lookups succeed, id becomes
            // R.id.ivRocket, and tvDesc and tvTitleReversePosition are never checked.
            id = R.id.ivRocket;
            AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
            if (ivRocket == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            RegularTextViewIransans tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitleReversePosition;
            MediumTextViewIransans tvTitleReversePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReversePosition == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the inflated root is not a NestedScrollView.
            return new ReversePositionBottomSheetBinding((NestedScrollView) rootView, btnCancel,
                    btnNotifyLater, clScreenShot, ivRocket, tvDesc, tvTitleReversePosition);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
