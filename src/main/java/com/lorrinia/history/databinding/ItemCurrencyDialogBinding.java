/*
 * Holds direct references to the views of the item_currency_dialog layout: the ConstraintLayout
 * root plus four image views and five text views beneath it. Both inflate overloads build the view
 * tree and pass its root to bind. bind casts the root, then searches for the nine children one by
 * one in a fixed order. The binding is created only when all nine exist; the first missing one
 * stops the search and is named in the thrown exception.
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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemCurrencyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * ivFirst, ivSecond and ivThird are three separate required views. bind fails if any one of them
   * is absent from the layout.
   */
  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final MediumTextViewIransans tvDestinationAmount;

  @NonNull
  public final MediumTextViewIransans tvDestinationCurrency;

  @NonNull
  public final MediumTextViewIransans tvNumberOfExtraCurrency;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  private ItemCurrencyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThird, @NonNull MediumTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationCurrency,
      @NonNull MediumTextViewIransans tvNumberOfExtraCurrency,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationCurrency = tvDestinationCurrency;
    this.tvNumberOfExtraCurrency = tvNumberOfExtraCurrency;
    this.tvPersianDate = tvPersianDate;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters, and attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_currency_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The card needs
      // no lookup because it is the root itself.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // Each step writes its id before searching, so a break leaves id holding the first view not
      // found. For example, if the six lookups before tvNumberOfExtraCurrency succeed and it is
      // absent, the error names tvNumberOfExtraCurrency. In that case tvPersianDate and
      // tvStateOrder are never searched.
      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivThird;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationAmount;
      MediumTextViewIransans tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationCurrency;
      MediumTextViewIransans tvDestinationCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCurrency == null) {
        break missingId;
      }

      // A miss here or later still abandons the six views already found; no partial binding is
      // returned.
      id = ResourceIds.id.tvNumberOfExtraCurrency;
      MediumTextViewIransans tvNumberOfExtraCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfExtraCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views. The root is cast again for the root
      // field, so cardView and getRoot() share one object.
      return new ItemCurrencyDialogBinding((ConstraintLayout) rootView, cardView, ivArrow, ivFirst,
          ivSecond, ivThird, tvDestinationAmount, tvDestinationCurrency, tvNumberOfExtraCurrency,
          tvPersianDate, tvStateOrder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
