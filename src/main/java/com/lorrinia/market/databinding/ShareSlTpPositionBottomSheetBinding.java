/*
 * Holds direct references to the views of the `share_sl_tp_position_bottom_sheet` layout, whose
 * root is a `NestedScrollView`, so callers can read and update them without repeated id lookups.
 * `inflate` builds the view tree from the layout resource and passes its root to `bind`. `bind`
 * resolves twenty-four children by id, one after another, and either passes them all to the
 * private constructor or stops at the first absent one and throws with its resource name. An
 * instance exists only once every lookup has succeeded, and its fields never change afterwards.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Because the constructor is private and only `bind` calls it with non-null lookups, every public
 * field of an instance is non-null.
 */
public final class ShareSlTpPositionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it as the concrete
   * `NestedScrollView` type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MediumTextViewIransans btnBuySell;

  @NonNull
  public final MediumTextViewIransans btnCancel;

  @NonNull
  public final FrameLayout btnSharedQrCode;

  @NonNull
  public final ConstraintLayout clScreenShot;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivRocket;

  @NonNull
  public final LinearLayoutCompat llPnlPosition;

  @NonNull
  public final RegularTextViewIransans tvBreakEven;

  @NonNull
  public final RegularTextViewIransans tvCurrencyBreakEven;

  @NonNull
  public final RegularTextViewIransans tvCurrencyCurrentPrice;

  @NonNull
  public final RegularTextViewIransans tvCurrentPrice;

  @NonNull
  public final RegularTextViewIransans tvCurrentTime;

  @NonNull
  public final MediumTextViewIransans tvFirstCurrency;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final RegularTextViewIransans tvPnlPosition;

  @NonNull
  public final MediumTextViewIransans tvPnlValue;

  @NonNull
  public final RegularTextViewIransans tvPriceBreakEven;

  @NonNull
  public final MediumTextViewIransans tvReferralCode;

  @NonNull
  public final RegularTextViewIransans tvSecondCurrency;

  @NonNull
  public final MediumTextViewIransans tvTypeOrder;

  @NonNull
  public final RegularTextViewIransans tvValueCurrentPrice;

  /**
   * Many parameters share a type (`RegularTextViewIransans`, `MediumTextViewIransans`,
   * `AppCompatImageView`), so swapping two of them in the call from `bind` still compiles but
   * wires a field to the wrong view. Keep this order, the field list and that call in step.
   */
  private ShareSlTpPositionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumTextViewIransans btnBuySell, @NonNull MediumTextViewIransans btnCancel,
      @NonNull FrameLayout btnSharedQrCode, @NonNull ConstraintLayout clScreenShot,
      @NonNull CardView cvQrCode, @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatImageView ivRocket,
      @NonNull LinearLayoutCompat llPnlPosition, @NonNull RegularTextViewIransans tvBreakEven,
      @NonNull RegularTextViewIransans tvCurrencyBreakEven,
      @NonNull RegularTextViewIransans tvCurrencyCurrentPrice,
      @NonNull RegularTextViewIransans tvCurrentPrice, @NonNull RegularTextViewIransans tvCurrentTime,
      @NonNull MediumTextViewIransans tvFirstCurrency, @NonNull RegularTextViewIransans tvPersianName,
      @NonNull RegularTextViewIransans tvPnlPosition, @NonNull MediumTextViewIransans tvPnlValue,
      @NonNull RegularTextViewIransans tvPriceBreakEven,
      @NonNull MediumTextViewIransans tvReferralCode,
      @NonNull RegularTextViewIransans tvSecondCurrency,
      @NonNull MediumTextViewIransans tvTypeOrder,
      @NonNull RegularTextViewIransans tvValueCurrentPrice) {
    // Only references are stored; the views stay owned by the hierarchy under `rootView`.
    this.rootView = rootView;
    this.btnBuySell = btnBuySell;
    this.btnCancel = btnCancel;
    this.btnSharedQrCode = btnSharedQrCode;
    this.clScreenShot = clScreenShot;
    this.cvQrCode = cvQrCode;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivRocket = ivRocket;
    this.llPnlPosition = llPnlPosition;
    this.tvBreakEven = tvBreakEven;
    this.tvCurrencyBreakEven = tvCurrencyBreakEven;
    this.tvCurrencyCurrentPrice = tvCurrencyCurrentPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFirstCurrency = tvFirstCurrency;
    this.tvPersianName = tvPersianName;
    this.tvPnlPosition = tvPnlPosition;
    this.tvPnlValue = tvPnlValue;
    this.tvPriceBreakEven = tvPriceBreakEven;
    this.tvReferralCode = tvReferralCode;
    this.tvSecondCurrency = tvSecondCurrency;
    this.tvTypeOrder = tvTypeOrder;
    this.tvValueCurrentPrice = tvValueCurrentPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's `layout_*` attributes from the layout resource are not
    // resolved against a container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSlTpPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when `attachToParent` is true, so that `inflate` returns the
    // inflated root itself rather than `parent`. `parent` then only supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.share_sl_tp_position_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true; a null one throws here
      // before `bind` runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSlTpPositionBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Each step first stores the id it is about to search, so after a `break`, `id` still names
      // the view that was not found. For example, if both `ivClose` and `tvPnlValue` are absent,
      // the `ivClose` lookup runs first, and the exception names `ivClose`.
      id = R.id.btnBuySell;
      MediumTextViewIransans btnBuySell = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySell == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MediumTextViewIransans btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSharedQrCode;
      // `findChildViewById` is generic, so the declared variable type decides the cast. A view
      // with this id that is not a `FrameLayout` fails here with a `ClassCastException`, not with
      // the missing-view exception below.
      FrameLayout btnSharedQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSharedQrCode == null) {
        break missingId;
      }

      id = R.id.clScreenShot;
      ConstraintLayout clScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (clScreenShot == null) {
        break missingId;
      }

      id = R.id.cvQrCode;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRocket;
      AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      // Declared as `LinearLayoutCompat`, so the element with this id in the layout must be that
      // class or a subclass for the assignment's cast to pass.
      id = R.id.llPnlPosition;
      LinearLayoutCompat llPnlPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPnlPosition == null) {
        break missingId;
      }

      id = R.id.tvBreakEven;
      RegularTextViewIransans tvBreakEven = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakEven == null) {
        break missingId;
      }

      id = R.id.tvCurrencyBreakEven;
      RegularTextViewIransans tvCurrencyBreakEven = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyBreakEven == null) {
        break missingId;
      }

      id = R.id.tvCurrencyCurrentPrice;
      RegularTextViewIransans tvCurrencyCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      RegularTextViewIransans tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      RegularTextViewIransans tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvFirstCurrency;
      MediumTextViewIransans tvFirstCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCurrency == null) {
        break missingId;
      }

      id = R.id.tvPersianName;
      RegularTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = R.id.tvPnlPosition;
      RegularTextViewIransans tvPnlPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlPosition == null) {
        break missingId;
      }

      id = R.id.tvPnlValue;
      MediumTextViewIransans tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tvPriceBreakEven;
      RegularTextViewIransans tvPriceBreakEven = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBreakEven == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      MediumTextViewIransans tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvSecondCurrency;
      RegularTextViewIransans tvSecondCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCurrency == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      MediumTextViewIransans tvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      // This is the last of the twenty-four lookups; control reaches the return below only when
      // none of them yielded null.
      id = R.id.tvValueCurrentPrice;
      RegularTextViewIransans tvValueCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCurrentPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `NestedScrollView`. Passing a view
      // from any other layout into `bind` fails here, even if all twenty-four ids happen to be
      // found.
      return new ShareSlTpPositionBottomSheetBinding((NestedScrollView) rootView, btnBuySell,
          btnCancel, btnSharedQrCode, clScreenShot, cvQrCode, iv, ivClose, ivQrCode, ivRocket,
          llPnlPosition, tvBreakEven, tvCurrencyBreakEven, tvCurrencyCurrentPrice, tvCurrentPrice,
          tvCurrentTime, tvFirstCurrency, tvPersianName, tvPnlPosition, tvPnlValue, tvPriceBreakEven,
          tvReferralCode, tvSecondCurrency, tvTypeOrder, tvValueCurrentPrice);
    }
    // Reached only through a `break`, so `id` holds the absent view's id. `getResourceName` turns
    // it into a string of the form `package:id/entryName`, which makes the message point to the
    // layout entry by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a `NullPointerException`, so callers that catch by type must catch
    // that class to handle a layout missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
