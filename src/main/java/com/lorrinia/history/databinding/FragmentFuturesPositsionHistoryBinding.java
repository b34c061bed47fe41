/*
 * Binds the futures positions history list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView, two ProgressBars, a retry text view, a ViewFlipper and an included layout. inflate
 * builds the tree and hands it to bind, which resolves the children in a fixed order. bind wraps
 * the included layout in its own NoItemBinding and throws, naming the id, at the first child that
 * is missing. The result keeps final references to every view and the nested binding.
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

public final class FragmentFuturesPositsionHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * This field is a nested binding rather than a view. It is built from the view found under the
   * inNoItem id, and the included layout's children are reached through its fields.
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
   * Same object as the private root, so this field and getRoot return one instance.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewFlipper vfItem;

  private FragmentFuturesPositsionHistoryBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentFuturesPositsionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesPositsionHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below, so bind always gets the layout root and never
    // the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_futures_positsion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesPositsionHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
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
      // The included view is wrapped only after it has been found. A missing include is therefore
      // reported here by its id instead of failing inside the nested bind.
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

      // The root is cast before vfItem is looked up. A root of another class throws
      // ClassCastException even when vfItem would also be missing.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      return new FragmentFuturesPositsionHistoryBinding((SwipeRefreshLayout) rootView, RVList,
              constraintView, binding_inNoItem, pbLoading, pbLoadingPaginate, retryButton,
              swiperefresh, vfItem);
    }
    // Reached only by a break, when id holds the first view not found. The numeric id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
