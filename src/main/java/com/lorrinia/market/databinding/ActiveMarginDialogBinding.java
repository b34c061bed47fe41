/*
 * Gives typed access to the views of the active_margin_dialog layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up six required children by id and
 * stores them with the root in an immutable holder. Callers use getRoot() as the top view and the
 * public fields to reach the close icon, the text views and the ViewSwitcher. A missing child
 * makes bind throw instead of leaving a null field.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ActiveMarginDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final MediumTextViewIransans tvActiveMargin;
    @NonNull
    public final RegularTextViewIransans tvAutoCreditDescription;
    @NonNull
    public final MediumTextViewIransans tvAutoCreditTitle;
    @NonNull
    public final MediumTextViewIransans tvEducation;
    @NonNull
    public final ViewSwitcher vsDisclaimerMargin;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActiveMarginDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull MediumTextViewIransans tvActiveMargin, @NonNull RegularTextViewIransans tvAutoCreditDescription, @NonNull MediumTextViewIransans tvAutoCreditTitle, @NonNull MediumTextViewIransans tvEducation, @NonNull ViewSwitcher vsDisclaimerMargin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvActiveMargin = tvActiveMargin;
        this.tvAutoCreditDescription = tvAutoCreditDescription;
        this.tvAutoCreditTitle = tvAutoCreditTitle;
        this.tvEducation = tvEducation;
        this.vsDisclaimerMargin = vsDisclaimerMargin;
    }

    @NonNull
    public static ActiveMarginDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // was not found, and the exception after the nested ifs names that exact view. For
        // example, if tvEducation is absent, the first four lookups succeed and the message
        // reports tvEducation's resource name.
        int id = R.id.ivClose;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.tvActiveMargin;
            MediumTextViewIransans tvActiveMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveMargin != null) {
                id = R.id.tvAutoCreditDescription;
                RegularTextViewIransans tvAutoCreditDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvAutoCreditDescription != null) {
                    id = R.id.tvAutoCreditTitle;
                    MediumTextViewIransans tvAutoCreditTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvAutoCreditTitle != null) {
                        id = R.id.tvEducation;
                        MediumTextViewIransans tvEducation = ViewBindings.findChildViewById(rootView, id);
                        if (tvEducation != null) {
                            id = R.id.vsDisclaimerMargin;
                            ViewSwitcher vsDisclaimerMargin = ViewBindings.findChildViewById(rootView, id);
                            if (vsDisclaimerMargin != null) {
                                // The cast assumes the layout's root is a RelativeLayout; any
                                // other root type ends in a ClassCastException here.
                                return new ActiveMarginDialogBinding((RelativeLayout) rootView, ivClose, tvActiveMargin, tvAutoCreditDescription, tvAutoCreditTitle, tvEducation, vsDisclaimerMargin);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActiveMarginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActiveMarginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params for the
        // root without adding it. Adding happens only in the next step, and in that case parent
        // must not be null.
        View root = inflater.inflate(R.layout.active_margin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
