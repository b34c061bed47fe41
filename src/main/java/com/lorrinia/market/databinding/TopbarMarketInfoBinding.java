/*
 * Binds the topbar_market_info layout to typed fields for its root ConstraintLayout and twelve
 * child views, one of them a nested ConstraintLayout. The inflate overloads delegate to bind,
 * which finds every child by id in declaration order. When all twelve are present, bind passes
 * them to the private constructor. At the first absent id it throws a NullPointerException
 * carrying that id's resource name, so a binding never holds a null field.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class TopbarMarketInfoBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is distinct from marketInfoLayout, which is a
   * child found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans changePercentMarket;

  @NonNull
  public final CardView changePercentMarketCard;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final AppCompatImageView detailsMarket;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RegularTextViewIransans leverageMarketInfo;

  /**
   * A nested layout looked up by id under the root, not the root itself. Both share the
   * ConstraintLayout type but are separate views.
   */
  @NonNull
  public final ConstraintLayout marketInfoLayout;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final BoldTextViewIransans targetCurrency;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final MaterialButton videoListButton;

  /**
   * Only bind calls this, and it does so after each argument has passed a null check. That is what
   * lets every field be marked NonNull.
   */
  private TopbarMarketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans changePercentMarket,
      @NonNull CardView changePercentMarketCard, @NonNull AppCompatImageView currencyIcon,
      @NonNull AppCompatImageView detailsMarket, @NonNull AppCompatImageView ivArrow,
      @NonNull RegularTextViewIransans leverageMarketInfo,
      @NonNull ConstraintLayout marketInfoLayout, @NonNull AppCompatImageView more,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull BoldTextViewIransans targetCurrency, @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull MaterialButton videoListButton) {
    this.rootView = rootView;
    this.changePercentMarket = changePercentMarket;
    this.changePercentMarketCard = changePercentMarketCard;
    this.currencyIcon = currencyIcon;
    this.detailsMarket = detailsMarket;
    this.ivArrow = ivArrow;
    this.leverageMarketInfo = leverageMarketInfo;
    this.marketInfoLayout = marketInfoLayout;
    this.more = more;
    this.persianNameCurrencies = persianNameCurrencies;
    this.targetCurrency = targetCurrency;
    this.tvBaseCurrency = tvBaseCurrency;
    this.videoListButton = videoListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so any layout_ attributes on the root have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to build layout params.
    // The optional attach below then adds the root itself, and bind runs on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.topbar_market_info, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarMarketInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // Only the id of the first missing view in this order is reported. For example, if both more
    // and videoListButton are absent, the exception names more, and the videoListButton lookup
    // never runs.
    missingId: {
      id = R.id.changePercentMarket;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but a different class would throw a ClassCastException here rather than return
      // null.
      RegularTextViewIransans changePercentMarket = ViewBindings.findChildViewById(rootView, id);
      if (changePercentMarket == null) {
        break missingId;
      }

      id = R.id.changePercentMarketCard;
      CardView changePercentMarketCard = ViewBindings.findChildViewById(rootView, id);
      if (changePercentMarketCard == null) {
        break missingId;
      }

      id = R.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.detailsMarket;
      AppCompatImageView detailsMarket = ViewBindings.findChildViewById(rootView, id);
      if (detailsMarket == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.leverageMarketInfo;
      RegularTextViewIransans leverageMarketInfo = ViewBindings.findChildViewById(rootView, id);
      if (leverageMarketInfo == null) {
        break missingId;
      }

      id = R.id.marketInfoLayout;
      ConstraintLayout marketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoLayout == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.videoListButton;
      MaterialButton videoListButton = ViewBindings.findChildViewById(rootView, id);
      if (videoListButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws. Argument order must match
      // the constructor's parameter list, since several adjacent parameters share the same type
      // and a swap would still compile.
      return new TopbarMarketInfoBinding((ConstraintLayout) rootView, changePercentMarket,
          changePercentMarketCard, currencyIcon, detailsMarket, ivArrow, leverageMarketInfo,
          marketInfoLayout, more, persianNameCurrencies, targetCurrency, tvBaseCurrency,
          videoListButton);
    }
    // Only a break reaches here, and id then holds the failed lookup. getResourceName turns the
    // numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
