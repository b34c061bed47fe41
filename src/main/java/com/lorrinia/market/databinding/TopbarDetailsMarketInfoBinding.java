/*
 * Binds the topbar_details_market_info layout to typed fields for its root ConstraintLayout and
 * ten child views, so callers reach them without their own id lookups. Both inflate overloads end
 * in bind, which resolves each child id in a fixed order and builds an instance only when every
 * one is found. Otherwise it throws a NullPointerException naming the first id that was not found.
 * All fields are final and set once in the private constructor, so a binding always points at the
 * view tree it was built from.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class TopbarDetailsMarketInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final FrameLayout flFav;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFavIcon;

  @NonNull
  public final FrameLayout marketInfo;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BoldTextViewIransans targetCurrency;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final AppCompatButton tvSubmitOrder;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private TopbarDetailsMarketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currencyIcon, @NonNull FrameLayout flFav,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivFavIcon,
      @NonNull FrameLayout marketInfo, @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull ProgressBar progress, @NonNull BoldTextViewIransans targetCurrency,
      @NonNull RegularTextViewIransans tvBaseCurrency, @NonNull AppCompatButton tvSubmitOrder) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.flFav = flFav;
    this.ivArrow = ivArrow;
    this.ivFavIcon = ivFavIcon;
    this.marketInfo = marketInfo;
    this.persianNameCurrencies = persianNameCurrencies;
    this.progress = progress;
    this.targetCurrency = targetCurrency;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarDetailsMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarDetailsMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params for the
    // root without adding it yet. Attaching is then done separately, so bind receives the same
    // root view whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.topbar_details_market_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarDetailsMarketInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // id is assigned before each search, so after a break it still holds the id that was not
    // found. Checks run in field order, so when several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.flFav;
      FrameLayout flFav = ViewBindings.findChildViewById(rootView, id);
      if (flFav == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFavIcon;
      AppCompatImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.marketInfo;
      FrameLayout marketInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInfo == null) {
        break missingId;
      }

      id = R.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.targetCurrency;
      BoldTextViewIransans targetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrency == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubmitOrder;
      AppCompatButton tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException even when every child was found.
      return new TopbarDetailsMarketInfoBinding((ConstraintLayout) rootView, currencyIcon, flFav,
          ivArrow, ivFavIcon, marketInfo, persianNameCurrencies, progress, targetCurrency,
          tvBaseCurrency, tvSubmitOrder);
    }
    // Reached only through a break. For example, if currencyIcon is found but flFav is not, id
    // equals R.id.flFav and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
