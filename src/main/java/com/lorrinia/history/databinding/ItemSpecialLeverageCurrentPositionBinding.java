/*
 * Holds typed references to the ConstraintLayout root of item_special_leverage_current_position
 * and nine of its child views: two images, five text views, a LinearLayout and a MaterialDivider.
 * Callers either inflate through one of the two inflate overloads or wrap an existing view with
 * bind. Both inflate overloads end in bind, which looks the children up in the same name order as
 * the fields and either builds the binding or throws at the first absent one. The root is cast to
 * ConstraintLayout only after all nine children are found.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Binding class for the item layout {@code item_special_leverage_current_position.xml}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ItemSpecialLeverageCurrentPositionBinding implements ViewBinding {

    /** The root view of this binding, which is a {@link ConstraintLayout}. */
    @NonNull private final ConstraintLayout rootView;

    /** View for currency image. */
    @NonNull public final AppCompatImageView currencyImageView;

    /** View for currency name text. */
    @NonNull public final MediumTextViewIransans currencyNameTextView;

    /** View for current amount text. */
    @NonNull public final MediumTextViewIransans currentAmountTextView;

    /** View for current price layout. */
    @NonNull public final LinearLayout currentPriceLayout;

    /** View for leverage text. */
    @NonNull public final MediumTextViewIransans leverageTextView;

    /** View for material divider. */
    @NonNull public final MaterialDivider materialDivider;

    /** View for position type icon image. */
    @NonNull public final AppCompatImageView positionTypeIconImageView;

    /** View for position type text. */
    @NonNull public final MediumTextViewIransans positionTypeTextView;

    /** View for text view3 text. */
    @NonNull public final MediumTextViewIransans textView3;

    /**
     * Reachable only through bind, so each field refers to a view already found under the same
     * root.
     */
    private ItemSpecialLeverageCurrentPositionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView currencyImageView,
            @NonNull MediumTextViewIransans currencyNameTextView,
            @NonNull MediumTextViewIransans currentAmountTextView,
            @NonNull LinearLayout currentPriceLayout,
            @NonNull MediumTextViewIransans leverageTextView,
            @NonNull MaterialDivider materialDivider,
            @NonNull AppCompatImageView positionTypeIconImageView,
            @NonNull MediumTextViewIransans positionTypeTextView,
            @NonNull MediumTextViewIransans textView3) {
        this.rootView = rootView;
        this.currencyImageView = currencyImageView;
        this.currencyNameTextView = currencyNameTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.currentPriceLayout = currentPriceLayout;
        this.leverageTextView = leverageTextView;
        this.materialDivider = materialDivider;
        this.positionTypeIconImageView = positionTypeIconImageView;
        this.positionTypeTextView = positionTypeTextView;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's layout attributes are not applied for any parent
     * and the view is returned detached.
     */
    @NonNull
    public static ItemSpecialLeverageCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it.
     */
    @NonNull
    public static ItemSpecialLeverageCurrentPositionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater create matching layout parameters, and false keeps the
        // call returning the item's root instead of parent, which bind requires.
        View root = inflater.inflate(ResourceIds.layout.item_special_leverage_current_position, parent, false);
        // The manual addView keeps the item's root reference and places it after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Can wrap a view inflated elsewhere; it only needs the nine ids beneath it and must itself be
     * a ConstraintLayout.
     */
    @NonNull
    public static ItemSpecialLeverageCurrentPositionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.

        int id;
        // Each failed check breaks past the return to the throw, with id still holding the id just
        // tried. Example: if currencyImageView through leverageTextView are found but
        // materialDivider is not, id equals ResourceIds.id.materialDivider and the five views
        // already found are dropped.
        missingId: {
            id = ResourceIds.id.currencyImageView;
            // A view with this id but another class fails with ClassCastException at this
            // assignment, not with the missing-view message; null passes the cast and reaches the
            // check.
            AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
            if (currencyImageView == null) {
                break missingId;
            }

            id = ResourceIds.id.currencyNameTextView;
            MediumTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (currencyNameTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.currentAmountTextView;
            MediumTextViewIransans currentAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentAmountTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.currentPriceLayout;
            LinearLayout currentPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.leverageTextView;
            MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
            if (leverageTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.positionTypeIconImageView;
            AppCompatImageView positionTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (positionTypeIconImageView == null) {
                break missingId;
            }

            id = ResourceIds.id.positionTypeTextView;
            MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionTypeTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.textView3;
            MediumTextViewIransans textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Because the root cast sits after every lookup, a missing child is reported before a
            // root of the wrong type, which then throws ClassCastException here.
            return new ItemSpecialLeverageCurrentPositionBinding((ConstraintLayout) rootView, currencyImageView,
                    currencyNameTextView, currentAmountTextView, currentPriceLayout, leverageTextView,
                    materialDivider, positionTypeIconImageView, positionTypeTextView, textView3);
        }
        // getResourceName converts the numeric id to a package:type/entry name, so the message
        // identifies the absent view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
