/*
 * Binds the close-position confirmation bottom sheet layout to typed fields. inflate expands the
 * layout and hands its root to bind, which looks up each required child by ID. bind wraps the two
 * included rows in ItemOrderConfirmDialogBinding and builds the binding only when all nine
 * children are found. getRoot returns the ConstraintLayout that bind received, so callers show
 * that view and reach its children through the public fields. Any missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.databinding.ItemOrderConfirmDialogBinding;
import com.lorrinia.futures.Resources2;

public final class BottomSheetFuturesClosePositionConfirmationBinding implements ViewBinding {
    @NonNull
    public final ItemOrderConfirmDialogBinding amountLayout;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayout marketWarning;
    @NonNull
    public final LinearLayoutCompat positionDetails;
    /**
     * The included price row, bound the same way as amountLayout from a second view that uses the
     * same item layout.
     */
    @NonNull
    public final ItemOrderConfirmDialogBinding priceLayout;
    /**
     * Kept private so callers reach it through getRoot; it is the same view passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MediumTextViewIransans tvCancel;
    @NonNull
    public final RegularTextViewIransans tvClosePositionDescription;
    @NonNull
    public final MaterialButton tvConfirm;
    @NonNull
    public final MediumTextViewIransans tvTitle;

    /**
     * Private, so instances come only from bind after every lookup succeeded; every field is final
     * and is set once here.
     */
    private BottomSheetFuturesClosePositionConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull ItemOrderConfirmDialogBinding amountLayout, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout marketWarning, @NonNull LinearLayoutCompat positionDetails, @NonNull ItemOrderConfirmDialogBinding priceLayout, @NonNull MediumTextViewIransans tvCancel, @NonNull RegularTextViewIransans tvClosePositionDescription, @NonNull MaterialButton tvConfirm, @NonNull MediumTextViewIransans tvTitle) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.ivClose = ivClose;
        this.marketWarning = marketWarning;
        this.positionDetails = positionDetails;
        this.priceLayout = priceLayout;
        this.tvCancel = tvCancel;
        this.tvClosePositionDescription = tvClosePositionDescription;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetFuturesClosePositionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFuturesClosePositionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // is what bind needs; attaching is then done by hand with addView.
        View root = inflater.inflate(Resources2.layout.bottom_sheet_futures_close_position_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFuturesClosePositionConfirmationBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view is reported by its own ID
        int missingId = Resources2.id.amountLayout;
        // Each lookup searches the children of rootView for the ID stored in missingId, and the
        // nested null checks run in a fixed order, so the first absent view stops the chain.
        View amountLayout = ViewBindings.findChildViewById(rootView, missingId);
        if (amountLayout != null) {
            // The included row is bound as soon as it is found, before the later lookups; if a
            // later view is missing, this nested binding is dropped when bind throws.
            ItemOrderConfirmDialogBinding amountLayoutBinding = ItemOrderConfirmDialogBinding.bind(amountLayout);
            missingId = Resources2.id.ivClose;
            // The cast assumes the layout declares this ID on an AppCompatImageView; a view of
            // another class raises ClassCastException, not the missing-view error below.
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (ivClose != null) {
                missingId = Resources2.id.marketWarning;
                LinearLayout marketWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (marketWarning != null) {
                    missingId = Resources2.id.positionDetails;
                    LinearLayoutCompat positionDetails = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, missingId);
                    if (positionDetails != null) {
                        missingId = Resources2.id.priceLayout;
                        View priceLayout = ViewBindings.findChildViewById(rootView, missingId);
                        if (priceLayout != null) {
                            // The second included row is bound separately, so amountLayout and
                            // priceLayout each get their own binding object over their own
                            // subtree.
                            ItemOrderConfirmDialogBinding priceLayoutBinding = ItemOrderConfirmDialogBinding.bind(priceLayout);
                            missingId = Resources2.id.tvCancel;
                            MediumTextViewIransans tvCancel = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                            if (tvCancel != null) {
                                missingId = Resources2.id.tvClosePositionDescription;
                                RegularTextViewIransans tvClosePositionDescription = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                                if (tvClosePositionDescription != null) {
                                    missingId = Resources2.id.tvConfirm;
                                    MaterialButton tvConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
                                    if (tvConfirm != null) {
                                        missingId = Resources2.id.tvTitle;
                                        MediumTextViewIransans tvTitle = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, missingId);
                                        if (tvTitle != null) {
                                            // Reached only when all nine lookups found a view; the
                                            // cast requires the layout root itself to be a
                                            // ConstraintLayout.
                                            return new BottomSheetFuturesClosePositionConfirmationBinding((ConstraintLayout) rootView, amountLayoutBinding, ivClose, marketWarning, positionDetails, priceLayoutBinding, tvCancel, tvClosePositionDescription, tvConfirm, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check leads here with missingId still holding the ID that failed. For
        // example, if ivClose is absent, the message names ivClose's resource name, because the
        // later IDs were never assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
