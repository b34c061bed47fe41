/*
 * Binds a layout whose root is a SwipeRefreshLayout containing a list, a ViewFlipper, two progress
 * bars, a retry view and an included no-item layout. inflate turns the layout resource into views
 * and passes the root to bind. bind resolves each required child by id, in the same order the
 * fields are declared, and builds the instance only when all are found. A missing child aborts
 * with a NullPointerException naming its id, so callers can rely on every field being non-null.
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

public final class FragmentDoneOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Nested binding created from the included view during bind, before pbLoading is looked up.
   */
  @NonNull
  public final NoItemBinding inNoItem;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingPaginate;

  @NonNull
  public final MediumTextViewIransans retryButton;

  /**
   * Same object as the private rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewFlipper vfItem;

  private FragmentDoneOrderHistoryBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentDoneOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, which bind casts to
    // SwipeRefreshLayout; attaching is done by hand afterwards when requested.
    View root = inflater.inflate(ResourceIds.layout.fragment_done_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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
      // Built right after the null check, so it only ever receives a view that exists.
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

      // There is no lookup for the root: if the layout's root is some other type, this cast throws
      // ClassCastException instead of reaching the missing-id path.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      return new FragmentDoneOrderHistoryBinding((SwipeRefreshLayout) rootView, RVList,
          constraintView, binding_inNoItem, pbLoading, pbLoadingPaginate, retryButton, swiperefresh,
          vfItem);
    }
    // For example, with RVList, constraintView and inNoItem present but pbLoading absent, the
    // break leaves id as ResourceIds.id.pbLoading, whose full resource name becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
