/*
 * Binds the root and eleven children of the price_alert_type_bottomsheet layout, made up of four
 * ConstraintLayout rows, five image views, a divider and a title text view, to typed fields. The
 * inflate methods build the tree and pass its root to bind; bind can also wrap a tree that is
 * already inflated. bind checks each id in declaration order and returns a finished binding only
 * when all eleven are found; on the first miss it throws with that id's resource name. The fields
 * never change after construction.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

/**
 * Only wraps view references; it adds no listeners or logic, so callers wire click handling on the
 * exposed fields themselves.
 */
public final class PriceAlertTypeBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPercentLess;

    @NonNull
    public final ConstraintLayout clPercentMore;

    @NonNull
    public final ConstraintLayout clPriceLess;

    @NonNull
    public final ConstraintLayout clPriceMore;

    /**
     * Typed as plain View, so the divider lookup accepts any view class at that id, unlike the
     * other fields, whose lookups fail with a ClassCastException if the class differs.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPercentLess;

    @NonNull
    public final AppCompatImageView ivPercentMore;

    @NonNull
    public final AppCompatImageView ivPriceLess;

    @NonNull
    public final AppCompatImageView ivPriceMore;

    @NonNull
    public final MediumTextViewIransans tvOrderType;

    /**
     * Private, so the only way to get an instance is through bind, which passes only non-null
     * views.
     */
    private PriceAlertTypeBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPercentLess, @NonNull ConstraintLayout clPercentMore,
            @NonNull ConstraintLayout clPriceLess, @NonNull ConstraintLayout clPriceMore,
            @NonNull View divider, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivPercentLess, @NonNull AppCompatImageView ivPercentMore,
            @NonNull AppCompatImageView ivPriceLess, @NonNull AppCompatImageView ivPriceMore,
            @NonNull MediumTextViewIransans tvOrderType) {
        this.rootView = rootView;
        this.clPercentLess = clPercentLess;
        this.clPercentMore = clPercentMore;
        this.clPriceLess = clPriceLess;
        this.clPriceMore = clPriceMore;
        this.divider = divider;
        this.ivClose = ivClose;
        this.ivPercentLess = ivPercentLess;
        this.ivPercentMore = ivPercentMore;
        this.ivPriceLess = ivPriceLess;
        this.ivPriceMore = ivPriceMore;
        this.tvOrderType = tvOrderType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceAlertTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceAlertTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create LayoutParams that fit it;
        // attachToRoot stays false and the flag below decides whether to add the view.
        View root = inflater.inflate(R.layout.price_alert_type_bottomsheet, parent, false);
        if (attachToParent) {
            // The root joins the parent as its last child; the returned binding still wraps the
            // root, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceAlertTypeBottomsheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each null lookup breaks here with id holding the failed id, jumping to the throw;
        // reaching the return means all eleven views exist.
        missingId: {
            id = R.id.clPercentLess;
            ConstraintLayout clPercentLess = ViewBindings.findChildViewById(rootView, id);
            if (clPercentLess == null) {
                break missingId;
            }

            id = R.id.clPercentMore;
            ConstraintLayout clPercentMore = ViewBindings.findChildViewById(rootView, id);
            if (clPercentMore == null) {
                break missingId;
            }

            id = R.id.clPriceLess;
            ConstraintLayout clPriceLess = ViewBindings.findChildViewById(rootView, id);
            if (clPriceLess == null) {
                break missingId;
            }

            id = R.id.clPriceMore;
            ConstraintLayout clPriceMore = ViewBindings.findChildViewById(rootView, id);
            if (clPriceMore == null) {
                break missingId;
            }

            // Example: if only divider is absent, the four row lookups succeed, id is set to
            // R.id.divider, the null result breaks out, and the six later ids are never checked.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPercentLess;
            AppCompatImageView ivPercentLess = ViewBindings.findChildViewById(rootView, id);
            if (ivPercentLess == null) {
                break missingId;
            }

            id = R.id.ivPercentMore;
            AppCompatImageView ivPercentMore = ViewBindings.findChildViewById(rootView, id);
            if (ivPercentMore == null) {
                break missingId;
            }

            id = R.id.ivPriceLess;
            AppCompatImageView ivPriceLess = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceLess == null) {
                break missingId;
            }

            id = R.id.ivPriceMore;
            AppCompatImageView ivPriceMore = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceMore == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; another root class
            // fails here with a ClassCastException.
            return new PriceAlertTypeBottomsheetBinding((ConstraintLayout) rootView, clPercentLess,
                    clPercentMore, clPriceLess, clPriceMore, divider, ivClose, ivPercentLess,
                    ivPercentMore, ivPriceLess, ivPriceMore, tvOrderType);
        }
        // Resolves the failed id to its resource name for the message, so the missing view is
        // identified by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
