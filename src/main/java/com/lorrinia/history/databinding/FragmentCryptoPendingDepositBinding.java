/*
 * Wraps an inflated layout whose root is a SwipeRefreshLayout and hands out typed references to
 * its required children. Callers get an instance in one of two ways: inflate builds the layout
 * resource and then delegates to bind, or bind is called directly on a view tree that already
 * exists. bind looks up each child in a fixed order. It either returns a fully populated instance
 * or throws a NullPointerException naming the first absent id, so no field is ever left null.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.history.ResourceIds;

/**
 * Every public field is final and assigned once in the private constructor, so the set of views is
 * fixed for the binding's lifetime.
 */
public final class FragmentCryptoPendingDepositBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Holds a nested binding built by NoItemBinding.bind over the included view, not the view
   * itself.
   */
  @NonNull
  public final NoItemBinding noItemsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearProgressIndicator refreshProgressBar;

  @NonNull
  public final MediumTextViewIransans retryButton;

  /**
   * Refers to the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentCryptoPendingDepositBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NoItemBinding noItemsLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearProgressIndicator refreshProgressBar,
      @NonNull MediumTextViewIransans retryButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.noItemsLayout = noItemsLayout;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoPendingDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoPendingDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned view is the
    // layout's own root, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_crypto_pending_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoPendingDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.no_items_layout;
      View noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }
      NoItemBinding binding_noItemsLayout = NoItemBinding.bind(noItemsLayout);

      id = ResourceIds.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh_progress_bar;
      LinearProgressIndicator refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a SwipeRefreshLayout
      // fails here with ClassCastException instead of the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new FragmentCryptoPendingDepositBinding((SwipeRefreshLayout) rootView,
          loadingProgressBar, binding_noItemsLayout, recyclerView, refreshProgressBar, retryButton,
          swipeRefreshLayout, viewFlipper);
    }
    // For example, if loading_progress_bar is found but no_items_layout is not, id still holds
    // ResourceIds.id.no_items_layout, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
