/*
 * Holds typed references to the child views of the leaderboard market item layout, so callers
 * reach them without repeated id lookups. The inflate overloads build the layout from
 * Resources2.layout.item_leaderboard_market and hand its root to bind. bind resolves the fourteen
 * required children by id and passes them, with the LinearLayout root, to the private constructor.
 * bind is the only caller of that constructor, so each public field is set once from a lookup that
 * was checked for null. A layout lacking any of the ids ends in an exception rather than a partly
 * filled binding.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.Resources2;

public final class ItemLeaderboardMarketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextViewIransans currencyNameTextView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BoldTextViewIransans firstRankTextView;

  /**
   * Despite its name this child is a LinearLayout, and bind assigns the lookup result to that
   * type, so the view with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout iconImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView leaderboardCardView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  /**
   * Typed as a MediumTextViewIransans text view, not a button class, even though the field is
   * named as one.
   */
  @NonNull
  public final MediumTextViewIransans materialButton;

  @NonNull
  public final BoldTextViewIransans pnlPercentTextView;

  @NonNull
  public final RegularTextViewIransans positionTypeTextView;

  @NonNull
  public final RegularTextViewIransans secondRankTextView;

  @NonNull
  public final RegularTextViewIransans traderNameTextView;

  /**
   * A plain View found under Resources2.id.view, so no type beyond View is required of it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewSwitcher viewSwitchRank;

  /**
   * Only reached from bind after every lookup has succeeded, so it stores its arguments without
   * checking them again.
   */
  private ItemLeaderboardMarketBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextViewIransans currencyNameTextView, @NonNull MaterialDivider divider,
      @NonNull BoldTextViewIransans firstRankTextView, @NonNull LinearLayout iconImageView,
      @NonNull ImageView imageView, @NonNull MaterialCardView leaderboardCardView,
      @NonNull BoldTextViewIransans leverageTextView, @NonNull MediumTextViewIransans materialButton,
      @NonNull BoldTextViewIransans pnlPercentTextView,
      @NonNull RegularTextViewIransans positionTypeTextView,
      @NonNull RegularTextViewIransans secondRankTextView,
      @NonNull RegularTextViewIransans traderNameTextView, @NonNull View view,
      @NonNull ViewSwitcher viewSwitchRank) {
    this.rootView = rootView;
    this.currencyNameTextView = currencyNameTextView;
    this.divider = divider;
    this.firstRankTextView = firstRankTextView;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.leaderboardCardView = leaderboardCardView;
    this.leverageTextView = leverageTextView;
    this.materialButton = materialButton;
    this.pnlPercentTextView = pnlPercentTextView;
    this.positionTypeTextView = positionTypeTextView;
    this.secondRankTextView = secondRankTextView;
    this.traderNameTextView = traderNameTextView;
    this.view = view;
    this.viewSwitchRank = viewSwitchRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag keeps the inflater from attaching it, because LayoutInflater.inflate with attach set to
    // true returns the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(Resources2.layout.item_leaderboard_market, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return below and falling
    // through to the error path with id still holding the id that failed. For example, if
    // currencyNameTextView and divider are found but firstRankTextView is not, id equals
    // Resources2.id.firstRankTextView at the break, and the later ids are never tried.
    missingId: {
      id = Resources2.id.currencyNameTextView;
      BoldTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Resources2.id.firstRankTextView;
      BoldTextViewIransans firstRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstRankTextView == null) {
        break missingId;
      }

      id = Resources2.id.iconImageView;
      LinearLayout iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = Resources2.id.leaderboardCardView;
      MaterialCardView leaderboardCardView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCardView == null) {
        break missingId;
      }

      id = Resources2.id.leverageTextView;
      BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = Resources2.id.materialButton;
      MediumTextViewIransans materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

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

      id = Resources2.id.secondRankTextView;
      RegularTextViewIransans secondRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondRankTextView == null) {
        break missingId;
      }

      id = Resources2.id.traderNameTextView;
      RegularTextViewIransans traderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (traderNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = Resources2.id.viewSwitchRank;
      ViewSwitcher viewSwitchRank = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchRank == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; it runs only after all fourteen
      // children were found.
      return new ItemLeaderboardMarketBinding((LinearLayout) rootView, currencyNameTextView,
          divider, firstRankTextView, iconImageView, imageView, leaderboardCardView,
          leverageTextView, materialButton, pnlPercentTextView, positionTypeTextView,
          secondRankTextView, traderNameTextView, view, viewSwitchRank);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing divider would
    // produce a message ending in ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
