/*
 * Binds the views of the wallet_transaction_detail layout, whose root is a LinearLayoutCompat, to
 * 23 typed public fields. The inflate overloads build the tree and delegate to bind. bind looks up
 * every child by ID in field order and throws a NullPointerException that names the first ID it
 * cannot find. Only then does it cast the root and call the private constructor. Every field is
 * final and assigned once, so the object is a fixed snapshot of one inflated tree and keeps no
 * other state.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class WalletTransactionDetailBinding implements ViewBinding {

    /**
     * The layout root, exposed through getRoot; unlike the other bindings here, it has no separate
     * public field.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The first of six AppCompatImageView fields; bind looks each one up by an ID with the same
     * name as the field.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivCurrency;
    @NonNull
    public final AppCompatImageView ivDestinationAddressCopy;
    @NonNull
    public final AppCompatImageView ivOriginCopy;
    @NonNull
    public final AppCompatImageView ivTransactionIdCopy;
    @NonNull
    public final AppCompatImageView ivTrxCopy;
    /**
     * Typed as ConstraintLayout, unlike llOrigin, llTransactionId and llTransactionIdTx, which are
     * LinearLayoutCompat. If the view with this ID changes class in the layout, this type and the
     * lookup in bind must change too, or the typed assignment throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llDestinationAddress;
    @NonNull
    public final LinearLayoutCompat llOrigin;
    @NonNull
    public final LinearLayoutCompat llTransactionId;
    @NonNull
    public final LinearLayoutCompat llTransactionIdTx;
    /**
     * Named the same as its view class, because that is the ID bind uses to look it up.
     */
    @NonNull
    public final MediumTextViewIransans mediumTextViewIransans;
    /**
     * The first of 13 MediumTextViewIransans fields; each one is a separate ID, even where two
     * names share a prefix, as tvAmount and tvAmountUnit do.
     */
    @NonNull
    public final MediumTextViewIransans tvAmount;
    @NonNull
    public final MediumTextViewIransans tvAmountUnit;
    @NonNull
    public final MediumTextViewIransans tvCurrencyPersianName;
    @NonNull
    public final MediumTextViewIransans tvCurrencySymbol;
    @NonNull
    public final MediumTextViewIransans tvDestinationAddress;
    @NonNull
    public final MediumTextViewIransans tvOrigin;
    @NonNull
    public final MediumTextViewIransans tvStateOrder;
    @NonNull
    public final MediumTextViewIransans tvTime;
    @NonNull
    public final MediumTextViewIransans tvTitleOrigin;
    @NonNull
    public final MediumTextViewIransans tvTransactionId;
    @NonNull
    public final MediumTextViewIransans tvTrx;
    @NonNull
    public final MediumTextViewIransans tvTrxTitle;

    /**
     * Takes the root and 23 children as positional arguments, and many share a type. Two swapped
     * MediumTextViewIransans arguments would still compile but would bind the wrong views, so the
     * argument order in bind must match this list.
     */
    private WalletTransactionDetailBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatImageView ivCurrency,
        @NonNull AppCompatImageView ivDestinationAddressCopy,
        @NonNull AppCompatImageView ivOriginCopy,
        @NonNull AppCompatImageView ivTransactionIdCopy,
        @NonNull AppCompatImageView ivTrxCopy,
        @NonNull ConstraintLayout llDestinationAddress,
        @NonNull LinearLayoutCompat llOrigin,
        @NonNull LinearLayoutCompat llTransactionId,
        @NonNull LinearLayoutCompat llTransactionIdTx,
        @NonNull MediumTextViewIransans mediumTextViewIransans,
        @NonNull MediumTextViewIransans tvAmount,
        @NonNull MediumTextViewIransans tvAmountUnit,
        @NonNull MediumTextViewIransans tvCurrencyPersianName,
        @NonNull MediumTextViewIransans tvCurrencySymbol,
        @NonNull MediumTextViewIransans tvDestinationAddress,
        @NonNull MediumTextViewIransans tvOrigin,
        @NonNull MediumTextViewIransans tvStateOrder,
        @NonNull MediumTextViewIransans tvTime,
        @NonNull MediumTextViewIransans tvTitleOrigin,
        @NonNull MediumTextViewIransans tvTransactionId,
        @NonNull MediumTextViewIransans tvTrx,
        @NonNull MediumTextViewIransans tvTrxTitle
    ) {
        // Each assignment copies one argument unchanged; no view is looked up or altered here.
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCurrency = ivCurrency;
        this.ivDestinationAddressCopy = ivDestinationAddressCopy;
        this.ivOriginCopy = ivOriginCopy;
        this.ivTransactionIdCopy = ivTransactionIdCopy;
        this.ivTrxCopy = ivTrxCopy;
        this.llDestinationAddress = llDestinationAddress;
        this.llOrigin = llOrigin;
        this.llTransactionId = llTransactionId;
        this.llTransactionIdTx = llTransactionIdTx;
        this.mediumTextViewIransans = mediumTextViewIransans;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvCurrencyPersianName = tvCurrencyPersianName;
        this.tvCurrencySymbol = tvCurrencySymbol;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvOrigin = tvOrigin;
        this.tvStateOrder = tvStateOrder;
        this.tvTime = tvTime;
        this.tvTitleOrigin = tvTitleOrigin;
        this.tvTransactionId = tvTransactionId;
        this.tvTrx = tvTrx;
        this.tvTrxTitle = tvTrxTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat cast in bind, typed as the narrowed root class rather
        // than View.
        return rootView;
    }

    @NonNull
    public static WalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated tree gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView below is called on
     * null.
     */
    @NonNull
    public static WalletTransactionDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is given to the inflater only for layout params. Passing false here means the
        // call returns the layout root, which is what bind needs, and not the parent.
        View root = inflater.inflate(ResourceIds.layout.wallet_transaction_detail, parent, false);
        // Attaching after inflation, instead of in the inflate call, keeps root pointing at the
        // layout's own root view either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletTransactionDetailBinding bind(@NonNull View rootView) {
        // One reused id variable lets every exception message name the lookup that just failed.
        int id;
        id = ResourceIds.id.ivClose;
        // findChildViewById returns the view already typed for the assignment, so a view of
        // another class with this ID fails with ClassCastException here rather than the null
        // check.
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            // Only the first missing view is reported: if both ivClose and tvTime were absent, the
            // message would name ivClose, because the lookups run in field order.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.ivCurrency;
        AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
        if (ivCurrency == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.ivDestinationAddressCopy;
        AppCompatImageView ivDestinationAddressCopy = ViewBindings.findChildViewById(rootView, id);
        if (ivDestinationAddressCopy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.ivOriginCopy;
        AppCompatImageView ivOriginCopy = ViewBindings.findChildViewById(rootView, id);
        if (ivOriginCopy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.ivTransactionIdCopy;
        AppCompatImageView ivTransactionIdCopy = ViewBindings.findChildViewById(rootView, id);
        if (ivTransactionIdCopy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.ivTrxCopy;
        AppCompatImageView ivTrxCopy = ViewBindings.findChildViewById(rootView, id);
        if (ivTrxCopy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Assigned to a ConstraintLayout, so the layout must define this ID on a ConstraintLayout
        // or a subclass of it.
        id = ResourceIds.id.llDestinationAddress;
        ConstraintLayout llDestinationAddress = ViewBindings.findChildViewById(rootView, id);
        if (llDestinationAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This and the next two lookups expect LinearLayoutCompat, the same class as the root,
        // though they are found as children by ID.
        id = ResourceIds.id.llOrigin;
        LinearLayoutCompat llOrigin = ViewBindings.findChildViewById(rootView, id);
        if (llOrigin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.llTransactionId;
        LinearLayoutCompat llTransactionId = ViewBindings.findChildViewById(rootView, id);
        if (llTransactionId == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.llTransactionIdTx;
        LinearLayoutCompat llTransactionIdTx = ViewBindings.findChildViewById(rootView, id);
        if (llTransactionIdTx == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Uses the ID mediumTextViewIransans, which shares its name with the view class; the
        // lookup goes by ID, not by class.
        id = ResourceIds.id.mediumTextViewIransans;
        MediumTextViewIransans mediumTextViewIransans = ViewBindings.findChildViewById(rootView, id);
        if (mediumTextViewIransans == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // tvAmount and tvAmountUnit below are separate int IDs, so each must exist on its own for
        // bind to succeed.
        id = ResourceIds.id.tvAmount;
        MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvAmountUnit;
        MediumTextViewIransans tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
        if (tvAmountUnit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvCurrencyPersianName;
        MediumTextViewIransans tvCurrencyPersianName = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrencyPersianName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvCurrencySymbol;
        MediumTextViewIransans tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrencySymbol == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvDestinationAddress;
        MediumTextViewIransans tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvDestinationAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvOrigin;
        MediumTextViewIransans tvOrigin = ViewBindings.findChildViewById(rootView, id);
        if (tvOrigin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvStateOrder;
        MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvStateOrder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The lookups here work like the rest: on a miss, getResourceName yields text of the form
        // package:id/tvTime for the message.
        id = ResourceIds.id.tvTime;
        MediumTextViewIransans tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvTitleOrigin;
        MediumTextViewIransans tvTitleOrigin = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleOrigin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvTransactionId;
        MediumTextViewIransans tvTransactionId = ViewBindings.findChildViewById(rootView, id);
        if (tvTransactionId == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.tvTrx;
        MediumTextViewIransans tvTrx = ViewBindings.findChildViewById(rootView, id);
        if (tvTrx == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The last child lookup. Once it passes, all 23 children are known to be non-null, which
        // the constructor's NonNull parameters rely on.
        id = ResourceIds.id.tvTrxTitle;
        MediumTextViewIransans tvTrxTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTrxTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast only here, after all child lookups, so a missing child is reported by
        // ID before a root that is not a LinearLayoutCompat can surface as ClassCastException.
        return new WalletTransactionDetailBinding((LinearLayoutCompat) rootView, ivClose,
                ivCurrency, ivDestinationAddressCopy, ivOriginCopy, ivTransactionIdCopy,
                ivTrxCopy, llDestinationAddress, llOrigin, llTransactionId, llTransactionIdTx,
                mediumTextViewIransans, tvAmount, tvAmountUnit, tvCurrencyPersianName,
                tvCurrencySymbol, tvDestinationAddress, tvOrigin, tvStateOrder, tvTime,
                tvTitleOrigin, tvTransactionId, tvTrx, tvTrxTitle);
    }
}
