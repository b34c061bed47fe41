/*
 * Binds the views of the layout_portfolios resource, a ConstraintLayout root with six required
 * children, to typed, non-null fields. Inflating through either overload leads to bind, which
 * resolves each child by ID in a fixed order and calls the private constructor only when all six
 * are found. The first missing ID stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class LayoutPortfoliosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final RecyclerView basketsList;

  @NonNull
  public final MediumTextViewIransans basketsListTitleTextView;

  /**
   * Declared as the bold text type while basketsListTitleTextView is the medium one; bind enforces
   * these exact classes when it assigns the lookup results.
   */
  @NonNull
  public final BoldTextViewIransans basketsTitleTextView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutPortfoliosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull RecyclerView basketsList,
      @NonNull MediumTextViewIransans basketsListTitleTextView,
      @NonNull BoldTextViewIransans basketsTitleTextView, @NonNull AppCompatImageView infoImageView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.basketsList = basketsList;
    this.basketsListTitleTextView = basketsListTitleTextView;
    this.basketsTitleTextView = basketsTitleTextView;
    this.infoImageView = infoImageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortfoliosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortfoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root needed by bind and not
    // the parent.
    View root = inflater.inflate(Resources2.layout.layout_portfolios, parent, false);
    // Requires a non-null parent when attachToParent is true; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortfoliosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Any null result jumps past the return to the throw below, with id identifying the view that
    // was not found.
    missingId: {
      id = Resources2.id.arrow_image_view;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.baskets_list;
      RecyclerView basketsList = ViewBindings.findChildViewById(rootView, id);
      if (basketsList == null) {
        break missingId;
      }

      id = Resources2.id.baskets_list_title_text_view;
      MediumTextViewIransans basketsListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketsListTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.baskets_title_text_view;
      // The generic result is cast to BoldTextViewIransans, so a view of another class under this
      // ID throws ClassCastException rather than returning null.
      BoldTextViewIransans basketsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketsTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.info_image_view;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = Resources2.id.shimmer_layout;
      // shimmer_layout and arrow_image_view are ID names shared with other layouts, but each
      // lookup is confined to this root, so views from other layouts are never matched.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutPortfoliosBinding((ConstraintLayout) rootView, arrowImageView, basketsList,
          basketsListTitleTextView, basketsTitleTextView, infoImageView, shimmerLayout);
    }
    // If info_image_view is the only missing view, id ends on it after four successful lookups,
    // and its full package:id/entry name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
