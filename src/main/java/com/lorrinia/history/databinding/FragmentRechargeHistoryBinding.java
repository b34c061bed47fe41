/*
 * Binds the recharge history screen's layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * fetches each required child by id in a fixed order and fails with the resource name of the first
 * one it cannot find. The root is a SwipeRefreshLayout that is also exposed as the swiperefresh
 * field, and the empty-state block is wrapped in its own NoItemBinding. Every field is final and
 * set once in the private constructor, so an instance exists only when every view was found.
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

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.history.ResourceIds;

public final class FragmentRechargeHistoryBinding implements ViewBinding {
  /**
   * Holds the same object as swiperefresh; it stays private so that getRoot is the ViewBinding
   * route to it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Holds a binding for the included empty-state layout rather than a raw view, so that layout's
   * children are reached through inNoItem.
   */
  @NonNull
  public final NoItemBinding inNoItem;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingPaginate;

  @NonNull
  public final TabLayout rechargeTabLayout;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewFlipper vfItem;

  private FragmentRechargeHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView RVList, @NonNull ConstraintLayout constraintView,
      @NonNull NoItemBinding inNoItem, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingPaginate, @NonNull TabLayout rechargeTabLayout,
      @NonNull MediumTextViewIransans retryButton, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ViewFlipper vfItem) {
    this.rootView = rootView;
    this.RVList = RVList;
    this.constraintView = constraintView;
    this.inNoItem = inNoItem;
    this.pbLoading = pbLoading;
    this.pbLoadingPaginate = pbLoadingPaginate;
    this.rechargeTabLayout = rechargeTabLayout;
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
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent, but leaves the attaching to the step below.
    View root = inflater.inflate(ResourceIds.layout.fragment_recharge_history, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.RVList;
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      id = ResourceIds.id.constraint_view;
      ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = ResourceIds.id.inNoItem;
      View inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }
      // Binds the included layout's own children, and that binding throws in turn if one of them
      // is missing.
      NoItemBinding binding_inNoItem = NoItemBinding.bind(inNoItem);

      id = ResourceIds.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ResourceIds.id.pbLoadingPaginate;
      ProgressBar pbLoadingPaginate = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingPaginate == null) {
        break missingId;
      }

      id = ResourceIds.id.rechargeTabLayout;
      TabLayout rechargeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.retryButton;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The swipe-refresh field is the root itself rather than a child, so it needs no lookup; the
      // cast throws ClassCastException if the layout's root is another type.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      return new FragmentRechargeHistoryBinding((SwipeRefreshLayout) rootView, RVList,
          constraintView, binding_inNoItem, pbLoading, pbLoadingPaginate, rechargeTabLayout,
          retryButton, swiperefresh, vfItem);
    }
    // Reached only through a break, so id holds the first missing view. For example, if pbLoading
    // is absent the checks stop there, and later views such as vfItem are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
