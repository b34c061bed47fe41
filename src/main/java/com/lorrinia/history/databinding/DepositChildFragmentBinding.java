/*
 * Binds the deposit child fragment layout, whose root is a SwipeRefreshLayout that is also exposed
 * as swiperefresh. bind looks up the list, container, two progress bars, retry button and view
 * flipper by id, and wraps the included no-item view in a NoItemBinding as soon as it is found.
 * The first absent view stops the lookups and makes bind throw with its id. Only a fully found set
 * reaches the constructor, so every field is non-null.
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

public final class DepositChildFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as swiperefresh; both come from the one root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Holds the binding for the included view found under inNoItem, not the view itself, so the
   * included layout's own views are reached through this object.
   */
  @NonNull
  public final NoItemBinding inNoItem;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A separate progress bar from pbLoading, with its own id, and also required by bind.
   */
  @NonNull
  public final ProgressBar pbLoadingPaginate;

  @NonNull
  public final MediumTextViewIransans retryButton;

  /**
   * Public alias of the root. No lookup produces it, so it exists whenever bind gets past the
   * earlier checks.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewFlipper vfItem;

  private DepositChildFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView RVList, @NonNull ConstraintLayout constraintView,
      @NonNull NoItemBinding inNoItem, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingPaginate, @NonNull MediumTextViewIransans retryButton,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ViewFlipper vfItem) {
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
  public static DepositChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is a SwipeRefreshLayout only if the layout's top element is one;
    // bind's cast depends on that.
    View root = inflater.inflate(ResourceIds.layout.deposit_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositChildFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // id tracks the lookup in progress. For example, if pbLoadingPaginate is absent, RVList,
    // constraintView, inNoItem and pbLoading were found, and the message names
    // ResourceIds.id.pbLoadingPaginate.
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
      // The included root is wrapped right after its null check, before the remaining lookups run,
      // so the wrapping happens even if a later view turns out to be missing.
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

      id = ResourceIds.id.retryButton;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the swipe-refresh layout. This cast runs before
      // vfItem is checked, so a root of another class throws ClassCastException even when vfItem
      // is also absent.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast above already succeeded.
      return new DepositChildFragmentBinding((SwipeRefreshLayout) rootView, RVList, constraintView,
          binding_inNoItem, pbLoading, pbLoadingPaginate, retryButton, swiperefresh, vfItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
