/*
 * Holds typed references to the views of the item_wallet_loan layout so callers can fill a loan
 * row without repeated lookups. Both inflate overloads create the view tree and pass it to bind.
 * bind finds fourteen children by id and only then calls the private constructor. A missing child
 * stops binding with an exception naming that id, so every public field is set once and is never
 * null after construction.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * The class is final and its constructor is private, so bind is the only way to obtain an
 * instance, whether it is called directly or through inflate.
 */
public final class ItemWalletLoanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public fields directly. Each one holds the child that bind found under
   * rootView for the matching ResourceIds.id entry.
   */
  @NonNull
  public final MediumTextViewIransans approximateLockedGuarantee;

  @NonNull
  public final AppCompatImageView baseImageView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final MediumTextViewIransans receiveDate;

  @NonNull
  public final RegularTextViewIransans receiveDateValueTextView;

  @NonNull
  public final MediumTextViewIransans repayTime;

  @NonNull
  public final RegularTextViewIransans repayTimeValue;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MediumTextViewIransans totalCredit;

  @NonNull
  public final RegularTextViewIransans totalCreditUnit;

  @NonNull
  public final RegularTextViewIransans totalCreditValue;

  @NonNull
  public final MediumTextViewIransans usdtUnit;

  @NonNull
  public final BoldTextViewIransans usdtValue;

  /**
   * Only stores references and checks nothing. It relies on bind having confirmed that every
   * argument is non-null.
   */
  private ItemWalletLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans approximateLockedGuarantee,
      @NonNull AppCompatImageView baseImageView, @NonNull ConstraintLayout baseLayout,
      @NonNull MediumTextViewIransans receiveDate,
      @NonNull RegularTextViewIransans receiveDateValueTextView,
      @NonNull MediumTextViewIransans repayTime, @NonNull RegularTextViewIransans repayTimeValue,
      @NonNull View separatorView, @NonNull ConstraintLayout topLayout,
      @NonNull MediumTextViewIransans totalCredit,
      @NonNull RegularTextViewIransans totalCreditUnit,
      @NonNull RegularTextViewIransans totalCreditValue, @NonNull MediumTextViewIransans usdtUnit,
      @NonNull BoldTextViewIransans usdtValue) {
    this.rootView = rootView;
    this.approximateLockedGuarantee = approximateLockedGuarantee;
    this.baseImageView = baseImageView;
    this.baseLayout = baseLayout;
    this.receiveDate = receiveDate;
    this.receiveDateValueTextView = receiveDateValueTextView;
    this.repayTime = repayTime;
    this.repayTimeValue = repayTimeValue;
    this.separatorView = separatorView;
    this.topLayout = topLayout;
    this.totalCredit = totalCredit;
    this.totalCreditUnit = totalCreditUnit;
    this.totalCreditValue = totalCreditValue;
    this.usdtUnit = usdtUnit;
    this.usdtValue = usdtValue;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static ItemWalletLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so the returned view is the layout's
    // own root, while a non-null parent still supplies layout params. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one produced by inflate. rootView must be a
   * ConstraintLayout, or the cast before construction throws a ClassCastException.
   */
  @NonNull
  public static ItemWalletLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several children are missing the exception names
      // only the first one. For example, if receive_date_value_text_view and usdtValue are both
      // absent, only receive_date_value_text_view is reported.
      id = ResourceIds.id.approximate_locked_guarantee;
      MediumTextViewIransans approximateLockedGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (approximateLockedGuarantee == null) {
        break missingId;
      }

      id = ResourceIds.id.base_image_view;
      AppCompatImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.base_layout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.receiveDate;
      MediumTextViewIransans receiveDate = ViewBindings.findChildViewById(rootView, id);
      if (receiveDate == null) {
        break missingId;
      }

      id = ResourceIds.id.receive_date_value_text_view;
      RegularTextViewIransans receiveDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.repayTime;
      MediumTextViewIransans repayTime = ViewBindings.findChildViewById(rootView, id);
      if (repayTime == null) {
        break missingId;
      }

      id = ResourceIds.id.repayTimeValue;
      RegularTextViewIransans repayTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (repayTimeValue == null) {
        break missingId;
      }

      // This is the same id constant that ItemWalletPortfolioBinding looks up. The search is
      // limited to this rootView, so the two layouts do not clash.
      id = ResourceIds.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.totalCredit;
      MediumTextViewIransans totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.totalCreditUnit;
      RegularTextViewIransans totalCreditUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.totalCreditValue;
      RegularTextViewIransans totalCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditValue == null) {
        break missingId;
      }

      id = ResourceIds.id.usdtUnit;
      MediumTextViewIransans usdtUnit = ViewBindings.findChildViewById(rootView, id);
      if (usdtUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.usdtValue;
      BoldTextViewIransans usdtValue = ViewBindings.findChildViewById(rootView, id);
      if (usdtValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemWalletLoanBinding((ConstraintLayout) rootView, approximateLockedGuarantee,
          baseImageView, baseLayout, receiveDate, receiveDateValueTextView, repayTime,
          repayTimeValue, separatorView, topLayout, totalCredit, totalCreditUnit, totalCreditValue,
          usdtUnit, usdtValue);
    }
    // Runs only after a break, so id still holds the lookup that failed. getResourceName turns
    // that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
