/*
 * Binds the futures_disclaimer_bottomsheet layout. inflate builds the tree, and bind resolves its
 * four required children by ID before constructing the holder. The layout root is a
 * ConstraintLayout, stored twice: as the private root and as cardBtsh.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.futures.R;

public final class FuturesDisclaimerBottomsheetBinding implements ViewBinding {
    /**
     * Not looked up by ID: bind passes the layout root here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout cardBtsh;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MediumTextViewIransans descriptionTextView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton submitDisclaimerButton;
    @NonNull
    public final BoldTextViewIransans titleTextView;

    private FuturesDisclaimerBottomsheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull MediumTextViewIransans mediumTextViewIransans, @NonNull MaterialButton materialButton, @NonNull BoldTextViewIransans boldTextViewIransans) {
        this.rootView = constraintLayout;
        this.cardBtsh = constraintLayout2;
        this.closeButton = appCompatImageView;
        this.descriptionTextView = mediumTextViewIransans;
        this.submitDisclaimerButton = materialButton;
        this.titleTextView = boldTextViewIransans;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FuturesDisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FuturesDisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. When attaching is
        // requested, addView below does it and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.futures_disclaimer_bottomsheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FuturesDisclaimerBottomsheetBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a tree whose root is not a ConstraintLayout fails
        // with ClassCastException before any missing child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being looked up, so the throw at the end can name the first absent child
        // in this order.
        int i = R.id.closeButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.descriptionTextView;
            MediumTextViewIransans mediumTextViewIransans = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
            if (mediumTextViewIransans != null) {
                i = R.id.submitDisclaimerButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = R.id.titleTextView;
                    BoldTextViewIransans boldTextViewIransans = (BoldTextViewIransans) ViewBindings.findChildViewById(view, i);
                    if (boldTextViewIransans != null) {
                        // constraintLayout fills both the root and the cardBtsh parameters.
                        return new FuturesDisclaimerBottomsheetBinding(constraintLayout, constraintLayout, appCompatImageView, mediumTextViewIransans, materialButton, boldTextViewIransans);
                    }
                }
            }
        }
        // Converts the failing ID to its qualified resource name. For example, with only
        // titleTextView absent, the first three checks pass and the message names titleTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
