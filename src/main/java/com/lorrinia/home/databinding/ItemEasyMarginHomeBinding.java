/*
 * Binds one home-screen card item whose root is a MaterialCardView. inflate builds the layout and
 * passes its root to bind, which resolves eight child views by id and stores them, together with
 * the root, in final fields. The root is held twice: as the private rootView returned by getRoot()
 * and as the public leaderboardCardView, both the same object. A missing child makes bind throw a
 * NullPointerException naming the first id not found, in the order the lookups run.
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
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemEasyMarginHomeBinding implements ViewBinding {
  /**
   * Same object as leaderboardCardView; getRoot() exposes it with its MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RegularTextViewIransans changePercentFaName;

  @NonNull
  public final MediumTextViewIransans changePercentageTextView;

  @NonNull
  public final AppCompatImageView currencyImageView;

  @NonNull
  public final MediumTextViewIransans currencyNameTextView;

  /**
   * Not looked up by id. bind casts the root into this field, so it is the card itself, never one
   * of its children.
   */
  @NonNull
  public final MaterialCardView leaderboardCardView;

  @NonNull
  public final MediumTextViewIransans leverageTextView;

  @NonNull
  public final AppCompatImageView positionTypeIconImageView;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final BoldTextViewIransans profitTextView;

  /**
   * rootView and leaderboardCardView are separate parameters, but bind passes the same instance
   * for both.
   */
  private ItemEasyMarginHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull RegularTextViewIransans changePercentFaName,
      @NonNull MediumTextViewIransans changePercentageTextView,
      @NonNull AppCompatImageView currencyImageView,
      @NonNull MediumTextViewIransans currencyNameTextView,
      @NonNull MaterialCardView leaderboardCardView,
      @NonNull MediumTextViewIransans leverageTextView,
      @NonNull AppCompatImageView positionTypeIconImageView,
      @NonNull MediumTextViewIransans positionTypeTextView,
      @NonNull BoldTextViewIransans profitTextView) {
    this.rootView = rootView;
    this.changePercentFaName = changePercentFaName;
    this.changePercentageTextView = changePercentageTextView;
    this.currencyImageView = currencyImageView;
    this.currencyNameTextView = currencyNameTextView;
    this.leaderboardCardView = leaderboardCardView;
    this.leverageTextView = leverageTextView;
    this.positionTypeIconImageView = positionTypeIconImageView;
    this.positionTypeTextView = positionTypeTextView;
    this.profitTextView = profitTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no parent layout params are applied and the card is not attached.
   */
  @NonNull
  public static ItemEasyMarginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyMarginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params. attachToRoot is false so the
    // returned view is the card itself, which bind casts, rather than the parent.
    View root = inflater.inflate(Resources2.layout.item_easy_margin_home, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyMarginHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Every lookup searches below the root, not the root itself, through findChildViewById. This
    // is why leaderboardCardView is obtained by casting the root instead of by an id lookup.
    missingId: {
      id = Resources2.id.changePercentFaName;
      RegularTextViewIransans changePercentFaName = ViewBindings.findChildViewById(rootView, id);
      if (changePercentFaName == null) {
        break missingId;
      }

      id = Resources2.id.changePercentageTextView;
      MediumTextViewIransans changePercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencyImageView;
      AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = Resources2.id.currencyNameTextView;
      MediumTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      // The root card itself is the leaderboard card.
      MaterialCardView leaderboardCardView = (MaterialCardView) rootView;

      // The cast step above leaves id unchanged and cannot break out, so any view missing from
      // here on is still reported under its own id.
      id = Resources2.id.leverageTextView;
      MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = Resources2.id.positionTypeIconImageView;
      AppCompatImageView positionTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeIconImageView == null) {
        break missingId;
      }

      id = com.lorrinia.home.R.id.positionTypeTextView;
      MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = Resources2.id.profitTextView;
      BoldTextViewIransans profitTextView = ViewBindings.findChildViewById(rootView, id);
      if (profitTextView == null) {
        break missingId;
      }

      // The earlier cast already throws ClassCastException for a non-card root before the later
      // lookups run, so this second cast on the same object cannot fail.
      return new ItemEasyMarginHomeBinding((MaterialCardView) rootView, changePercentFaName,
          changePercentageTextView, currencyImageView, currencyNameTextView, leaderboardCardView,
          leverageTextView, positionTypeIconImageView, positionTypeTextView, profitTextView);
    }
    // Reached only through a break. For example, with profitTextView absent, id holds
    // Resources2.id.profitTextView, and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
