/*
 * Holds typed references to twelve child views of the maxmin_error_order_dialog layout under a
 * ConstraintLayout root. Instances come only from bind, reached directly or through either inflate
 * overload; these inflate without attaching through the inflater, then attach with addView when
 * asked. bind resolves ids in declaration order and constructs the binding only after all twelve
 * are found. The first missing one ends the search with a NullPointerException carrying its
 * resource name. Fields are final and assigned once, so an instance keeps pointing at the same
 * views for its lifetime.
 */
package com.lorrinia.market.databinding;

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
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class MaxminErrorOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat llMaxMinPrice;

  @NonNull
  public final LinearLayoutCompat llUserPrice;

  @NonNull
  public final MediumTextViewIransans tvCannotSubmitTitle;

  @NonNull
  public final RegularTextViewIransans tvDesc;

  @NonNull
  public final RegularTextViewIransans tvMaxMinPrice;

  @NonNull
  public final RegularTextViewIransans tvMaxMinPriceCurrency;

  /**
   * Typed as RegularTextViewDin, unlike the neighbouring label fields, so code handling it must
   * use that class rather than RegularTextViewIransans.
   */
  @NonNull
  public final RegularTextViewDin tvMaxMinPriceValue;

  @NonNull
  public final MediumTextViewIransans tvSubmit;

  @NonNull
  public final RegularTextViewIransans tvUserPriceOrder;

  @NonNull
  public final RegularTextViewIransans tvYourPriceCurrency;

  @NonNull
  public final RegularTextViewDin tvYourPriceValue;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private MaxminErrorOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat llMaxMinPrice,
      @NonNull LinearLayoutCompat llUserPrice,
      @NonNull MediumTextViewIransans tvCannotSubmitTitle,
      @NonNull RegularTextViewIransans tvDesc, @NonNull RegularTextViewIransans tvMaxMinPrice,
      @NonNull RegularTextViewIransans tvMaxMinPriceCurrency,
      @NonNull RegularTextViewDin tvMaxMinPriceValue, @NonNull MediumTextViewIransans tvSubmit,
      @NonNull RegularTextViewIransans tvUserPriceOrder,
      @NonNull RegularTextViewIransans tvYourPriceCurrency,
      @NonNull RegularTextViewDin tvYourPriceValue) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.llMaxMinPrice = llMaxMinPrice;
    this.llUserPrice = llUserPrice;
    this.tvCannotSubmitTitle = tvCannotSubmitTitle;
    this.tvDesc = tvDesc;
    this.tvMaxMinPrice = tvMaxMinPrice;
    this.tvMaxMinPriceCurrency = tvMaxMinPriceCurrency;
    this.tvMaxMinPriceValue = tvMaxMinPriceValue;
    this.tvSubmit = tvSubmit;
    this.tvUserPriceOrder = tvUserPriceOrder;
    this.tvYourPriceCurrency = tvYourPriceCurrency;
    this.tvYourPriceValue = tvYourPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxminErrorOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxminErrorOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own ConstraintLayout root for
    // bind; passing true would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.maxmin_error_order_dialog, parent, false);
    // When true, the parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxminErrorOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the failed view
    // and the code after this block can report it.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.llMaxMinPrice;
      LinearLayoutCompat llMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMaxMinPrice == null) {
        break missingId;
      }

      id = R.id.llUserPrice;
      LinearLayoutCompat llUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrice == null) {
        break missingId;
      }

      id = R.id.tvCannotSubmitTitle;
      MediumTextViewIransans tvCannotSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotSubmitTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextViewIransans tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMaxMinPrice;
      RegularTextViewIransans tvMaxMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxMinPriceCurrency;
      RegularTextViewIransans tvMaxMinPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvMaxMinPriceValue;
      RegularTextViewDin tvMaxMinPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinPriceValue == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumTextViewIransans tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserPriceOrder;
      RegularTextViewIransans tvUserPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvYourPriceCurrency;
      RegularTextViewIransans tvYourPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvYourPriceValue;
      RegularTextViewDin tvYourPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new MaxminErrorOrderDialogBinding((ConstraintLayout) rootView, appCompatImageView,
          llMaxMinPrice, llUserPrice, tvCannotSubmitTitle, tvDesc, tvMaxMinPrice,
          tvMaxMinPriceCurrency, tvMaxMinPriceValue, tvSubmit, tvUserPriceOrder,
          tvYourPriceCurrency, tvYourPriceValue);
    }
    // Example: if tvSubmit is the only missing view, the eight earlier checks pass and the three
    // later ones never run. The break leaves id as R.id.tvSubmit, and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
