/*
 * Holds typed references to the views of the market_type_bottomsheet layout: a root
 * ConstraintLayout and eleven required children. Among them are two ConstraintLayout sections,
 * three AppCompatImageView icons, four MediumTextViewIransans texts, a LinearLayoutCompat and a
 * plain View. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * all eleven children in a fixed order and throws for the first one missing; the binding is
 * created only after every lookup succeeds.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

/**
 * ViewBinding of the {@code R.layout.market_type_bottomsheet} view.
 */
@SuppressWarnings("ConstantConditions")
public final class MarketTypeBottomsheetBinding implements ViewBinding {
  /**
   * No public field refers to this root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectMarket;

  @NonNull
  public final ConstraintLayout clSelectSwap;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final MediumTextViewIransans marketTitle;

  /**
   * Typed as LinearLayoutCompat; bind's assignment casts the found view, so a different view type
   * under precision_list would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat precisionList;

  /**
   * Typed as plain View, so bind accepts whatever view type carries the spacer id.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final MediumTextViewIransans swapDescriptionTextView;

  @NonNull
  public final MediumTextViewIransans swapTitle;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  private MarketTypeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectMarket, @NonNull ConstraintLayout clSelectSwap,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMarket,
      @NonNull AppCompatImageView ivSwap, @NonNull MediumTextViewIransans marketTitle,
      @NonNull LinearLayoutCompat precisionList, @NonNull View spacer,
      @NonNull MediumTextViewIransans swapDescriptionTextView,
      @NonNull MediumTextViewIransans swapTitle, @NonNull MediumTextViewIransans tvOrderType) {
    this.rootView = rootView;
    this.clSelectMarket = clSelectMarket;
    this.clSelectSwap = clSelectSwap;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.ivSwap = ivSwap;
    this.marketTitle = marketTitle;
    this.precisionList = precisionList;
    this.spacer = spacer;
    this.swapDescriptionTextView = swapDescriptionTextView;
    this.swapTitle = swapTitle;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; adding it is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_type_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws, never null; a root whose tree lacks any one of the eleven ids
   * fails even if the others exist.
   */
  @NonNull
  public static MarketTypeBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a null result breaks out of this block the error
    // path reports exactly that id; lookups after the first failure are skipped.
    missingId: {
      id = R.id.cl_select_market;
      ConstraintLayout clSelectMarket = ViewBindings.findChildViewById(rootView, id);
      if (clSelectMarket == null) {
        break missingId;
      }

      id = R.id.cl_select_swap;
      ConstraintLayout clSelectSwap = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSwap == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_market;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.market_title;
      MediumTextViewIransans marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      id = R.id.precision_list;
      LinearLayoutCompat precisionList = ViewBindings.findChildViewById(rootView, id);
      if (precisionList == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.swap_description_text_view;
      MediumTextViewIransans swapDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (swapDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.swap_title;
      MediumTextViewIransans swapTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it runs only after all eleven lookups, so a
      // missing child is reported before a wrong root type would be.
      return new MarketTypeBottomsheetBinding((ConstraintLayout) rootView, clSelectMarket,
          clSelectSwap, ivClose, ivMarket, ivSwap, marketTitle, precisionList, spacer,
          swapDescriptionTextView, swapTitle, tvOrderType);
    }
    // getResourceName maps the numeric id to its name, in the form package:type/entry, so the
    // exception names the missing view, for example one with the id swap_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
