/*
 * Inflates the futures position share page layout and holds direct references to its child views,
 * so callers can fill in prices, profit and loss, leverage, the QR code and the referral details
 * without repeated lookups. Callers get an instance from either inflate overload or from bind on
 * an already inflated view, and the inflate path always ends in bind. bind looks up each required
 * view by its resource id and either builds the binding or throws, naming the first id it could
 * not find. The constructor is private, so every instance comes from bind and every field is
 * non-null once construction succeeds.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.Resources2;

/**
 * Every public field is final and set exactly once in the constructor, so a binding keeps pointing
 * at the view tree it was built from for its whole life.
 */
public final class ItemFuturesSharePositionPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as sharePage, because bind passes the one cast root
   * view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans dateTimeTextView;

  @NonNull
  public final RegularTextViewIransans entryPriceTextView;

  @NonNull
  public final MediumTextViewIransans entryPriceTitleTextView;

  @NonNull
  public final RegularTextViewIransans exitPriceTextView;

  @NonNull
  public final MediumTextViewIransans exitPriceTitleTextView;

  @NonNull
  public final RegularTextViewIransans leverageTextView;

  @NonNull
  public final AppCompatImageView pageImage;

  @NonNull
  public final View pairSideDivider;

  @NonNull
  public final MediumTextViewIransans pairTextView;

  @NonNull
  public final BoldTextViewIransans pnlPercentTextView;

  @NonNull
  public final BoldTextViewIransans pnlTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final RegularTextViewIransans quoteCurrencyTextView;

  @NonNull
  public final LinearLayout referralCard;

  @NonNull
  public final MediumTextViewIransans referralCodeValueTextView;

  @NonNull
  public final RegularTextViewIransans referralTextView;

  @NonNull
  public final Barrier shareContentBottomBarrier;

  /**
   * Not looked up by id like the other fields: it is the root view itself, so it can never be
   * missing and is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout sharePage;

  @NonNull
  public final View sideLeverageDivider;

  @NonNull
  public final RegularTextViewIransans sideTextView;

  @NonNull
  public final ImageView lorriniaLogoImageView;

  /**
   * Only stores the views bind has already found and checked, with no lookups or checks of its
   * own.
   */
  private ItemFuturesSharePositionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans dateTimeTextView,
      @NonNull RegularTextViewIransans entryPriceTextView,
      @NonNull MediumTextViewIransans entryPriceTitleTextView,
      @NonNull RegularTextViewIransans exitPriceTextView,
      @NonNull MediumTextViewIransans exitPriceTitleTextView,
      @NonNull RegularTextViewIransans leverageTextView, @NonNull AppCompatImageView pageImage,
      @NonNull View pairSideDivider, @NonNull MediumTextViewIransans pairTextView,
      @NonNull BoldTextViewIransans pnlPercentTextView, @NonNull BoldTextViewIransans pnlTextView,
      @NonNull ImageView qrCodeImageView, @NonNull RegularTextViewIransans quoteCurrencyTextView,
      @NonNull LinearLayout referralCard,
      @NonNull MediumTextViewIransans referralCodeValueTextView,
      @NonNull RegularTextViewIransans referralTextView,
      @NonNull Barrier shareContentBottomBarrier, @NonNull ConstraintLayout sharePage,
      @NonNull View sideLeverageDivider, @NonNull RegularTextViewIransans sideTextView,
      @NonNull ImageView lorriniaLogoImageView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.entryPriceTextView = entryPriceTextView;
    this.entryPriceTitleTextView = entryPriceTitleTextView;
    this.exitPriceTextView = exitPriceTextView;
    this.exitPriceTitleTextView = exitPriceTitleTextView;
    this.leverageTextView = leverageTextView;
    this.pageImage = pageImage;
    this.pairSideDivider = pairSideDivider;
    this.pairTextView = pairTextView;
    this.pnlPercentTextView = pnlPercentTextView;
    this.pnlTextView = pnlTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.quoteCurrencyTextView = quoteCurrencyTextView;
    this.referralCard = referralCard;
    this.referralCodeValueTextView = referralCodeValueTextView;
    this.referralTextView = referralTextView;
    this.shareContentBottomBarrier = shareContentBottomBarrier;
    this.sharePage = sharePage;
    this.sideLeverageDivider = sideLeverageDivider;
    this.sideTextView = sideTextView;
    this.lorriniaLogoImageView = lorriniaLogoImageView;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be
   * attached or sized by the caller.
   */
  @NonNull
  public static ItemFuturesSharePositionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the parent is used directly to add the
   * view.
   */
  @NonNull
  public static ItemFuturesSharePositionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done separately below, which lets bind receive the inflated root rather than the parent.
    View root = inflater.inflate(Resources2.layout.item_futures_share_position_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout from this layout; any other view type fails at the
   * cast with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static ItemFuturesSharePositionPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching and breaks out of this labelled block on the first
    // null, so the code after the block runs only on failure. For example, if pnlTextView is
    // absent, id still holds its resource id when control leaves the block.
    missingId: {
      id = Resources2.id.dateTimeTextView;
      MediumTextViewIransans dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        // The order of these lookups decides which id is reported when several views are missing;
        // only the first missing one in this sequence appears in the exception.
        break missingId;
      }

      id = Resources2.id.entryPriceTextView;
      RegularTextViewIransans entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.entryPriceTitleTextView;
      MediumTextViewIransans entryPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.exitPriceTextView;
      RegularTextViewIransans exitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.exitPriceTitleTextView;
      MediumTextViewIransans exitPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitPriceTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.leverageTextView;
      RegularTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = Resources2.id.pageImage;
      AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = Resources2.id.pairSideDivider;
      View pairSideDivider = ViewBindings.findChildViewById(rootView, id);
      if (pairSideDivider == null) {
        break missingId;
      }

      id = Resources2.id.pairTextView;
      MediumTextViewIransans pairTextView = ViewBindings.findChildViewById(rootView, id);
      if (pairTextView == null) {
        break missingId;
      }

      id = Resources2.id.pnlPercentTextView;
      BoldTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlPercentTextView == null) {
        break missingId;
      }

      id = Resources2.id.pnlTextView;
      BoldTextViewIransans pnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTextView == null) {
        break missingId;
      }

      id = Resources2.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = Resources2.id.quoteCurrencyTextView;
      RegularTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCurrencyTextView == null) {
        break missingId;
      }

      id = Resources2.id.referralCard;
      LinearLayout referralCard = ViewBindings.findChildViewById(rootView, id);
      if (referralCard == null) {
        break missingId;
      }

      id = Resources2.id.referralCodeValueTextView;
      MediumTextViewIransans referralCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeValueTextView == null) {
        break missingId;
      }

      id = Resources2.id.referralTextView;
      RegularTextViewIransans referralTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralTextView == null) {
        break missingId;
      }

      id = Resources2.id.shareContentBottomBarrier;
      // The Barrier is a ConstraintLayout helper rather than a drawn view, but it carries an id in
      // the layout and is checked in the same way.
      Barrier shareContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shareContentBottomBarrier == null) {
        break missingId;
      }

      // Placed between lookups, but it does not touch id, so a failure after this point still
      // reports the id of the view that was actually searched for.
      ConstraintLayout sharePage = (ConstraintLayout) rootView;

      id = Resources2.id.sideLeverageDivider;
      View sideLeverageDivider = ViewBindings.findChildViewById(rootView, id);
      if (sideLeverageDivider == null) {
        break missingId;
      }

      id = Resources2.id.sideTextView;
      RegularTextViewIransans sideTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideTextView == null) {
        break missingId;
      }

      id = Resources2.id.lorriniaLogoImageView;
      ImageView lorriniaLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (lorriniaLogoImageView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new binding can be null.
      return new ItemFuturesSharePositionPageBinding((ConstraintLayout) rootView, dateTimeTextView,
          entryPriceTextView, entryPriceTitleTextView, exitPriceTextView, exitPriceTitleTextView,
          leverageTextView, pageImage, pairSideDivider, pairTextView, pnlPercentTextView,
          pnlTextView, qrCodeImageView, quoteCurrencyTextView, referralCard,
          referralCodeValueTextView, referralTextView, shareContentBottomBarrier, sharePage,
          sideLeverageDivider, sideTextView, lorriniaLogoImageView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // something ending in id/pnlTextView, which makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported through an exception rather than a null result, so a layout that
    // does not match this class fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
