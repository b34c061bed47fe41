/*
 * Binds the views of the layout_leaderboard resource, a ConstraintLayout root with six required
 * children, to typed, non-null fields. Both inflate overloads finish in bind, which finds each
 * child by ID in declaration order and constructs the binding only after all six are present. The
 * first ID that yields no view ends the lookup, and its resource name is reported in a
 * NullPointerException.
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
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class LayoutLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final MediumTextViewIransans basketsTitleTextView;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  /**
   * This ViewSwitcher is a child located by ID; the root itself is the ConstraintLayout returned
   * by getRoot.
   */
  @NonNull
  public final ViewSwitcher leaderboardViewSwitcher;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MediumTextViewIransans showAllLeaderboard;

  private LayoutLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull MediumTextViewIransans basketsTitleTextView,
      @NonNull RecyclerView leaderboardRecyclerView,
      @NonNull ViewSwitcher leaderboardViewSwitcher, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MediumTextViewIransans showAllLeaderboard) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.basketsTitleTextView = basketsTitleTextView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.leaderboardViewSwitcher = leaderboardViewSwitcher;
    this.shimmerLayout = shimmerLayout;
    this.showAllLeaderboard = showAllLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields an unattached root whose layout parameters come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the inflater returns the layout's own root, not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(Resources2.layout.layout_leaderboard, parent, false);
    // This path requires a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Breaking out skips the return and falls to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = Resources2.id.arrow_image_view;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.baskets_title_text_view;
      MediumTextViewIransans basketsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketsTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.leaderboardRecyclerView;
      // findChildViewById checks only the root's descendants and returns null for an absent ID;
      // the result is cast to RecyclerView, so another view class under this ID throws
      // ClassCastException.
      RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = Resources2.id.leaderboardViewSwitcher;
      ViewSwitcher leaderboardViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardViewSwitcher == null) {
        break missingId;
      }

      id = Resources2.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = Resources2.id.showAllLeaderboard;
      MediumTextViewIransans showAllLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (showAllLeaderboard == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout, after every
      // child lookup has already passed.
      return new LayoutLeaderboardBinding((ConstraintLayout) rootView, arrowImageView,
          basketsTitleTextView, leaderboardRecyclerView, leaderboardViewSwitcher, shimmerLayout,
          showAllLeaderboard);
    }
    // With showAllLeaderboard as the only missing view, the first five lookups pass, id ends on
    // showAllLeaderboard, and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
