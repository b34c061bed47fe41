/*
 * Binds the futures education bottom sheet layout to typed fields. inflate expands the layout and
 * passes its root to bind, which looks up ten required children by ID in a fixed order. The
 * binding is built only when every child is present. getRoot exposes the ConstraintLayout root for
 * display, and the public fields give direct access to the category list, the content flipper, the
 * retry and close controls, and the video card with its texts and images. A missing child makes
 * bind throw rather than leave a field null.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class BottomSheetFuturesEducationBinding implements ViewBinding {
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ViewFlipper contentFlipper;
    @NonNull
    public final MaterialButton retryButton;
    /**
     * Private and reached through getRoot; it is the view bind was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BoldTextViewIransans titleTextView;
    /**
     * Card that groups the video poster, title icon, title and description views held in the
     * fields below.
     */
    @NonNull
    public final MaterialCardView videoContainer;
    @NonNull
    public final RegularTextViewIransans videoDescriptionTextView;
    @NonNull
    public final AppCompatImageView videoPosterImageView;
    @NonNull
    public final AppCompatImageView videoTitleIconImageView;
    @NonNull
    public final MediumTextViewIransans videoTitleTextView;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after all ten
     * views were found.
     */
    private BottomSheetFuturesEducationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryRecyclerView, @NonNull AppCompatImageView closeButton, @NonNull ViewFlipper contentFlipper, @NonNull MaterialButton retryButton, @NonNull BoldTextViewIransans titleTextView, @NonNull MaterialCardView videoContainer, @NonNull RegularTextViewIransans videoDescriptionTextView, @NonNull AppCompatImageView videoPosterImageView, @NonNull AppCompatImageView videoTitleIconImageView, @NonNull MediumTextViewIransans videoTitleTextView) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.closeButton = closeButton;
        this.contentFlipper = contentFlipper;
        this.retryButton = retryButton;
        this.titleTextView = titleTextView;
        this.videoContainer = videoContainer;
        this.videoDescriptionTextView = videoDescriptionTextView;
        this.videoPosterImageView = videoPosterImageView;
        this.videoTitleIconImageView = videoTitleIconImageView;
        this.videoTitleTextView = videoTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetFuturesEducationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching, giving a root without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFuturesEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind requires; when attaching is wanted, addView then adds that root to parent.
        View root = inflater.inflate(Resources2.layout.bottom_sheet_futures_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFuturesEducationBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view is reported by its own ID
        int missingId = Resources2.id.categoryRecyclerView;
        // The first lookup; missingId already holds this ID, so a missing category list is
        // reported under its own resource name.
        RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
        if (categoryRecyclerView != null) {
            missingId = Resources2.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (closeButton != null) {
                missingId = Resources2.id.contentFlipper;
                // The cast expects a ViewFlipper under this ID; a different widget class raises
                // ClassCastException instead of the missing-view error.
                ViewFlipper contentFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, missingId);
                if (contentFlipper != null) {
                    missingId = Resources2.id.retryButton;
                    MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
                    if (retryButton != null) {
                        missingId = Resources2.id.titleTextView;
                        // Lookups continue in declaration order, so each missingId update happens
                        // only after the previous view was found.
                        BoldTextViewIransans titleTextView = (BoldTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                        if (titleTextView != null) {
                            missingId = Resources2.id.videoContainer;
                            MaterialCardView videoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingId);
                            if (videoContainer != null) {
                                missingId = Resources2.id.videoDescriptionTextView;
                                RegularTextViewIransans videoDescriptionTextView = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                                if (videoDescriptionTextView != null) {
                                    missingId = Resources2.id.videoPosterImageView;
                                    // Two separate AppCompatImageView lookups follow, for the
                                    // poster and the title icon, and each needs its own ID to be
                                    // present.
                                    AppCompatImageView videoPosterImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingId);
                                    if (videoPosterImageView != null) {
                                        missingId = Resources2.id.videoTitleIconImageView;
                                        AppCompatImageView videoTitleIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (videoTitleIconImageView != null) {
                                            missingId = Resources2.id.videoTitleTextView;
                                            MediumTextViewIransans videoTitleTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                                            if (videoTitleTextView != null) {
                                                // Reached only when all ten views were found; the
                                                // cast needs the layout root to be a
                                                // ConstraintLayout.
                                                return new BottomSheetFuturesEducationBinding((ConstraintLayout) rootView, categoryRecyclerView, closeButton, contentFlipper, retryButton, titleTextView, videoContainer, videoDescriptionTextView, videoPosterImageView, videoTitleIconImageView, videoTitleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here, and the message uses the last ID assigned. For
        // example, if videoContainer is missing, missingId holds videoContainer's ID, so its
        // resource name is reported even though the later IDs were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
