/*
 * Gives typed access to the four children of the item_wallet_portfolio_details_currency layout: an
 * indicator view, an icon and two text views. inflate builds the tree and calls bind, which checks
 * the children in field order. bind constructs the binding only when all four exist and otherwise
 * throws with the first missing id. It repeats the three lookups of ItemWalletOverviewChartBinding
 * and adds icon_image_view.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemWalletPortfolioDetailsCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorIndicatorView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MediumTextViewIransans percentageTextView;

  @NonNull
  public final MediumTextViewIransans symbolTextView;

  /**
   * Only stores references. bind calls it solely after every lookup has returned a view.
   */
  private ItemWalletPortfolioDetailsCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorIndicatorView, @NonNull AppCompatImageView iconImageView,
      @NonNull MediumTextViewIransans percentageTextView,
      @NonNull MediumTextViewIransans symbolTextView) {
    this.rootView = rootView;
    this.colorIndicatorView = colorIndicatorView;
    this.iconImageView = iconImageView;
    this.percentageTextView = percentageTextView;
    this.symbolTextView = symbolTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPortfolioDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPortfolioDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_portfolio_details_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPortfolioDetailsCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in this order, so if color_indicator_view and symbol_text_view are both
      // absent, the message names color_indicator_view.
      id = ResourceIds.id.color_indicator_view;
      View colorIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicatorView == null) {
        break missingId;
      }

      // The overview chart binding does not require this child, so a layout lacking it would bind
      // there but makes bind throw here.
      id = ResourceIds.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.percentage_text_view;
      MediumTextViewIransans percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.symbol_text_view;
      MediumTextViewIransans symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new ItemWalletPortfolioDetailsCurrencyBinding((ConstraintLayout) rootView,
          colorIndicatorView, iconImageView, percentageTextView, symbolTextView);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
