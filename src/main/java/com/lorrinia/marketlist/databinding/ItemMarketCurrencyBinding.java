/*
 * Exposes the fourteen child views of the item_market_currency layout, along with its top
 * ConstraintLayout, as final typed fields. The views include text views for the name, symbol,
 * prices, currencies and change percentage, two image views, two progress bars, a ViewSwitcher and
 * a nested ConstraintLayout. Inflating creates the tree and passes it to bind; bind can also be
 * called on an existing tree. bind resolves every child by id in a fixed order and throws on the
 * first one it cannot find, so a constructed instance has every field set.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.R;

public final class ItemMarketCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans changePercentage;

  /**
   * A separate ConstraintLayout found by id below the root; it is not the same view as root or
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ProgressBar favoriteLoading;

  /**
   * A ViewSwitcher shows one of its two children at a time; which children it holds is defined by
   * the layout, not here.
   */
  @NonNull
  public final ViewSwitcher favoriteViewSwitcher;

  @NonNull
  public final RegularTextViewIransans name;

  @NonNull
  public final RegularTextViewIransans primaryCurrency;

  @NonNull
  public final BoldTextViewIransans primaryPrice;

  @NonNull
  public final ProgressBar progress;

  /**
   * The same object as rootView and getRoot(), exposed under the layout's own field name; it is
   * not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RegularTextViewIransans secondaryCurrency;

  @NonNull
  public final RegularTextViewIransans secondaryPrice;

  @NonNull
  public final BoldTextViewIransans symbol;

  private ItemMarketCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans changePercentage,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView currencyIcon,
      @NonNull AppCompatImageView favoriteIcon, @NonNull ProgressBar favoriteLoading,
      @NonNull ViewSwitcher favoriteViewSwitcher, @NonNull RegularTextViewIransans name,
      @NonNull RegularTextViewIransans primaryCurrency, @NonNull BoldTextViewIransans primaryPrice,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull RegularTextViewIransans secondaryCurrency,
      @NonNull RegularTextViewIransans secondaryPrice, @NonNull BoldTextViewIransans symbol) {
    this.rootView = rootView;
    this.changePercentage = changePercentage;
    this.constraintLayout = constraintLayout;
    this.currencyIcon = currencyIcon;
    this.favoriteIcon = favoriteIcon;
    this.favoriteLoading = favoriteLoading;
    this.favoriteViewSwitcher = favoriteViewSwitcher;
    this.name = name;
    this.primaryCurrency = primaryCurrency;
    this.primaryPrice = primaryPrice;
    this.progress = progress;
    this.root = root;
    this.secondaryCurrency = secondaryCurrency;
    this.secondaryPrice = secondaryPrice;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or layout params from a container, leaving the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here; attaching happens below
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_market_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order above, and each one records its id before searching, so the
    // first null breaks out with id naming that view; if change_percentage and constraint_layout
    // resolve but currency_icon does not, the error names currency_icon and later ids are never
    // checked.
    missingId: {
      id = R.id.change_percentage;
      MediumTextViewIransans changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.currency_icon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_loading;
      ProgressBar favoriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLoading == null) {
        break missingId;
      }

      id = R.id.favorite_view_switcher;
      ViewSwitcher favoriteViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (favoriteViewSwitcher == null) {
        break missingId;
      }

      id = R.id.name;
      RegularTextViewIransans name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.primary_currency;
      RegularTextViewIransans primaryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrency == null) {
        break missingId;
      }

      id = R.id.primary_price;
      BoldTextViewIransans primaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (primaryPrice == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; this cast, like the one below,
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondary_currency;
      RegularTextViewIransans secondaryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCurrency == null) {
        break missingId;
      }

      id = R.id.secondary_price;
      RegularTextViewIransans secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      id = R.id.symbol;
      BoldTextViewIransans symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private rootView returned by getRoot() and again as
      // the public root field, so both refer to the same view.
      return new ItemMarketCurrencyBinding((ConstraintLayout) rootView, changePercentage,
          constraintLayout, currencyIcon, favoriteIcon, favoriteLoading, favoriteViewSwitcher, name,
          primaryCurrency, primaryPrice, progress, root, secondaryCurrency, secondaryPrice, symbol);
    }
    // id is the last id assigned before the break, so getResourceName yields the full name of the
    // missing view, such as one ending in ":id/symbol" when every lookup but the last succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
