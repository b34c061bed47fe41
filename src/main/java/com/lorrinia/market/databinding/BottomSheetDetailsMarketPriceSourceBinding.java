/*
 * Binds a bottom-sheet layout that lists two price choices, each a ConstraintLayout row with a
 * text label and a check icon, together with a title, a close icon and a divider, under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, and bind
 * can also be called directly on a tree that was already inflated. bind finds the nine children in
 * a fixed order and builds the binding only when all of them exist. Any missing child ends the
 * process with a NullPointerException naming its id.
 */
package com.lorrinia.market.databinding;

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
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class BottomSheetDetailsMarketPriceSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheckLastPrice;

  @NonNull
  public final AppCompatImageView ivCheckMarkPrice;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The row containers are bound separately from their label and check icon, so each row, each
   * label and each icon can be reached independently.
   */
  @NonNull
  public final ConstraintLayout rowLastPrice;

  @NonNull
  public final ConstraintLayout rowMarkPrice;

  @NonNull
  public final RegularTextViewIransans tvLastPrice;

  @NonNull
  public final RegularTextViewIransans tvMarkPrice;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  /**
   * Private; bind calls it only once every lookup has produced a non-null view.
   */
  private BottomSheetDetailsMarketPriceSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivCheckLastPrice,
      @NonNull AppCompatImageView ivCheckMarkPrice, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout rowLastPrice, @NonNull ConstraintLayout rowMarkPrice,
      @NonNull RegularTextViewIransans tvLastPrice,
      @NonNull RegularTextViewIransans tvMarkPrice, @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheckLastPrice = ivCheckLastPrice;
    this.ivCheckMarkPrice = ivCheckMarkPrice;
    this.ivClose = ivClose;
    this.rowLastPrice = rowLastPrice;
    this.rowMarkPrice = rowMarkPrice;
    this.tvLastPrice = tvLastPrice;
    this.tvMarkPrice = tvMarkPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailsMarketPriceSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailsMarketPriceSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params; the actual attaching is handled by the
    // check that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_details_market_price_source, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailsMarketPriceSourceBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block, so reaching the return guarantees that
    // all nine locals are non-null.
    missingId: {
      // The lookups run in this order, and only the first missing one is reported; with ivClose
      // and tvTitle both absent, the message names ivClose.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheckLastPrice;
      AppCompatImageView ivCheckLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLastPrice == null) {
        break missingId;
      }

      id = R.id.ivCheckMarkPrice;
      AppCompatImageView ivCheckMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMarkPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rowLastPrice;
      ConstraintLayout rowLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowLastPrice == null) {
        break missingId;
      }

      id = R.id.rowMarkPrice;
      ConstraintLayout rowMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      RegularTextViewIransans tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      RegularTextViewIransans tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BottomSheetDetailsMarketPriceSourceBinding((ConstraintLayout) rootView, divider,
          ivCheckLastPrice, ivCheckMarkPrice, ivClose, rowLastPrice, rowMarkPrice, tvLastPrice,
          tvMarkPrice, tvTitle);
    }
    // Reached only after a break, so id is the first id that was not found; its resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
