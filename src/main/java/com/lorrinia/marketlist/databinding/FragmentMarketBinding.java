/*
 * Binds the fragment_market layout, whose root is a ViewFlipper, to typed fields. Twelve children
 * are looked up by ID, and the root itself is also exposed as rootViewFlipper. inflate passes the
 * inflated root to bind. bind searches for the children in a fixed order and stops at the first
 * missing one, throwing with that ID's resource name. A returned binding therefore has every field
 * non-null.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.LorriniaButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper contentViewFlipper;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LorriniaButton loginButton;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LorriniaButton registerButton;

  @NonNull
  public final MediumTextViewIransans retryButton;

  /**
   * Not looked up by ID: bind casts the root to get it, so this is the root view under a second
   * name.
   */
  @NonNull
  public final ViewFlipper rootViewFlipper;

  @NonNull
  public final ShimmerFrameLayout rvShimmerLayout;

  @NonNull
  public final OurButtonBar sortOptionsLayout;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private FragmentMarketBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper contentViewFlipper,
      @NonNull RegularTextViewIransans errorMessageTextView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ProgressBar loading,
      @NonNull LorriniaButton loginButton, @NonNull LinearLayout noItemsLayout,
      @NonNull RegularTextViewIransans noItemsMessage, @NonNull RecyclerView recyclerView,
      @NonNull LorriniaButton registerButton, @NonNull MediumTextViewIransans retryButton,
      @NonNull ViewFlipper rootViewFlipper, @NonNull ShimmerFrameLayout rvShimmerLayout,
      @NonNull OurButtonBar sortOptionsLayout) {
    this.rootView = rootView;
    this.contentViewFlipper = contentViewFlipper;
    this.errorMessageTextView = errorMessageTextView;
    this.horizontalScrollView = horizontalScrollView;
    this.loading = loading;
    this.loginButton = loginButton;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.recyclerView = recyclerView;
    this.registerButton = registerButton;
    this.retryButton = retryButton;
    this.rootViewFlipper = rootViewFlipper;
    this.rvShimmerLayout = rvShimmerLayout;
    this.sortOptionsLayout = sortOptionsLayout;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by addView
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one writes id before searching. If
      // content_view_flipper is missing, id keeps that value, and no later view is checked.
      id = R.id.content_view_flipper;
      ViewFlipper contentViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentViewFlipper == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_button;
      LorriniaButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.no_items_layout;
      LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.register_button;
      LorriniaButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it never takes the missingId path. A root
      // that is not a ViewFlipper throws ClassCastException here instead.
      ViewFlipper rootViewFlipper = (ViewFlipper) rootView;

      id = R.id.rv_shimmer_layout;
      ShimmerFrameLayout rvShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerLayout == null) {
        break missingId;
      }

      id = R.id.sort_options_layout;
      OurButtonBar sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed twice, once as rootView and once as
      // rootViewFlipper.
      return new FragmentMarketBinding((ViewFlipper) rootView, contentViewFlipper, errorMessageTextView, horizontalScrollView, loading, loginButton, noItemsLayout, noItemsMessage, recyclerView, registerButton, retryButton, rootViewFlipper, rvShimmerLayout, sortOptionsLayout);
    }
    // Reached only through a break, with id still holding the ID that failed. A missing list, for
    // example, yields a name ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name. It is thrown unchecked, so
    // callers of inflate and bind declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
