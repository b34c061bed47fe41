/*
 * Gives typed access to the item_special_leverage_history layout: a ConstraintLayout root and 22
 * child views, of which 16 are text views and two are images, plus a LinearLayout, a
 * MaterialDivider, a MaterialButton and a Chip. The two inflate overloads inflate the layout and
 * pass its root to bind, and bind is the only caller of the private constructor. bind checks the
 * children one by one, in the same name order as the fields. It either returns a binding with
 * every field set or throws, naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Binding class for the item layout {@code item_special_leverage_history.xml}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ItemSpecialLeverageHistoryBinding implements ViewBinding {

    /** The root view of this binding, which is a {@link ConstraintLayout}. */
    @NonNull private final ConstraintLayout rootView;

    /** View for close date text. */
    @NonNull public final MediumTextViewIransans closeDateTextView;

    /** View for close price text. */
    @NonNull public final RegularTextViewIransans closePriceTextView;

    /** View for currency image. */
    @NonNull public final AppCompatImageView currencyImageView;

    /** View for currency name text. */
    @NonNull public final BoldTextViewIransans currencyNameTextView;

    /** View for date layout. */
    @NonNull public final LinearLayout dateLayout;

    /** View for date text. */
    @NonNull public final RegularTextViewIransans dateTextView;

    /** View for enter price title text. */
    @NonNull public final MediumTextViewIransans enterPriceTitleTextView;

    /** View for entry date text. */
    @NonNull public final MediumTextViewIransans entryDateTextView;

    /** View for entry price text. */
    @NonNull public final RegularTextViewIransans entryPriceTextView;

    /** View for exit price title text. */
    @NonNull public final MediumTextViewIransans exitPriceTitleTextView;

    /** View for final pnl text. */
    @NonNull public final RegularTextViewIransans finalPnlTextView;

    /** View for final pnl title text. */
    @NonNull public final MediumTextViewIransans finalPnlTitleTextView;

    /** View for investment text. */
    @NonNull public final RegularTextViewIransans investmentTextView;

    /** View for leverage text. */
    @NonNull public final BoldTextViewIransans leverageTextView;

    /** View for material divider. */
    @NonNull public final MaterialDivider materialDivider;

    /** View for pnl percent text. */
    @NonNull public final MediumTextViewIransans pnlPercentTextView;

    /** View for position type icon image. */
    @NonNull public final AppCompatImageView positionTypeIconImageView;

    /** View for position type text. */
    @NonNull public final MediumTextViewIransans positionTypeTextView;

    /** View for share button. */
    @NonNull public final MaterialButton shareButton;

    /** View for terminate reason chip. */
    @NonNull public final Chip terminateReasonChip;

    /** View for text view2 text. */
    @NonNull public final MediumTextViewIransans textView2;

    /** View for text view6 text. */
    @NonNull public final MediumTextViewIransans textView6;

    /**
     * Private and unchecked; the non-null guarantee on each field comes from bind, which calls
     * this only after all 22 lookups succeed.
     */
    private ItemSpecialLeverageHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MediumTextViewIransans closeDateTextView,
            @NonNull RegularTextViewIransans closePriceTextView,
            @NonNull AppCompatImageView currencyImageView,
            @NonNull BoldTextViewIransans currencyNameTextView,
            @NonNull LinearLayout dateLayout,
            @NonNull RegularTextViewIransans dateTextView,
            @NonNull MediumTextViewIransans enterPriceTitleTextView,
            @NonNull MediumTextViewIransans entryDateTextView,
            @NonNull RegularTextViewIransans entryPriceTextView,
            @NonNull MediumTextViewIransans exitPriceTitleTextView,
            @NonNull RegularTextViewIransans finalPnlTextView,
            @NonNull MediumTextViewIransans finalPnlTitleTextView,
            @NonNull RegularTextViewIransans investmentTextView,
            @NonNull BoldTextViewIransans leverageTextView,
            @NonNull MaterialDivider materialDivider,
            @NonNull MediumTextViewIransans pnlPercentTextView,
            @NonNull AppCompatImageView positionTypeIconImageView,
            @NonNull MediumTextViewIransans positionTypeTextView,
            @NonNull MaterialButton shareButton,
            @NonNull Chip terminateReasonChip,
            @NonNull MediumTextViewIransans textView2,
            @NonNull MediumTextViewIransans textView6) {
        // Every field is final and assigned once, so a binding stays tied to the views under a
        // single root for its whole life.
        this.rootView = rootView;
        this.closeDateTextView = closeDateTextView;
        this.closePriceTextView = closePriceTextView;
        this.currencyImageView = currencyImageView;
        this.currencyNameTextView = currencyNameTextView;
        this.dateLayout = dateLayout;
        this.dateTextView = dateTextView;
        this.enterPriceTitleTextView = enterPriceTitleTextView;
        this.entryDateTextView = entryDateTextView;
        this.entryPriceTextView = entryPriceTextView;
        this.exitPriceTitleTextView = exitPriceTitleTextView;
        this.finalPnlTextView = finalPnlTextView;
        this.finalPnlTitleTextView = finalPnlTitleTextView;
        this.investmentTextView = investmentTextView;
        this.leverageTextView = leverageTextView;
        this.materialDivider = materialDivider;
        this.pnlPercentTextView = pnlPercentTextView;
        this.positionTypeIconImageView = positionTypeIconImageView;
        this.positionTypeTextView = positionTypeTextView;
        this.shareButton = shareButton;
        this.terminateReasonChip = terminateReasonChip;
        this.textView2 = textView2;
        this.textView6 = textView6;
    }

    /**
     * Returns the same view that was given to bind, after its cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root's layout attributes are not turned into parameters
     * for any parent and the view is returned detached.
     */
    @NonNull
    public static ItemSpecialLeverageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is then
     * called on it; with false, parent may be null.
     */
    @NonNull
    public static ItemSpecialLeverageHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater generate layout parameters for that container type,
        // while false stops the inflater from attaching, so the call returns the item's own root
        // rather than parent; bind needs that root.
        View root = inflater.inflate(ResourceIds.layout.item_special_leverage_history, parent, false);
        // Adding by hand after inflation keeps the item's root reference and appends it after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Can wrap a view inflated elsewhere, as long as all 22 ids are found beneath it and the view
     * itself is a ConstraintLayout.
     */
    @NonNull
    public static ItemSpecialLeverageHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.

        int id;
        // Each failed check breaks out of this labeled block, skipping the return and landing on
        // the throw, with id still set to the id just tried. Example: if the first ten lookups
        // succeed and finalPnlTextView is absent, id equals ResourceIds.id.finalPnlTextView and
        // the ten views already found are discarded.
        missingId: {
            // Lookups follow the field names in alphabetical order; when several ids are absent
            // this order decides which one is reported, so moving a lookup changes the error
            // message but not a successful result.
            id = ResourceIds.id.closeDateTextView;
            // A view that has this id but another class fails with ClassCastException at this
            // assignment rather than with the missing-view message; a null result passes the cast
            // and reaches the check.
            MediumTextViewIransans closeDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (closeDateTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.closePriceTextView;
            RegularTextViewIransans closePriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (closePriceTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.currencyImageView;
            AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
            if (currencyImageView == null) {
                break missingId;
            }

            id = ResourceIds.id.currencyNameTextView;
            BoldTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (currencyNameTextView == null) {
                break missingId;
            }

            // dateLayout is bound as a LinearLayout in its own right; dateTextView below is still
            // searched from the root, not from this layout.
            id = ResourceIds.id.dateLayout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.dateTextView;
            RegularTextViewIransans dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.enterPriceTitleTextView;
            MediumTextViewIransans enterPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (enterPriceTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.entryDateTextView;
            MediumTextViewIransans entryDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (entryDateTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.entryPriceTextView;
            RegularTextViewIransans entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (entryPriceTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.exitPriceTitleTextView;
            MediumTextViewIransans exitPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (exitPriceTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.finalPnlTextView;
            RegularTextViewIransans finalPnlTextView = ViewBindings.findChildViewById(rootView, id);
            if (finalPnlTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.finalPnlTitleTextView;
            MediumTextViewIransans finalPnlTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (finalPnlTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.investmentTextView;
            RegularTextViewIransans investmentTextView = ViewBindings.findChildViewById(rootView, id);
            if (investmentTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.leverageTextView;
            BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
            if (leverageTextView == null) {
                break missingId;
            }

            // The divider carries no data but is required like every other child, so a layout
            // without it fails here.
            id = ResourceIds.id.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.pnlPercentTextView;
            MediumTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
            if (pnlPercentTextView == null) {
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

            // The button is only looked up and exposed; no click listener is set in this class, so
            // handling taps is left to the caller.
            id = ResourceIds.id.shareButton;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // Must be a Chip; as with every lookup, a view with this id of another class fails at
            // the assignment.
            id = ResourceIds.id.terminateReasonChip;
            Chip terminateReasonChip = ViewBindings.findChildViewById(rootView, id);
            if (terminateReasonChip == null) {
                break missingId;
            }

            // textView2 and textView6 keep their layout ids as field names; only their presence
            // and type are checked here.
            id = ResourceIds.id.textView2;
            MediumTextViewIransans textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ResourceIds.id.textView6;
            MediumTextViewIransans textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Reached only when all 22 lookups return a view; the root is cast to ConstraintLayout
            // here, so a root of the wrong type throws ClassCastException only after every child
            // has been found.
            return new ItemSpecialLeverageHistoryBinding((ConstraintLayout) rootView, closeDateTextView,
                    closePriceTextView, currencyImageView, currencyNameTextView, dateLayout, dateTextView,
                    enterPriceTitleTextView, entryDateTextView, entryPriceTextView, exitPriceTitleTextView,
                    finalPnlTextView, finalPnlTitleTextView, investmentTextView, leverageTextView, materialDivider,
                    pnlPercentTextView, positionTypeIconImageView, positionTypeTextView, shareButton, terminateReasonChip,
                    textView2, textView6);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so in the example
        // above the message ends with id/finalPnlTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException with that name appended, so a caller must
        // catch this type to recover from a layout that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
