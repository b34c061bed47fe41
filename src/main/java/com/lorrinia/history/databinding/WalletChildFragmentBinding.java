/*
 * Holds typed references to the views of the wallet_child_fragment layout. It declares the same
 * fields, types and lookup order as TransferChildFragmentBinding, and only the inflated layout
 * resource differs. Inflation passes the new root to bind, which checks each child ID in turn and
 * throws on the first miss. The SwipeRefreshLayout root serves both as getRoot's result and as
 * swiperefresh.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.history.ResourceIds;

public final class WalletChildFragmentBinding implements ViewBinding {

    /**
     * Refers to the same SwipeRefreshLayout as swiperefresh and is only exposed through getRoot.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView RVList;
    @NonNull
    public final ConstraintLayout constraintView;
    /**
     * Wraps the included layout found by the ID inNoItem, giving typed access to its children.
     */
    @NonNull
    public final NoItemBinding inNoItem;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final ProgressBar pbLoadingPaginate;
    @NonNull
    public final MediumTextViewIransans retryButton;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final ViewFlipper vfItem;

    /**
     * Reached only from bind, after every argument has been checked against null.
     */
    private WalletChildFragmentBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView RVList,
        @NonNull ConstraintLayout constraintView,
        @NonNull NoItemBinding inNoItem,
        @NonNull ProgressBar pbLoading,
        @NonNull ProgressBar pbLoadingPaginate,
        @NonNull MediumTextViewIransans retryButton,
        @NonNull SwipeRefreshLayout swiperefresh,
        @NonNull ViewFlipper vfItem
    ) {
        this.rootView = rootView;
        this.RVList = RVList;
        this.constraintView = constraintView;
        this.inNoItem = inNoItem;
        this.pbLoading = pbLoading;
        this.pbLoadingPaginate = pbLoadingPaginate;
        this.retryButton = retryButton;
        this.swiperefresh = swiperefresh;
        this.vfItem = vfItem;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, a null parent causes a failure at addView, so callers must supply
     * one in that case.
     */
    @NonNull
    public static WalletChildFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is passed only so the inflater can make matching layout params. Attachment
        // happens below, so bind gets the layout root itself.
        View root = inflater.inflate(ResourceIds.layout.wallet_child_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletChildFragmentBinding bind(@NonNull View rootView) {
        // Keeping one id variable means the message in each throw reflects the lookup that was
        // just attempted.
        int id;
        id = ResourceIds.id.RVList;
        RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
        if (RVList == null) {
            // The message carries the full resource name, for example package:id/RVList, rather
            // than the bare int ID.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.constraint_view;
        ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
        if (constraintView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.inNoItem;
        View inNoItemView = ViewBindings.findChildViewById(rootView, id);
        if (inNoItemView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // NoItemBinding.bind runs only after the null check above, so it never receives a missing
        // view.
        NoItemBinding inNoItem = NoItemBinding.bind(inNoItemView);

        id = ResourceIds.id.pbLoading;
        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.pbLoadingPaginate;
        ProgressBar pbLoadingPaginate = ViewBindings.findChildViewById(rootView, id);
        if (pbLoadingPaginate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.retryButton;
        MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A direct cast instead of a lookup: the root view must itself be a SwipeRefreshLayout, or
        // a ClassCastException is thrown here.
        SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

        id = ResourceIds.id.vfItem;
        ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
        if (vfItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The same swiperefresh reference is passed as both the root and the swiperefresh field.
        return new WalletChildFragmentBinding(swiperefresh, RVList,
                constraintView, inNoItem, pbLoading, pbLoadingPaginate,
                retryButton, swiperefresh, vfItem);
    }
}
