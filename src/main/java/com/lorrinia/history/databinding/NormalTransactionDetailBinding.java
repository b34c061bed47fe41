/*
 * Looks up the views of the normal_transaction_detail layout and keeps them as typed, non-null
 * fields, so callers reach each child without searching for it again. A caller either inflates the
 * layout with one of the inflate methods or hands an already-inflated root to bind. Both paths end
 * in bind, which searches for every required child by resource id in a fixed order. It throws at
 * the first child that is absent, or else passes all of them to the private constructor. The root
 * must be a ViewSwitcher, and it is stored both as the private root and as the public vsRoot.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class NormalTransactionDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and returned by getRoot; it is the same object as the
   * public vsRoot field.
   */
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Every public field is final and is set once by the constructor; bind only builds an instance
   * after finding each child, so none of these references is null on a constructed binding.
   */
  @NonNull
  public final LinearLayoutCompat cancelButton;

  @NonNull
  public final ViewSwitcher cancelViewSwitcher;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMarket;

  @NonNull
  public final LinearLayoutCompat llAvrPrice;

  @NonNull
  public final LinearLayoutCompat llCommissionAmount;

  @NonNull
  public final LinearLayoutCompat llFillTime;

  @NonNull
  public final LinearLayoutCompat llTotalPrice;

  @NonNull
  public final LinearLayoutCompat llUnitPrice;

  @NonNull
  public final LinearLayoutCompat llYourPriceAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final RegularTextViewIransans tvAveragePrice;

  @NonNull
  public final RegularTextViewIransans tvAveragePriceUnit;

  @NonNull
  public final RegularTextViewIransans tvCommissionAmount;

  @NonNull
  public final RegularTextViewIransans tvCommissionAmountUnit;

  @NonNull
  public final RegularTextViewIransans tvFeePrice;

  @NonNull
  public final RegularTextViewIransans tvFeePriceUnit;

  @NonNull
  public final RegularTextViewIransans tvFillAmount;

  @NonNull
  public final RegularTextViewIransans tvFillAmountPercent;

  @NonNull
  public final RegularTextViewIransans tvFillAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvFillTime;

  @NonNull
  public final RegularTextViewIransans tvMarketPersianName;

  @NonNull
  public final RegularTextViewIransans tvMarketSymbol;

  @NonNull
  public final RegularTextViewIransans tvOrderType;

  @NonNull
  public final RegularTextViewIransans tvStateOrder;

  @NonNull
  public final RegularTextViewIransans tvSubmitAmount;

  @NonNull
  public final RegularTextViewIransans tvSubmitAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvSubmitTime;

  @NonNull
  public final RegularTextViewIransans tvTotalAmountUnit;

  @NonNull
  public final RegularTextViewIransans tvTotalPrice;

  @NonNull
  public final RegularTextViewIransans tvYourPriceAmount;

  @NonNull
  public final RegularTextViewIransans tvYourPriceAmountUnit;

  /**
   * Unlike the other fields, this is not found by an id search: bind casts the root itself, so
   * vsRoot and getRoot() return the same ViewSwitcher.
   */
  @NonNull
  public final ViewSwitcher vsRoot;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters; the constructor stores references and does no checking of its own, relying on bind
   * having rejected any missing child.
   */
  private NormalTransactionDetailBinding(@NonNull ViewSwitcher rootView,
      @NonNull LinearLayoutCompat cancelButton, @NonNull ViewSwitcher cancelViewSwitcher,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMarket,
      @NonNull LinearLayoutCompat llAvrPrice, @NonNull LinearLayoutCompat llCommissionAmount,
      @NonNull LinearLayoutCompat llFillTime, @NonNull LinearLayoutCompat llTotalPrice,
      @NonNull LinearLayoutCompat llUnitPrice, @NonNull LinearLayoutCompat llYourPriceAmount,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull RegularTextViewIransans tvAveragePrice,
      @NonNull RegularTextViewIransans tvAveragePriceUnit,
      @NonNull RegularTextViewIransans tvCommissionAmount,
      @NonNull RegularTextViewIransans tvCommissionAmountUnit,
      @NonNull RegularTextViewIransans tvFeePrice, @NonNull RegularTextViewIransans tvFeePriceUnit,
      @NonNull RegularTextViewIransans tvFillAmount,
      @NonNull RegularTextViewIransans tvFillAmountPercent,
      @NonNull RegularTextViewIransans tvFillAmountUnit,
      @NonNull MediumTextViewIransans tvFillTime,
      @NonNull RegularTextViewIransans tvMarketPersianName,
      @NonNull RegularTextViewIransans tvMarketSymbol,
      @NonNull RegularTextViewIransans tvOrderType, @NonNull RegularTextViewIransans tvStateOrder,
      @NonNull RegularTextViewIransans tvSubmitAmount,
      @NonNull RegularTextViewIransans tvSubmitAmountUnit,
      @NonNull MediumTextViewIransans tvSubmitTime,
      @NonNull RegularTextViewIransans tvTotalAmountUnit,
      @NonNull RegularTextViewIransans tvTotalPrice,
      @NonNull RegularTextViewIransans tvYourPriceAmount,
      @NonNull RegularTextViewIransans tvYourPriceAmountUnit, @NonNull ViewSwitcher vsRoot) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelViewSwitcher = cancelViewSwitcher;
    this.ivClose = ivClose;
    this.ivMarket = ivMarket;
    this.llAvrPrice = llAvrPrice;
    this.llCommissionAmount = llCommissionAmount;
    this.llFillTime = llFillTime;
    this.llTotalPrice = llTotalPrice;
    this.llUnitPrice = llUnitPrice;
    this.llYourPriceAmount = llYourPriceAmount;
    this.shimmerView = shimmerView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceUnit = tvAveragePriceUnit;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionAmountUnit = tvCommissionAmountUnit;
    this.tvFeePrice = tvFeePrice;
    this.tvFeePriceUnit = tvFeePriceUnit;
    this.tvFillAmount = tvFillAmount;
    this.tvFillAmountPercent = tvFillAmountPercent;
    this.tvFillAmountUnit = tvFillAmountUnit;
    this.tvFillTime = tvFillTime;
    this.tvMarketPersianName = tvMarketPersianName;
    this.tvMarketSymbol = tvMarketSymbol;
    this.tvOrderType = tvOrderType;
    this.tvStateOrder = tvStateOrder;
    this.tvSubmitAmount = tvSubmitAmount;
    this.tvSubmitAmountUnit = tvSubmitAmountUnit;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYourPriceAmount = tvYourPriceAmount;
    this.tvYourPriceAmountUnit = tvYourPriceAmountUnit;
    this.vsRoot = vsRoot;
  }

  /**
   * Narrows the ViewBinding return type from View to ViewSwitcher, so callers can switch children
   * on the root without casting.
   */
  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static NormalTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // suited to that parent, while inflate returns the new root rather than the parent; with true
    // it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(ResourceIds.layout.normal_transaction_detail, parent, false);
    // When attachToParent is true, addView is called directly on parent, so a caller asking to
    // attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated layout that lacks a child fails
    // exactly as a root passed to bind by hand would.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ViewSwitcher, since the casts after the searches throw
   * ClassCastException otherwise; that failure only appears once every child id has been found.
   */
  @NonNull
  public static NormalTransactionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves this block with id still holding the id of the child just searched for,
    // which is how the code after the block names the failure. The return at the end of the block
    // means that code is reached only on a break.
    missingId: {
      id = ResourceIds.id.cancel_button;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // child with this id but a different class throws ClassCastException rather than taking the
      // break.
      LinearLayoutCompat cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.cancel_view_switcher;
      ViewSwitcher cancelViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewSwitcher == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivMarket;
      AppCompatImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.llAvrPrice;
      LinearLayoutCompat llAvrPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAvrPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.llCommissionAmount;
      LinearLayoutCompat llCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.llFillTime;
      LinearLayoutCompat llFillTime = ViewBindings.findChildViewById(rootView, id);
      if (llFillTime == null) {
        break missingId;
      }

      id = ResourceIds.id.llTotalPrice;
      LinearLayoutCompat llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.llUnitPrice;
      LinearLayoutCompat llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.llYourPriceAmount;
      LinearLayoutCompat llYourPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llYourPriceAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAveragePrice;
      RegularTextViewIransans tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAveragePriceUnit;
      RegularTextViewIransans tvAveragePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePriceUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCommissionAmount;
      RegularTextViewIransans tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCommissionAmountUnit;
      RegularTextViewIransans tvCommissionAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFeePrice;
      RegularTextViewIransans tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFeePriceUnit;
      RegularTextViewIransans tvFeePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePriceUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillAmount;
      RegularTextViewIransans tvFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillAmountPercent;
      RegularTextViewIransans tvFillAmountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmountPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillAmountUnit;
      RegularTextViewIransans tvFillAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFillAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillTime;
      MediumTextViewIransans tvFillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFillTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketPersianName;
      RegularTextViewIransans tvMarketPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbol;
      RegularTextViewIransans tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderType;
      RegularTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      RegularTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitAmount;
      RegularTextViewIransans tvSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitAmountUnit;
      RegularTextViewIransans tvSubmitAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmitTime;
      MediumTextViewIransans tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalAmountUnit;
      RegularTextViewIransans tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalPrice;
      RegularTextViewIransans tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourPriceAmount;
      RegularTextViewIransans tvYourPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourPriceAmountUnit;
      RegularTextViewIransans tvYourPriceAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceAmountUnit == null) {
        break missingId;
      }

      // This is the root cast rather than a search, so there is no null check and id is not
      // updated for it.
      ViewSwitcher vsRoot = (ViewSwitcher) rootView;

      // The root is cast a second time for the private field, so the binding ends up holding one
      // ViewSwitcher under two references.
      return new NormalTransactionDetailBinding((ViewSwitcher) rootView, cancelButton,
          cancelViewSwitcher, ivClose, ivMarket, llAvrPrice, llCommissionAmount, llFillTime,
          llTotalPrice, llUnitPrice, llYourPriceAmount, shimmerView, tvAveragePrice,
          tvAveragePriceUnit, tvCommissionAmount, tvCommissionAmountUnit, tvFeePrice, tvFeePriceUnit,
          tvFillAmount, tvFillAmountPercent, tvFillAmountUnit, tvFillTime, tvMarketPersianName,
          tvMarketSymbol, tvOrderType, tvStateOrder, tvSubmitAmount, tvSubmitAmountUnit,
          tvSubmitTime, tvTotalAmountUnit, tvTotalPrice, tvYourPriceAmount, tvYourPriceAmountUnit,
          vsRoot);
    }
    // Example: if every search through llUnitPrice succeeds and llYourPriceAmount is absent, id
    // holds ResourceIds.id.llYourPriceAmount, and getResourceName turns it into a full name of the
    // form package:id/llYourPriceAmount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding; only
    // the first absent child is named, since the searches after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
