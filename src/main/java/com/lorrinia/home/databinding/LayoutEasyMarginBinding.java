/*
 * Wraps the layout_easy_margin layout, rooted at a ConstraintLayout, in an object with typed
 * references to six children, among them a RecyclerView, a ViewSwitcher and a ShimmerFrameLayout.
 * inflate builds the tree and passes the root to bind. bind resolves each child by ID in field
 * order and returns the binding only if all six are found, otherwise throwing for the first ID
 * missing.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class LayoutEasyMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a BoldTextViewIransans. bind's lookup under the appCompatImageView ID fails with
   * ClassCastException if the view there is not one.
   */
  @NonNull
  public final BoldTextViewIransans appCompatImageView;

  @NonNull
  public final MediumTextViewIransans basketsTitleTextView;

  @NonNull
  public final RecyclerView easyMarginRecyclerView;

  /**
   * This class never switches the displayed child; it only exposes the reference.
   */
  @NonNull
  public final ViewSwitcher easyMarginViewSwitcher;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutEasyMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextViewIransans appCompatImageView,
      @NonNull MediumTextViewIransans basketsTitleTextView,
      @NonNull RecyclerView easyMarginRecyclerView,
      @NonNull ViewSwitcher easyMarginViewSwitcher, @NonNull AppCompatImageView infoImageView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.basketsTitleTextView = basketsTitleTextView;
    this.easyMarginRecyclerView = easyMarginRecyclerView;
    this.easyMarginViewSwitcher = easyMarginViewSwitcher;
    this.infoImageView = infoImageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEasyMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent because attachToRoot is false. Layout params
    // still come from parent, and addView below needs parent non-null.
    View root = inflater.inflate(Resources2.layout.layout_easy_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEasyMarginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id at that ID. Example: if
    // easyMarginViewSwitcher is absent, infoImageView and shimmer_layout are never looked up and
    // the message names easyMarginViewSwitcher.
    missingId: {
      id = Resources2.id.appCompatImageView;
      BoldTextViewIransans appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = Resources2.id.baskets_title_text_view;
      MediumTextViewIransans basketsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketsTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.easyMarginRecyclerView;
      RecyclerView easyMarginRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginRecyclerView == null) {
        break missingId;
      }

      id = Resources2.id.easyMarginViewSwitcher;
      ViewSwitcher easyMarginViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginViewSwitcher == null) {
        break missingId;
      }

      id = Resources2.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = Resources2.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a root that is
      // another ViewGroup type fails here with ClassCastException.
      return new LayoutEasyMarginBinding((ConstraintLayout) rootView, appCompatImageView,
          basketsTitleTextView, easyMarginRecyclerView, easyMarginViewSwitcher, infoImageView,
          shimmerLayout);
    }
    // getResourceName turns the ID back into its package:type/entry form so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
