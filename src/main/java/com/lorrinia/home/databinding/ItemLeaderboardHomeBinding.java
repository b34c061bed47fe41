/*
 * Wraps the item_leaderboard_home layout, whose root is a MaterialCardView, in an object with
 * typed, non-null references to the card and five children. inflate builds the tree and passes the
 * root to bind. bind resolves each child by ID in declaration order and either returns the binding
 * or throws for the first child not found.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemLeaderboardHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RegularTextViewIransans currencyNameTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Same object as rootView. bind takes it by casting the root, since the child lookup searches
   * only below the root and would not find it.
   */
  @NonNull
  public final MaterialCardView leaderboardCardView;

  @NonNull
  public final BoldTextViewIransans pnlPercentTextView;

  @NonNull
  public final RegularTextViewIransans positionTypeTextView;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans;

  private ItemLeaderboardHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull RegularTextViewIransans currencyNameTextView,
      @NonNull AppCompatImageView iconImageView,
      @NonNull MaterialCardView leaderboardCardView,
      @NonNull BoldTextViewIransans pnlPercentTextView,
      @NonNull RegularTextViewIransans positionTypeTextView,
      @NonNull RegularTextViewIransans regularTextViewIransans) {
    this.rootView = rootView;
    this.currencyNameTextView = currencyNameTextView;
    this.iconImageView = iconImageView;
    this.leaderboardCardView = leaderboardCardView;
    this.pnlPercentTextView = pnlPercentTextView;
    this.positionTypeTextView = positionTypeTextView;
    this.regularTextViewIransans = regularTextViewIransans;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of parent, while parent
    // still supplies layout params. addView then attaches by hand when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(Resources2.layout.item_leaderboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id set to the ID just tried. For example, if currencyNameTextView and
    // pnlPercentTextView are both absent, the block exits at the first and only that one is
    // reported.
    missingId: {
      id = Resources2.id.currencyNameTextView;
      // findChildViewById infers its type from the assignment, so a view of another class under
      // this ID fails with ClassCastException rather than yielding null.
      RegularTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      MaterialCardView leaderboardCardView = (MaterialCardView) rootView;

      id = Resources2.id.pnlPercentTextView;
      BoldTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlPercentTextView == null) {
        break missingId;
      }

      id = Resources2.id.positionTypeTextView;
      RegularTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = Resources2.id.regularTextViewIransans;
      RegularTextViewIransans regularTextViewIransans = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans == null) {
        break missingId;
      }

      return new ItemLeaderboardHomeBinding((MaterialCardView) rootView, currencyNameTextView,
          iconImageView, leaderboardCardView, pnlPercentTextView, positionTypeTextView,
          regularTextViewIransans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
