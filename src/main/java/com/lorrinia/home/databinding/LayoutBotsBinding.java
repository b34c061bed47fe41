/*
 * Wraps the layout_bots layout, rooted at a ConstraintLayout, in an object exposing its arrow
 * image, two title texts, the bots RecyclerView and a ShimmerFrameLayout. inflate builds the tree
 * and passes the root to bind. bind resolves all five children by ID in field order, returning the
 * binding only when every lookup succeeds and otherwise throwing for the first ID missing.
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

public final class LayoutBotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final BoldTextViewIransans basketsTitleTextView;

  /**
   * Only the RecyclerView reference is held; this class sets neither adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView botsList;

  @NonNull
  public final MediumTextViewIransans botsListTitleTextView;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library; this binding only locates it and neither
   * starts nor stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LayoutBotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull BoldTextViewIransans basketsTitleTextView, @NonNull RecyclerView botsList,
      @NonNull MediumTextViewIransans botsListTitleTextView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.basketsTitleTextView = basketsTitleTextView;
    this.botsList = botsList;
    this.botsListTitleTextView = botsListTitleTextView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so bind receives the
    // ConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(Resources2.layout.layout_bots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id holding the ID just tried, so the exception below
    // reports exactly one view, the first absent in field order. For example, with bots_list
    // missing, the title and shimmer lookups never run.
    missingId: {
      id = Resources2.id.arrow_image_view;
      // The lookup searches below rootView only, and its generic result is cast to the variable
      // type. A different view class under this ID therefore throws ClassCastException.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.baskets_title_text_view;
      BoldTextViewIransans basketsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketsTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.bots_list;
      RecyclerView botsList = ViewBindings.findChildViewById(rootView, id);
      if (botsList == null) {
        break missingId;
      }

      id = Resources2.id.bots_list_title_text_view;
      MediumTextViewIransans botsListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (botsListTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new LayoutBotsBinding((ConstraintLayout) rootView, arrowImageView,
          basketsTitleTextView, botsList, botsListTitleTextView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
