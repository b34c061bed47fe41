/*
 * Binds the topbar_price_alert_info layout to typed fields for its root ConstraintLayout and ten
 * child views. Those children include three different text view classes. Creation flows from
 * either inflate overload into bind, which searches for each child id in a fixed order. It then
 * passes the found views to the private constructor, or throws a NullPointerException naming the
 * first id it could not find. The fields are final and public, so callers read the views directly
 * once bind has returned.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class TopbarPriceAlertInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type holds only because bind casts the root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final FrameLayout marketInfo;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final BoldTextViewIransans targetCurrency;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  /**
   * Declared with its exact text view class, so callers get that class's methods without casting.
   * bind's assignment enforces the class when the view is looked up.
   */
  @NonNull
  public final RegularTextViewDin tvPercentTargetCurrency;

  @NonNull
  public final BoldTextViewIransans tvPriceCurrencyValue;

  @NonNull
  public final RegularTextViewDin tvTargetCurrency;

  @NonNull
  public final RegularTextViewDin tvTargetCurrencyValue;

  /**
   * Private, and its only caller is bind, after every argument has been found non-null. Field
   * assignments mirror the parameter order.
   */
  private TopbarPriceAlertInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currencyIcon, @NonNull AppCompatImageView ivArrow,
      @NonNull FrameLayout marketInfo, @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull BoldTextViewIransans targetCurrency, @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull RegularTextViewDin tvPercentTargetCurrency,
      @NonNull BoldTextViewIransans tvPriceCurrencyValue, @NonNull RegularTextViewDin tvTargetCurrency,
      @NonNull RegularTextViewDin tvTargetCurrencyValue) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.ivArrow = ivArrow;
    this.marketInfo = marketInfo;
    this.persianNameCurrencies = persianNameCurrencies;
    this.targetCurrency = targetCurrency;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvPercentTargetCurrency = tvPercentTargetCurrency;
    this.tvPriceCurrencyValue = tvPriceCurrencyValue;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTargetCurrencyValue = tvTargetCurrencyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarPriceAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarPriceAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attachment, if requested,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.topbar_price_alert_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarPriceAlertInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // Lookups stop at the first miss, so later views are not searched. If tvBaseCurrency and
    // tvTargetCurrency are both absent, only tvBaseCurrency is named.
    missingId: {
      id = R.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvPercentTargetCurrency;
      // The generic return is cast on assignment. A view with this id but another class throws a
      // ClassCastException instead of taking the missing-view path.
      RegularTextViewDin tvPercentTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrencyValue;
      BoldTextViewIransans tvPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      RegularTextViewDin tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrencyValue;
      RegularTextViewDin tvTargetCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrencyValue == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout. The ten
      // children follow in constructor parameter order.
      return new TopbarPriceAlertInfoBinding((ConstraintLayout) rootView, currencyIcon, ivArrow,
          marketInfo, persianNameCurrencies, targetCurrency, tvBaseCurrency, tvPercentTargetCurrency,
          tvPriceCurrencyValue, tvTargetCurrency, tvTargetCurrencyValue);
    }
    // Runs only after a break, with id set to the failed lookup. The message uses the resource
    // name from getResourceName rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
