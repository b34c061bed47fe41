/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without lookups of
 * their own. Callers either inflate through one of the inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind checks every required child in a fixed
 * order and builds the object only when all are present; otherwise it throws with the resource
 * name of the first id it could not find. Once built, the object holds no other state and never
 * changes, since every field is final and set only by the private constructor.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.R;

/**
 * Each instance belongs to one inflated view tree; a new tree needs a new call to bind, because
 * the fields keep pointing at the views of the tree they were built from.
 */
public final class FragmentFuturesActiveOrderDetailsHistoryDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as vsRoot, since bind passes the one root view
     * for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below is final and holds a view that bind found, so callers may use them
     * without null checks.
     */
    @NonNull
    public final LinearLayoutCompat amountLayout;

    @NonNull
    public final RegularTextViewIransans amountTextView;

    @NonNull
    public final RegularTextViewIransans amountUnitTextView;

    @NonNull
    public final MaterialButton cancelOrderButton;

    @NonNull
    public final RegularTextViewIransans fillAmountTextViuew;

    @NonNull
    public final RegularTextViewIransans fillAmountUnitTextView;

    @NonNull
    public final LinearLayoutCompat filledamountLayout;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMarket;

    @NonNull
    public final LinearLayout layout10;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final Chip orderStateChip;

    @NonNull
    public final MediumTextViewIransans orderSubmitTime;

    @NonNull
    public final Chip orderTypeChip;

    @NonNull
    public final Chip reduceOnlyChip;

    @NonNull
    public final Chip sideChip;

    @NonNull
    public final LinearLayoutCompat submitOrderLayout;

    @NonNull
    public final BoldTextViewIransans title;

    @NonNull
    public final RegularTextViewIransans tvMarketPersianName;

    @NonNull
    public final RegularTextViewIransans tvMarketSymbol;

    @NonNull
    public final LinearLayoutCompat unitPriceLayout;

    @NonNull
    public final RegularTextViewIransans unitPriceTextView;

    @NonNull
    public final RegularTextViewIransans unitPriceUnitTextView;

    /**
     * The root scroll view under its own field name; it is not looked up among the children but
     * cast from the root passed to bind.
     */
    @NonNull
    public final NestedScrollView vsRoot;

    /**
     * Private so that bind is the only way to build one; the arguments are stored as given, with
     * no checks, because bind has already rejected every missing view.
     */
    private FragmentFuturesActiveOrderDetailsHistoryDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayoutCompat amountLayout, @NonNull RegularTextViewIransans amountTextView,
            @NonNull RegularTextViewIransans amountUnitTextView, @NonNull MaterialButton cancelOrderButton,
            @NonNull RegularTextViewIransans fillAmountTextViuew,
            @NonNull RegularTextViewIransans fillAmountUnitTextView,
            @NonNull LinearLayoutCompat filledamountLayout, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivMarket, @NonNull LinearLayout layout10,
            @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull Chip orderStateChip,
            @NonNull MediumTextViewIransans orderSubmitTime, @NonNull Chip orderTypeChip,
            @NonNull Chip reduceOnlyChip, @NonNull Chip sideChip, @NonNull LinearLayoutCompat submitOrderLayout,
            @NonNull BoldTextViewIransans title, @NonNull RegularTextViewIransans tvMarketPersianName,
            @NonNull RegularTextViewIransans tvMarketSymbol, @NonNull LinearLayoutCompat unitPriceLayout,
            @NonNull RegularTextViewIransans unitPriceTextView,
            @NonNull RegularTextViewIransans unitPriceUnitTextView, @NonNull NestedScrollView vsRoot) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.amountUnitTextView = amountUnitTextView;
        this.cancelOrderButton = cancelOrderButton;
        this.fillAmountTextViuew = fillAmountTextViuew;
        this.fillAmountUnitTextView = fillAmountUnitTextView;
        this.filledamountLayout = filledamountLayout;
        this.ivClose = ivClose;
        this.ivMarket = ivMarket;
        this.layout10 = layout10;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.orderStateChip = orderStateChip;
        this.orderSubmitTime = orderSubmitTime;
        this.orderTypeChip = orderTypeChip;
        this.reduceOnlyChip = reduceOnlyChip;
        this.sideChip = sideChip;
        this.submitOrderLayout = submitOrderLayout;
        this.title = title;
        this.tvMarketPersianName = tvMarketPersianName;
        this.tvMarketSymbol = tvMarketSymbol;
        this.unitPriceLayout = unitPriceLayout;
        this.unitPriceTextView = unitPriceTextView;
        this.unitPriceUnitTextView = unitPriceUnitTextView;
        this.vsRoot = vsRoot;
    }

    /**
     * Returns the top view of the bound tree, the one to hand to a fragment or add to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static FragmentFuturesActiveOrderDetailsHistoryDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and, when asked, adds the root to parent before binding. Passing
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FragmentFuturesActiveOrderDetailsHistoryDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is always
        // left to the next step, so the root is added by addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_futures_active_order_details_history_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view beneath rootView and returns a binding over them. If every lookup
     * succeeds but rootView is not a NestedScrollView, the cast near the end throws a
     * ClassCastException.
     */
    @NonNull
    public static FragmentFuturesActiveOrderDetailsHistoryDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error code after
        // it, with id still holding the id that failed.
        missingId: {
            id = R.id.amountLayout;
            // findChildViewById searches below rootView and returns null when the id is absent;
            // the result is cast to the declared type on assignment, so a view of another type
            // under the same id throws a ClassCastException instead of breaking out.
            LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.amountUnitTextView;
            RegularTextViewIransans amountUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountUnitTextView == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first miss, so when several views are
            // absent only the earliest is reported: with both sideChip and title missing, the
            // error names sideChip.
            id = R.id.cancelOrderButton;
            MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton == null) {
                break missingId;
            }

            id = R.id.fillAmountTextViuew;
            RegularTextViewIransans fillAmountTextViuew = ViewBindings.findChildViewById(rootView, id);
            if (fillAmountTextViuew == null) {
                break missingId;
            }

            id = R.id.fillAmountUnitTextView;
            RegularTextViewIransans fillAmountUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (fillAmountUnitTextView == null) {
                break missingId;
            }

            id = R.id.filledamountLayout;
            LinearLayoutCompat filledamountLayout = ViewBindings.findChildViewById(rootView, id);
            if (filledamountLayout == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMarket;
            AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
            if (ivMarket == null) {
                break missingId;
            }

            id = R.id.layout10;
            LinearLayout layout10 = ViewBindings.findChildViewById(rootView, id);
            if (layout10 == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.orderStateChip;
            Chip orderStateChip = ViewBindings.findChildViewById(rootView, id);
            if (orderStateChip == null) {
                break missingId;
            }

            id = R.id.orderSubmitTime;
            MediumTextViewIransans orderSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (orderSubmitTime == null) {
                break missingId;
            }

            id = R.id.orderTypeChip;
            Chip orderTypeChip = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeChip == null) {
                break missingId;
            }

            id = R.id.reduceOnlyChip;
            Chip reduceOnlyChip = ViewBindings.findChildViewById(rootView, id);
            if (reduceOnlyChip == null) {
                break missingId;
            }

            id = R.id.sideChip;
            Chip sideChip = ViewBindings.findChildViewById(rootView, id);
            if (sideChip == null) {
                break missingId;
            }

            id = R.id.submitOrderLayout;
            LinearLayoutCompat submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitOrderLayout == null) {
                break missingId;
            }

            id = R.id.title;
            BoldTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMarketPersianName;
            RegularTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPersianName == null) {
                break missingId;
            }

            id = R.id.tvMarketSymbol;
            RegularTextViewIransans tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketSymbol == null) {
                break missingId;
            }

            id = R.id.unitPriceLayout;
            LinearLayoutCompat unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceLayout == null) {
                break missingId;
            }

            id = R.id.unitPriceTextView;
            RegularTextViewIransans unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceTextView == null) {
                break missingId;
            }

            id = R.id.unitPriceUnitTextView;
            RegularTextViewIransans unitPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceUnitTextView == null) {
                break missingId;
            }

            // vsRoot is the root itself, so it cannot be missing and needs no null check.
            NestedScrollView vsRoot = (NestedScrollView) rootView;

            // rootView is passed twice, as the root and as vsRoot, so getRoot() and vsRoot give
            // the same view.
            return new FragmentFuturesActiveOrderDetailsHistoryDetailsBinding((NestedScrollView) rootView,
                    amountLayout, amountTextView, amountUnitTextView, cancelOrderButton, fillAmountTextViuew,
                    fillAmountUnitTextView, filledamountLayout, ivClose, ivMarket, layout10, linearLayoutCompat2,
                    orderStateChip, orderSubmitTime, orderTypeChip, reduceOnlyChip, sideChip, submitOrderLayout, title,
                    tvMarketPersianName, tvMarketSymbol, unitPriceLayout, unitPriceTextView, unitPriceUnitTextView,
                    vsRoot);
        }
        // Turns the failed numeric id into its resource name, of the form package:id/name, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a layout lacking any required view fails when bind
        // is called rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
