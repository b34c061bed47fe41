/*
 * Holds typed references to every view of the transfer_child_fragment layout, so a fragment can
 * use them as fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID, stops with a NullPointerException
 * at the first one that is absent, and hands the results to the private constructor. The layout
 * root must be a SwipeRefreshLayout, and it is stored twice: as rootView for getRoot and as the
 * public swiperefresh field. All fields are final and set once, so a binding stays tied to the
 * tree it was built from.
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

/**
 * ViewBinding for the layout {@code transfer_child_fragment}.
 */
public final class TransferChildFragmentBinding implements ViewBinding {

    /**
     * Same object as swiperefresh; it stays private so that getRoot is the ViewBinding way to
     * reach it.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView RVList;

    @NonNull
    public final ConstraintLayout constraintView;

    /**
     * Binding for the included layout with ID inNoItem rather than a plain View, so that layout's
     * own children are reached through this object.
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
     * Private, so instances come only from bind, which has already rejected every null view before
     * calling this.
     */
    private TransferChildFragmentBinding(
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
    public static TransferChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static TransferChildFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with false lets the inflater create layout params suited to that
        // container while leaving the view detached. Attaching is done separately below, so bind
        // always receives the layout's own root and not the parent that an attaching inflate
        // returns.
        View root = inflater.inflate(ResourceIds.layout.transfer_child_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferChildFragmentBinding bind(@NonNull View rootView) {
        // The single id variable is reassigned before each lookup, so the exception message always
        // names the exact ID that failed.
        int id = ResourceIds.id.RVList;
        RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
        if (RVList == null) {
            // getResourceName turns the int ID into text of the form package:id/RVList, so a
            // layout that lacks this view is easy to spot in a crash log.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.id.constraint_view;
        ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
        if (constraintView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The included view is checked before it is wrapped, so a missing include is reported here
        // by its ID rather than failing later inside NoItemBinding.bind.
        id = ResourceIds.id.inNoItem;
        View inNoItemView = ViewBindings.findChildViewById(rootView, id);
        if (inNoItemView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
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

        // The root is cast directly with no lookup, so binding a view that is not a
        // SwipeRefreshLayout throws ClassCastException at this point.
        SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

        id = ResourceIds.id.vfItem;
        ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
        if (vfItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // swiperefresh fills two constructor slots, becoming both rootView and the public
        // swiperefresh field.
        return new TransferChildFragmentBinding(swiperefresh,
                RVList, constraintView, inNoItem, pbLoading, pbLoadingPaginate, retryButton,
                swiperefresh, vfItem);
    }
}
