/*
 * Looks up the views of the pnl_child_fragment layout, whose root must be a SwipeRefreshLayout,
 * and keeps them as typed fields, including a nested NoItemBinding for an included layout. The
 * inflate methods create the layout and pass its root to bind. bind searches for each child by id,
 * stops at the first one absent and throws, and otherwise fills the private constructor. The root
 * is kept both as the private root and as the public swiperefresh field.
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

public final class PnlChildFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Holds a binding of the included layout rather than the found view, so its children are reached
   * through that binding's own fields.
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

  private PnlChildFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView RVList,
      @NonNull ConstraintLayout constraintView, @NonNull NoItemBinding inNoItem,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingPaginate,
      @NonNull MediumTextViewIransans retryButton, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ViewFlipper vfItem) {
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
  public static PnlChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, while
    // still creating layout params for the parent when one is given.
    View root = inflater.inflate(ResourceIds.layout.pnl_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout; otherwise the casts after the searches throw
   * ClassCastException.
   */
  @NonNull
  public static PnlChildFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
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
      // Searched for as a plain View because only the included layout's root is needed here; its
      // contents are bound on the next step.
      View inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }
      // Wrapping happens before the remaining searches, so NoItemBinding.bind runs even when a
      // later child such as vfItem turns out to be absent.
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

      // This is the root itself rather than a search, so no null check follows; id still holds
      // retryButton's id but is reassigned before the next break.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      return new PnlChildFragmentBinding((SwipeRefreshLayout) rootView, RVList, constraintView,
          binding_inNoItem, pbLoading, pbLoadingPaginate, retryButton, swiperefresh, vfItem);
    }
    // Example: if every child before vfItem is found and vfItem is absent, id holds
    // ResourceIds.id.vfItem and the message names it in the form package:id/vfItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
