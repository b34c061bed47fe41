/*
 * Inflates or wraps a market-list row whose root is a ConstraintLayout and exposes its thirteen
 * child views, plus the root itself, as typed final fields. Both inflate overloads funnel into
 * bind, and bind is the only caller of the private constructor. bind looks up each child by
 * resource id in a fixed order and throws on the first one it cannot find, so a returned binding
 * always has every field set. The root is held twice, as rootView and as clRoot, and both refer to
 * the same object.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Every instance is built through bind, so holders of a binding can use all fields without null
 * checks; callers keep the binding alongside the inflated row to avoid repeated id lookups.
 */
public final class ItemMarketsDrawerListSimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrency;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ViewSwitcher favoriteViewSwitcher;

  @NonNull
  public final AppCompatImageView ivCurrencyIconMarketsDrawer;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrenciesDrawer;

  @NonNull
  public final RegularTextViewDin tvChangePercentMarket;

  @NonNull
  public final RegularTextViewDin tvFirstPrice;

  @NonNull
  public final RegularTextViewDin tvLeverageDrawer;

  @NonNull
  public final RegularTextViewIransans tvPersianNameCurrenciesDrawer;

  @NonNull
  public final RegularTextViewIransans tvPriceCurrencyDrawer;

  @NonNull
  public final RegularTextViewDin tvSecondPrice;

  @NonNull
  public final MediumTextViewIransans tvTargetCurrenciesDrawer;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemMarketsDrawerListSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrency, @NonNull ConstraintLayout clPrices,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView favoriteIcon,
      @NonNull ViewSwitcher favoriteViewSwitcher,
      @NonNull AppCompatImageView ivCurrencyIconMarketsDrawer,
      @NonNull RegularTextViewIransans tvBaseCurrenciesDrawer,
      @NonNull RegularTextViewDin tvChangePercentMarket, @NonNull RegularTextViewDin tvFirstPrice,
      @NonNull RegularTextViewDin tvLeverageDrawer,
      @NonNull RegularTextViewIransans tvPersianNameCurrenciesDrawer,
      @NonNull RegularTextViewIransans tvPriceCurrencyDrawer,
      @NonNull RegularTextViewDin tvSecondPrice,
      @NonNull MediumTextViewIransans tvTargetCurrenciesDrawer) {
    this.rootView = rootView;
    this.clCurrency = clCurrency;
    this.clPrices = clPrices;
    this.clRoot = clRoot;
    this.favoriteIcon = favoriteIcon;
    this.favoriteViewSwitcher = favoriteViewSwitcher;
    this.ivCurrencyIconMarketsDrawer = ivCurrencyIconMarketsDrawer;
    this.tvBaseCurrenciesDrawer = tvBaseCurrenciesDrawer;
    this.tvChangePercentMarket = tvChangePercentMarket;
    this.tvFirstPrice = tvFirstPrice;
    this.tvLeverageDrawer = tvLeverageDrawer;
    this.tvPersianNameCurrenciesDrawer = tvPersianNameCurrenciesDrawer;
    this.tvPriceCurrencyDrawer = tvPriceCurrencyDrawer;
    this.tvSecondPrice = tvSecondPrice;
    this.tvTargetCurrenciesDrawer = tvTargetCurrenciesDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to resolve against and are
   * dropped by LayoutInflater; use the three-argument form when the row goes into a known
   * container.
   */
  @NonNull
  public static ItemMarketsDrawerListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsDrawerListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching that parent, but attachToParent
    // is always false here so the inflater returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_markets_drawer_list_simple, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which must be a ConstraintLayout holding every required id;
   * otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static ItemMarketsDrawerListSimpleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break out of this block skips the return and falls through to the throw, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.clCurrency;
      ConstraintLayout clCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clCurrency == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here, but only after clCurrency and clPrices have been found; a missing
      // clCurrency is reported first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_view_switcher;
      ViewSwitcher favoriteViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (favoriteViewSwitcher == null) {
        break missingId;
      }

      id = R.id.ivCurrencyIconMarketsDrawer;
      AppCompatImageView ivCurrencyIconMarketsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIconMarketsDrawer == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrenciesDrawer;
      RegularTextViewIransans tvBaseCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrenciesDrawer == null) {
        break missingId;
      }

      id = R.id.tvChangePercentMarket;
      RegularTextViewDin tvChangePercentMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentMarket == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both tvFirstPrice and tvSecondPrice are absent the
      // exception names tvFirstPrice and tvSecondPrice is never searched.
      id = R.id.tvFirstPrice;
      RegularTextViewDin tvFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvLeverageDrawer;
      RegularTextViewDin tvLeverageDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageDrawer == null) {
        break missingId;
      }

      id = R.id.tvPersianNameCurrenciesDrawer;
      RegularTextViewIransans tvPersianNameCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameCurrenciesDrawer == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrencyDrawer;
      RegularTextViewIransans tvPriceCurrencyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyDrawer == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      RegularTextViewDin tvSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrenciesDrawer;
      MediumTextViewIransans tvTargetCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrenciesDrawer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast a second time to fill
      // rootView with the same object as clRoot.
      return new ItemMarketsDrawerListSimpleBinding((ConstraintLayout) rootView, clCurrency, clPrices,
          clRoot, favoriteIcon, favoriteViewSwitcher, ivCurrencyIconMarketsDrawer,
          tvBaseCurrenciesDrawer, tvChangePercentMarket, tvFirstPrice, tvLeverageDrawer,
          tvPersianNameCurrenciesDrawer, tvPriceCurrencyDrawer, tvSecondPrice,
          tvTargetCurrenciesDrawer);
    }
    // Turns the failing numeric id into its full resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
